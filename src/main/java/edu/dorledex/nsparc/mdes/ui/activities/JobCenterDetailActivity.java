package edu.dorledex.nsparc.mdes.ui.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.jobcenter.JobCenterDetailFragment;

/**
 * Shows one job center, chosen in JobCenterListActivity, whose extras name its local id
 * ("extraId") and list position ("extraPosition").
 */
public class JobCenterDetailActivity extends BaseActivity implements JobCenterDetailFragment.JobCenterDetailCallbacks {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_job_center_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the detail fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.detail_container, JobCenterDetailFragment.newInstance(getIntent().getLongExtra("extraId", 0)))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        return true;
    }
}
