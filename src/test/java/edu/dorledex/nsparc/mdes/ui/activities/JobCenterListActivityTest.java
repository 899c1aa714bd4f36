/*
 * Stores a zip-code location in default preferences the way the settings screen does, opens the
 * job-centre list from the dashboard and checks the first row is the nearest centre. It then opens
 * that centre's details, checks the address and hours, registers a dialer in the fake package
 * manager, and checks the dial and map intents the detail screen starts. title lays out the
 * ListView so its rows exist to be read.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The job centres list from the dashboard, nearest first, and one centre's details. */
@RunWith(RobolectricTestRunner.class)
public class JobCenterListActivityTest {

    @Test
    public void centresAreListedNearestFirstAndOneOpensWithDialAndMap() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        // The chosen location: zip 39401 (Hattiesburg), as the settings screen stores it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("searchMethod", "zipCode").putString("zipCode", "39401")
                .putFloat("zipCodeLat2", 31.3271f).putFloat("zipCodeLon2", -89.2903f).commit();
        // Built after commit, which writes synchronously, so the list reads the stored location
        // when it starts.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btn_job_centers).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        JobCenterListActivity list = Robolectric.buildActivity(JobCenterListActivity.class, next).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        // Waits for at least two centres, so the check on the first row actually tests the order.
        Backend.waitFor(() -> rows.getAdapter().getCount() > 1);
        assertEquals("WIN Job Center - Hattiesburg", title(rows, 0));

        // Clicks the first row as a tap would, passing its view, position and adapter id.
        rows.performItemClick(rows.getChildAt(0), 0, rows.getAdapter().getItemId(0));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        JobCenterDetailActivity detail = Robolectric.buildActivity(JobCenterDetailActivity.class, detailIntent).setup().get();
        String screen = Backend.visibleText(detail);
        assertTrue(screen, screen.contains("1911 Arcadia St") && screen.contains("Mon-Fri 8:00 AM - 5:00 PM"));
        // A phone app that answers the dial intent, as on a device.
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        // Robolectric's package manager knows no activity for dial intents until this component
        // and filter are added. The filter needs the DEFAULT category and the tel scheme to match
        // an implicit ACTION_DIAL intent.
        shadowOf(detail.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(detail.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        while (shadowOf(detail).getNextStartedActivity() != null) ;
        // The empty loop above drains earlier intents, so the next read returns the call row's
        // intent.
        detail.findViewById(R.id.layout_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+16015550610", dial.getDataString());
        shadowOf(detail).clickMenuItem(R.id.action_map);
        String map = shadowOf(detail).getNextStartedActivity().getDataString();
        // The stored location's longitude, -89.2903, would round to -89.29; an ending of -89.31
        // therefore shows the map points at the centre, to two decimals, not at the chosen
        // location.
        assertTrue(map, map.endsWith("31.33,-89.31"));
    }

    /**
     * A ListView under Robolectric has no child rows until it is measured and laid out; a 480 by
     * 2000 box leaves room for the first rows. position is a child index, so it works only for
     * rows that fit on screen.
     */
    private static String title(ListView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        return ((TextView) rows.getChildAt(position).findViewById(R.id.job_center_title)).getText().toString();
    }
}
