/*
 * Signs in as a view-only employer, opens the openings list from the dashboard's job-count view,
 * and checks the list by its visible text. It then narrows the list by keyword through the search
 * editor action and clears it again. Next it picks the hold status in the settings screen's filter
 * dialog. Pausing and resuming the kept controller makes the list show only openings matching that
 * status. The second test recreates the settings activity while each dialog is showing, finds the
 * dialog again by its tag in the new activity, and checks that confirming still updates the status
 * or sorting label.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.enums.DateStatus;
import edu.dorledex.nsparc.mdes.enums.JobOrderStatus;

/** A view-only employer's openings at the chosen location, narrowed by keyword and by status; no create button. */
// A tall screen, so the list lays out every opening that other tests add at the same location.
@Config(qualifiers = "h4000dp")
@RunWith(RobolectricTestRunner.class)
public class MyOpeningsActivityTest {

    @Test
    public void openingsAtTheLocationByKeywordAndStatus() {
        // signIn returns the login activity; the intent it started is the one that opens the
        // dashboard.
        Intent next = shadowOf(Backend.signIn("acmeviewer", "Viewer2026")).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.job_stats_count).performClick();
        // The controller is kept so the list can be paused and resumed later, after the filter
        // changes.
        ActivityController<MyOpeningsActivity> controller =
                Robolectric.buildActivity(MyOpeningsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        MyOpeningsActivity openings = controller.get();
        // The list loads from the server asynchronously, so the test waits for one known opening
        // before reading the whole screen.
        Backend.waitFor(() -> Backend.visibleText(openings).contains("Shipping Clerk"));
        String screen = Backend.visibleText(openings);
        assertTrue(screen, screen.contains("Machine Operator"));
        assertFalse(screen, screen.contains("Quality Inspector")); // location 602
        // INVISIBLE rather than GONE: the button keeps its space but cannot be seen or pressed.
        assertEquals(View.INVISIBLE, openings.findViewById(R.id.action_create_openings).getVisibility());

        EditText keyword = openings.findViewById(R.id.job_search);
        keyword.setText("machine");
        // The query is triggered by the IME search action, the way a keyboard's search key sends
        // it.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the non-matching opening to disappear shows the search was applied; the
        // lowercase "machine" still matches "Machine Operator".
        Backend.waitFor(() -> !Backend.visibleText(openings).contains("Shipping Clerk"));
        assertTrue(Backend.visibleText(openings).contains("Machine Operator"));
        keyword.setText("");
        // The search is cleared so the status filter below applies to every opening at the
        // location.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        openings.findViewById(R.id.action_settings).performClick();
        OpeningsSettingsActivity settings = Robolectric.buildActivity(OpeningsSettingsActivity.class,
                shadowOf(openings).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.iv_openings_settings_filter).performClick();
        // Waits briefly so the dialog fragment is attached before it is looked up by tag.
        Backend.settle(50);
        DialogFragment filter = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("filterDialogFragment");
        filter.requireView().findViewById(R.id.rb_openings_settings_filter_hold).performClick();
        filter.requireView().findViewById(R.id.btn_openings_settings_filter_confirm).performClick();
        settings.finish();

        // Pausing and resuming makes the list reload with the status saved by the settings screen.
        controller.pause().resume();
        // Under the hold filter "Machine Operator" leaves and "Shipping Clerk" stays, which shows
        // the saved status reached the list.
        Backend.waitFor(() -> !Backend.visibleText(openings).contains("Machine Operator"));
        assertTrue(Backend.visibleText(openings).contains("Shipping Clerk"));
    }

    /** The filter and sort dialogs, re-created by a turn of the screen while they show, still save the choice. */
    @Test
    public void settingsDialogsWorkAfterTheScreenTurns() {
        // Only the session is needed here; the intent the login started is ignored.
        Backend.signIn("acmeviewer", "Viewer2026");
        ActivityController<OpeningsSettingsActivity> controller = Robolectric.buildActivity(OpeningsSettingsActivity.class).setup();
        controller.get().findViewById(R.id.iv_openings_settings_filter).performClick();
        Backend.settle(50);
        // recreate() destroys and rebuilds the activity as a screen turn does, so the dialog must
        // be found in the new activity's fragment manager.
        OpeningsSettingsActivity settings = controller.recreate().get();
        DialogFragment filter = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("filterDialogFragment");
        filter.requireView().findViewById(R.id.rb_openings_settings_filter_hold).performClick();
        filter.requireView().findViewById(R.id.btn_openings_settings_filter_confirm).performClick();
        // After confirming, the status label shows the hold status's display text.
        assertEquals(JobOrderStatus.HOLD.getDisplay(), Backend.text(settings, R.id.tv_openings_settings_show_status));

        settings.findViewById(R.id.iv_openings_settings_sort).performClick();
        Backend.settle(50);
        // A second recreation, this time while the sort dialog shows; from here on only the new
        // activity, turned, is used.
        OpeningsSettingsActivity turned = controller.recreate().get();
        DialogFragment sort = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("sortByDateDialogFragment");
        sort.requireView().findViewById(R.id.rb_openings_settings_sort_this_month).performClick();
        sort.requireView().findViewById(R.id.btn_openings_settings_confirm).performClick();
        // After confirming, the sorting label shows the display text for this month.
        assertEquals(DateStatus.THIS_MONTH.getDisplay(), Backend.text(turned, R.id.tv_openings_settings_show_sorting_status));
    }
}
