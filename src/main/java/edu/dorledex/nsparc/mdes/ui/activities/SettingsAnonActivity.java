/*
 * Builds an anonymous-user settings screen on top of the job map layout. It hides that layout's
 * toolbar, search widget, details panel and title bar, leaves only the plain title text visible,
 * and places a SettingsAnonFragment in the fragment container. It implements the drawer callbacks
 * for both the anonymous and the authenticated navigation drawers, and it reports the dashboard
 * item as its current navigation selection.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.ActivityMapJobViewBinding;
import edu.dorledex.nsparc.mdes.ui.fragments.SettingsAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;

public class SettingsAnonActivity extends BaseTopLevelActivity
                                  implements NavDrawerAnonFragment.NavDrawerCallbacks,
                                             NavDrawerAuthFragment.NavDrawerCallbacks {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityMapJobViewBinding binding = DataBindingUtil.setContentView(
				this,
				R.layout.activity_map_job_view
		);

		// The toolbar gets a title and a menu icon but is then set to GONE, so neither shows on
		// this screen until something makes the toolbar visible again.
		final Toolbar toolbar = getActionBarToolbar();
		toolbar.setTitle(getString(R.string.title_search_jobs));
		toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
		toolbar.setVisibility(View.GONE);

		binding.jobSearchWidget.setVisibility(View.GONE);
		binding.rlViewDetails.setVisibility(View.GONE);
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llTitle.setVisibility(View.GONE);

		// Uses replace rather than add, so when the activity is recreated the fragment the system
		// restored is swapped out instead of a second settings fragment being stacked in the
		// container.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragmentContainerView, new SettingsAnonFragment())
				.commit();
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	@Override
	public int getCurrentNavSelection() {
		// Reports the dashboard item as the current selection, not a settings-specific id.
		return R.id.nav_dashboard;
	}
}
