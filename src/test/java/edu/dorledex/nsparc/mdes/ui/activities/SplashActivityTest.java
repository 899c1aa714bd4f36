/*
 * Follows the app's start from the splash screen to the anonymous dashboard. It then compares the
 * dashboard's job count with the figure the server returns at job/stats, read directly over HTTP,
 * so the expected number comes from the server rather than from the test.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static edu.dorledex.nsparc.mdes.Backend.text;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.dashboard.DashboardFragment;

/** The start goes from the splash to the anonymous dashboard, which shows the server's figures. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startReachesAnonymousDashboardWithServerFigures() throws Exception {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The lambda saves the started intent into the one-element array so it can be checked
        // after the wait.
        Backend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash must also be finishing as it hands over to the dashboard.
        assertTrue(splash.isFinishing());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next[0]).setup().get();
        // With nobody signed in, the dashboard container holds DashboardFragment.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof DashboardFragment);
        String jobCount;
        try (InputStream in = new URL(Backend.start() + "job/stats").openStream()) {
            // The body is trimmed so a trailing line break cannot stop it from equalling the count
            // text on screen.
            jobCount = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        Backend.waitFor(() -> jobCount.equals(text(dashboard, R.id.job_stats_count)));
        String screen = Backend.visibleText(dashboard);
        assertTrue(screen, screen.contains("Spring Hiring Expo") && screen.contains("Healthcare Careers Day"));
    }
}
