/*
 * Follows a new job seeker's documents through the app. The seeker signs in, opens the profile
 * from the dashboard's user item, then the documents screen, and adds, replaces and removes one
 * document through AddDocumentsActivity and the edit dialogs. Each screen is built from the intent
 * its predecessor started, via EmployerDrawer.next. After each change the server is asked directly
 * to confirm what it stored. The remaining-document count on both screens is polled after a pause
 * and resume reload.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static edu.dorledex.nsparc.mdes.Backend.text;
import static edu.dorledex.nsparc.mdes.Backend.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import com.google.gson.JsonArray;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** From the job seeker's profile, documents are added, replaced and deleted on the server; the profile's count follows. */
@RunWith(RobolectricTestRunner.class)
public class EditMyDocumentsActivityTest {

    @Test
    public void addEditDeleteDocumentsFromProfile() throws Exception {
        // A fresh seeker each run, so the document list starts empty and the counts start at 21
        // whatever earlier runs stored.
        String seeker = EmployerDrawer.newJobSeeker("Dora", "Docs");
        // Signing in starts the dashboard. Its intent is taken from the login screen and used to
        // build the dashboard, as Android would.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, EmployerDrawer.next(Backend.signIn(seeker, "Test2026x"))).setup().get();
        dashboard.findViewById(R.id.nav_user).performClick();
        org.robolectric.android.controller.ActivityController<ProfileActivity> profileScreen =
                Robolectric.buildActivity(ProfileActivity.class, EmployerDrawer.next(dashboard)).setup();
        Activity profile = profileScreen.get();
        // The count appears after setup, hence the wait. 21 is what a seeker with no documents
        // sees.
        Backend.waitFor(() -> "21 documents can still be added".equals(text(profile, R.id.no_of_documents)));
        profile.findViewById(R.id.profile_my_documents_button).performClick();
        org.robolectric.android.controller.ActivityController<EditMyDocumentsActivity> documentsScreen =
                Robolectric.buildActivity(EditMyDocumentsActivity.class, EmployerDrawer.next(profile)).setup();
        Activity documents = documentsScreen.get();
        Backend.waitFor(() -> "21 documents can still be added".equals(text(documents, R.id.no_of_documents)));

        documents.findViewById(R.id.add_document).performClick();
        // The add screen comes from the intent the documents screen started. submit returns only
        // once that screen finishes.
        submit(Robolectric.buildActivity(AddDocumentsActivity.class, EmployerDrawer.next(documents)).setup().get(), "resume.txt", "My resume text");
        // Read from the server rather than the list, so the upload itself is proven before the
        // screen reloads.
        JsonArray saved = documents(seeker);
        assertEquals(1, saved.size());
        assertEquals("resume.txt", saved.get(0).getAsJsonObject().get("fileName").getAsString());

        // Pausing and resuming the screen reloads it; with one stored document the count drops to
        // 20.
        documentsScreen.pause().resume();
        Backend.waitFor(() -> "20 documents can still be added".equals(text(documents, R.id.no_of_documents)));
        frame();
        // The edit control opens a dialog, and its btn_edit option starts the add screen in edit
        // mode, checked by the heading below.
        documents.findViewById(R.id.edit).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_edit).performClick();
        Activity edit = Robolectric.buildActivity(AddDocumentsActivity.class, EmployerDrawer.next(documents)).setup().get();
        assertEquals("Edit Document", text(edit, R.id.add_document));
        submit(edit, "resume2.txt", "A newer resume");
        assertEquals("resume2.txt", documents(seeker).get(0).getAsJsonObject().get("fileName").getAsString());
        // Replacing keeps a single document: the name changes while the count stays 1.
        assertEquals(1, documents(seeker).size());

        documentsScreen.pause().resume();
        Backend.waitFor(() -> Backend.visibleText(documents).contains("resume2.txt"));
        frame();
        documents.findViewById(R.id.edit).performClick();
        // The remove option opens a second dialog whose btn_edit button confirms the delete. The
        // server list is polled until empty because the delete completes later.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_remove).performClick();
        frame();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).performClick();
        Backend.waitFor(() -> documents(seeker).size() == 0);

        // A reload of the profile shows 21 again once the document is gone.
        profileScreen.pause().resume();
        Backend.waitFor(() -> "21 documents can still be added".equals(text(profile, R.id.no_of_documents)));
    }

    /** Picks a file with the given text through the screen's file chooser and submits the form. */
    private static void submit(Activity add, String name, String content) throws Exception {
        // A fresh temporary directory per call lets the file keep exactly the given name, which
        // the test later reads back from the server.
        File file = new File(Files.createTempDirectory("doc").toFile(), name);
        Files.writeString(file.toPath(), content);
        frame();
        add.findViewById(R.id.tv_choose_file).performClick();
        // The chooser click starts an activity for a result. The test answers that same request
        // with RESULT_OK and the file's URI, as a file picker would.
        Intent chooser = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((Spinner) add.findViewById(R.id.doc_type_spinner)).setSelection(0);
        add.findViewById(R.id.btn_submit).performClick();
        // The screen finishing marks the submit as done, so callers can query the server right
        // after.
        Backend.waitFor(add::isFinishing);
    }

    private static JsonArray documents(String seeker) {
        try {
            // Lists the seeker's documents, signed in as that seeker with the password
            // newJobSeeker set.
            return EmployerDrawer.post("mobiledocument/search.json", "{\"searchType\":\"BY_PARTICIPANT\",\"username\":\"" + seeker + "\"}",
                    seeker, "Test2026x").getAsJsonObject("results").getAsJsonArray("resultsList");
        } catch (Exception e) {
            // Checked exceptions become an AssertionError so callers, including the lambda passed
            // to waitFor, need no exception handling.
            throw new AssertionError(e);
        }
    }
}
