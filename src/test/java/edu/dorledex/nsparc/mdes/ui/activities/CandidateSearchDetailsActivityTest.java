/*
 * Creates a new job seeker, then opens candidate search as the employer and checks that this
 * seeker is the first row. From the seeker's details it lists open openings, invites the seeker to
 * #7001 and confirms. It then checks the jobvite on the server and in the details' jobvites list.
 * invited() queries the server, and rowWith() finds a row on screen by its visible text.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static edu.dorledex.nsparc.mdes.Backend.frame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** From a candidate's details the employer invites the candidate to an open opening; the jobvite is on the server and listed. */
@RunWith(RobolectricTestRunner.class)
public class CandidateSearchDetailsActivityTest {

    @Test
    public void inviteCandidateToOpenOpening() throws Exception {
        String seeker = EmployerDrawer.newJobSeeker("Ivy", "Invite");
        // Signing in makes the new job seeker the most recently seen candidate, first in the list.
        String id = EmployerDrawer.post("participantprofile/retrieve.json", "\"" + seeker + "\"", seeker, "Test2026x")
                .getAsJsonObject("model").get("id").getAsString();

        CandidateSearchActivity search = EmployerDrawer.open("acmeadmin", "Employer2026", R.id.nav_candidate_search, CandidateSearchActivity.class);
        RecyclerView list = search.findViewById(R.id.rv_applicants);
        // frame() runs inside the poll because rows are only laid out once the looper has done a
        // frame.
        Backend.waitFor(() -> {
            frame();
            return list.getChildCount() > 0;
        });
        assertEquals(id, ((TextView) list.getChildAt(0).findViewById(R.id.tv_id)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rv_item).performClick();
        CandidateSearchDetailsActivity details = Robolectric.buildActivity(CandidateSearchDetailsActivity.class,
                EmployerDrawer.next(search)).setup().get();
        frame();

        details.findViewById(R.id.btn_job_vites).performClick();
        Backend.waitFor(() -> {
            frame();
            return Backend.visibleText(details).contains("Machine Operator (#7001)");
        });
        // While the openings list is showing, the jobvites summary text stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.tv_job_vites).getVisibility());
        rowWith(details.findViewById(R.id.rv_job_openings), "Machine Operator (#7001)").performClick();
        frame();
        // The confirm text must name both this candidate's id and the job.
        assertTrue(Backend.visibleText(details).contains("Invite candidate #" + id + " to apply for job #7001"));

        // The count is taken before the click, so the wait looks for a new toast and not an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        details.findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("The invitation was sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(invited(id, "7001"));
        frame();
        // After a successful invite, the screen's title returns to the candidate details.
        assertEquals("Candidate Details", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());

        details.findViewById(R.id.btn_job_vites).performClick();
        Backend.waitFor(() -> {
            frame();
            return ((TextView) details.findViewById(R.id.tv_job_vites)).getText().toString().contains("Machine Operator (#7001)");
        });
        // A second copy of the opening's name after the first entry would mean the jobvite is
        // listed twice.
        assertFalse(Backend.visibleText(details).contains("Machine Operator (#7001) \n\nMachine"));
    }

    /** Whether the server holds a jobvite of the candidate for the opening. */
    private static boolean invited(String participantId, String jobId) throws Exception {
        // Only the first result is checked: true when its result is UN_RESULTED. An empty list
        // gives false.
        for (JsonElement v : EmployerDrawer.post("jobvite/search.json", "{\"searchType\":\"BY_ALL_PARAMETERS\",\"participantId\":\"" + participantId
                + "\",\"jobId\":\"" + jobId + "\"}", "acmeadmin", "Employer2026").getAsJsonObject("results").getAsJsonArray("resultsList")) {
            return "UN_RESULTED".equals(v.getAsJsonObject().get("result").getAsString());
        }
        return false;
    }

    /**
     * Checks only the rows currently laid out, and throws when none of them shows the text.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Backend.visibleText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
