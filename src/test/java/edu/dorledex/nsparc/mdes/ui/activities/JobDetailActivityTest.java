/*
 * Tests the job details screen. The first test creates its own opening through Jobs.openJob, opens
 * it through Jobs.openDetails and checks the shown values, the share chooser and that the
 * single-job map places a marker at the job's coordinates. The other tests sign in seeded seekers
 * to apply with initials, to see a blocked job's fix-it sections, and to compare the gap scores on
 * screen with the server's. find searches nested fragment managers for the map fragment.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.Job;

/** A job's details from its search row, with share and the single-job map. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

    @Test
    public void detailsShowJobAndOpeningThenShareAndMap() throws Exception {
        // nanoTime makes the word unique, so the search for it finds only the opening made here.
        String word = "Detailjob" + System.nanoTime();
        // The extra fields begin with a comma so they can follow other fields inside a JSON
        // object.
        String id = Jobs.openJob(word + " Clerk", ",\"otherLocationCity\":\"Ridgeland\",\"otherLocationZipcode\":\"39157\","
                + "\"minimumPay\":12.5,\"maximumPay\":18.0,\"wagesPer\":\"HOUR\",\"hoursPerWeek\":40,\"minimumAge\":18,"
                + "\"contactName\":\"Pat Tester\",\"contactPhoneNumber\":\"6015550100\",\"contactEmailAddress\":\"pat@example.com\","
                + "\"informationDisplay\":\"ALL_INFORMATION\"");
        Backend.pointAppAt(RuntimeEnvironment.getApplication());

        JobDetailActivity detail = Jobs.openDetails(word, id);

        // Waits for both the pay and the contact details before taking the single screen snapshot
        // checked below.
        Backend.waitFor(() -> Backend.visibleText(detail).contains("12.5"));
        Backend.waitFor(() -> Backend.visibleText(detail).contains("pat@example.com"));
        String screen = Backend.visibleText(detail);
        // Each expected value must appear in the snapshot; the assertion message includes the
        // whole screen text.
        for (String shown : new String[] {word + " Clerk", "12.5", "18.0", "40", "6015550100", "Ridgeland", id}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }

        shadowOf(detail).clickMenuItem(R.id.action_share);
        // Share starts a chooser; the ACTION_SEND intent it wraps is read from EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The opening has no link of its own: the share sends its employer's website.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://acme-mfg.example"));

        shadowOf(detail).clickMenuItem(R.id.action_map);
        // Jobs.next and Jobs.target read the next started intent and its target class name.
        Intent mapIntent = Jobs.next(detail);
        assertEquals(AnnJobDetailsMapViewActivity.class.getName(), Jobs.target(mapIntent));
        Job job = (Job) mapIntent.getSerializableExtra("Job Details");
        AnnJobDetailsMapViewActivity map = Robolectric.buildActivity(AnnJobDetailsMapViewActivity.class, mapIntent).setup().get();
        SupportMapFragment mapFragment = find(map.getSupportFragmentManager().getFragments());
        // The one-element array lets the getMapAsync callback hand the markers out. The wait
        // passes once any marker lies within 1e-4 degrees of the job's latitude and longitude.
        List<Marker>[] markers = new List[1];
        mapFragment.getMapAsync(m -> markers[0] = m.getMarkers());
        Backend.waitFor(() -> markers[0] != null && markers[0].stream().anyMatch(m ->
                Math.abs(m.getPosition().latitude - job.getLat()) < 1e-4 && Math.abs(m.getPosition().longitude - job.getLon()) < 1e-4));
    }

    /** A complete profile applies with its initials; wrong initials are refused first. */
    @Test
    public void applyWithMatchingInitialsCreatesAReferral() throws Exception {
        // This seeded account's profile is complete, so the apply form is offered.
        Backend.signIn("mwalker", "Walker2026");
        JobDetailActivity detail = Jobs.openDetails("Customer Service", "100001");
        Backend.waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.apply_message)).getText().length() > 0);
        detail.findViewById(R.id.apply_link).performClick();
        Backend.waitFor(() -> detail.findViewById(R.id.signature_initials) != null);
        android.widget.EditText initials = detail.findViewById(R.id.signature_initials);
        initials.setText("ZZ");
        detail.findViewById(R.id.submit_application).performClick();
        // Wrong initials set the field's error right away, before any application is sent.
        assertEquals(detail.getString(R.string.err_job_apply_initials), String.valueOf(initials.getError()));

        initials.setText("MW");
        detail.findViewById(R.id.submit_application).performClick();
        // The details come back from the back stack after the apply page, so the message may be off screen for a moment.
        Backend.waitFor(() -> detail.findViewById(R.id.apply_message) != null && detail.getString(R.string.message_apply_applied).equals(
                ((android.widget.TextView) detail.findViewById(R.id.apply_message)).getText().toString()));
        // Looks up referrals with the token the app stored at sign-in. jobSourceId may come back
        // as a string or a number, so both forms are accepted.
        com.google.gson.JsonArray referrals = Jobs.post("jobreferral/search.json", "{\"participantUserName\":\"mwalker\"}",
                edu.dorledex.nsparc.mdes.util.AuthUtil.getAuthToken(detail)).getAsJsonObject("results").getAsJsonArray("resultsList");
        assertTrue(referrals.toString(), referrals.toString().contains("\"jobSourceId\":\"100001\"") || referrals.toString().contains("\"jobSourceId\":100001"));
    }

    /** A job the profile is blocked from lists the section to fix, which opens the profile editor. */
    @Test
    public void blockedJobListsTheSectionToFixAndOpensIt() {
        Backend.signIn("jseeker", "Seeker2026");
        // For this account and job the screen shows the blocker message instead of an apply
        // message.
        JobDetailActivity detail = Jobs.openDetails("Software Developer", "100005");
        Backend.waitFor(() -> ((android.widget.TextView) detail.findViewById(R.id.apply_message)).getText().length() > 0);
        assertEquals(detail.getString(R.string.message_apply_blocker),
                ((android.widget.TextView) detail.findViewById(R.id.apply_message)).getText().toString());
        detail.findViewById(R.id.apply_link).performClick();
        // Runs the pending fragment transaction so the blocker cards exist before their visibility
        // is checked.
        detail.getSupportFragmentManager().executePendingTransactions();
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.blocker_education_level_card).getVisibility());
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.blocker_license_card).getVisibility());
        detail.findViewById(R.id.update_edu_level).performClick();
        Intent edit = Jobs.next(detail);
        assertEquals(ProfileEditActivity.class.getName(), Jobs.target(edit));
        // The section extra tells the profile editor which section to open.
        assertEquals("accomplishments_info", edit.getStringExtra("section"));
    }

    /** The gap score page draws the job's education and experience gaps (skills only for WINGS jobs). */
    @Test
    public void gapScoreShowsTheServersGapsForTheProfile() throws Exception {
        Backend.signIn("jseeker", "Seeker2026");
        // Reads the job's gaps from the server with the app's token. eduGap must be above zero so
        // the comparison below checks a real value.
        com.google.gson.JsonObject nurse = Jobs.post("job/search.json", "{\"keyword\":\"Registered Nurse\",\"page\":1,\"maxPerPage\":50}",
                edu.dorledex.nsparc.mdes.util.AuthUtil.getAuthToken(RuntimeEnvironment.getApplication()))
                .getAsJsonObject("results").getAsJsonArray("resultsList").get(0).getAsJsonObject();
        assertTrue(nurse.get("eduGap").getAsFloat() > 0);
        JobDetailActivity detail = Jobs.openDetails("Registered Nurse", "100002");
        Backend.waitFor(() -> detail.findViewById(R.id.overall_percentage).isShown());
        detail.findViewById(R.id.overall_percentage).performClick();
        detail.getSupportFragmentManager().executePendingTransactions();
        // Pairs each server key with its view id, stored as text and parsed back below.
        // Job.formatGap gives the text each view should show for that server value.
        String[][] gaps = {{"eduGap", String.valueOf(R.id.edu_gap_score)}, {"expGap", String.valueOf(R.id.exp_gap_score)}};
        for (String[] gap : gaps) {
            assertEquals(gap[0], Job.formatGap(nurse.get(gap[0]).getAsFloat()),
                    ((android.widget.TextView) detail.findViewById(Integer.parseInt(gap[1]))).getText().toString());
        }
        // Skills are scored only for WINGS jobs; this one comes from another source.
        assertTrue(!detail.findViewById(R.id.skill_gap_score).isShown());
    }

    /**
     * Searches depth first through each fragment's child fragments and returns the first
     * SupportMapFragment, or null if there is none.
     */
    static SupportMapFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof SupportMapFragment) {
                return (SupportMapFragment) f;
            }
            SupportMapFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
