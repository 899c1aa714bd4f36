/*
 * Top-level screen that shows the job referral search list and joins the authenticated navigation
 * drawer. It also handles the list fragment's callbacks: picking a referral opens the job detail
 * screen, and the fragment can show and hide a progress dialog through this activity.
 */
package edu.dorledex.nsparc.mdes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.fragments.ProgressDialog;
import edu.dorledex.nsparc.mdes.fragments.job.ReferralSearchListFragment;
import edu.dorledex.nsparc.mdes.fragments.navdrawer.NavDrawerAuthFragment;

/**
 * Hosts the job referral search list.
 */
public class ReferralSearchListActivity extends BaseTopLevelActivity implements NavDrawerAuthFragment.NavDrawerCallbacks,
        ReferralSearchListFragment.ReferralSearchListCallbacks, AboutFragment.AboutCallbacks {

    /**
     * The app's own dialog class, held from showProgressDialog until dismissProgressDialog.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_search_list);
        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_job_search);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        // Add the referral search list fragment
        if (null == savedInstanceState) {
            // Added only on first creation and tagged by class name, since a recreated activity
            // gets the fragment back from the FragmentManager.
            String tag = ReferralSearchListFragment.class.getSimpleName();
            getSupportFragmentManager().beginTransaction().add(
                    R.id.list_container, ReferralSearchListFragment.newInstance(), tag).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_referral_search_list, menu);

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
            // The settings item opens SettingsActivity; any other item goes to the default
            // handling.
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog(int messageResourceId) {
        // Shown through the support fragment manager rather than as a window dialog; it can be
        // cancelled by the user.
        progressDialog = ProgressDialog.Companion.show(getSupportFragmentManager(), getString(messageResourceId));
        progressDialog.setCancelable(true);
    }

    @Override
    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public int getCurrentNavSelection() {
        // Reports the job referral item as the drawer's current selection for this screen.
        return R.id.nav_job_referral;
    }

    @Override
    public void onJobReferralSelected(String id, int position) {
        Intent intent = new Intent(this, JobDetailActivity.class);
        intent.putExtra("extraSourceId", id);
        intent.putExtra("extraPosition", position);
        // Passes the referral id, its list position and a fixed type of 2 under plain string keys.
        intent.putExtra("extraType", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
}
