package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** E3: an employer opens the profile from the drawer and sees the company, E-Verify address and NAICS title from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityEmployerTest {

    @Test
    public void employerProfileShowsTheServersCompany() {
        Intent next = shadowOf(Backend.signIn("acmeviewer", "Viewer2026")).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.nav_my_profile).performClick();
        Intent profileIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();

        Backend.waitFor(() -> Backend.visibleText(profile).contains("Machine Shops"));
        String screen = Backend.visibleText(profile);
        assertTrue(screen, screen.contains("Acme Manufacturing") && screen.contains("200 Industrial Dr"));
    }
}
