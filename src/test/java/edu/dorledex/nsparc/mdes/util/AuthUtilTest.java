/*
 * Each test starts signed in, because setUp stores a local user token and then logs in with a
 * server token. The tests then check what login kept and what logout reset, and read which screen
 * logout opened from Robolectric's record of activities started on the application.
 */
package edu.dorledex.nsparc.mdes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed-in state as AuthUtil keeps it: login stores the Basic header built from the server's
 * token; logout drops it, resets the per-user job data and opens the screen for the role. A plain
 * Application stands in for MSWorksApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthUtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This token supplies the user name that login keeps, since the server token below sets
        // only the credential pair and the expiry.
        AuthUtil.setUserToken(app, new UserToken("jdoe", "secret"));
        UserToken serverToken = new UserToken();
        serverToken.setTokenName("a");
        serverToken.setTokenPass("b");
        serverToken.setExpires(1234L);
        AuthUtil.login(app, serverToken);
    }

    @Test
    public void loginStoresTheBasicHeaderAndTheServerExpiry() {
        assertTrue(AuthUtil.isAuthenticated(app));
        // Base64 of "a:b" is "YTpi", so the header is "Basic " followed by tokenName, a colon and
        // tokenPass.
        assertEquals("Basic YTpi", AuthUtil.getAuthToken(app));
        assertEquals("jdoe", AuthUtil.getUserToken(app).getUsername());
        // The expiry comes from the server token. 1234 ms after the epoch is long past, yet the
        // first assertion still expects the user to count as authenticated.
        assertEquals(1234L, AuthUtil.getUserToken(app).getExpires());
    }

    @Test
    public void participantLogoutClearsTheTokenAndJobGapsButKeepsFavorites() throws Exception {
        // Borrows the shared ORMLite helper, and the releaseHelper call at the end gives this
        // reference back.
        Dao<Job, Long> jobDao = OpenHelperManager.getHelper(app, DatabaseHelper.class).getJobDao();
        Job job = new Job();
        job.setJobSourceId("1");
        job.setFavorite(true);
        job.setEduGapMsg("Needs a diploma");
        jobDao.create(job);

        // No role was set, so this call takes the participant path.
        AuthUtil.logout(app);

        assertFalse(AuthUtil.isAuthenticated(app));
        Job stored = jobDao.queryForId(job.getId());
        assertNull(stored.getEduGapMsg());
        assertTrue(stored.isFavorite());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        OpenHelperManager.releaseHelper();
    }

    @Test
    public void employerLogoutOpensLogin() {
        // With the employer role set, logout opens the login screen instead of the dashboard.
        AuthUtil.setRoleIsEmployer(app, true);

        AuthUtil.logout(app);

        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
