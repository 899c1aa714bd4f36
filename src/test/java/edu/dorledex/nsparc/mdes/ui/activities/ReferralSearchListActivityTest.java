/*
 * Signs in, opens referral history from the drawer, and fetches the same user's referrals from the
 * server, mapping each job title to its jobSourceId. It waits until every one of those titles is
 * visible in the list. Then it clicks the first row and checks that the detail intent's
 * "extraSourceId" maps back to a title contained in that row's title.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The drawer's referral history lists the server's applications of the user; a row opens the job. */
@RunWith(RobolectricTestRunner.class)
public class ReferralSearchListActivityTest {

    @Test
    public void drawerReferralHistoryListsServerApplicationsAndRowOpensJob() throws Exception {
        LoginActivity login = Backend.signIn("jseeker", "Seeker2026");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        dashboard.findViewById(R.id.nav_job_referral).performClick();
        ReferralSearchListActivity list = Robolectric.buildActivity(ReferralSearchListActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();

        // If titles repeat, the later entry's source id replaces the earlier one.
        Map<String, String> sourceIdByTitle = new HashMap<>();
        for (JsonElement e : JsonParser.parseString(Backend.post("jobreferral/search.json", "{\"username\":\"jseeker\"}",
                "jseeker", "Seeker2026")).getAsJsonObject().getAsJsonObject("results").getAsJsonArray("resultsList")) {
            sourceIdByTitle.put(e.getAsJsonObject().get("jobTitle").getAsString(), e.getAsJsonObject().get("jobSourceId").getAsString());
        }
        // The list loads asynchronously, so the check that every server title is on screen is
        // polled.
        Backend.waitFor(() -> sourceIdByTitle.keySet().stream().allMatch(Backend.visibleText(list)::contains));

        RecyclerView rows = list.findViewById(R.id.referral_recycler_view);
        // The first laid-out row; this needs at least one referral on the server.
        android.view.View row = rows.getChildAt(0);
        String title = ((TextView) row.findViewById(R.id.job_title)).getText().toString();
        row.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the job by its source id in the "extraSourceId" extra.
        String sourceId = detail.getStringExtra("extraSourceId");
        // Finds the title mapped to that source id and requires the row's title to contain it;
        // get() throws if the id is not in the server's list.
        assertTrue(title + " opened " + sourceId, title.contains(sourceIdByTitle.entrySet().stream()
                .filter(t -> t.getValue().equals(sourceId)).findFirst().get().getKey()));
    }
}
