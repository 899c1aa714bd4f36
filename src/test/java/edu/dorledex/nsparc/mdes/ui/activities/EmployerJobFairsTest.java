/*
 * Signs in as an employer viewer, follows the intent the sign-in started into the dashboard, taps
 * the job-fair drawer item and checks that it starts JobFairsActivity. It then asks the server
 * directly for all future fairs and waits until each fair's name appears on the screen. The screen
 * is therefore compared with whatever the server holds at run time, not with fixed text.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** An employer opens job fairs from the drawer and sees the server's future fairs. */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobFairsTest {

    @Test
    public void employerSeesFutureJobFairsFromTheDrawer() {
        // The dashboard is built from the intent the sign-in step started, so it opens with that
        // session as it would after a real login.
        Intent next = shadowOf(Backend.signIn("acmeviewer", "Viewer2026")).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.nav_job_fair).performClick();
        Intent fairsIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(JobFairsActivity.class.getName(), fairsIntent.getComponent().getClassName());
        JobFairsActivity fairs = Robolectric.buildActivity(JobFairsActivity.class, fairsIntent).setup().get();

        // Counts the fairs so that an empty server list fails the final assertion instead of
        // passing with nothing checked.
        int shown = 0;
        for (JsonElement fair : JsonParser.parseString(Backend.postAsApp("jobfair/search.json", "{\"searchType\":\"LIST_ALL_FUTURE\"}"))
                .getAsJsonObject().getAsJsonObject("results").getAsJsonArray("resultsList")) {
            String name = fair.getAsJsonObject().get("fairName").getAsString();
            shown++;
            // Polls, since the list may fill after setup returns; a name that never shows fails
            // inside waitFor.
            Backend.waitFor(() -> Backend.visibleText(fairs).contains(name));
        }
        assertTrue(shown > 0);
    }
}
