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
import edu.dorledex.nsparc.mdes.ui.fragments.jobcenter.JobCenterListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

/**
 * Activity that holds the JobCenterList Fragment
 *
 */
public class JobCenterListActivity extends BaseTopLevelActivity implements
        NavDrawerAnonFragment.NavDrawerCallbacks, NavDrawerAuthFragment.NavDrawerCallbacks,
        AboutFragment.AboutCallbacks, JobCenterListFragment.JobCenterListCallbacks, LocationPermissionListener {

    /*
    Activity Lifecycle Events
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_center_list);

        // Registered before the fragment is added, so a permission grant reaches this activity.
        setLocationPermissionListener(this);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_job_center_list);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        // Skipped on recreation, where the fragment manager restores the list fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_container, JobCenterListFragment.newInstance(Menu.NONE))
                    .commit();
        }
    }

    /*
    End Activity Lifecycle Events
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_job_center_list, menu);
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
        }
        else if(id == R.id.action_help) {
            /*
             Load Help Overlay
             */
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content,
                    7);
            // Send Analytic event indicating the help overlay was opened
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction", "help_opened",
                    null, getTitle().toString());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
     Nav Drawer Interaction
     */
    @Override
    public int getCurrentNavSelection() {
        return R.id.nav_job_centers;
    }
    /*
     End Drawer Interaction
     */

    /*
     Job Center List CallBack Listener
     */
    @Override
    public void onJobCenterSelected(long jobCenterId, int position) {
        // The key names must match what JobCenterDetailActivity reads.
        Intent detailLaunchIntent = new Intent(this, JobCenterDetailActivity.class);

        detailLaunchIntent.putExtra("extraId", jobCenterId);
        detailLaunchIntent.putExtra("extraPosition", position);

        startActivity(detailLaunchIntent);
        // Called right after startActivity so the slide animation applies to this transition.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /*
     End Job Center List CallBack Listener
     */


    /*
    Location Permission Listener
     */
    @Override
    public void onLocationPermissionGranted() {
        // Reloads the list once location can be used.
        loadChildFragmentContent();
    }

    @Override
    public boolean isMasterDetail() {
        // Single-pane layout: a selected job center opens in a separate activity.
        return false;
    }

    private void loadChildFragmentContent(){
        // Can be null if the grant arrives before the add transaction has been executed. In that
        // case nothing is refreshed.
        JobCenterListFragment listFragment = (JobCenterListFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);

        if (listFragment != null){
            listFragment.refreshJobCenters();
        }
    }


}
