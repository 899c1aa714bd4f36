/*
 * Shows an info screen whose images and link rows open web pages in the browser through
 * SystemUtil.sendBrowseIntent, under a toolbar whose up arrow closes the screen. onCreate inflates
 * the view binding and copies four of its views into fields through configBinding. Only then are
 * the click listeners attached, because they are set on those fields.
 */
package edu.dorledex.nsparc.mdes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.ActivityInfoBinding;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class InfoActivity extends BaseActivity {
	
	private ActivityInfoBinding binding;
	ImageView aFuture, lookingForCandidate;
	LinearLayout website1, website2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		binding = ActivityInfoBinding.inflate(getLayoutInflater());
		
		setContentView(binding.getRoot());
		// Must run after the binding is inflated and before the listeners below, since it fills
		// the fields they are set on; calling it later would leave those fields null at that
		// point.
		configBinding();
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitle(R.string.title_activity_info);
		
		// The null check keeps the up arrow setup from failing if no action bar is available.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
		aFuture.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "https://wings.mdes.ms.gov"));
		lookingForCandidate.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "https://wings.mdes.ms.gov"));
		website1.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "http://mdes.ms.gov"));
		// These two views are used straight from the binding rather than through fields, and they
		// open the same page as website1 and website2.
		binding.imageView10.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "http://mdes.ms.gov"));
		binding.textView7.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "http://mdes.ms.gov"));
		website2.setOnClickListener(v -> SystemUtil.sendBrowseIntent(this, "http://mdes.ms.gov"));
	}
	
	private void openJobCenterList(View view){
		startActivity(new Intent(getApplicationContext(), JobCenterListActivity.class));
		// log job center click on dashboard
		AnalyticsUtil.sendUIEvent(InfoActivity.this.getApplicationContext(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "dashboard_click_job_centers", null, getTitle().toString());
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation finishes this activity rather than starting a parent, and returns true to
		// mark the event handled.
		finish();
		return true;
	}
	
	private void configBinding() {
		aFuture = binding.aFuture;
		lookingForCandidate = binding.lookingForCandidate;
		website1 = binding.goWebsite;
		website2 = binding.goWebsite2;
		
	}
	
}
