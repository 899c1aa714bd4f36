package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** A section's edit button opens its form; save updates the server and the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    /** Registers a new job seeker on the server (a plain HTTP call, dates in the app's form), so edits touch no one else's data. */
    static String newSeeker(String prefix) throws Exception {
        String user = prefix + Long.toString(System.nanoTime(), 36);
        Backend.post("participantregistration/create.json", "{\"id\":\"" + user + "\",\"password\":\"Pass2026x\","
                + "\"firstName\":\"Casey\",\"lastName\":\"Original\",\"dateOfbirth\":\"1990-01-01T00:00:00.000+0000\","
                + "\"securityQuestion\":\"Pet\",\"securityAnswer\":\"Rex\"}", null, null);
        return user;
    }

    /** Presses a card's edit button and opens the edit screen it starts once the profile is refreshed. */
    static ProfileEditActivity edit(ProfileActivity profile, int button) {
        profile.findViewById(button).performClick();
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(profile).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(ProfileEditActivity.class.getName()));
        return Robolectric.buildActivity(ProfileEditActivity.class, next[0]).setup().get();
    }

    /** Personal info (an invalid last name is refused first), then eligibility: each save reaches the server and the profile. */
    @Test
    public void personalAndEligibilitySavesUpdateServerAndProfile() throws Exception {
        String user = newSeeker("edit");
        ActivityController<ProfileActivity> profile = ProfileActivityTest.openProfile(user, "Pass2026x");
        ProfileEditActivity editor = edit(profile.get(), R.id.profile_name_button);
        TextView lastName = editor.findViewById(R.id.last_name);
        assertEquals("Original", lastName.getText().toString());

        lastName.setText("3rd");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertEquals(editor.getString(R.string.err_name_last_format), lastName.getError().toString());
        assertFalse(editor.isFinishing());

        lastName.setText("Renamed");
        saveAndCheck(editor, profile, user, "\"lastName\":\"Renamed\"", "Renamed");

        ProfileEditActivity eligibility = edit(profile.get(), R.id.profile_eligibility_button);
        TextView birth = eligibility.findViewById(R.id.dob_date);
        assertEquals("01-01-1990", birth.getText().toString());
        birth.setText("03-09-1988");
        saveAndCheck(eligibility, profile, user, "\"dateOfBirth\":\"573868800000\"", "03-09-1988");
    }

    /** Saves the section, then checks that the server's profile holds stored and the profile screen shows shown. */
    private static void saveAndCheck(ProfileEditActivity editor, ActivityController<ProfileActivity> profile, String user, String stored, String shown) throws java.io.IOException {
        shadowOf(editor).clickMenuItem(R.id.action_save);
        Backend.waitFor(editor::isFinishing);
        assertTrue(Backend.post("participantprofile/retrieve.json", "\"" + user + "\"", user, "Pass2026x").contains(stored));
        profile.pause().resume();
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains(shown));
    }
}
