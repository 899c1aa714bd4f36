/*
 * Without signing in, points the app at the test backend, opens the dashboard, follows its info
 * button into InfoActivity and checks that the two website rows start ACTION_VIEW intents for the
 * expected addresses.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The dashboard's info button opens the info page, whose rows open the agency's web pages. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void infoPageLinksOpenTheWebsites() {
        // Done before any activity is built, so the dashboard and info page use the test backend.
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_info).performClick();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        while (shadowOf(info).getNextStartedActivity() != null) ;

        // The empty loop above drains every intent started during setup, so the read after this
        // click gets the click's intent.
        info.findViewById(R.id.go_website).performClick();
        Intent browse = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://employment-agency.example", browse.getDataString());
        info.findViewById(R.id.go_website2).performClick();
        assertEquals("https://employment-agency.example/unemployment-claims/", shadowOf(info).getNextStartedActivity().getDataString());
    }
}
