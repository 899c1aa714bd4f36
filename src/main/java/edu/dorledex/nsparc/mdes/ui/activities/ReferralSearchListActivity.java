/*
 * Top-level navigation-drawer screen that lists job referrals by hosting
 * ReferralSearchListFragment. The fragment calls back to show or dismiss a progress dialog and to
 * report a selected referral. A selection opens JobDetailActivity with the referral id and list
 * position. The settings menu item opens SettingsAnonActivity.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.ProgressDialog;
import edu.dorledex.nsparc.mdes.ui.fragments.job.ReferralSearchListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;

public class ReferralSearchListActivity extends BaseTopLevelActivity implements NavDrawerAuthFragment.NavDrawerCallbacks,
        ReferralSearchListFragment.ReferralSearchListCallbacks, AboutFragment.AboutCallbacks {

    private ProgressDialog progressDialog;

    @SuppressWarnings("ConstantConditions")
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_search_list);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_activity_job_search);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        // The list fragment is added only on first creation, under a tag; after recreation the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_container, ReferralSearchListFragment.newInstance(),
                            "ReferralSearchListFragment")
                    .commit();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_referral_search_list, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsAnonActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void showProgressDialog(int msgId) {
        // This ProgressDialog is the app's own fragment class from ui.fragments, not
        // android.app.ProgressDialog, and it is shown through the fragment manager.
        progressDialog = ProgressDialog.Companion.show(getSupportFragmentManager(), getString(msgId));
        progressDialog.setCancelable(true);
    }

    @Override public void onJobReferralSelected(String id, int position) {
        Intent intent = new Intent(this, JobDetailActivity.class);
        // Plain string keys rather than shared constants, so they must match, letter for letter,
        // the names the detail screen looks up.
        intent.putExtra("extraSourceId", id);
        intent.putExtra("extraPosition", position);
        intent.putExtra("extraType", 2);
        startActivity(intent);
        // The new screen slides in from the right while this one slides out to the left.
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * Keeps the job-referral entry highlighted in the navigation drawer.
     */
    @Override public int getCurrentNavSelection() {
        return R.id.nav_job_referral;
    }
}
