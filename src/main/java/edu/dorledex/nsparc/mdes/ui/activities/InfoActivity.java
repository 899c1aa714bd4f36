/*
 * Info screen whose two link rows, an image and a text view open external web pages in a browser
 * through SystemUtil.sendBrowseIntent; the toolbar's up arrow finishes the activity.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.ActivityInfoBinding;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class InfoActivity extends BaseActivity {
    private ActivityInfoBinding binding;

    LinearLayout website1;
    LinearLayout website2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the click listeners below, since website1 and website2 stay null until
        // configBinding assigns them.
        configBinding();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_info);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        website1.setOnClickListener(view -> SystemUtil.sendBrowseIntent(this, "http://employment-agency.example"));

        // The image and the text view open the same page as website1.
        binding.imageView10.setOnClickListener(view -> SystemUtil.sendBrowseIntent(this, "http://employment-agency.example"));
        binding.textView7.setOnClickListener(view -> SystemUtil.sendBrowseIntent(this, "http://employment-agency.example"));

        website2.setOnClickListener(view -> SystemUtil.sendBrowseIntent(this, "https://employment-agency.example/unemployment-claims/"));

    }

    /**
     * Opens the job center list and records an analytics event labelled with this screen's title.
     */
    private void openJobCenters(View v){
        Intent listIntent = new Intent(getApplicationContext(), JobCenterListActivity.class);
        startActivity(listIntent);
        AnalyticsUtil.sendUIEvent(getApplicationContext(), AnalyticsEvents.UI_INTERACTION.getEventName(),
                "ui_interaction", "dashboard_click_job_centers",
                null, this.getTitle().toString());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever activity launched this one instead of navigating to a
        // declared parent; returning true marks the up press as handled.
        finish();
        return true;
    }

    private void configBinding(){
        website1 = binding.goWebsite;
        website2 = binding.goWebsite2;
    }

}
