/*
 * Builds the side drawer shown to signed-in participants and routes taps on it to the other
 * screens. onCreateView inflates the layout, gathers the ten TextView entries into navItems,
 * registers this fragment as their click listener and highlights the entry whose view id matches
 * the host's current selection. onActivityCreated finds the activity's drawer_layout and attaches
 * an ActionBarDrawerToggle; onOptionsItemSelected and onConfigurationChanged forward to it.
 * onClick starts an activity, logs out or shows a dialog, and sends an analytics event. The host
 * activity must implement NavDrawerCallbacks, since both setupViews and onClick ask it for the
 * current selection.
 */
package edu.dorledex.nsparc.mdes.fragments.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.dorledex.nsparc.mdes.DashboardActivity;
import edu.dorledex.nsparc.mdes.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.ProfileActivity;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ReferralSearchListActivity;
import edu.dorledex.nsparc.mdes.SettingsActivity;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentNavDrawerAuthBinding;
import edu.dorledex.nsparc.mdes.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.fragments.FeedbackFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation Drawer for authenticated participants
 */
public class NavDrawerAuthFragment extends NavDrawerFragment implements View.OnClickListener {

    /**
     * Order matters: index 0 must be the user entry, because onResume writes the participant's
     * name into navItems.get(0).
     */
    List<TextView> navItems = new ArrayList<>();
    private NavDrawerCallbacks callbacks;
    /**
     * Stays null when the activity has no view with id drawer_layout; every use here checks for
     * null except closeDrawer and isOpen.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private SharedPreferences preferences;

    private ParticipantProfile profile;
    private FragmentNavDrawerAuthBinding binding;

    public NavDrawerAuthFragment() { }

    /**
     * The Bundle is empty and no argument is read back anywhere in this fragment.
     */
    public static NavDrawerAuthFragment newInstance() {
        Bundle args = new Bundle();

        NavDrawerAuthFragment fragment = new NavDrawerAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast uses getActivity(), not the context passed in, so the host activity itself
            // must implement NavDrawerCallbacks; otherwise the rethrown exception names the
            // missing interface.
            callbacks = (NavDrawerCallbacks)getActivity();
        }
        catch(ClassCastException e) {
            throw new ClassCastException("Activity must implement NavDrawerCallbacks.");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Enables options-menu callbacks so that taps on the action bar's home icon reach
        // onOptionsItemSelected and the drawer toggle.
        setHasOptionsMenu(true);
        drawerLayout = (DrawerLayout)getActivity().findViewById(R.id.drawer_layout);

        if(drawerLayout != null) {
            drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

            drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                }
            };
            // syncState is posted to the layout's queue so it runs after the current layout work,
            // when the drawer's open or closed state is known and the indicator can match it.
            drawerLayout.post(() -> drawerToggle.syncState());
            drawerLayout.addDrawerListener(drawerToggle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNavDrawerAuthBinding.inflate(inflater, container, false);

        // Must be set before onResume runs, which reads the stored profile from these preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume so that changes saved on another screen show in
        // the drawer; for first name Ann and last name Lee the user entry reads "Ann Lee". With no
        // stored profile, the entry keeps its layout text.
        profile = ProfileUtil.getProfileFromMemory(preferences);
        if(profile != null) {
            navItems.get(0).setText(profile.getFirstName() + " " + profile.getLastName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the toggle from the layout, which belongs to the activity and outlives this
        // view; binding is cleared so the old views can be released.
        if(drawerLayout != null && drawerToggle != null) drawerLayout.removeDrawerListener(drawerToggle);
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle returns true only for the home button, opening or closing the drawer; every
        // other item goes to the default handling.
        if(drawerToggle != null && drawerToggle.onOptionsItemSelected(item)){
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(drawerToggle != null) {
            // Lets the toggle reload its indicator after a configuration change.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onClick(final View view) {
        // Tapping the entry for the screen already showing only closes the drawer, so the current
        // screen is not started again.
        if(callbacks.getCurrentNavSelection() != view.getId()) {
            int id = view.getId();

            if(id == R.id.nav_user) {
                // Screen-launching branches close the drawer before starting the activity; the
                // logout, about and feedback branches leave the drawer as it is.
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), ProfileActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_profile", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_dashboard) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), DashboardActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_home", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_job_search) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), JobSearchListActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "dashboard_click_jobsearch", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_job_referral) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), ReferralSearchListActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "job_details_click_apply", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_favorite_jobs) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), JobFavoriteListActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_job_favorites", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_job_centers) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), JobCenterListActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_job_centers", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_settings) {
                if(drawerLayout != null) drawerLayout.closeDrawers();
                startActivity(new Intent(getActivity(), SettingsActivity.class));

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_settings", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_logout) {
                // AuthUtil.logout receives the activity; this event uses the "ui_interaction"
                // category, where the other entries use "menu_item".
                AuthUtil.logout(getActivity());

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "menu_clicked_logout", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_about) {
                // About and feedback open as dialogs through the activity's support fragment
                // manager, each tagged with its class's simple name.
                AboutFragment.newInstance().show(getActivity().getSupportFragmentManager(),
                        AboutFragment.class.getSimpleName());

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_about", null, getClass().getSimpleName());
            }
            else if(id == R.id.nav_feedback) {
                FeedbackFragment.newInstance().show(getActivity().getSupportFragmentManager(),
                        FeedbackFragment.class.getSimpleName());

                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_feedback", null, getClass().getSimpleName());
            }
        }
        else {
            if(drawerLayout != null) drawerLayout.closeDrawers();
        }
    }

    private void setupViews() {
        //Set up listeners
        navItems.clear();
        navItems.add(binding.navUser);
        navItems.add(binding.navDashboard);
        navItems.add(binding.navJobSearch);
        navItems.add(binding.navJobReferral);
        navItems.add(binding.navFavoriteJobs);
        navItems.add(binding.navJobCenters);
        navItems.add(binding.navSettings);
        navItems.add(binding.navAbout);
        navItems.add(binding.navFeedback);
        navItems.add(binding.navLogout);

        for(TextView v : navItems) {
            v.setOnClickListener(this);
        }

        for(TextView v : navItems) {
            // callbacks is already set because onAttach runs before onCreateView; only the entry
            // whose id equals the host's selection, such as R.id.nav_dashboard, gets the
            // medium_blue background.
            if(v.getId() == callbacks.getCurrentNavSelection()) {
                v.setBackgroundColor(getResources().getColor(R.color.medium_blue, getContext().getTheme()));
            }
        }
    }

    @Override
    public void closeDrawer() {
        // Assumes onActivityCreated found drawer_layout; closes every drawer in the layout.
        drawerLayout.closeDrawers();
    }

    @Override
    public boolean isOpen() {
        // Reports only the drawer on the start edge.
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    /**
     * Implemented by the host activity, which returns the view id of the drawer entry for its own
     * screen.
     */
    public interface NavDrawerCallbacks {
        int getCurrentNavSelection();
    }
}
