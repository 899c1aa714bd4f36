/*
 * Drives the eight-page create-opening wizard the way a user would, through helpers that type,
 * tap, pick dropdown entries and pick dates. Each helper settles the main looper briefly so posted
 * work lands. The main test fills every page and checks page one's validation and that going back
 * keeps the draft. It picks a skill in the skills screen and passes the result back, submits, then
 * reads the opening, the new contact and the saved place from the server through EmployerFlow. Two
 * smaller tests check the address-book checkbox across page changes and select-all after a skills
 * search.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static edu.dorledex.nsparc.mdes.Backend.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.JobOpeningPageSevenSkillsActivity;

/** The employer fills the eight pages of a new opening and submits it. */
@RunWith(RobolectricTestRunner.class)
public class CreateOpeningActivityTest {

    /**
     * Sets the text directly on the view, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows this view; on timeout the failure tells what the screen shows instead. */
    static void shows(Activity a, int id) {
        // A timeout is rethrown with the screen's visible text as the message, so the failure
        // shows what appeared instead.
        try {
            Backend.waitFor(() -> a.findViewById(id) != null);
        } catch (AssertionError e) {
            throw new AssertionError(Backend.visibleText(a), e);
        }
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // The 100 ms settle lets a click's posted work and page changes run before the next step.
        Backend.settle(100);
    }

    /** Picks the dropdown entry with this text, as a tap on it does: the text is set, then the item listener runs. */
    static void choose(Activity a, int id, String entry) {
        AutoCompleteTextView field = a.findViewById(id);
        // The throwaway ListView gives onItemClick an AdapterView parent over the field's own
        // adapter. The position and id passed are both i.
        ListView list = new ListView(a);
        list.setAdapter(field.getAdapter());
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (entry.equals(field.getAdapter().getItem(i).toString())) {
                // Passing false sets the text without filtering, so the dropdown does not open.
                field.setText(entry, false);
                if (field.getOnItemClickListener() != null) {
                    field.getOnItemClickListener().onItemClick(list, null, i, i);
                }
                Backend.settle(50);
                return;
            }
        }
        // Fails when no adapter item's toString equals the entry. The message gives the view id as
        // a number.
        throw new AssertionError("no " + entry + " in " + id);
    }

    /** Page two: another place of work, to be saved to the address book as "Gulfport Dock". */
    static void fillOtherPlaceOfWork(Activity w) {
        tap(w, R.id.rb_job_opening_two_other_location);
        type(w, R.id.et_job_opening_two_line_one, "88 Dock Road");
        type(w, R.id.et_job_opening_two_city, "Gulfport");
        choose(w, R.id.actv_job_opening_two_country, "United States");
        choose(w, R.id.actv_job_opening_two_state, "Mississippi");
        choose(w, R.id.actv_job_opening_two_county, "Harrison");
        type(w, R.id.et_job_opening_two_zip, "39501");
        // The location name is typed after the save box is ticked.
        tap(w, R.id.cb_save_address_book);
        type(w, R.id.et_job_opening_two_location_name, "Gulfport Dock");
        tap(w, R.id.rb_job_opening_two_public_school_question_no);
        tap(w, R.id.rb_job_opening_two_job_candidate_applying_yes);
        choose(w, R.id.actv_job_opening_two_information, "Company name and email");
        tap(w, R.id.rb_job_opening_two_allow_document_yes);
    }

    /** Taps a date field and picks the day that many days from today in its date picker. */
    static void pickDate(Activity a, int id, int days) {
        tap(a, id);
        // Dates are relative to today, so an open date one day ahead and a close date 30 days
        // ahead stay in the future whenever the test runs. Calendar.add rolls months, so Jan 31
        // plus 1 gives Feb 1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        // Expects the dialog the tap just opened to be the latest one shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(50);
    }

    @Test
    public void filledWizardCreatesTheOpening() {
        MyOpeningsActivity openings = EmployerFlow.myOpenings();
        tap(openings, R.id.action_create_openings);
        CreateOpeningActivity w = EmployerFlow.next(openings, CreateOpeningActivity.class);
        // Page one
        type(w, R.id.et_job_opening_one_job_title, "Night Forklift Lead");
        choose(w, R.id.actv_job_opening_one_work_kind, "Laborers and Freight, Stock, and Material Movers, Hand");
        type(w, R.id.et_job_opening_one_openings_number, "2");
        type(w, R.id.et_job_opening_one_referrals_number, "5");
        tap(w, R.id.btn_job_opening_one_next);
        // Pressing Next without dates must show the open-date error and stay on page one.
        assertTrue(Backend.visibleText(w), Backend.visibleText(w).contains("Open date is required."));
        pickDate(w, R.id.et_job_opening_one_open_date, 1);
        pickDate(w, R.id.et_job_opening_one_close_date, 30);
        tap(w, R.id.btn_job_opening_one_next);
        shows(w, R.id.btn_job_opening_two_next);
        fillOtherPlaceOfWork(w);
        tap(w, R.id.btn_job_opening_two_next);
        shows(w, R.id.btn_job_opening_three_next);
        // The draft survives going back a page and forth again.
        tap(w, R.id.btn_job_opening_three_back);
        shows(w, R.id.btn_job_opening_two_next);
        // Going back to page two must refill its fields from the draft.
        assertEquals("88 Dock Road", text(w, R.id.et_job_opening_two_line_one));
        assertEquals("Gulfport Dock", text(w, R.id.et_job_opening_two_location_name));
        tap(w, R.id.btn_job_opening_two_next);
        shows(w, R.id.btn_job_opening_three_next);
        // Page three
        type(w, R.id.et_job_opening_three_job_description, "Leads the night crew moving freight with forklifts.");
        type(w, R.id.et_job_opening_three_min_pay, "1,800"); // typed as cents, the comma dropped: $18.00
        // Under the same rule as the minimum pay, "2250" is $22.50.
        type(w, R.id.et_job_opening_three_max_pay, "2250");
        choose(w, R.id.actv_job_opening_three_wages_per, "Hour");
        tap(w, R.id.btn_job_opening_three_next);
        shows(w, R.id.btn_job_opening_four_next);
        // Page four: a new contact, saved
        tap(w, R.id.rb_job_opening_four_tips_question_no);
        tap(w, R.id.rb_job_opening_four_call_question_yes);
        type(w, R.id.et_job_opening_four_contact_name, "Jordan Pike");
        type(w, R.id.et_job_opening_four_title, "Shift Supervisor");
        type(w, R.id.et_job_opening_four_phone_number, "6015550142");
        type(w, R.id.et_job_opening_four_email, "jordan.pike@acme.example");
        tap(w, R.id.cb_save_contact);
        type(w, R.id.et_contact_first_name, "Jordan");
        type(w, R.id.et_contact_last_name, "Pike");
        tap(w, R.id.btn_job_opening_four_next);
        shows(w, R.id.btn_job_opening_five_next);
        // Page five
        type(w, R.id.et_job_opening_five_staff_instructions, "Send applicants with forklift certificates.");
        type(w, R.id.et_job_opening_five_applicants_instructions, "Bring your forklift certificate.");
        choose(w, R.id.actv_job_opening_five_duration, "More than 150 days");
        type(w, R.id.et_job_opening_five_worked_hours, "40");
        tap(w, R.id.btn_job_opening_five_next);
        shows(w, R.id.btn_job_opening_six_next);
        // Page six
        tap(w, R.id.rb_job_opening_six_full_time);
        tap(w, R.id.rb_job_opening_six_permanent);
        tap(w, R.id.cb_job_opening_six_nights);
        for (int day : new int[]{R.id.cb_job_opening_six_monday, R.id.cb_job_opening_six_tuesday, R.id.cb_job_opening_six_wednesday}) {
            tap(w, day);
        }
        tap(w, R.id.btn_job_opening_six_next);
        shows(w, R.id.btn_job_opening_seven_next);
        // Page seven: pick the skill in the skills screen
        tap(w, R.id.ll_job_opening_seven_skills);
        Intent skillsIntent = shadowOf(w).getNextStartedActivity();
        JobOpeningPageSevenSkillsActivity skills = Robolectric.buildActivity(JobOpeningPageSevenSkillsActivity.class, skillsIntent).setup().get();
        assertEquals("Skills", String.valueOf(skills.getSupportActionBar().getTitle()));
        Backend.settle(200);
        RecyclerView all = skills.findViewById(R.id.allList);
        // The measure and layout give the RecyclerView a size so it creates child views. Without
        // them, getChildAt(0) would be null.
        all.measure(0, 0);
        all.layout(0, 0, 1000, 1000);
        // The first skill row is the one later expected on the server as Forklifts.
        all.getChildAt(0).performClick();
        Backend.settle(100);
        tap(skills, R.id.backButton);
        assertTrue(skills.isFinishing());
        // Hands the skills screen's result code and intent to the wizard, as returning from that
        // screen would.
        shadowOf(w).receiveResult(skillsIntent, shadowOf(skills).getResultCode(), shadowOf(skills).getResultIntent());
        Backend.settle(200);
        // Two years with months left empty is expected on the server as 24 months.
        type(w, R.id.et_job_opening_seven_years, "2"); // months left empty
        tap(w, R.id.btn_job_opening_seven_next);
        shows(w, R.id.btn_job_opening_eight_yes);
        // Page eight: add one screening question, then submit the list
        tap(w, R.id.btn_job_opening_eight_yes);
        type(w, R.id.et_question, "Do you hold a forklift certificate?");
        tap(w, R.id.next);
        shows(w, R.id.tv_number_of_questions);
        tap(w, R.id.next);
        // The last Next submits the opening, and the wizard finishes once it has been sent.
        Backend.waitFor(w::isFinishing);

        JsonObject job = EmployerFlow.opening("Night Forklift Lead");
        assertEquals("Gulfport", job.get("otherLocationCity").getAsString());
        // "1,800" typed as cents gives 18.0 on the server.
        assertEquals(18.0, job.get("minimumPay").getAsDouble(), 0.001);
        assertEquals(24, job.get("monthsExpReq").getAsInt());
        assertEquals("Forklifts", job.getAsJsonArray("tools").get(0).getAsJsonObject().get("toolName").getAsString());
        JsonObject question = job.getAsJsonArray("customScreeningQuestions").get(0).getAsJsonObject();
        assertEquals("Do you hold a forklift certificate?", question.get("question").getAsString());
        assertEquals("BOOLEAN", question.get("questionType").getAsString());
        // The new contact was saved with its own title, and the new place with its address.
        String contactTitle = null;
        // Lists the employer's contacts at location 601 and keeps the title of the one with the
        // new contact's last name. If several match, the last one wins.
        for (com.google.gson.JsonElement e : EmployerFlow.post("employeruserprofile/search.json",
                "{\"searchType\":\"BY_EMPLOYER\",\"employerUsername\":\"acmeadmin\",\"locationId\":601}")
                .getAsJsonObject("results").getAsJsonArray("resultsList")) {
            if ("Pike".equals(e.getAsJsonObject().get("lastName").getAsString())) {
                contactTitle = e.getAsJsonObject().get("title").getAsString();
            }
        }
        assertEquals("Shift Supervisor", contactTitle);
        boolean placeSaved = false;
        // Scans page ids 603 to 639 for one whose primary line is the new address, and stops at
        // the first match.
        for (int id = 603; id < 640 && !placeSaved; id++) {
            placeSaved = EmployerFlow.post("employerprofilepage/retrieve.json", "\"" + id + "\"").toString().contains("\"primaryLineOne\":\"88 Dock Road\"");
        }
        assertTrue(placeSaved);
    }

    @Test
    public void unTickedAddressBookSaveStaysUnTicked() {
        MyOpeningsActivity openings = EmployerFlow.myOpenings();
        tap(openings, R.id.action_create_openings);
        CreateOpeningActivity w = EmployerFlow.next(openings, CreateOpeningActivity.class);
        type(w, R.id.et_job_opening_one_job_title, "Dock Loader");
        choose(w, R.id.actv_job_opening_one_work_kind, "Laborers and Freight, Stock, and Material Movers, Hand");
        type(w, R.id.et_job_opening_one_openings_number, "1");
        type(w, R.id.et_job_opening_one_referrals_number, "3");
        pickDate(w, R.id.et_job_opening_one_open_date, 1);
        pickDate(w, R.id.et_job_opening_one_close_date, 30);
        tap(w, R.id.btn_job_opening_one_next);
        shows(w, R.id.btn_job_opening_two_next);
        fillOtherPlaceOfWork(w);
        tap(w, R.id.btn_job_opening_two_next);
        shows(w, R.id.btn_job_opening_three_back);
        tap(w, R.id.btn_job_opening_three_back);
        shows(w, R.id.btn_job_opening_two_next);
        // The employer changes their mind: the place is not to be saved after all.
        tap(w, R.id.cb_save_address_book);
        tap(w, R.id.btn_job_opening_two_next);
        shows(w, R.id.btn_job_opening_three_back);
        tap(w, R.id.btn_job_opening_three_back);
        shows(w, R.id.btn_job_opening_two_next);
        // After another trip forward and back, the box must still be unticked.
        assertFalse(((CheckBox) w.findViewById(R.id.cb_save_address_book)).isChecked());
    }

    @Test
    public void selectAllAfterASearchKeepsTheOtherSkills() {
        // Seeds the three tools the skills screen reads from this preference, so the test needs no
        // server.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("employerJobJson", "{\"allTools\":[{\"id\":1,\"toolName\":\"Forklifts\"},"
                        + "{\"id\":2,\"toolName\":\"Pallet jacks\"},{\"id\":3,\"toolName\":\"Hand trucks\"}]}")
                .commit();
        JobOpeningPageSevenSkillsActivity skills = Robolectric.buildActivity(JobOpeningPageSevenSkillsActivity.class).setup().get();
        Backend.settle(200);
        type(skills, R.id.search, "fork");
        // With "fork" in the search, only Forklifts is listed, so select-all should pick just that
        // one.
        tap(skills, R.id.selectAll);
        type(skills, R.id.search, "");
        Backend.settle(100);
        RecyclerView all = skills.findViewById(R.id.allList);
        // Clearing the search shows all three tools again, while only the one picked under the
        // search stays selected.
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("1 skills selected", text(skills, R.id.countSelected));
    }
}
