/*
 * Signs in with an employer account and builds the dashboard from the intent the login starts. The
 * expected figures are computed in the test from the server's own search results at location 601:
 * openings whose status is OPEN, job invitations whose result is UN_RESULTED or PENDING, and the
 * totalCount of pending applicants. The test compares these three numbers with the dashboard's
 * count views. It then clicks each count and checks which activity it starts.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static edu.dorledex.nsparc.mdes.Backend.text;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity;
import edu.dorledex.nsparc.mdes.ui.activities.MyOpeningsActivity;
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity;

/** The employer dashboard shows the counts the server computes at the employer's location; each count opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DashboardAuthFragmentTest {

    @Test
    public void employerDashboardShowsServerCountsAndOpensTheirScreens() {
        // signIn returns the login activity, whose next started intent should be the dashboard.
        Activity login = Backend.signIn("acmeviewer", "Viewer2026");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();

        int open = 0;
        for (JsonElement job : results(Backend.postAsApp("jobopening/search.json", "{\"searchType\":\"USERNAME_ALL\",\"username\":\"acmeviewer\",\"locationId\":601}"))) {
            // Only openings with status OPEN add to the job stats figure.
            open += "OPEN".equals(job.getAsJsonObject().get("jobOrderStatus").getAsString()) ? 1 : 0;
        }
        int vites = 0;
        for (JsonElement vite : results(Backend.postAsApp("jobvite/search.json", "{\"searchType\":\"BY_ALL_PARAMETERS\",\"employerId\":\"acmeviewer\",\"locationId\":601}"))) {
            // String.matches must match the whole result, so only exactly UN_RESULTED or PENDING
            // add one.
            vites += vite.getAsJsonObject().get("result").getAsString().matches("UN_RESULTED|PENDING") ? 1 : 0;
        }
        // Pending applicants are counted by the server itself, so its totalCount is used rather
        // than a list length.
        String pending = JsonParser.parseString(Backend.postAsApp("applicant/search.json",
                "{\"searchType\":\"BY_PARAMETERS\",\"employerId\":\"acmeviewer\",\"status\":\"PENDING\",\"locationId\":601}"))
                .getAsJsonObject().getAsJsonObject("results").get("totalCount").getAsString();
        // The counts become strings so they compare directly with the text in the count views.
        String openCount = String.valueOf(open), viteCount = String.valueOf(vites);
        Backend.waitFor(() -> openCount.equals(text(dashboard, R.id.job_stats_count))
                && viteCount.equals(text(dashboard, R.id.job_vite_count)) && pending.equals(text(dashboard, R.id.pending_applications_count)));
        assertTrue(Backend.visibleText(dashboard).contains("Spring Hiring Expo"));

        // Each click consumes the next started intent, so every check must follow its own click.
        assertEquals(MyOpeningsActivity.class.getName(), opened(dashboard, R.id.job_stats_count));
        assertEquals(JobViteActivity.class.getName(), opened(dashboard, R.id.job_vite_count));
        assertEquals(ViewApplicantActivity.class.getName(), opened(dashboard, R.id.pending_applications_count));
    }

    /**
     * Pulls resultsList out of the results object of a search answer.
     */
    private static Iterable<JsonElement> results(String answer) {
        JsonObject results = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("results");
        return results.getAsJsonArray("resultsList");
    }

    /**
     * Clicks the view and returns the class name of the activity that the click started.
     */
    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
