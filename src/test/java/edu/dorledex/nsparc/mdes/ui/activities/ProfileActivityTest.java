/*
 * openProfile signs in, builds the dashboard from the intent the login started, presses the
 * profile button, and builds the profile screen from the intent that starts. It returns the
 * controller so callers can pause and resume the screen. The first test checks the title and waits
 * for a documents label computed from the server's own document list for the user. It then checks
 * that a set of expected field values appears on the screen. The second test stores a token with
 * an expiry of 1 and unknown credentials before opening the profile, and the same documents label
 * must still appear.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

/** A signed-in job seeker opens the profile from the dashboard and sees what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** Signs in, presses the dashboard's profile button and opens the profile screen it starts. */
    public static ActivityController<ProfileActivity> openProfile(String user, String pass) {
        // Shared helper: the edit tests call it to reach a fresh user's profile.
        LoginActivity login = Backend.signIn(user, pass);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        dashboard.findViewById(R.id.btn_profile).performClick();
        Intent profileIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        // setup() runs the lifecycle through resume; callers use get() for the activity, or keep
        // the controller to pause and resume it.
        return Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup();
    }

    @Test
    public void dashboardProfileButtonShowsServerProfile() throws Exception {
        ProfileActivity profile = openProfile("mwalker", "Walker2026").get();
        assertEquals(profile.getString(R.string.title_activity_profile), profile.getSupportActionBar().getTitle().toString());
        // Queries the server directly with the user's own credentials to count the user's
        // documents.
        int documents = JsonParser.parseString(Backend.post("mobiledocument/search.json",
                "{\"searchType\":\"BY_PARTICIPANT\",\"username\":\"mwalker\"}", "mwalker", "Walker2026")).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonArray("resultsList").size();
        // The expected label is 21 minus the document count, then the resource text; for example,
        // 3 documents gives "18 " followed by that text.
        String count = (21 - documents) + " " + profile.getString(R.string.documents_available);
        // The profile loads asynchronously, so the label is polled for.
        Backend.waitFor(() -> Backend.visibleText(profile).contains(count));
        String screen = Backend.visibleText(profile);
        for (String shown : new String[] {"Morgan", "Walker", "United States citizen", "01-01-1985", "Associate degree",
                "22 Hardy St, Apt 4, Hattiesburg, Mississippi 39401", "(601) 555-0102", "morgan.walker@mail.example",
                "Truck Driver at Delta Freight", "01-01-2013 to present"}) {
            // The message pairs the missing value with the whole screen text.
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
    }

    @Test
    public void expiredSessionIsRenewedAndTheProfileStillLoads() throws Exception {
        LoginActivity login = Backend.signIn("mwalker", "Walker2026");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The session has run out: its expiry has passed and the server no longer knows its header.
        UserToken expired = new UserToken();
        expired.setTokenName("expired");
        expired.setTokenPass("expired");
        // An expiry of 1 lies long in the past, so the stored session counts as expired.
        expired.setExpires(1L);
        // The stored token is replaced after sign-in and before the profile opens, so the profile
        // screen starts from the expired session.
        AuthUtil.setAuthToken(dashboard, expired);
        dashboard.findViewById(R.id.btn_profile).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The count comes from the real credentials, not from the app's stored token.
        int documents = JsonParser.parseString(Backend.post("mobiledocument/search.json",
                "{\"searchType\":\"BY_PARTICIPANT\",\"username\":\"mwalker\"}", "mwalker", "Walker2026")).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonArray("resultsList").size();
        String count = (21 - documents) + " " + profile.getString(R.string.documents_available);
        // The label appears only if the profile loads despite the expired token.
        Backend.waitFor(() -> Backend.visibleText(profile).contains(count));
    }
}
