/*
 * Exercises the anonymous search settings screen opened from the dashboard's menu. A test sets the
 * zip option, distance and sort, saves, and reads the stored values back from the default shared
 * preferences. The first test then builds the job list and the job-centre list to see that both
 * searches follow those saved values. The second test shows that a zip of the wrong length is
 * replaced by a default zip and a toast.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The search settings are saved (zip looked up on the server) and the next search uses them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAnonActivityTest {

    @Test
    public void zipDistanceAndSortAreSavedAndShapeTheNextSearch() throws Exception {
        SettingsAnonActivity settings = openSettings();
        ((CheckBox) settings.findViewById(R.id.cb_zip_code)).setChecked(true);
        ((TextView) settings.findViewById(R.id.et_zip_code)).setText("39401");
        settings.findViewById(R.id.fifty_miles).performClick();
        settings.findViewById(R.id.closest).performClick();
        settings.findViewById(R.id.save).performClick();
        // The preferences are read only once the screen is finishing, which the test treats as the
        // end of saving.
        Backend.waitFor(settings::isFinishing);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // The expected latitude is fetched from the same zip search endpoint, taking its first
        // result, so no coordinates are hard-coded.
        JsonObject zip = Backend.post("zipcode/search.json", "{\"zipCode\":\"39401\"}")
                .getAsJsonObject("results").getAsJsonArray("resultsList").get(0).getAsJsonObject();
        assertEquals("zipCode", prefs.getString("searchMethod", null));
        assertEquals("39401", prefs.getString("zipCode", null));
        assertEquals(zip.get("latitude").getAsFloat(), prefs.getFloat("zipCodeLat2", 0), 0.0001);
        // Distance and sort are stored as strings: the fifty_miles button gives "50" and closest
        // gives "distance".
        assertEquals("50", prefs.getString("searchDistance", null));
        assertEquals("distance", prefs.getString("sortBy", null));

        // The next job search: only jobs within 50 miles of the zip, closest first.
        JobSearchListActivity search = Robolectric.buildActivity(JobSearchListActivity.class).setup().get();
        // Rows that show a distance end with " mi)", so the test takes that text as the sign that
        // results are on screen.
        Backend.waitFor(() -> Backend.visibleText(search).contains(" mi)"));
        float last = 0;
        int shown = 0;
        for (String line : Backend.visibleText(search).split("\n")) {
            // Only lines that are wholly a parenthesised distance, such as "(12.4 mi)", are
            // checked; stripping all but digits and dots leaves 12.4.
            if (line.trim().matches("\\([0-9.]+ mi\\)")) {
                float miles = Float.parseFloat(line.trim().replaceAll("[^0-9.]", ""));
                // Each distance must be within 50 and no smaller than the previous one, checking
                // both the radius and the closest-first order; last starts at 0.
                assertTrue(line, miles <= 50 && miles >= last);
                last = miles;
                shown++;
            }
        }
        // At least one row must match, or the loop would pass without checking anything.
        assertTrue(shown > 0);

        // The next search of the job centres measures from the chosen zip: Hattiesburg comes first.
        JobCenterListActivity centres = Robolectric.buildActivity(JobCenterListActivity.class).setup().get();
        ListView rows = centres.findViewById(android.R.id.list);
        Backend.waitFor(() -> rows.getAdapter().getCount() > 1);
        // A ListView creates its rows only on layout, so it is measured and laid out before
        // getChildAt(0) can return the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals("WIN Job Center - Hattiesburg",
                ((TextView) rows.getChildAt(0).findViewById(R.id.job_center_title)).getText().toString());
    }

    @Test
    public void shortZipFallsBackToTheDefaultZipWithTheCodesMessage() {
        SettingsAnonActivity settings = openSettings();
        ((CheckBox) settings.findViewById(R.id.cb_zip_code)).setChecked(true);
        ((TextView) settings.findViewById(R.id.et_zip_code)).setText("394");
        settings.findViewById(R.id.save).performClick();
        Backend.settle(100);
        // A short zip still finishes the screen, with the invalid-zip toast, and the stored zip
        // becomes the default 39201.
        assertTrue(settings.isFinishing());
        assertEquals(settings.getString(R.string.notification_invalid_zip), ShadowToast.getTextOfLatestToast());
        assertEquals("39201", PreferenceManager.getDefaultSharedPreferences(settings).getString("zipCode", null));
    }

    /**
     * Opens settings as a user would, from the dashboard's settings menu item, and builds the
     * activity from the intent that click started.
     */
    private static SettingsAnonActivity openSettings() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(dashboard).clickMenuItem(R.id.action_settings);
        return Robolectric.buildActivity(SettingsAnonActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }
}
