/*
 * Exercises the employer's jobvite screen against the server. The test creates a new job seeker
 * and a jobvite for job 7001 at location 601, opens the screen from the employer drawer, and
 * matches the list count to vites(), which posts the same search the app makes. It then filters by
 * job and Pending status, opens the newest row, and toggles Revoke and Resubmit, checking the
 * server's result through result() after each tap. shown() counts adapter items only while the
 * list is visible, so a hidden or unbound list counts as zero.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static edu.dorledex.nsparc.mdes.Backend.text;
import static edu.dorledex.nsparc.mdes.Backend.frame;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The employer's jobvites, searched by job and status as the server answers; revoke and resubmit change the server's result. */
@RunWith(RobolectricTestRunner.class)
public class JobViteActivityTest {

    @Test
    public void listSearchDetailsRevokeAndResubmit() throws Exception {
        String seeker = EmployerDrawer.newJobSeeker("Vita", "Revoke");
        // Jobvites are keyed by the participant id, which is read from the seeker's own profile
        // fetched with the seeker's credentials, not taken from the username.
        String id = EmployerDrawer.post("participantprofile/retrieve.json", "\"" + seeker + "\"", seeker, "Test2026x")
                .getAsJsonObject("model").get("id").getAsString();
        EmployerDrawer.post("jobvite/create.json", "{\"employerUsername\":\"acmeadmin\",\"participantId\":\"" + id
                + "\",\"jobOrderId\":\"7001\",\"locationId\":601}", "acmeadmin", "Employer2026");

        JobViteActivity screen = EmployerDrawer.open("acmeadmin", "Employer2026", R.id.nav_job_vite, JobViteActivity.class);
        // The expected count is asked after the jobvite above was created, so the screen and the
        // server both include it.
        int all = vites("").size();
        Backend.waitFor(() -> shown(screen) == all);

        screen.findViewById(R.id.action_settings).performClick();
        // frame() lets the filter panel appear before its fields are filled; save then applies the
        // job id and status.
        frame();
        ((TextView) screen.findViewById(R.id.et_search_job_id)).setText("7001");
        ((TextView) screen.findViewById(R.id.actv_status)).setText("Pending");
        screen.findViewById(R.id.save).performClick();
        // The extra members are spliced in before searchType and end with a comma, giving a body
        // such as
        // {"jobId":"7001","result":"PENDING","searchType":"BY_ALL_PARAMETERS","locationId":601}.
        List<String> pending = vites("\"jobId\":\"7001\",\"result\":\"PENDING\",");
        assertTrue(pending.contains(id));
        Backend.waitFor(() -> shown(screen) == pending.size());
        // The newest jobvite, made above, comes first.
        RecyclerView list = screen.findViewById(R.id.rv_job_vites);
        // The first row's tv_score view shows the participant id, so this checks that the row on
        // top is the jobvite made above.
        assertEquals(id, ((TextView) list.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        list.getChildAt(0).performClick();
        frame();
        assertEquals("Pending", text(screen, R.id.tv_status_value));
        assertEquals("Revoke", text(screen, R.id.btn_resume));
        screen.findViewById(R.id.btn_resume).performClick();
        // The label turns to Resubmit only once the revoke call has landed, so the server is read
        // after that wait and shows REVOKED_BY_EMPLOYER.
        Backend.waitFor(() -> "Resubmit".equals(text(screen, R.id.btn_resume)));
        assertEquals("REVOKED_BY_EMPLOYER", result(id));
        assertEquals("Revoked", text(screen, R.id.tv_status_value));
        screen.findViewById(R.id.btn_resume).performClick();
        Backend.waitFor(() -> "Revoke".equals(text(screen, R.id.btn_resume)));
        // Resubmitting returns the server's result to UN_RESULTED, and the button offers Revoke
        // again.
        assertEquals("UN_RESULTED", result(id));
    }

    /** The participant ids of the server's answer to the app's search at location 601 (extra: more fields). */
    private static List<String> vites(String extra) throws Exception {
        List<String> ids = new ArrayList<>();
        for (JsonElement v : EmployerDrawer.post("jobvite/search.json", "{" + extra + "\"searchType\":\"BY_ALL_PARAMETERS\",\"locationId\":601}",
                "acmeadmin", "Employer2026").getAsJsonObject("results").getAsJsonArray("resultsList")) {
            ids.add(v.getAsJsonObject().get("participantId").getAsString());
        }
        return ids;
    }

    private static String result(String participantId) throws Exception {
        // The seeker is new and has one jobvite, so the first entry of the search by participant
        // is the one made in the test.
        JsonObject v = EmployerDrawer.post("jobvite/search.json", "{\"searchType\":\"BY_ALL_PARAMETERS\",\"participantId\":\"" + participantId + "\"}",
                "acmeadmin", "Employer2026").getAsJsonObject("results").getAsJsonArray("resultsList").get(0).getAsJsonObject();
        return v.get("result").getAsString();
    }

    /** How many jobvites the list shows. */
    private static int shown(JobViteActivity screen) {
        frame();
        RecyclerView list = screen.findViewById(R.id.rv_job_vites);
        // A missing list, a hidden one or one without an adapter counts as zero rows.
        return list == null || list.getVisibility() != android.view.View.VISIBLE || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
