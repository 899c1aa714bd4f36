package edu.dorledex.nsparc.mdes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.fragments.LoginFragment;
import edu.dorledex.nsparc.mdes.fragments.ProgressDialog;
import edu.dorledex.nsparc.mdes.fragments.SettingsFragment;
import edu.dorledex.nsparc.mdes.fragments.dashboard.DashboardAuthFragment;
import edu.dorledex.nsparc.mdes.fragments.dashboard.DashboardFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.ProfileFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The top-level dashboard activity.
 */
public class DashboardActivity extends BaseTopLevelActivity implements
		NavDrawerAnonFragment.NavDrawerCallbacks, NavDrawerAuthFragment.NavDrawerCallbacks,
		LoginFragment.LoginCallbacks, AboutFragment.AboutCallbacks, ProfileFragment.ProfileCallbacks,
		SettingsFragment.SettingsCallbacks {
	
	private FrameLayout frameLayout;
	private ProgressDialog progressDialog;
	/**
	 * This one tag links the fragment added in onCreate to the lookup in
	 * checkDashboardFragmentIsCorrect, so any replacement meant to be found later must reuse it.
	 */
	private final String DASHBOARD_FRAGMENT_TAG = "dashboard_fragment_tag";
	private final AutoDisposable autoDisposable = new AutoDisposable();
	
	/**
	 * Calls super's onCreate to setup default configurations.
	 * Updates action bar's toolbar.
	 * Sets the dashboard fragment based on user's login state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);
		setTitle(R.string.title_activity_dashboard);
		
		frameLayout = findViewById(R.id.dashboard_container);
		
		// setup action bar
		Toolbar toolbar = getActionBarToolbar();
		toolbar.setTitle(R.string.title_activity_dashboard);
		toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
		
		// bind the auto disposable object to the Lifecycle
		autoDisposable.bindTo(getLifecycle());
		
		// This runs only on first creation. After a recreation the fragment manager restores the
		// existing dashboard fragment, and adding another would stack a second one in the
		// container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.dashboard_container, AuthUtil.isAuthenticated(this)
							? DashboardAuthFragment.newInstance(): DashboardFragment.newInstance(),
							DASHBOARD_FRAGMENT_TAG).commit();
		}
	}
	
	/**
	 * Auto logs the user in when arriving from registration while not authenticated.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		// The null check must come before equals, since getStringExtra returns null when the extra
		// is absent. onStart runs each time the activity becomes visible, so auto login repeats
		// while this intent carries "register" and the user is still unauthenticated.
		if (getIntent().getStringExtra("from") != null &&
				!AuthUtil.isAuthenticated(this) && getIntent().getStringExtra("from").equals("register")) {
			autoLogin();
		}
	}
	
	/**
	 * Calls super's onResume().
	 * Sets the authenticated dashboard fragment if the user has logged in.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// A login completed while this activity was in the background leaves the anonymous
		// fragment showing, and this swaps it when the user returns.
		checkDashboardFragmentIsCorrect();
	}
	
	/**
	 * Dismisses any progress dialogs.
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		if (progressDialog != null) {
			// The dialog is dismissed so it is not left showing after the activity leaves the
			// foreground, including partway through autoLogin.
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Sets the options menu's layout.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_dashboard, menu);
		return true;
	}
	
	/**
	 * Allows user to click on options menu items.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		
		else if (id == R.id.action_help) {
			// Open the help overlay info panel
			SystemUtil.loadHelpOverlay(
					getSupportFragmentManager(), android.R.id.content, 0);
			// log help opened
			AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "help_opened", null, getTitle().toString());
			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Closes the nav drawer in response to a nav drawer item being clicked.
	 */
	@Override
	public void closeNavDrawer() {
		NavDrawerFragment navDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_container);
		// This assumes the drawer container always holds a NavDrawerFragment. A null result here
		// would throw.
		navDrawerFragment.closeDrawer();
	}
	
	@Override
	public void onAuthenticate(ParticipantProfile participantProfile) {
		// Refresh the Dashboard
		Intent intent = new Intent(this, DashboardActivity.class);
		// CLEAR_TOP with this same class removes everything above the existing dashboard and
		// starts it fresh. onCreate then sees no saved state and picks the authenticated fragment.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	@Override
	public void clickToEditExperience(Long pid) {} // Will never be called from Dashboard, but must implement for ProfileCallbacks
	
	/**
	 * This exchanges the stored user token for a new auth token, then loads the profile and the
	 * experience in sequence. Each request runs on the io scheduler and each result is handled on
	 * the main thread, so the dialog and fragment updates stay on the UI thread. Only after all
	 * three succeed are the authenticated fragments swapped in.
	 */
	private void autoLogin() {
		progressDialog = ProgressDialog.Companion.show(getSupportFragmentManager(), getResources().getString(R.string.progress_login));
		
		UserToken userToken = AuthUtil.getUserToken(this);
		
		autoDisposable.add(SpurmobileClient.getApi().tokenCreateRx(userToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(userTokenRestModelResponse -> {
					// The login must be stored before AuthUtil.getAuthToken is read for the
					// profile request below.
					AuthUtil.login(this, userTokenRestModelResponse.getModel());
					progressDialog.setProgressMessage(getResources().getString(R.string.progress_retrieve_profile));
					// use new auth token to retrieve profile, and use username from existing token
					return SpurmobileSecureClient.getApi().profileRetrieve(userToken.getUsername(), AuthUtil.getAuthToken(this));
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(participantProfileRestModelResponse -> {
					progressDialog.setProgressMessage(getResources().getString(R.string.progress_retrieve_experience));
					// update the stored profile
					ProfileUtil.updateProfile(DashboardActivity.this, participantProfileRestModelResponse.getModel());
					// use the user's username to get the experience
					ParticipantExperienceSearch experienceSearch = new ParticipantExperienceSearch(userToken.getUsername());
					return SpurmobileSecureClient.getApi().experienceSearch(experienceSearch, AuthUtil.getAuthToken(this));
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(participantExperienceRestPageListResponse -> {
					// replace the fragments with the auth version, both content and nav drawer
					getSupportFragmentManager().beginTransaction()
							.replace(R.id.dashboard_container, DashboardAuthFragment.newInstance())
							.commit();
					
					// The nav drawer is replaced as well, so its items match the authenticated
					// state and not just the content area.
					getSupportFragmentManager().beginTransaction()
							.replace(R.id.navigation_drawer_container, NavDrawerAuthFragment.newInstance())
							.commit();
					
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
				}, e -> {
					// A failure at any step of the chain ends up here. The handled error message
					// is shown and logged, and the anonymous fragments stay in place.
					SystemUtil.showSnackbar(findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(e).getMessage());
					Timber.tag(DashboardActivity.class.getSimpleName()).e(e);
					
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
				}));
	}
	
	private void checkDashboardFragmentIsCorrect() {
		Fragment frag = getSupportFragmentManager().findFragmentByTag(DASHBOARD_FRAGMENT_TAG);
		
		// A null fragment fails instanceof, so nothing happens until the tagged fragment exists.
		if (AuthUtil.isAuthenticated(this) && (frag instanceof DashboardFragment)) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.dashboard_container, DashboardAuthFragment.newInstance(), DASHBOARD_FRAGMENT_TAG)
					.commit();
		}
	}
	
	@Override
	public int getCurrentNavSelection() {
		return R.id.nav_dashboard;
	}
}
