/*
 * Applies the app-wide orientation setting on every resume and checks the app version with a
 * server after the activity returns from being stopped. onRestart sets a flag that the next
 * onResume consumes, so no check runs on first launch. The check is an asynchronous Retrofit
 * request whose result is stored in AppPreferences and may raise a blocking dialog that opens the
 * app store and finishes the activity. onPause also closes any open help overlay.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.util.VersionCheckUtil;
import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences;
import edu.dorledex.nsparc.mdes.versioncheck.api.RestApi;
import edu.dorledex.nsparc.mdes.versioncheck.constants.Constants;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set only by onRestart and cleared by the next onResume, so one return from the background
     * triggers at most one version check.
     */
    private boolean isFromBackground = false;

    @Override
    public void onResume() {
        super.onResume();

        if (MSWorksApplication.allowLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        if (isFromBackground){
            isFromBackground = false;

            /* when the app is returning from the background test the app version */
            if ("prod".equals(Constants.BUILD_TYPE_PROD) && "release".equals(Constants.BUILD_TYPE_RELEASE)){
                doServiceCall();
            }
        }

    }

    private void doServiceCall(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();

        // Built anew for each check; no converter is added, so the endpoint's response arrives as
        // a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppPreferences.getBaseUrl())
                .client(client)
                .build();

        RestApi requestApi = retrofit.create(RestApi.class);
        Call<ResponseBody> call = requestApi.getAppVersionCall();

        // The request is asynchronous; Retrofit delivers these callbacks on the Android main
        // thread, which the dialog shown below needs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    if (response != null && response.code() == 200){
                        if (response.body() != null){
                            String version = response.body().byteString().toString();
                            // The body's ByteString text form is unwrapped by removing every
                            // "[text=" and "]", leaving only the version text.
                            version = version.replace("[text=","").replace("]","");

                            if (!version.isEmpty()){
                                boolean isValidAppVersion = VersionCheckUtil.isValidVersionOfApp(version);
                                // The result is saved whether true or false, and only a true
                                // result leads to the dialog.
                                AppPreferences.setIsValidVersion(isValidAppVersion);

                                if (isValidAppVersion){
                                    displayIncorrectVersionDialog();
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            // A network failure leaves the stored validity untouched and shows nothing.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private void displayIncorrectVersionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setMessage(getString(R.string.incorrect_version_message));
        builder.setTitle(getString(R.string.incorrect_version_title));
        // Not cancelable, so the only way out is the button, which opens the store and then
        // finishes this activity.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.incorrect_version_button), (dialog, which) -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_app, Constants.APP_STORE_PACKAGE_NAME))));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_web, Constants.APP_STORE_PACKAGE_NAME))));
            }
            finish();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();

        /*
         Close the help overlay
         */
        if (getSupportFragmentManager().findFragmentByTag("help") != null) {
            // Pops the back stack only when a fragment tagged help exists, so leaving the screen
            // closes the help overlay.
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        isFromBackground = true;
    }
}
