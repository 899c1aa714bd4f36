/*
 * Chooses which API base URL the app will use and then opens the dashboard. In release builds it
 * asks a status service, keyed by the app version, and stores one of two base URLs in the default
 * shared preferences under "base_url". Other build types skip the request. Every path ends in
 * callDashboard, including a failed request or a null body.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import edu.dorledex.nsparc.mdes.BuildConfig;
import edu.dorledex.nsparc.mdes.versioncheck.api.ApiClient;
import edu.dorledex.nsparc.mdes.versioncheck.api.RestCdnService;
import edu.dorledex.nsparc.mdes.versioncheck.constants.Constants;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the asynchronous response callback writes the chosen URL through
        // it.
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this);

        if (BuildConfig.BUILD_TYPE.equals(Constants.BUILD_TYPE_RELEASE)) {
            getServiceStatus();
        } else {
            callDashboard();
        }
    }

    private void callDashboard() {
        startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
        // Finishing the splash screen means pressing back from the dashboard does not return here.
        finish();
    }

    private void getServiceStatus() {
        RestCdnService apiService = ApiClient.getClient().create(RestCdnService.class);

        String mVersionName = BuildConfig.VERSION_NAME;
        // Only the part before the first hyphen is sent, so a version name "2.4.0-beta" sends
        // "2.4.0". A name with no hyphen is sent whole.
        String[] mVersion = mVersionName.split("-");

        Call<ResponseBody> call_status = apiService.getStatusServer(mVersion[0]);

        call_status.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body leaves any previously stored base URL untouched and goes straight to
                // the dashboard.
                if (response.body() != null) {
                    String mBodyString;
                    try {
                        mBodyString = response.body().string();
                    } catch (IOException e) {
                        // A body that cannot be read is treated as an empty string and goes
                        // through the same comparison below.
                        mBodyString = "";
                    }
                    // Only an exact match with the under-review marker selects the first URL. Any
                    // other text selects the second.
                    if (mBodyString.equals(Constants.UNDER_REVIEW)) {
                        setBaseUrl(preferences, "https://uat.api.example/mobile/v1/");
                    } else {
                        setBaseUrl(preferences, "https://api.example/mobile/v1/");
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the dashboard can already read the new value.
                    callDashboard();
                } else {
                    callDashboard();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callDashboard();
            }
        });

    }

    private void setBaseUrl(SharedPreferences preferences, String baseUrl) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("base_url", baseUrl);
        editor.apply();
    }

}
