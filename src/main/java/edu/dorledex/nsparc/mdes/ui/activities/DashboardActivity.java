/*
 * Main dashboard screen that sets up its toolbar and shows either the signed-in or the anonymous
 * dashboard fragment. In prod release builds it starts a foreground service whose result comes
 * back through onReceiveResult as a dialog. onCreate also stores a default search distance, sends
 * employers without a chosen location to LocationSelectionActivity, and asks for microphone
 * permission. When a user who is not yet authenticated arrives from registration, onStart runs a
 * chained login, profile and experience request and then swaps in the signed-in dashboard and
 * drawer. onResume replaces the anonymous dashboard with the signed-in one whenever the user is
 * authenticated.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.background_services.VersionCheckForeGroundServices;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.ProgressDialog;
import edu.dorledex.nsparc.mdes.ui.fragments.SettingsFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardAuthFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ProfileFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.versioncheck.constants.Constants;
import edu.dorledex.nsparc.mdes.versioncheck.receivers.CheckVersionReceiver;
import edu.dorledex.nsparc.mdes.versioncheck.receivers.Receiver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class DashboardActivity extends BaseTopLevelActivity implements
        NavDrawerAnonFragment.NavDrawerCallbacks, NavDrawerAuthFragment.NavDrawerCallbacks,
        AboutFragment.AboutCallbacks, ProfileFragment.ProfileCallbacks, SettingsFragment.SettingsCallbacks, Receiver {

    private FrameLayout frameLayout;
    private ProgressDialog progressDialog;
    /**
     * Used both when adding and when replacing the dashboard fragment, so
     * checkDashboardFragmentIsCorrect can find it again by tag.
     */
    private final String DASHBOARD_FRAGMENT_TAG = "dashboard_fragment_tag";
    /**
     * Holds the autoLogin subscription; it is bound to this activity's lifecycle in onCreate,
     * which always runs before onStart can add to it.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Matched in onRequestPermissionsResult to recognise the microphone request made by
     * verifyAudioPermissions.
     */
    private final int ASR_PERMISSION_REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        setTitle(R.string.title_activity_dashboard);
        frameLayout = findViewById(R.id.dashboard_container);

        // setup toolbar
        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_dashboard);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        autoDisposable.bindTo(getLifecycle());

        // Only on first creation; after recreation the fragment manager restores the existing
        // dashboard fragment, and adding another would stack a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.dashboard_container, AuthUtil.isAuthenticated(this) ? DashboardAuthFragment.newInstance() : DashboardFragment.newInstance(), DASHBOARD_FRAGMENT_TAG)
                    .commit();
        }

        // The service starts only when both build constants hold the literal values compared here.
        if ("prod".equals(Constants.BUILD_TYPE_PROD) && "release".equals(Constants.BUILD_TYPE_RELEASE)){
            startCheckVersionService();
        }

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String distance = settings.getString(PrefKey.SEARCH_DISTANCE, "");

        // A missing or zero distance is replaced by 350, stored as a string; for example a saved
        // "0" becomes "350" while a saved "25" is kept.
        if (distance.equals("0") || distance.isEmpty()){
            final SharedPreferences.Editor editor = settings.edit();
            editor.putString(PrefKey.SEARCH_DISTANCE, "350");
            editor.apply();
        }

        if (AuthUtil.isEmployer(this)){
            /*
             Display the location selection screen when the Employer has no location selected yet
             */
            String userSelectedLocation = settings.getString(PrefKey.LOCATION_SELECTED, "");
            if (userSelectedLocation == null || userSelectedLocation.isEmpty()){
                // Launched with CLEAR_TOP and NEW_TASK, and onCreate carries on afterwards, so the
                // microphone permission request below still runs.
                Intent intent = new Intent(this, LocationSelectionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        verifyAudioPermissions();
    }

    private void verifyAudioPermissions(){
        /*
         Determine if app has permission for using the microphone, if not ask for permission
         */
        int checkPermission = checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO);

        // Only when RECORD_AUDIO is not yet granted; the answer arrives asynchronously in
        // onRequestPermissionsResult with request code 0.
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    ASR_PERMISSION_REQUEST_CODE);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes fall through the switch, and only the superclass handles them.
        switch (requestCode) {
            case ASR_PERMISSION_REQUEST_CODE:
                // The grant array can be empty when the request is cancelled, so its length is
                // checked before reading the first entry, the only permission asked for.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You can now use voice commands!",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "Please provide microphone permission to use voice.",
                            Toast.LENGTH_LONG).show();
                }
        }
    }

    // This starts a foreground service - the one to check for app version
    private void startCheckVersionService(){
        // The no-argument Handler binds to the current thread's looper, here the main thread since
        // this runs from onCreate.
        CheckVersionReceiver checkVersionReceiver = new CheckVersionReceiver(new Handler());
        // Routes the service's results to this activity's onReceiveResult.
        checkVersionReceiver.setReceiver(this);
        start(getApplicationContext(), checkVersionReceiver);
    }

    /**
     * Static so callers need only a context; the receiver extra is added only when non-null, under
     * the key "checkVersionReceiver".
     */
    public static void start(Context context, CheckVersionReceiver checkVersionReceiver) {
        Intent intent = new Intent(Intent.ACTION_SYNC, null, context, VersionCheckForeGroundServices.class);
        if(checkVersionReceiver != null){
            intent.putExtra("checkVersionReceiver", checkVersionReceiver);
        }
        // startForegroundService requires API 26 or later, and the started service must promote
        // itself to the foreground shortly after it starts.
        context.startForegroundService(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check comes first because getStringExtra returns null when no "from" extra was
        // passed; auto-login runs only for a user who is not yet authenticated and who arrived
        // from registration.
        if (getIntent().getStringExtra("from") != null && !AuthUtil.isAuthenticated(this) && getIntent().getStringExtra("from").equals("register")) {
            autoLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkDashboardFragmentIsCorrect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any progress dialog left open, such as one from an autoLogin still in flight.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsAnonActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.action_help) {

            /*
             Load Help Overlay
             */
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content,
                    Menu.NONE);
            // Send Analytic event indicating the help overlay was opened
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "menu_item", "help_opened",
                    null, getTitle().toString());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clickToEditExperience(Long experienceId) {
        // not needed for this activity
    }

    @Override
    public int getCurrentNavSelection() {
        // Employers get the home entry highlighted in the navigation drawer, and everyone else
        // gets the dashboard entry.
        if (AuthUtil.isEmployer(this)){
            return R.id.nav_home;
        }

        return R.id.nav_dashboard;
    }

    /**
     * Automatically sign in the user after they have registered an account
     */

    private void autoLogin() {
        // Shown before the chain starts; its message is updated at each step, and it is dismissed
        // on success or on error.
        progressDialog = ProgressDialog.Companion.show(getSupportFragmentManager(), getResources().getString(R.string.progress_login));

        // The token saved for the new account supplies both the login request and the username
        // used by the two later requests.
        UserToken userToken = AuthUtil.getUserToken(this);
        // Three requests run one after another: creating the auth token, retrieving the profile,
        // then searching experiences. Each runs on the io scheduler and its result is handled on
        // the main thread, so storing data and updating progress happen there; a failure at any
        // step skips the rest and goes to the error handler.
        autoDisposable.add(SpurmobileClient.getApi().tokenCreateRx(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(userTokenResponse -> {
                    // Store Auth Token
                    AuthUtil.login(this, userTokenResponse.getModel());
                    // AuthUtil.login has run before the profile request below asks
                    // AuthUtil.getAuthToken for the token.
                    progressDialog.setProgressMessage(getResources().getString(R.string.progress_retrieve_profile));
                    // Get User Profile
                    return SpurmobileSecureClient.getApi().profileRetrieve(userToken.getUsername(), AuthUtil.getAuthToken(this));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(userProfileResponse -> {
                    progressDialog.setProgressMessage(getResources().getString(R.string.progress_retrieve_experience));
                    // Store Profile
                    ProfileUtil.updateProfile(this, userProfileResponse.getModel());
                    // Get Participant Experience
                    ParticipantExperienceSearch search = new ParticipantExperienceSearch(userToken.getUsername());
                    return SpurmobileSecureClient.getApi().experienceSearch(search, AuthUtil.getAuthToken(this));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(participantExperienceResponse -> {
                    // The experience search result is not read; reaching the subscriber is enough
                    // to swap both the dashboard and the drawer for their signed-in versions.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.dashboard_container, DashboardAuthFragment.newInstance())
                            .commit();

                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.navigation_drawer_container, NavDrawerAuthFragment.newInstance())
                            .commit();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }, throwable -> {
                    // CustomErrorHandler maps the error to a user-facing message shown in a
                    // snackbar, and the error is also logged.
                    SystemUtil.showSnackbar(findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(throwable).getMessage());
                    Timber.tag("DashboardActivity").e(throwable);

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }));
    }

    /**
     * Only upgrades the anonymous dashboard to the signed-in one; a signed-in dashboard is left in
     * place even if the user is no longer authenticated.
     */
    private void checkDashboardFragmentIsCorrect() {
        Fragment dashboardFragment = getSupportFragmentManager().findFragmentByTag(DASHBOARD_FRAGMENT_TAG);

        // instanceof is false when no fragment carries the tag, so nothing is replaced in that
        // case.
        if (AuthUtil.isAuthenticated(this) && dashboardFragment instanceof DashboardFragment) {
            // User should have the authenticated dashboard, but the wrong dashboard is shown. Fix it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dashboard_container, DashboardAuthFragment.newInstance(), DASHBOARD_FRAGMENT_TAG)
                    .commit();
        }
    }

    /* Receiver Method */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Result codes other than success and error are ignored.
        if (resultCode == Receiver.CHECK_VERSION_STATUS_SUCCESS){
            // getBoolean returns false when the key is missing, so a success without a "version"
            // entry shows nothing.
            if (resultData.getBoolean("version")){
                displayIncorrectVersionDialog();
            }
        }else if (resultCode == Receiver.CHECK_VERSION_STATUS_ERROR){
            String message = resultData.getString("errorMessage");
            // The service's error message is shown in a non-cancelable dialog that only its OK
            // button dismisses.
            displayAlertDialog(message);
        }

    }

    private void displayAlertDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
        builder.setMessage(message);
        builder.setTitle(getString(R.string.unable_to_check_version));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.okay_text), (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Non-cancelable; the button opens the store app's page, falls back to the web page when no
     * activity handles the market URI, and then finishes the dashboard.
     */
    private void displayIncorrectVersionDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
        builder.setMessage(getString(R.string.incorrect_version_message));
        builder.setTitle(getString(R.string.incorrect_version_title));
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

}
