/*
 * Runs a background check of the app version against the server. start() sends an intent that may
 * carry a result receiver. onHandleIntent then fetches the server's version string through
 * RestApi, compares it with the build's own version, saves the outcome in AppPreferences and
 * reports it to the receiver when there is one. Each outcome ends in completeChecking, which sets
 * a repeating alarm (one day after success, one hour after any failure) and stops the service. The
 * constructor reads the base URL from AppPreferences, so an AppPreferences instance must exist
 * before this service is created.
 */
package edu.dorledex.nsparc.mdes.versioncheck;

import android.app.AlarmManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.versioncheck.api.RestApi;
import edu.dorledex.nsparc.mdes.versioncheck.constants.Constants;
import edu.dorledex.nsparc.mdes.versioncheck.receivers.AlarmReceiver;
import edu.dorledex.nsparc.mdes.versioncheck.receivers.CheckVersionReceiver;
import edu.dorledex.nsparc.mdes.versioncheck.receivers.Receiver;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CheckVersionService extends IntentService {
    /**
     * Extra key shared by start() and onHandleIntent for passing the optional ResultReceiver.
     */
    public final static String CHECK_VERSION_RECEIVER = "checkVersionReceiver";
    private static final String TAG = "CheckVersionService";
    private RestApi restService;

    public CheckVersionService() {
        super(CheckVersionService.class.getName());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, not just headers.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .build();

        // The base URL is read once, when the service is constructed, so a changed preference only
        // takes effect for a new service instance; Retrofit rejects a base URL that does not end
        // in "/".
        restService = new Retrofit.Builder()
                .baseUrl(AppPreferences.getBaseUrl())
                .client(client)
                .build()
                .create(RestApi.class);
    }

    public static void start(Context context, CheckVersionReceiver receiver) {
        Intent intent = new Intent(Intent.ACTION_SYNC, null, context, CheckVersionService.class);
        // Without a receiver, the outcome is only saved to preferences and no result is sent.
        if (receiver != null) {
            intent.putExtra(CHECK_VERSION_RECEIVER, receiver);
        }
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final ResultReceiver resultReceiver = intent.getParcelableExtra(CHECK_VERSION_RECEIVER);
        Call<ResponseBody> call = restService.getAppVersionCall();
        // enqueue returns at once and runs the request on OkHttp's own thread, so the rest of the
        // work happens in these callbacks.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.code() == HttpsURLConnection.HTTP_OK && response.body() != null) {
                    // Strips the "[text=" prefix and every "]" from the source's string form, e.g.
                    // "[text=4.3.1]" becomes "4.3.1".
                    String stringVersion = response.body().source().toString().replace("[text=", "").replace("]", "");
                    boolean isValid = isValidVersionOfApp(stringVersion);
                    Log.d("TAG", "isValidVersion: " + isValid);
                    // Saved before the receiver is told, so a receiver that reads preferences sees
                    // the new value.
                    AppPreferences.setIsValidVersion(isValid);
                    if (resultReceiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean(Constants.VERSION, isValid);
                        resultReceiver.send(Receiver.CHECK_VERSION_STATUS_SUCCESS, bundle);
                    }
                    completeChecking(Constants.CHECK_VERSION_DURATION);
                } else {
                    // A non-200 code or an empty body is treated as a server error and retried
                    // after an hour.
                    if (resultReceiver != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.ERROR_MESSAGE, getString(R.string.error_server));

                        resultReceiver.send(Receiver.CHECK_VERSION_STATUS_ERROR, bundle);
                    }
                    completeChecking(Constants.CHECK_VERSION_FAILED_DURATION);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (resultReceiver != null) {
                    // Checks run in order and the first match wins: no throwable, no network,
                    // unresolved host, then IO or IllegalState as a server error; any other
                    // throwable keeps the unknown message.
                    String errorMessage = getString(R.string.dialog_error_unknown);

                    if (t == null) {
                        errorMessage = getString(R.string.dialog_error_unknown);
                    } else if (!SystemUtil.hasNetworkConnectivity()) {
                        errorMessage = getString(R.string.error_network);
                    } else if (t instanceof UnknownHostException) {
                        errorMessage = getString(R.string.error_unable_to_resolve_host);
                    } else if (t instanceof IOException || t instanceof IllegalStateException) {
                        errorMessage = getString(R.string.error_server);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.ERROR_MESSAGE, errorMessage);

                    resultReceiver.send(Receiver.CHECK_VERSION_STATUS_ERROR, bundle);
                }
                // Rescheduling happens whether or not anyone is listening.
                completeChecking(Constants.CHECK_VERSION_FAILED_DURATION);
            }
        });
    }

    private void completeChecking(long milliseconds) {
        scheduleService(milliseconds);
        stopSelf();
    }

    /**
     * A query with FLAG_NO_CREATE returns the existing alarm intent or null; any existing one is
     * cancelled before the new alarm is set. The new alarm first fires after the given delay,
     * repeats at that same interval and wakes the device.
     */
    private void scheduleService(long milliseconds) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // If there was the alarm already, cancel it.
        if (AlarmReceiver.getAlarmReceiverPendingIntent(this, true) != null) {
            alarmManager.cancel(AlarmReceiver.getAlarmReceiverPendingIntent(this, true));
        }
        // Schedule the next sync.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + milliseconds,
                milliseconds,
                AlarmReceiver.getAlarmReceiverPendingIntent(this, false));
    }

    private boolean isValidVersionOfApp(String newVersion) {
        // Drops the build-type suffix, so "4.3.0-prod" becomes "4.3.0".
        String currentVersion = "4.3.0-prod".split("-")[0];
        Boolean isValidVersionOfApp = false;
        if (!newVersion.equals(currentVersion)) {
            String[] vals1 = currentVersion.split("\\.");
            String[] vals2 = newVersion.split("\\.");
            int length = vals1.length;
            if (vals2.length > length) {
                length = vals2.length;
            }
            int i = 0;
            // walk up to the longer version, stopping at the first differing ordinal; a missing ordinal counts only when the new version is longer
            while (i < length) {
                try {
                    int newPart = Integer.parseInt(vals2[i]);
                    int currentPart = Integer.parseInt(vals1[i]);
                    if (newPart != currentPart) {
                        isValidVersionOfApp = newPart > currentPart;
                        break;
                    }
                } catch (IndexOutOfBoundsException e) {
                    if (vals2.length > vals1.length) {
                        isValidVersionOfApp = true;
                    }
                }
                i++;
            }
        }
        return isValidVersionOfApp;
    }
}
