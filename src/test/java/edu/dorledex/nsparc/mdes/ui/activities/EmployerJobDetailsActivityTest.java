/*
 * Exercises the employer's opening details screen and the screens it starts. Each test signs in
 * through EmployerFlow.myOpenings and creates a fresh opening on the server with its own title. It
 * opens that opening's details from an intent carrying the server's reply parsed into EmployerJob.
 * The tests then drive quick edit, clone, the job seeker view and full edit with the tap, type and
 * shows helpers of CreateOpeningActivityTest. Each started screen is followed with
 * EmployerFlow.next, and results are confirmed by looking the opening up on the server by title.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static edu.dorledex.nsparc.mdes.Backend.text;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.EmployerJob;

/** The details of an opening, and the quick edit, the clone and the job seeker's view started from them. */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobDetailsActivityTest {

    /**
     * The same as the two-argument form, with no extra fields.
     */
    private static EmployerJobDetailsActivity details(String title) {
        return details(title, "");
    }

    /** Signs in, makes an opening of this title (and these further JSON fields) on the server and opens its details as a tap in my openings does. */
    private static EmployerJobDetailsActivity details(String title, String more) {
        // Signing in comes first because EmployerFlow.post sends its requests as the signed-in
        // user.
        MyOpeningsActivity openings = EmployerFlow.myOpenings();
        // The open date is one day ahead and the close date 20 days ahead, in epoch milliseconds.
        // For example, now = 0 gives 86400000 and 1728000000.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        // The extra fields go right after the opening brace, so they must be a comma-terminated
        // JSON fragment like the one the clone test passes. An empty string leaves the body
        // unchanged.
        JsonObject made = EmployerFlow.post("jobopening/create.json", "{" + more + "\"jobTitle\":\"" + title + "\",\"jobDescription\":\"Loads trucks at the dock.\",\"osocCode\":\"537062\",\"isEdJob\":false,\"allowOnlineApplications\":true,\"informationDisplay\":\"NAME_EMAIL\",\"allowDoc\":false,"
                + "\"jobDuration\":\"DAYS_MORE_THAN_150\",\"hoursPerWeek\":40,\"scheduleHours\":\"FULL_TIME\",\"scheduleTerm\":\"PERMANENT\","
                + "\"nbrJobOpenings\":3,\"nbrRefRequested\":6,\"dateOrderOpen\":" + (now + day) + ",\"dateOrderClose\":" + (now + 20 * day) + ","
                + "\"minimumPay\":14.5,\"maximumPay\":17.0,\"wagesPer\":\"HOUR\",\"workdayM\":true,\"shiftNight\":true,\"useEmployerAddress\":true,"
                + "\"contactName\":\"Lee Hart\",\"contactTitle\":\"Foreman\",\"contactPhoneNumber\":\"6015550100\",\"contactEmailAddress\":\"lee@acme.example\"}");
        // The reply's model object is the created opening, server id included.
        return open(openings, made.getAsJsonObject("model"));
    }

    /** Opens the details of this opening (as the server sends it) as a tap in my openings does. */
    private static EmployerJobDetailsActivity open(Activity from, JsonObject opening) {
        // Gson maps the server's JSON onto EmployerJob by field name.
        EmployerJob job = new Gson().fromJson(opening, EmployerJob.class);
        // The opening goes into the intent directly, without a tap in the openings list.
        Intent tap = new Intent(from, EmployerJobDetailsActivity.class).putExtra("employer job", job);
        EmployerJobDetailsActivity details = Robolectric.buildActivity(EmployerJobDetailsActivity.class, tap).setup().get();
        // A short settle lets the screen's work after setup finish before its views are read.
        Backend.settle(100);
        return details;
    }

    @Test
    public void detailsShowTheOpening() {
        EmployerJobDetailsActivity details = details("Dock Loader E7");
        assertEquals("Dock Loader E7", text(details, R.id.job_title_textView));
        // The numbers come from nbrJobOpenings 3 and nbrRefRequested 6 in the created body. A new
        // opening shows 0 referrals made.
        assertEquals("3", text(details, R.id.iob_number_count_textView));
        assertEquals("6", text(details, R.id.iob_referrals_count_textView));
        assertEquals("0", text(details, R.id.iob_referrals_made_count_textView));
    }

    @Test
    public void quickEditSavesOpeningsAndKeepsTheContact() {
        EmployerJobDetailsActivity details = details("Dock Loader E8");
        CreateOpeningActivityTest.tap(details, R.id.edit_button);
        EditEmployerActivity edit = EmployerFlow.next(details, EditEmployerActivity.class);
        // An empty openings field must stop the step with its required message before valid values
        // are typed.
        CreateOpeningActivityTest.type(edit, R.id.et_openings, "");
        CreateOpeningActivityTest.tap(edit, R.id.next);
        assertTrue(Backend.visibleText(edit).contains("Number of openings is required."));
        CreateOpeningActivityTest.type(edit, R.id.et_openings, "5");
        CreateOpeningActivityTest.type(edit, R.id.et_referrals, "9");
        CreateOpeningActivityTest.tap(edit, R.id.rb_yes);
        CreateOpeningActivityTest.tap(edit, R.id.next);
        // The next step is the contact page, prefilled from the opening, so the title still reads
        // Foreman.
        CreateOpeningActivityTest.shows(edit, R.id.et_contact_name);
        assertEquals("Foreman", text(edit, R.id.et_title));
        CreateOpeningActivityTest.type(edit, R.id.et_phone_number, "6015550199");
        CreateOpeningActivityTest.tap(edit, R.id.next);
        CreateOpeningActivityTest.shows(edit, R.id.save);
        CreateOpeningActivityTest.tap(edit, R.id.save);
        EmployerJobDetailsActivity saved = EmployerFlow.next(edit, EmployerJobDetailsActivity.class);
        assertEquals("5", text(saved, R.id.iob_number_count_textView));
        // The server copy must hold the new referral count and phone number, with the contact
        // title unchanged.
        JsonObject job = EmployerFlow.opening("Dock Loader E8");
        assertEquals(9, job.get("nbrRefRequested").getAsInt());
        assertEquals("6015550199", job.get("contactPhoneNumber").getAsString());
        assertEquals("Foreman", job.get("contactTitle").getAsString());
    }

    @Test
    public void cloneCreatesANewOpeningFromTheFilledForm() {
        // This opening starts on HOLD with one graded screening question. That lets the test check
        // that the clone resets the status and copies the question as a new record.
        EmployerJobDetailsActivity details = details("Dock Loader E9", "\"jobOrderStatus\":\"HOLD\",\"customScreeningQuestions\":[{\"question\":\"Can you drive a forklift?\","
                + "\"questionType\":\"QUES_TYPE_YES_NO\",\"correctAnswer\":\"Yes\",\"incorrectAnswer1\":\"No\",\"isGraded\":true,\"order\":1}],");
        CreateOpeningActivityTest.tap(details, R.id.clone_button);
        CloneJobOrderActivity clone = EmployerFlow.next(details, CloneJobOrderActivity.class);
        assertEquals("Dock Loader E9", text(clone, R.id.et_job_title));
        assertEquals("3", text(clone, R.id.et_openings));
        // The kind of work appears by name, not as the code 537062 sent in the body.
        assertEquals("Laborers and Freight, Stock, and Material Movers, Hand", text(clone, R.id.et_work));
        CreateOpeningActivityTest.type(clone, R.id.et_job_title, "Dock Loader E9 copy");
        // Changing the kind of work changes the copy's code, which the server then holds as
        // 537051.
        CreateOpeningActivityTest.type(clone, R.id.et_work, "Industrial Truck and Tractor Operators");
        CreateOpeningActivityTest.tap(clone, R.id.next);
        EmployerJobDetailsActivity copy = EmployerFlow.next(clone, EmployerJobDetailsActivity.class);
        assertEquals("Dock Loader E9 copy", text(copy, R.id.job_title_textView));
        // Different ids show the clone created a new opening rather than renaming the source.
        assertNotEquals(EmployerFlow.opening("Dock Loader E9").get("id"), EmployerFlow.opening("Dock Loader E9 copy").get("id"));
        JsonObject source = EmployerFlow.opening("Dock Loader E9"), copied = EmployerFlow.opening("Dock Loader E9 copy");
        assertEquals("Loads trucks at the dock.", copied.get("jobDescription").getAsString());
        assertEquals("537051", copied.get("osocCode").getAsString());
        // The copy is OPEN although the source was on HOLD.
        assertEquals("OPEN", copied.get("jobOrderStatus").getAsString());
        // The question is copied with its own id, not shared with the source.
        assertNotEquals(source.getAsJsonArray("customScreeningQuestions").get(0).getAsJsonObject().get("id"),
                copied.getAsJsonArray("customScreeningQuestions").get(0).getAsJsonObject().get("id"));

        // A seeded opening keeps its kind of work in the clone form and in the new opening.
        EmployerJobDetailsActivity seeded = open(copy, EmployerFlow.opening("Machine Operator"));
        // Machine Operator is found by title, so the server must already hold an opening of that
        // name.
        CreateOpeningActivityTest.tap(seeded, R.id.clone_button);
        CloneJobOrderActivity seededClone = EmployerFlow.next(seeded, CloneJobOrderActivity.class);
        assertEquals("Machinists", text(seededClone, R.id.et_work));
        CreateOpeningActivityTest.type(seededClone, R.id.et_job_title, "Machine Operator copy");
        // The open date is typed as tomorrow, formatted by SystemUtil.millisToDateFormat from
        // epoch milliseconds passed as a string.
        CreateOpeningActivityTest.type(seededClone, R.id.et_open_date,
                edu.dorledex.nsparc.mdes.util.SystemUtil.millisToDateFormat(Long.toString(System.currentTimeMillis() + 24L * 3600 * 1000)));
        CreateOpeningActivityTest.tap(seededClone, R.id.next);
        EmployerFlow.next(seededClone, EmployerJobDetailsActivity.class);
        // The copy keeps the seeded code because its work field was left as Machinists.
        assertEquals("514041", EmployerFlow.opening("Machine Operator copy").get("osocCode").getAsString());
    }

    @Test
    public void viewAsJobSeekerShowsPayAndSchedule() {
        EmployerJobDetailsActivity details = details("Dock Loader E10");
        CreateOpeningActivityTest.tap(details, R.id.view_participant_button);
        ViewParticipantActivity view = EmployerFlow.next(details, ViewParticipantActivity.class);
        Backend.settle(300);
        assertEquals("Dock Loader E10", text(view, R.id.tv_vp_job_title));
        // Pay comes from minimumPay 14.5 and maximumPay 17.0 with wagesPer HOUR, shown with two
        // decimals.
        assertEquals("$14.50 - $17.00 Per Hour", text(view, R.id.tv_vp_pay));
        assertTrue(text(view, R.id.tv_vp_shifts).contains("Night"));
        // A nonzero latitude shows the seeker view got a location; the zero delta makes the
        // comparison exact.
        assertNotEquals(0f, view.getParticipantResponse().getLat(), 0f);
    }
    @Test
    public void fullEditUpdatesTheSameOpening() {
        EmployerJobDetailsActivity details = details("Dock Loader E8 full");
        // The id is read before editing so the saved opening can be shown to be the same record.
        String id = EmployerFlow.opening("Dock Loader E8 full").get("id").getAsString();
        CreateOpeningActivityTest.tap(details, R.id.edit_button);
        EditEmployerActivity edit = EmployerFlow.next(details, EditEmployerActivity.class);
        // Going on without changes reaches the step that offers the full edit, which opens the
        // multi-step creation form.
        CreateOpeningActivityTest.tap(edit, R.id.next);
        CreateOpeningActivityTest.shows(edit, R.id.tv_full_edit);
        CreateOpeningActivityTest.tap(edit, R.id.tv_full_edit);
        CreateOpeningActivity w = EmployerFlow.next(edit, CreateOpeningActivity.class);
        assertEquals("Dock Loader E8 full", text(w, R.id.et_job_opening_one_job_title));
        CreateOpeningActivityTest.type(w, R.id.et_job_opening_one_job_title, "Dock Loader E8 edited");
        // The form's seven next buttons in order; each is checked as shown before it is tapped.
        int[] nexts = {R.id.btn_job_opening_one_next, R.id.btn_job_opening_two_next, R.id.btn_job_opening_three_next,
                R.id.btn_job_opening_four_next, R.id.btn_job_opening_five_next, R.id.btn_job_opening_six_next, R.id.btn_job_opening_seven_next};
        for (int next : nexts) {
            CreateOpeningActivityTest.shows(w, next);
            CreateOpeningActivityTest.tap(w, next);
        }
        EmployerJobDetailsActivity saved = EmployerFlow.next(w, EmployerJobDetailsActivity.class);
        assertEquals("Dock Loader E8 edited", text(saved, R.id.job_title_textView));
        // The same id under the new title, and nothing left under the old one: full edit updates
        // the opening in place instead of creating a copy.
        assertEquals(id, EmployerFlow.opening("Dock Loader E8 edited").get("id").getAsString());
        assertEquals(null, EmployerFlow.opening("Dock Loader E8 full"));
    }
}
