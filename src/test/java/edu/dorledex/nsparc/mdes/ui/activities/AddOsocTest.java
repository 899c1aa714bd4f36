/*
 * Seeds a new job seeker on the backend with direct POSTs: a profile, one experience and a
 * referral to job 7001. It then signs in through the login screen and walks from the dashboard to
 * the referral list, the job detail, the experience-gap card and the profile editor. Each screen
 * is built from the intent the previous one started. It ends by polling the server until the
 * seeker's experiences include the job's occupation code.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** A job's experience-gap card adds the job's occupation code to an experience; its title comes from the local osoc table. */
@RunWith(RobolectricTestRunner.class)
public class AddOsocTest {

    @Test
    public void gapCardAddsJobsOccupationToExperience() throws Exception {
        // The account comes from ProfileEditActivityTest's helper. The seeding calls below post as
        // that user with its password.
        String user = ProfileEditActivityTest.newSeeker("osoc");
        Backend.post("participantprofile/update.json", "{\"citizenshipStatus\":\"UNITED_STATES_CITIZEN\",\"checkVetRep\":false,"
                + "\"highestGrade\":\"HIGH_SCHOOL_DIPLOMA\",\"haveDriversLicense\":false,\"lineOne\":\"1 Main St\",\"city\":\"Jackson\","
                + "\"state\":\"MISSISSIPPI\",\"zipcode\":\"39201\",\"canContactBySms\":false,\"canContactByEmail\":false}", user, "Pass2026x");
        // The experience starts with an occupation code other than the one the test later expects,
        // so that code's arrival on the server at the end can only come from the gap card.
        Backend.post("participantexperience/create.json", "{\"jobTitle\":\"Stocker\",\"employerName\":\"Delta Freight\","
                + "\"startDate\":\"1420070400000\",\"stopDate\":\"1546300800000\",\"osocs\":[\"537062\"]}", user, "Pass2026x");
        // This referral is what puts a row on the referral list the test opens later.
        Backend.post("jobreferral/create.json", "{\"jobSourceId\":\"7001\",\"participantInitials\":\"CO\"}", user, "Pass2026x");

        LoginActivity login = Backend.signIn(user, "Pass2026x");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        dashboard.findViewById(R.id.nav_job_referral).performClick();
        ReferralSearchListActivity list = Robolectric.buildActivity(ReferralSearchListActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Rows appear only after a background call posts back, which waitFor lets land by idling
        // the main looper.
        Backend.waitFor(() -> ((RecyclerView) list.findViewById(R.id.referral_recycler_view)).getChildCount() > 0);
        ((RecyclerView) list.findViewById(R.id.referral_recycler_view)).getChildAt(0).performClick();
        JobDetailActivity job = Robolectric.buildActivity(JobDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The view is null-checked because it may not exist until the job details have loaded.
        Backend.waitFor(() -> job.findViewById(R.id.overall_percentage) != null && job.findViewById(R.id.overall_percentage).isShown());
        job.findViewById(R.id.overall_percentage).performClick();
        Backend.waitFor(() -> job.findViewById(R.id.update_exp) != null && job.findViewById(R.id.update_exp).isShown());
        job.findViewById(R.id.update_exp).performClick();
        Intent next = shadowOf(job).getNextStartedActivity();
        // The gap card's intent carries the job's occupation code as the "osoc" extra.
        assertEquals("514041", next.getStringExtra("osoc"));

        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, next).setup().get();
        // The code's title is looked up in the local osoc table and shown in add_osoc_info.
        assertTrue(((TextView) edit.findViewById(R.id.add_osoc_info)).getText().toString().contains("Machinists"));
        RecyclerView cards = edit.findViewById(R.id.carddemo_recyclerview);
        Backend.waitFor(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).findViewById(R.id.header_button).performClick();
        // The experience is saved in the background, so the test polls the server's search for the
        // code, within waitFor's 30-second limit.
        Backend.waitFor(() -> {
            try {
                return Backend.post("participantexperience/search.json", "{}", user, "Pass2026x").contains("\"514041\"");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
