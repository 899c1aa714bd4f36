/*
 * Top-level single-pane screen, with the navigation drawer, that lists the favorite jobs. onCreate
 * adds a JobFavoriteListFragment at position 0 on first creation. The refresh menu item and a
 * granted location permission both call refreshJobFavoriteList, which asks that fragment to
 * reload. Picking a job opens JobDetailActivity in favorite mode with the job's id and position.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.ui.LocationPermissionListener;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobFavoriteListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class JobFavoriteListActivity extends BaseTopLevelActivity implements
        NavDrawerAnonFragment.NavDrawerCallbacks,
        NavDrawerAuthFragment.NavDrawerCallbacks,
        AboutFragment.AboutCallbacks,
        JobFavoriteListFragment.JobFavoriteListCallbacks,
        LocationPermissionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_favorite_list);

        // Registers this screen so onLocationPermissionGranted can reload the list once permission
        // arrives.
        setLocationPermissionListener(this);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_job_favorite_list);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        // On recreation the restored fragment is kept, so it is added only the first time.
        if ( savedInstanceState == null ) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, JobFavoriteListFragment.newInstance(0)).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Anything already in the menu is removed first, so only this screen's items are shown.
        menu.clear();
        getMenuInflater().inflate(R.menu.activity_job_favorite_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if ( id == R.id.action_settings ) {
            Intent intent = new Intent( this, SettingsAnonActivity.class );
            startActivity( intent );
            return true;
        } else if ( id == R.id.action_help ) {
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, 2);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction",
                    "help_opened", null, getTitle().toString());
            return true;
        } else if( id == R.id.action_refresh) {
            refreshJobFavoriteList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isMasterDetail() {
        return false;
    }

    public void closeNavDrawer() {
        final NavDrawerFragment navDrawerFragment = (NavDrawerFragment)
                getSupportFragmentManager().findFragmentById( R.id.navigation_drawer_container );
        navDrawerFragment.closeDrawer();
    }

    /**
     * After sign-in the user is sent to the dashboard rather than staying on this list.
     */
    public void onAuthenticate(ParticipantProfile profile) {
        final Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLocationPermissionGranted() {
        refreshJobFavoriteList();
    }

    @Override
    public void onJobSelected(long id, int position) {

        final Intent intent = new Intent(this ,JobDetailActivity.class);
        intent.putExtra(JobDetailActivity.EXTRA_ID, id);
        intent.putExtra(JobDetailActivity.EXTRA_POSITION, position);
        intent.putExtra(JobDetailActivity.EXTRA_TYPE, JobDetailActivity.TYPE_FAVORITE);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public int getCurrentNavSelection() {
        return R.id.nav_favorite_jobs;
    }

    /**
     * Does nothing if the list fragment is not in its container yet.
     */
    public void refreshJobFavoriteList() {
        final JobFavoriteListFragment fragment = (JobFavoriteListFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);
        if(fragment != null) {
            fragment.refreshFavorites();
        }
    }

}
