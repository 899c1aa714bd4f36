/*
 * Follows an employer from login through location selection to the dashboard. After sign-in the
 * login screen starts LocationSelectionActivity; picking the spinner's second entry and continuing
 * stores location 602 in preferences and starts the dashboard. The dashboard built from that
 * intent must show the chosen location's name in the drawer, and an open-openings count equal to
 * the one the server reports for location 602 alone.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.util.PreferenceUtils;

/** An employer with two locations picks one after logging in; it is stored and the drawer shows it. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionActivityTest {

    @Test
    public void employerPicksALocationThatTheDrawerShows() {
        LoginActivity login = Backend.signIn("acmeadmin", "Employer2026");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LocationSelectionActivity.class.getName(), next.getComponent().getClassName());

        LocationSelectionActivity select = Robolectric.buildActivity(LocationSelectionActivity.class, next).setup().get();
        Spinner spinner = select.findViewById(R.id.location_spinner);
        // Index 1 is the second location, which the test expects to carry the checked name and id
        // 602.
        spinner.setSelection(1);
        assertEquals("Acme Hattiesburg Plant", spinner.getSelectedItem().toString());
        select.findViewById(R.id.btn_continue).performClick();
        Intent[] home = new Intent[1];
        // Continue starts the dashboard only after its own work, so the next started activity is
        // waited for rather than read at once.
        Backend.waitFor(() -> (home[0] = shadowOf(select).getNextStartedActivity()) != null);
        assertEquals(DashboardActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals(602L, (long) PreferenceUtils.getLocationId(select));

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home[0]).setup().get();
        assertEquals("Acme Hattiesburg Plant", ((TextView) dashboard.findViewById(R.id.nav_employer_name)).getText().toString());
        // the employer's lists follow the location: the dashboard counts the open openings at 602 only
        String open = JsonParser.parseString(Backend.postAsApp("jobopening/search.json",
                "{\"searchType\":\"BY_STATUS\",\"username\":\"acmeadmin\",\"status\":\"OPEN\",\"locationId\":602}"))
                .getAsJsonObject().getAsJsonObject("results").get("totalCount").getAsString();
        // The count is compared as text, and the wait covers the dashboard's own load of its
        // stats.
        Backend.waitFor(() -> open.equals(((TextView) dashboard.findViewById(R.id.job_stats_count)).getText().toString()));
    }
}
