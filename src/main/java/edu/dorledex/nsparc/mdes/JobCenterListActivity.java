/*
 * Hosts the job center list as a top-level screen with a nav drawer, an options menu and location
 * permission handling. onCreate registers this activity as the location permission listener, and
 * adds a JobCenterListFragment to list_container only on first creation. When the fragment reports
 * a selected center, its id and list position go as extras to JobCenterDetailActivity. A location
 * permission grant makes the list fragment refresh its centers. The nav drawer and login callbacks
 * either close the drawer or move on to the dashboard.
 */
package edu.dorledex.nsparc.mdes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.fragments.LoginFragment;
import edu.dorledex.nsparc.mdes.fragments.jobcenter.JobCenterListFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class JobCenterListActivity extends BaseTopLevelActivity
		implements NavDrawerAnonFragment.NavDrawerCallbacks, NavDrawerAuthFragment.NavDrawerCallbacks,
		LoginFragment.LoginCallbacks, AboutFragment.AboutCallbacks, JobCenterListFragment.JobCenterListCallbacks,
		LocationPermissionListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_center_list);
		// Registers this activity so that onLocationPermissionGranted can refresh the list once
		// permission is given.
		setLocationPermissionListener(this);
		
		// setup action bar
		Toolbar toolbar = getActionBarToolbar();
		toolbar.setTitle(R.string.title_activity_job_center_list);
		toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
		
		// setup the list fragment
		if (savedInstanceState == null) {
			// Skipped when savedInstanceState is present, because the fragment manager restores
			// the earlier list fragment; adding another would put a second list into the same
			// container.
			getSupportFragmentManager().beginTransaction()
					.add(R.id.list_container, JobCenterListFragment.newInstance(0))
					.commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_job_center_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		int id = item.getItemId();
		
		if (id == R.id.action_settings) {
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		
		else if (id == R.id.action_help) {
			// Open the help overlay info panel
			SystemUtil.loadHelpOverlay(
					getSupportFragmentManager(), android.R.id.content, 7);
			// log help opened
			AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "help_opened", null, getTitle().toString());
			// Returning true consumes the help item so it is not passed on to the superclass.
			return true;
		}
		
		// Any item not matched above is left to the superclass.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onJobCenterSelected(long jobCenterId, int position) {
		Intent intent = new Intent(this, JobCenterDetailActivity.class);
		// The detail screen gets the id and position under these two keys, so renaming them here
		// means changing where they are read as well.
		intent.putExtra("extraId", jobCenterId);
		intent.putExtra("extraPosition", position);
		startActivity(intent);
		// Called right after startActivity so the new screen slides in from the right while this
		// one slides out to the left.
		overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
	}
	
	/**
	 * Closes the nav drawer in response to a nav drawer item being clicked.
	 */
	@Override
	public void closeNavDrawer() {
		NavDrawerFragment navDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_container);
		navDrawerFragment.closeDrawer();
	}
	
	/**
	 * Unlike the dashboard, which restarts itself with clear-top flags, this starts the dashboard
	 * on top of the list.
	 */
	@Override
	public void onAuthenticate(ParticipantProfile participantProfile) {
		// Continue to the Dashboard
		startActivity(new Intent(this, DashboardActivity.class));
	}
	
	/**
	 * Implementation of the location permission listener - gets called if location permissions are granted.
	 */
	@Override
	public void onLocationPermissionGranted() {
		loadChildFragmentContent();
	}
	
	/**
	 * Refreshes the job centers in the JobCenterListFragment.
	 */
	private void loadChildFragmentContent() {
		// The fragment is found by container id. It is null if nothing is attached there yet, and
		// then no refresh happens.
		JobCenterListFragment newFragment = (JobCenterListFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);
		if (newFragment != null) {
			newFragment.refreshJobCenters();
		}
	}
	
	@Override
	public int getCurrentNavSelection() {
		return R.id.nav_job_centers;
	}

	@Override
	public boolean isMasterDetail() {
		// Always false, because the list and the detail view are separate activities:
		// onJobCenterSelected starts JobCenterDetailActivity.
		return false;
	}
}
