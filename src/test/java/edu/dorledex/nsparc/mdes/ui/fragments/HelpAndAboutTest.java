/*
 * Covers two pieces of informational UI. The job-centre list's help menu item shows an overlay
 * with that screen's help title and message, and its dismiss button removes the fragment tagged
 * HelpFragment.TAG. The dashboard drawer's about item opens a dialog whose message names the app
 * and the build's version name.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.BuildConfig;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;

/** The help overlay of a screen, and the drawer's about dialog. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    @Test
    public void helpOverlayShowsTheScreensHelpAndDismisses() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        JobCenterListActivity screen = Robolectric.buildActivity(JobCenterListActivity.class).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_help);
        Backend.settle(100);
        String text = Backend.visibleText(screen);
        assertTrue(text, text.contains(screen.getString(R.string.help_job_center_list_title))
                && text.contains(screen.getString(R.string.help_job_center_list_message)));
        screen.findViewById(R.id.help_dismiss).performClick();
        Backend.settle(100);
        // After dismissing, no fragment with the help tag remains in the fragment manager.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(HelpFragment.TAG));
    }

    @Test
    public void aboutShowsTheAppAndVersion() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.nav_about).performClick();
        Backend.settle(100);
        // The latest dialog shown is taken as the about dialog, so no other dialog may open
        // between the click and this line.
        Dialog about = ShadowDialog.getLatestDialog();
        String message = ((TextView) about.findViewById(android.R.id.message)).getText().toString();
        // The version name comes from BuildConfig, so the check follows whatever version the build
        // defines.
        assertTrue(message, message.contains(dashboard.getString(R.string.app_name)) && message.contains(BuildConfig.VERSION_NAME));
    }
}
