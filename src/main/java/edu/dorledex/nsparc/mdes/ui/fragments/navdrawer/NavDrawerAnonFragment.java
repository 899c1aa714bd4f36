/*
 * Drawer menu with a login entry. It inflates a set of text rows, tints the row matching the
 * host's current selection, and on a click either just closes the drawer or opens the chosen
 * screen and logs an analytics event. The host activity must implement NavDrawerCallbacks:
 * onAttach enforces this, and setupViews and onClick query it. onActivityCreated finds the
 * activity's drawer_layout and ties an ActionBarDrawerToggle to it. The click helpers,
 * closeDrawer, isOpen and the teardown in onDestroyView and onDetach all share that toggle and
 * layout.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentNavDrawerAnonBinding;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobFairsListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.FeedbackFragment;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerAnonFragment extends NavDrawerFragment implements View.OnClickListener {
    /**
     * Lets setupViews attach listeners and apply the highlight in two loops instead of row by row.
     */
    private final List<TextView> navItems = new ArrayList<>();
    /**
     * The host activity, cast in onAttach and set to null in onDetach; onClick and setupViews
     * dereference it, so they must run while the fragment is attached.
     */
    private NavDrawerCallbacks callbacks;
    /**
     * Stays null when the activity has no drawer_layout. onOptionsItemSelected and
     * onConfigurationChanged call it without a check, so they require the layout to have been
     * found.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Taken from the activity's view tree, not from this fragment's binding, and may be null.
     */
    private DrawerLayout drawerLayout;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentNavDrawerAnonBinding binding;

    public static NavDrawerAnonFragment newInstance() {
        Bundle args = new Bundle();
        NavDrawerAnonFragment fragment = new NavDrawerAnonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Check if the host activity implements NavDrawerCallbacks interface.
     *
     * @param context from the host activity
     */
    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // The activity is cast here rather than the context parameter; a host without the
            // interface fails here, with this message, instead of failing at the first callback.
            callbacks = (NavDrawerCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavDrawerCallbacks.");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so onOptionsItemSelected receives menu events, which the toggle uses to react to
        // the home button.
        setHasOptionsMenu(true);
        // drawer_layout belongs to the activity's layout, which exists by the time
        // onActivityCreated runs.
        drawerLayout = getActivity().findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
            // The two strings are the accessibility descriptions for the open and closed states.
            drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close) {

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                }
            };
            // Posting delays syncState until after the pending layout pass, so the toggle icon
            // matches a drawer that is already open, such as after a restore.
            drawerLayout.post(() -> drawerToggle.syncState());
            // Lets the toggle animate its icon as the drawer slides; it is removed again in
            // onDestroyView.
            drawerLayout.addDrawerListener(drawerToggle);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentNavDrawerAnonBinding.inflate(inflater, container, false);
        // setupViews reads callbacks, which is set because onAttach always runs before
        // onCreateView.
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check is needed because drawerToggle exists only when drawerLayout was found.
        if (drawerLayout != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        // navItems is final and outlives the view, so without this a second onCreateView would
        // append a fresh set of rows after the old, dead ones.
        navItems.clear();
        // Releases the destroyed view tree; binding must not be used after this point.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment no longer points at it after detachment.
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The toggle consumes the home-button press by opening or closing the drawer; any other
        // item falls through to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Handles nav item click.
     *
     * @param v from the touched view
     */
    @Override
    public void onClick(@NonNull final View v) {
        // Only handle event if it is NOT already selected
        if (callbacks.getCurrentNavSelection() == v.getId()) {
            // Tapping the row of the screen already shown only closes the drawer; for example, on
            // the dashboard with nav_dashboard selected, no new activity is started.
            drawerLayout.closeDrawers();
            return;
        } else {
            // Every branch except job fair navigates first, then sends a UI_INTERACTION event with
            // the category menu_item, a fixed label and this class's simple name.
            int id = v.getId();
            if (id == R.id.nav_login) {
                bringUpLoginActivity();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_login",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_dashboard) {
                bringUpDashBoardActivity();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_home",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_job_search) {
                bringUpJobSearchList();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "dashboard_click_jobsearch",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_favorite_jobs) {
                bringUpFavoriteJobs();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_job_favorites",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_job_centers) {
                bringUpJobCenters();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_job_centers",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_about) {
                bringUpAbout();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_about",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_feedback) {
                bringUpFeedback();
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "menu_item",
                        "menu_click_feedback",
                        null,
                        this.getClass().getSimpleName());
            } else if (id == R.id.nav_job_fair) {
                // This branch sends no analytics event.
                bringUpFairs();
            }
        }
    }

    @Override
    public void closeDrawer() {
        // Closes only the start-edge drawer; this needs drawerLayout to have been found in
        // onActivityCreated.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean isOpen() {
        // Checks the same start edge that closeDrawer and the drawer shadow use.
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Navigation drawer callback interface.
     */
    public interface NavDrawerCallbacks {
        /**
         * Returns the viewID of the selected navigation menu item.
         */
        @IdRes
        int getCurrentNavSelection();
    }

    /**
     * Sets up view and nav item listeners.
     */
    private void setupViews() {
        // Hide the login option when it is listed in the "hidden" property
        if (MSWorksApplication.properties.getProperty("hidden") != null
                && MSWorksApplication.properties.getProperty("hidden").contains("nav_login")) {
            // The property is checked with a plain substring test, so any value containing
            // nav_login hides the row; for example, a hidden value of nav_login,nav_about hides
            // it.
            binding.navLogin.setVisibility(View.GONE);
        }
        // The login row is still added and given a listener when hidden, but a GONE view cannot be
        // seen or tapped. The order here affects only the loops; on-screen position comes from the
        // layout.
        navItems.add(binding.navLogin);
        navItems.add(binding.navDashboard);
        navItems.add(binding.navJobSearch);
        navItems.add(binding.navFavoriteJobs);
        navItems.add(binding.navJobCenters);
        navItems.add(binding.navAbout);
        navItems.add(binding.navFeedback);
        navItems.add(binding.navJobFair);
        for (TextView navItem : navItems) {
            navItem.setOnClickListener(this);
        }
        for (TextView navItem : navItems) {
            // Only the row whose id equals the host's selection is tinted; if the id matches no
            // row, nothing is highlighted.
            if (navItem.getId() == callbacks.getCurrentNavSelection()) {
                navItem.setBackgroundColor(getResources().getColor(R.color.medium_blue,
                        getContext().getTheme()));
            }
        }
    }

    private void bringUpDashBoardActivity() {
        // Each helper that starts an activity closes the drawer first, so on return to this screen
        // the drawer is already shut.
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        startActivity(intent);
    }

    private void bringUpJobSearchList() {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
        startActivity(intent);
    }

    private void bringUpFairs() {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), JobFairsListActivity.class);
        startActivity(intent);
    }

    private void bringUpAbout() {
        // About opens as a dialog over the current screen through the activity's fragment manager
        // and does not close the drawer, unlike the helpers that start activities.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        AboutFragment aboutFragment = AboutFragment.newInstance();
        aboutFragment.show(fm, "AboutFragment");
    }

    private void bringUpFavoriteJobs() {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), JobFavoriteListActivity.class);
        startActivity(intent);
    }

    private void bringUpLoginActivity() {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a LoginActivity already in the task and
        // finishes the activities above it, rather than stacking a second login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void bringUpFeedback() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Like bringUpAbout, this shows a dialog under its own tag and leaves the drawer open.
        FeedbackFragment feedbackFragment = FeedbackFragment.newInstance();
        feedbackFragment.show(fm, "FeedbackFragment");
    }

    private void bringUpJobCenters() {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(getActivity(), JobCenterListActivity.class);
        startActivity(intent);
    }
}
