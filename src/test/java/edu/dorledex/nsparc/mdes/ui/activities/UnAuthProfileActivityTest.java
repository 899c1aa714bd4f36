/*
 * Creates a fresh job through Jobs, opens its details as an anonymous user, and follows the
 * employer name to the public employer profile. The test checks that the profile's open-jobs list
 * has as many rows as the server's public search counts for that employer. It also checks that the
 * logo has loaded as a bitmap. Tapping the first job must open participant job details whose title
 * is on screen.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** From a job, the employer's public profile with its logo and open jobs; a job opens its details. */
@RunWith(RobolectricTestRunner.class)
public class UnAuthProfileActivityTest {

    @Test
    public void employerNameOpensCompanyCardLogoAndOpenJobs() throws Exception {
        // The nanoTime word makes the job title unique to this run; openDetails is given both that
        // word and the new job's id.
        String word = "Profilejob" + System.nanoTime();
        String id = Jobs.openJob(word + " Machinist", ",\"otherLocationCity\":\"Jackson\",\"otherLocationZipcode\":\"39201\"");
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        JobDetailActivity detail = Jobs.openDetails(word, id);
        detail.findViewById(R.id.job_employer_name).performClick();
        Intent open = Jobs.next(detail);
        assertEquals(UnAuthProfileActivity.class.getName(), Jobs.target(open));

        UnAuthProfileActivity profile = Robolectric.buildActivity(UnAuthProfileActivity.class, open).setup().get();
        // The expected row count is the totalCount of the server's public search for employer 501,
        // asking up to 50 per page.
        int openJobs = Jobs.post("jobPublic/search.json", "{\"searchType\":\"BY_IDS\",\"employerId\":501,\"page\":1,\"maxPerPage\":50}", null)
                .getAsJsonObject("results").get("totalCount").getAsInt();
        RecyclerView jobs = profile.findViewById(R.id.rv_open_jobs);
        // The adapter is checked for null first, since it is tested before the profile's list is
        // filled.
        Backend.waitFor(() -> Backend.visibleText(profile).contains("precision parts")
                && jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == openJobs);
        // The logo counts as loaded once the ImageView holds a BitmapDrawable.
        Backend.waitFor(() -> ((ImageView) profile.findViewById(R.id.logo)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // A RecyclerView has no child views until it is measured and laid out, so this gives
        // getChildAt(0) a row to click.
        jobs.measure(0, 0);
        jobs.layout(0, 0, 480, 4000);
        jobs.getChildAt(0).findViewById(R.id.list_item).performClick();
        Intent job = Jobs.next(profile);
        assertEquals(ParticipantJobDetailActivity.class.getName(), Jobs.target(job));
        // The participant details activity is held as JobDetailActivity, whose getJob supplies the
        // title to look for.
        JobDetailActivity jobDetail = Robolectric.buildActivity(ParticipantJobDetailActivity.class, job).setup().get();
        assertNotNull(jobDetail.getJob());
        assertTrue(Backend.visibleText(jobDetail).contains(jobDetail.getJob().getJobTitle()));
    }
}
