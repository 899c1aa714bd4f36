/*
 * Walks an employer through the applicant screen. A new job seeker is created and referred to a
 * job. The employer signs in, opens the applicants list and filters it down to that seeker by
 * name. The employer then opens the details and saves a not-hired status and an interview date and
 * time. Each save is checked first on the server through field, which looks the applicant up by
 * last name, and then in the text on screen. frame is called before views are read after each
 * click.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static edu.dorledex.nsparc.mdes.Backend.text;
import static edu.dorledex.nsparc.mdes.Backend.frame;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The employer's applicants, filtered by name; details; status and interview reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ViewApplicantActivityTest {

    @Test
    public void applicantsListFilterDetailsStatusAndInterview() throws Exception {
        // The base-36 nanoTime suffix makes the last name unique to this run, so both the name
        // filter and the lookup in field find only this applicant.
        String last = "Quill" + Long.toString(System.nanoTime(), 36);
        String seeker = EmployerDrawer.newJobSeeker("Zora", last);
        // The referral is posted with the new seeker's own credentials.
        EmployerDrawer.post("jobreferral/create.json", "{\"jobSourceId\":\"7001\",\"participantInitials\":\"ZQ\"}", seeker, "Test2026x");

        ViewApplicantActivity screen = EmployerDrawer.open("acmeadmin", "Employer2026", R.id.nav_view_applicant, ViewApplicantActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_applicants);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);

        ((TextView) screen.findViewById(R.id.job_search)).setText("zora " + last.toUpperCase());
        RecyclerView filtered = screen.findViewById(R.id.rv_applicants);
        // The filter is typed with a lower-case first name and an upper-case last name, so exactly
        // one match shows that case is ignored and that the full name is matched.
        assertEquals(1, filtered.getAdapter().getItemCount());
        frame();
        String row = Backend.visibleText(screen);
        assertTrue(row, row.contains("Zora " + last) && row.contains("Machine Operator") && row.contains("Interview not scheduled"));

        filtered.getChildAt(0).performClick();
        frame();
        assertEquals("Applicant Details", text(screen, R.id.tv_title));
        assertEquals("No questions", text(screen, R.id.tv_screening_score_value));
        assertEquals("Not scheduled", text(screen, R.id.tv_interview_value));

        screen.findViewById(R.id.tv_status_value).performClick();
        frame();
        screen.findViewById(R.id.status_not_hired).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        // The status is compared as the server stores it, NOT_HIRED.
        Backend.waitFor(() -> "NOT_HIRED".equals(field(last, "result")));
        frame();
        assertEquals("Applicant Details", text(screen, R.id.tv_title));

        screen.findViewById(R.id.tv_interview_value).performClick();
        frame();
        screen.findViewById(R.id.btn_save).performClick();
        // Saving before any date or time is chosen must show both prompts.
        String empty = Backend.visibleText(screen);
        assertTrue(empty, empty.contains("Please choose the interview date.") && empty.contains("Please choose the interview time."));
        screen.findViewById(R.id.cl_interview_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is the third month, stored by the server
        // and shown on screen as 03.
        date.updateDate(2027, 2, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
        screen.findViewById(R.id.cl_interview_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:30 on the picker becomes "02:30 PM", both on the server and on screen.
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
        screen.findViewById(R.id.btn_save).performClick();
        Backend.waitFor(() -> "2027-03-15".equals(field(last, "dateCheckIn")));
        assertEquals("02:30 PM", field(last, "timeCheckIn"));
        frame();
        assertEquals("03/15/2027 02:30 PM", text(screen, R.id.tv_interview_value));
    }

    /** A field of the applicant as the server now has it. */
    private static String field(String lastName, String name) {
        try {
            // Returns the named value of the first applicant the search lists for that last name,
            // or null when the value is absent or JSON null.
            for (JsonElement a : EmployerDrawer.post("applicant/search.json", "{\"searchType\":\"BY_EMPLOYER\",\"lastName\":\"" + lastName + "\"}",
                    "acmeadmin", "Employer2026").getAsJsonObject("results").getAsJsonArray("resultsList")) {
                JsonElement value = a.getAsJsonObject().get(name);
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
        } catch (Exception e) {
            // Any failure of the request or of parsing is rethrown as AssertionError, so callers,
            // including the waitFor lambdas, need no checked-exception handling.
            throw new AssertionError(e);
        }
        // Reached only when the search lists no applicant at all.
        throw new AssertionError("no applicant " + lastName);
    }
}
