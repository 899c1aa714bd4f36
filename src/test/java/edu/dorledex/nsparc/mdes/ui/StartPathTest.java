package edu.dorledex.nsparc.mdes.ui;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.versioncheck.AppPreferences;

import static org.junit.Assert.assertTrue;

/** An anonymous start opens the dashboard with the anonymous dashboard and drawer in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class StartPathTest {
    @Test
    public void anonymousDashboardShowsItsFragments() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app);
        MSWorksApplication.gson = new Gson();
        MSWorksApplication.context = app;
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        DashboardActivity activity = controller.setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof DashboardFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_container) instanceof NavDrawerAnonFragment);
    }
}
