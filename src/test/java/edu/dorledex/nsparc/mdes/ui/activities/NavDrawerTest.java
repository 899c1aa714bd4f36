/*
 * Clicks drawer items on the dashboard and checks which screen each one starts. The items and
 * screens arrays run in parallel: index i of one pairs with index i of the other. In the anonymous
 * test the about and feedback items show dialog fragments instead, which are found by tag once
 * pending transactions have run. The signed-in test also checks that the signed-in drawer fragment
 * is used. It then logs out through the confirmation dialog and checks that the dashboard
 * restarts, the user is no longer authenticated and the stored profile JSON is gone.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

/** Every drawer item opens its screen, anonymous and signed in; log out returns to the anonymous dashboard. */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest {

    @Test
    public void anonymousDrawerItemsOpenTheirScreens() {
        // There is no sign-in here; the app is only pointed at the backend, so the drawer shows
        // its anonymous items.
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // This array must keep the same length and order as screens below.
        int[] items = {R.id.nav_job_search, R.id.nav_favorite_jobs, R.id.nav_job_centers, R.id.nav_login, R.id.nav_job_fair};
        Class<?>[] screens = {JobSearchListActivity.class, JobFavoriteListActivity.class, JobCenterListActivity.class,
                LoginActivity.class, JobFairsListActivity.class};
        for (int i = 0; i < items.length; i++) {
            dashboard.findViewById(items[i]).performClick();
            // Compares the class that the started intent targets with the screen at the same
            // index.
            assertEquals(screens[i].getName(), Jobs.target(Jobs.next(dashboard)));
        }
        dashboard.findViewById(R.id.nav_about).performClick();
        dashboard.findViewById(R.id.nav_feedback).performClick();
        // Both clicks queue fragment transactions; running them now makes the two fragments
        // findable by tag.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("AboutFragment") instanceof DialogFragment);
        // The feedback fragment is only checked for presence, not for its type.
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentByTag("FeedbackFragment"));
    }

    @Test
    public void signedInDrawerOpensScreensAndLogOutClearsTheSession() {
        Backend.signIn("jseeker", "Seeker2026");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // After sign-in the drawer container holds the signed-in variant of the drawer fragment.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_container) instanceof NavDrawerAuthFragment);
        // The signed-in item set differs: it adds profile and referral history and uses a separate
        // job fair item.
        int[] items = {R.id.nav_user, R.id.nav_job_search, R.id.nav_job_referral, R.id.nav_favorite_jobs,
                R.id.nav_job_centers, R.id.participant_nav_job_fair};
        Class<?>[] screens = {ProfileActivity.class, JobSearchListActivity.class, ReferralSearchListActivity.class,
                JobFavoriteListActivity.class, JobCenterListActivity.class, JobFairsActivity.class};
        for (int i = 0; i < items.length; i++) {
            dashboard.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), Jobs.target(Jobs.next(dashboard)));
        }

        dashboard.findViewById(R.id.nav_logout).performClick();
        // The logout click shows a confirmation dialog; the shadow returns the most recently shown
        // one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();

        // Confirming restarts the dashboard.
        assertEquals(DashboardActivity.class.getName(), Jobs.target(Jobs.next(dashboard)));
        assertFalse(AuthUtil.isAuthenticated(dashboard));
        // The saved profile under the "profileJson" key is removed from the default preferences.
        assertNull(PreferenceManager.getDefaultSharedPreferences(dashboard).getString("profileJson", null));
    }
}
