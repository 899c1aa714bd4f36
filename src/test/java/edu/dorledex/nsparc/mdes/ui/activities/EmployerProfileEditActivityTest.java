/*
 * Tests the employer profile editor end to end. openAdminProfile walks sign-in, location choice,
 * dashboard and drawer into ProfileActivity and returns its controller, so a test can pause and
 * resume it to reload. openEditor opens the editor from the profile's edit menu and waits for the
 * industry title to load. Each test then changes or leaves fields, saves or cancels, and checks
 * the outcome on the server through Backend.postAsApp, on the reopened screens, or through the
 * editor's error text and dialogs.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** An employer edits the company name; the server keeps it and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class EmployerProfileEditActivityTest {

    /** acmeadmin signs in, keeps the first location and opens the profile from the drawer. */
    static ActivityController<ProfileActivity> openAdminProfile() {
        // For this account, sign-in leads to location selection; pressing continue keeps the first
        // location offered.
        LocationSelectionActivity select = Robolectric.buildActivity(LocationSelectionActivity.class,
                shadowOf(Backend.signIn("acmeadmin", "Employer2026")).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.btn_continue).performClick();
        // The one-element array lets the lambda store the intent it polls for. The continue press
        // starts the dashboard asynchronously, so getNextStartedActivity is retried until it
        // returns an intent.
        Intent[] home = new Intent[1];
        Backend.waitFor(() -> (home[0] = shadowOf(select).getNextStartedActivity()) != null);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home[0]).setup().get();
        dashboard.findViewById(R.id.nav_my_profile).performClick();
        // The controller is kept, not only the activity, so
        // savedCompanyNameReachesServerAndProfile can pause and resume the profile to make it
        // reload.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        // Waits for the company's name to load before returning, so callers never see an empty
        // profile.
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains("Acme"));
        return profile;
    }

    private static EmployerProfileEditActivity openEditor(ProfileActivity profile) {
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        EmployerProfileEditActivity edit = Robolectric.buildActivity(EmployerProfileEditActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // The editor counts as ready once the industry title field has text. Reading or saving
        // fields before that could act on values that have not loaded yet.
        Backend.waitFor(() -> ((TextView) edit.findViewById(R.id.actv_editing_company_naics)).length() > 0);
        return edit;
    }

    /**
     * Finds the name field as the view that directly follows its TextInputLayout in their shared
     * parent, not through that layout's getEditText. If the layout order changes, this cast or
     * lookup breaks.
     */
    private static EditText nameField(EmployerProfileEditActivity edit) {
        TextInputLayout til = edit.findViewById(R.id.til_editing_company_name);
        ViewGroup form = (ViewGroup) til.getParent();
        return (EditText) form.getChildAt(form.indexOfChild(til) + 1);
    }

    @Test
    public void savedCompanyNameReachesServerAndProfile() {
        ActivityController<ProfileActivity> profile = openAdminProfile();
        EmployerProfileEditActivity edit = openEditor(profile.get());
        // the name keeps "Acme Manufacturing", which other tests look for
        nameField(edit).setText("Acme Manufacturing Group");
        // Choosing "no" lets the saved doesRehire be asserted false below.
        edit.findViewById(R.id.rb_edit_company_rehire_no).performClick();
        edit.findViewById(R.id.btn_editing_company_save).performClick();
        // The editor finishes only after its save has gone through, so the server query below sees
        // the new values.
        Backend.waitFor(edit::isFinishing);

        // Reads the stored profile for this account at location 601 and takes the first result.
        JsonObject saved = JsonParser.parseString(Backend.postAsApp("employerprofile/search.json",
                "{\"employerUsername\":\"acmeadmin\",\"locationId\":601}")).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonArray("resultsList").get(0).getAsJsonObject();
        assertEquals("Acme Manufacturing Group", saved.get("employerName").getAsString());
        // the NAICS the company tab saved is the code its title is looked up by again
        assertEquals("332710", saved.get("naicsCode").getAsString());
        assertFalse(saved.get("doesRehire").getAsBoolean());
        // Pausing and resuming makes the profile reload from the server, which is what shows the
        // new name.
        profile.pause().resume();
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains("Acme Manufacturing Group"));
        // Reopening the editor checks that the industry title is found again from the stored code.
        assertEquals("Machine Shops", Backend.text(openEditor(profile.get()), R.id.actv_editing_company_naics));
    }

    @Test
    public void emptyNameIsRefusedAndLeavingAsksFirst() {
        EmployerProfileEditActivity edit = openEditor(openAdminProfile().get());
        nameField(edit).setText("");
        edit.findViewById(R.id.btn_editing_company_save).performClick();
        // Gives validation time to run. The required-name error on the layout, together with the
        // activity not finishing, shows that the save was refused.
        Backend.settle(300);
        assertEquals(edit.getString(R.string.err_edit_company_name_required),
                String.valueOf(((TextInputLayout) edit.findViewById(R.id.til_editing_company_name)).getError()));
        assertFalse(edit.isFinishing());

        // The emptied name counts as an unsaved change, so back shows the leave-page dialog
        // instead of closing; the activity stays open until the dialog is answered.
        edit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(edit.getString(R.string.dialog_alert_leave_page_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(edit.isFinishing());
    }

    /** The E-Verify tab, left as loaded, closes on Cancel without asking. */
    @Test
    public void untouchedEVerifyTabLeavesWithoutAsking() {
        EmployerProfileEditActivity edit = openEditor(openAdminProfile().get());
        // Waits for the tab's address line to load, so Cancel compares against the loaded values.
        // With nothing changed, Cancel finishes at once and no dialog is shown.
        edit.findViewById(R.id.btn_edit_e_verify_information).performClick();
        Backend.waitFor(() -> "200 Industrial Dr".equals(Backend.text(edit, R.id.lineOne)));
        edit.findViewById(R.id.btn_editing_company_cancel).performClick();
        assertTrue(edit.isFinishing());
    }

    /**
     * Sets text through the layout's own EditText, unlike nameField, which looks up a sibling
     * view.
     */
    private static void type(EmployerProfileEditActivity edit, int til, String text) {
        ((TextInputLayout) edit.findViewById(til)).getEditText().setText(text);
    }

    /** The contact tab fills its fields from the stored profile and saves the contact person, keeping the address. */
    @Test
    public void contactTabSavesTheContactPerson() {
        EmployerProfileEditActivity edit = openEditor(openAdminProfile().get());
        edit.findViewById(R.id.btn_edit_contact_information).performClick();
        // The contact tab's views exist only after the click, so the wait covers their inflation
        // and loading.
        Backend.waitFor(() -> edit.findViewById(R.id.til_contact_information_contact_name) != null);
        assertEquals("Dana Reyes", ((TextInputLayout) edit.findViewById(R.id.til_contact_information_contact_name)).getEditText().getText().toString());
        // The same address goes into both the email field and its confirmation.
        type(edit, R.id.til_contact_information_contact_email, "dana@acme-mfg.example");
        type(edit, R.id.til_contact_information_confirm_contact_email, "dana@acme-mfg.example");
        edit.findViewById(R.id.btn_contact_information_save).performClick();
        Backend.waitFor(edit::isFinishing);
        // The raw response is searched as text and also passed as the assertion message, so a
        // failure prints it. Country and state must still be set, which shows that the contact
        // save kept the address.
        String saved = Backend.postAsApp("employerprofile/search.json", "{\"employerUsername\":\"acmeadmin\",\"locationId\":601}");
        assertTrue(saved, saved.contains("\"secondaryEmailAddress\":\"dana@acme-mfg.example\"")
                && saved.contains("\"primaryCountry\":\"UNITED_STATES\"") && saved.contains("\"primaryState\":\"MISSISSIPPI\""));
    }
}
