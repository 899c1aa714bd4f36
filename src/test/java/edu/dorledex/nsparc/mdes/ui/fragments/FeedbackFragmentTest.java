/*
 * Opens the feedback dialog from the dashboard drawer, types a suggestion and sets the two
 * ratings, and checks that submit is enabled only once both ratings are chosen. After submitting,
 * it reads all stored feedback from the server's feedback/search.json. It picks the entry whose
 * suggestions text equals the unique text typed and compares its ratings.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;

/** The drawer's feedback dialog refuses to send without both ratings, then sends what was typed. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Test
    public void typedFeedbackReachesTheServer() throws Exception {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.nav_feedback).performClick();
        Backend.settle(100);
        // The fragment is found by its tag, and its dialog is an AlertDialog whose positive button
        // acts as submit.
        FeedbackFragment feedback = (FeedbackFragment) dashboard.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        AlertDialog dialog = (AlertDialog) feedback.getDialog();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // nanoTime makes the suggestion unique, so the stored entry can be told apart from those
        // of earlier runs.
        String text = "Please add evening job fairs " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.suggestions)).setText(text);
        ((RadioButton) dialog.findViewById(R.id.easy4)).setChecked(true);
        // Only the ease rating is set so far, so submit must still be disabled.
        assertFalse("submit stays off until both questions are rated", submit.isEnabled());

        ((RadioButton) dialog.findViewById(R.id.helpful5)).setChecked(true);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Backend.waitFor(() -> !dialog.isShowing());
        JsonObject stored = null;
        try (InputStreamReader in = new InputStreamReader(new URL(Backend.start() + "feedback/search.json").openStream())) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("results").getAsJsonArray("resultsList")) {
                // If several entries matched, the last one read is kept; if none matched, stored
                // stays null.
                if (text.equals(e.getAsJsonObject().get("suggestions").getAsString())) stored = e.getAsJsonObject();
            }
        }
        // The easy4 and helpful5 radio buttons correspond to stored ratings of 4 and 5.
        assertEquals(4, stored.get("easy").getAsInt());
        assertEquals(5, stored.get("helpful").getAsInt());
    }
}
