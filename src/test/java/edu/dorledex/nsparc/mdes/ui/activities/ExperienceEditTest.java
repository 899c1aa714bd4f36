/*
 * Drives the profile editor for work experience through add, edit, delete and tool removal, each
 * test on a fresh seeker account from ProfileEditActivityTest.newSeeker. After each save it reads
 * the account's experiences straight from the server through experiences. It brings rows back by
 * pausing and resuming the profile so the list reloads, then editRow opens a row by its visible
 * title. The second test seeds an experience that already has a tool through the create endpoint,
 * so the edit screen starts with one tool to remove.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.EditExperienceImageButton;

/** Add an experience with a tool picked from the server's list, edit it, delete it; the server follows. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceEditTest {

    /**
     * Searches with the new user's own credentials, using the same password the tests pass to
     * openProfile.
     */
    private static String experiences(String user) throws Exception {
        return Backend.post("participantexperience/search.json", "{\"username\":\"" + user + "\"}", user, "Pass2026x");
    }

    /** Presses the edit button of the profile's experience row that shows the title. */
    private static ProfileEditActivity editRow(ProfileActivity profile, String title) {
        // Scans every row and, in each row whose text contains the title, clicks every
        // EditExperienceImageButton child. The match is by substring, so the title should be
        // unique among the rows.
        ViewGroup rows = profile.findViewById(R.id.experience_container);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            if (Backend.visibleText(row).contains(title)) {
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof EditExperienceImageButton) {
                        row.getChildAt(j).performClick();
                    }
                }
            }
        }
        // Waits for a started intent aimed at ProfileEditActivity; any other intents the poll
        // reads along the way are consumed and skipped.
        android.content.Intent[] next = new android.content.Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(profile).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(ProfileEditActivity.class.getName()));
        return org.robolectric.Robolectric.buildActivity(ProfileEditActivity.class, next[0]).setup().get();
    }

    @Test
    public void addEditDeleteExperienceWithTool() throws Exception {
        String user = ProfileEditActivityTest.newSeeker("exp");
        ActivityController<ProfileActivity> profile = ProfileActivityTest.openProfile(user, "Pass2026x");
        ProfileEditActivity editor = ProfileEditActivityTest.edit(profile.get(), R.id.profile_experience_button);

        ((TextView) editor.findViewById(R.id.employer_name)).setText("Gulf Outfitters");
        ((TextView) editor.findViewById(R.id.job_title_name)).setText("Help Desk Agent");
        ((TextView) editor.findViewById(R.id.start_date)).setText("01-15-2015");
        // Answers "no" on the editor before the end date is filled in.
        editor.findViewById(R.id.no).performClick();
        ((TextView) editor.findViewById(R.id.end_date)).setText("06-30-2018");
        ((TextView) editor.findViewById(R.id.job_city)).setText("Jackson");
        // Selects the state by its label; the loop checks every item and selects the one that
        // matches.
        Spinner state = editor.findViewById(R.id.job_state);
        for (int i = 0; i < state.getCount(); i++) {
            if ("Mississippi".equals(state.getItemAtPosition(i))) {
                state.setSelection(i);
            }
        }
        // The job performed: typed, then the local osoc table's suggestion picked.
        AutoCompleteTextView osoc = editor.findViewById(R.id.osoc);
        osoc.setText("Customer Service");
        // Waits for the suggestion adapter to fill. It then calls the item-click listener directly
        // at position 0, which picks the first suggestion as a tap would, with no view.
        Backend.waitFor(() -> osoc.getAdapter().getCount() > 0);
        osoc.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertTrue(Backend.visibleText(editor), Backend.visibleText(editor).contains("Customer Service Representatives"));

        // Tools come from the server for the picked code; pick one and save the list.
        editor.findViewById(R.id.tools).performClick();
        // The tool list is fetched for the picked occupation, so the wait covers that server round
        // trip.
        Backend.waitFor(() -> Backend.visibleText(editor).contains("Microsoft Excel"));
        RecyclerView tools = editor.findViewById(R.id.tools_recycler_view);
        // Only rows the RecyclerView has currently laid out are searched, so the wanted tool must
        // be among them.
        for (int i = 0; i < tools.getChildCount(); i++) {
            TextView title = tools.getChildAt(i).findViewById(R.id.tool_title);
            if (title.getText().toString().equals("Microsoft Excel")) {
                title.performClick();
            }
        }
        // The first save closes the tool list and returns to the form, shown by employer_name
        // existing again; the second save stores the experience.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        Backend.waitFor(() -> editor.findViewById(R.id.employer_name) != null);
        shadowOf(editor).clickMenuItem(R.id.action_save);
        Backend.waitFor(editor::isFinishing);
        String saved = experiences(user);
        // Checks the saved record as raw text for the title, the picked tool and the occupation
        // code.
        assertTrue(saved, saved.contains("\"jobTitle\":\"Help Desk Agent\"") && saved.contains("Microsoft Excel")
                && saved.contains("434051"));

        // Resuming reloads the list, and the row reads "<title> at <employer>", which is what
        // editRow matches on.
        profile.pause().resume();
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains("Help Desk Agent at Gulf Outfitters"));
        ProfileEditActivity edit = editRow(profile.get(), "Help Desk Agent");
        ((TextView) edit.findViewById(R.id.job_title_name)).setText("Support Lead");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Backend.waitFor(edit::isFinishing);
        assertTrue(experiences(user).contains("\"jobTitle\":\"Support Lead\""));

        profile.pause().resume();
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains("Support Lead at Gulf Outfitters"));
        ProfileEditActivity delete = editRow(profile.get(), "Support Lead");
        // Delete asks for confirmation first; pressing the dialog's positive button carries it
        // out, after which the editor finishes.
        shadowOf(delete).clickMenuItem(R.id.action_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(delete::isFinishing);
        assertFalse(experiences(user).contains("Support Lead"));
    }

    /** A tool of a stored experience is taken off on its edit screen, and the save reaches the server. */
    @Test
    public void toolOfStoredExperienceIsRemoved() throws Exception {
        String user = ProfileEditActivityTest.newSeeker("tool");
        // The seeded record gives its dates as millisecond strings and includes one tool, so the
        // edit screen opens with a tool entry.
        Backend.post("participantexperience/create.json", "{\"jobTitle\":\"Stock Clerk\",\"employerName\":\"Gulf Outfitters\","
                + "\"startDate\":\"1420070400000\",\"stopDate\":\"1546300800000\",\"city\":\"Jackson\",\"state\":\"MISSISSIPPI\","
                + "\"zipcode\":\"39201\",\"reasonForLeaving\":\"BETTER_OPPORTUNITY\",\"osocs\":[\"434051\"],\"tools\":[{\"id\":1,"
                + "\"toolTech\":\"Technology\",\"toolName\":\"Microsoft Excel\",\"commodityCode\":\"43232110\","
                + "\"commodityTitle\":\"Spreadsheet software\"}]}", user, "Pass2026x");
        ActivityController<ProfileActivity> profile = ProfileActivityTest.openProfile(user, "Pass2026x");
        Backend.waitFor(() -> Backend.visibleText(profile.get()).contains("Stock Clerk at Gulf Outfitters"));
        ProfileEditActivity edit = editRow(profile.get(), "Stock Clerk");
        assertTrue(Backend.visibleText(edit).contains("Microsoft Excel"));

        // The first child of the first tool row acts as that tool's remove control. The screen
        // drops the tool at once, and the save then stores the list without it.
        ViewGroup tools = edit.findViewById(R.id.tool_list_container);
        ((ViewGroup) tools.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(Backend.visibleText(edit).contains("Microsoft Excel"));
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Backend.waitFor(edit::isFinishing);
        assertFalse(experiences(user).contains("Microsoft Excel"));
    }
}
