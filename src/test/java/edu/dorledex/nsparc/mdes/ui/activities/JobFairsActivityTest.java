/*
 * Checks that both job fair screens list the same upcoming fairs the server reports. From the
 * anonymous dashboard, the drawer's job fair item starts JobFairsListActivity; after sign-in, the
 * participant drawer's item starts JobFairsActivity. Each screen goes through
 * assertShowsUpcomingFairs, which asks the server for its future fairs directly and looks for each
 * fair's name, location, city and date in the screen's visible text. The anonymous half runs
 * first, so it runs before any session exists.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

/** The upcoming job fairs, from the anonymous drawer and from the signed-in job seeker's drawer. */
@RunWith(RobolectricTestRunner.class)
public class JobFairsActivityTest {

    @Test
    public void upcomingFairsShowAnonymousAndSignedIn() throws Exception {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.nav_job_fair).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(JobFairsListActivity.class.getName(), next.getComponent().getClassName());
        assertShowsUpcomingFairs(Robolectric.buildActivity(JobFairsListActivity.class, next).setup().get());

        // Signing in before building the second dashboard gives it the participant drawer, whose
        // job fair item has its own id and opens a different activity.
        Backend.signIn("jseeker", "Seeker2026");
        DashboardActivity signedIn = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        signedIn.findViewById(R.id.participant_nav_job_fair).performClick();
        next = shadowOf(signedIn).getNextStartedActivity();
        assertEquals(JobFairsActivity.class.getName(), next.getComponent().getClassName());
        assertShowsUpcomingFairs(Robolectric.buildActivity(JobFairsActivity.class, next).setup().get());
    }

    private static void assertShowsUpcomingFairs(Activity screen) throws Exception {
        JsonObject answer = Backend.post("jobfair/search.json", "{\"searchType\":\"LIST_ALL_FUTURE\"}");
        // The known fair appearing marks the screen's own load as landed; the text is read only
        // after that, because reading it earlier would compare against an empty list.
        Backend.waitFor(() -> Backend.visibleText(screen).contains("Spring Hiring Expo"));
        String text = Backend.visibleText(screen);
        for (JsonElement e : answer.getAsJsonObject("results").getAsJsonArray("resultsList")) {
            JsonObject fair = e.getAsJsonObject();
            // The date is formatted with the app's own formatter from the server's millisecond
            // timestamp, so the comparison follows whatever date format the screen uses.
            for (String shown : new String[] {fair.get("fairName").getAsString(), fair.get("locationName").getAsString(),
                    fair.get("locationCity").getAsString(), SystemUtil.formatDateWithDateMonthWithYear(fair.get("dateFair").getAsLong())}) {
                assertTrue(shown + " in\n" + text, text.contains(shown));
            }
        }
        // The test expects the named fair to be outside the future-only answer, so the check fails
        // if the screen shows it.
        assertFalse(text, text.contains("Winter Job Fair"));
    }
}
