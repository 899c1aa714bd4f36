/*
 * Builds a navigation drawer of TextView entries and routes each tap either to an activity or to a
 * dialog fragment, sending an analytics UI event for each. The host activity supplies the current
 * screen's entry id through NavDrawerCallbacks. That id highlights the matching entry and makes a
 * tap on it just close the drawer. The drawer toggle is only created when the activity layout
 * contains drawer_layout. Without one, drawerToggle stays null and the toggle-related methods skip
 * it.
 */
package edu.dorledex.nsparc.mdes.fragments.navdrawer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.dorledex.nsparc.mdes.DashboardActivity;
import edu.dorledex.nsparc.mdes.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.SettingsActivity;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentNavDrawerAnonBinding;
import edu.dorledex.nsparc.mdes.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.fragments.FeedbackFragment;
import edu.dorledex.nsparc.mdes.fragments.LoginFragment;

import java.util.ArrayList;
import java.util.List;

public class NavDrawerAnonFragment extends NavDrawerFragment implements View.OnClickListener {

    /* Static members */
    public static NavDrawerAnonFragment newInstance() {
        final Bundle args = new Bundle();
        final NavDrawerAnonFragment fragment = new NavDrawerAnonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* Class members */
    private final List<TextView> navItems = new ArrayList<>();
    private FragmentNavDrawerAnonBinding binding;
    private NavDrawerCallbacks callbacks;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /* Lifecycle methods */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Rethrows with a message that names the interface the host activity has to implement.
        try {
            callbacks = (NavDrawerCallbacks) getActivity();
        }
        catch (final ClassCastException e) {
            throw new ClassCastException("Activity must implement NavDrawerCallbacks.");
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The drawer layout belongs to the activity, so it is looked up here, once the activity
        // exists. An early return leaves drawerToggle null, and onDestroyView,
        // onOptionsItemSelected and onConfigurationChanged check for that.
        setHasOptionsMenu(true);

        drawerLayout = getActivity().findViewById(R.id.drawer_layout);
        if (drawerLayout == null)
            return;

        // set a custom shadow that overlays the main content when the drawer opens
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // The overridden open and close callbacks only delegate to the superclass.
        drawerToggle = new ActionBarDrawerToggle(getActivity(),
                drawerLayout,
                R.string.navigation_drawer_open,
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

        // syncState is posted so it runs after the drawer layout has restored its open or closed
        // state. Without it the indicator could show the wrong state.
        drawerLayout.post(() -> drawerToggle.syncState());
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentNavDrawerAnonBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onActivityCreated, so a rebuilt view does not leave an old
        // toggle attached to the activity's drawer.
        if (drawerLayout != null && drawerToggle != null)
            drawerLayout.removeDrawerListener(drawerToggle);
        binding = null; // should avoid potential mem leaks
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle consumes the home/drawer indicator item. Other items fall through to the
        // default handling.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the toggle's indicator in step after rotation or other configuration changes.
        if (drawerToggle != null)
            drawerToggle.onConfigurationChanged(newConfig);
    }

    /* Event handlers */
    @Override
    public void onClick(final View view) {
        // Entry ids are compared with the host's current selection. For example, tapping
        // nav_job_centers while on the job center screen only closes the drawer.
        if (callbacks.getCurrentNavSelection() == view.getId())
            drawerLayout.closeDrawers();
        else {
            final int id = view.getId();
            // Login, about and feedback open dialog fragments over the current screen and leave
            // the drawer open. Every other entry closes the drawers and starts its activity.
            if (id == R.id.nav_login) {
                LoginFragment.newInstance().show(getActivity().getSupportFragmentManager(), LoginFragment.class.getSimpleName());
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_login", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_dashboard) {
                drawerLayout.closeDrawers();
                final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                startActivity(intent);
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_home", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_job_search) {
                drawerLayout.closeDrawers();
                final Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
                startActivity(intent);
                // This entry sends the label dashboard_click_jobsearch, not a menu_click_ label.
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "dashboard_click_jobsearch", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_favorite_jobs) {
                drawerLayout.closeDrawers();
                final Intent intent = new Intent(getActivity(), JobFavoriteListActivity.class);
                startActivity(intent);
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_job_favorites", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_job_centers) {
                drawerLayout.closeDrawers();
                final Intent intent = new Intent(getActivity(), JobCenterListActivity.class);
                startActivity(intent);
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_job_centers", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_settings) {
                drawerLayout.closeDrawers();
                final Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_settings", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_about) {
                AboutFragment.newInstance().show(getActivity().getSupportFragmentManager(), AboutFragment.class.getSimpleName());
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_about", null, getClass().getSimpleName());
            }
            else if (id == R.id.nav_feedback) {
                FeedbackFragment.newInstance().show(getActivity().getSupportFragmentManager(), FeedbackFragment.class.getSimpleName());
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "menu_click_feedback", null, getClass().getSimpleName());
            }
        }
    }

    @Override
    public void closeDrawer() {
        // Both drawer methods act on the start-edge drawer of the layout found in
        // onActivityCreated.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean isOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private void setupViews() {
        // The login entry is hidden when the app's hidden property contains nav_login as a
        // substring. It is still added to navItems below, so it keeps its listener.
        if (MSWorksApplication.properties.getProperty("hidden") != null && MSWorksApplication.properties.getProperty("hidden").contains("nav_login"))
            binding.navLogin.setVisibility(View.GONE);
        // Cleared first because onCreateView runs again with a new binding whenever the view is
        // rebuilt. Without the clear, stale views from an old binding would pile up in the list.
        navItems.clear();
        navItems.add(binding.navLogin);
        navItems.add(binding.navDashboard);
        navItems.add(binding.navJobSearch);
        navItems.add(binding.navFavoriteJobs);
        navItems.add(binding.navJobCenters);
        navItems.add(binding.navSettings);
        navItems.add(binding.navAbout);
        navItems.add(binding.navFeedback);

        for (final TextView view : navItems)
            view.setOnClickListener(this);

        // Highlight the selected item
        for (final TextView view : navItems) {
            // Relies on callbacks already being set by onAttach, which runs before onCreateView.
            // Only the matching entry gets the highlight color from the current theme.
            if (view.getId() == callbacks.getCurrentNavSelection())
                view.setBackgroundColor(getResources().getColor(R.color.medium_blue, getContext().getTheme()));
        }
    }

    /* Nested classes */
    public interface NavDrawerCallbacks {
        /**
         * Returns the view id of the drawer entry for the screen now shown. onClick and setupViews
         * compare it against each entry's id.
         */
        int getCurrentNavSelection();
    }
}
