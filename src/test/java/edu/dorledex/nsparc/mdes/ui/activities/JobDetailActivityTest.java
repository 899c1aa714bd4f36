package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.Job;

/** P7: a job's details from its search row, with share and the single-job map. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

    @Test
    public void detailsShowJobAndOpeningThenShareAndMap() throws Exception {
        String word = "Detailjob" + System.nanoTime();
        String id = Jobs.openJob(word + " Clerk", ",\"otherLocationCity\":\"Ridgeland\",\"otherLocationZipcode\":\"39157\","
                + "\"minimumPay\":12.5,\"maximumPay\":18.0,\"wagesPer\":\"HOUR\",\"hoursPerWeek\":40,\"minimumAge\":18,"
                + "\"contactName\":\"Pat Tester\",\"contactPhoneNumber\":\"6015550100\",\"contactEmailAddress\":\"pat@example.com\","
                + "\"informationDisplay\":\"ALL_INFORMATION\",\"externalLink\":\"https://jobs.example/" + word + "\"");
        Backend.pointAppAt(RuntimeEnvironment.getApplication());

        JobDetailActivity detail = Jobs.openDetails(word, id);

        Backend.waitFor(() -> Backend.visibleText(detail).contains("pat@example.com"));
        String screen = Backend.visibleText(detail);
        for (String shown : new String[] {word + " Clerk", "12.5", "18.0", "40", "6015550100", "Ridgeland", id}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }

        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://jobs.example/" + word));

        shadowOf(detail).clickMenuItem(R.id.action_map);
        Intent mapIntent = Jobs.next(detail);
        assertEquals(AnnJobDetailsMapViewActivity.class.getName(), Jobs.target(mapIntent));
        Job job = (Job) mapIntent.getSerializableExtra("Job Details");
        AnnJobDetailsMapViewActivity map = Robolectric.buildActivity(AnnJobDetailsMapViewActivity.class, mapIntent).setup().get();
        SupportMapFragment mapFragment = find(map.getSupportFragmentManager().getFragments());
        List<Marker>[] markers = new List[1];
        mapFragment.getMapAsync(m -> markers[0] = m.getMarkers());
        Backend.waitFor(() -> markers[0] != null && markers[0].stream().anyMatch(m ->
                Math.abs(m.getPosition().latitude - job.getLat()) < 1e-4 && Math.abs(m.getPosition().longitude - job.getLon()) < 1e-4));
    }

    static SupportMapFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof SupportMapFragment) {
                return (SupportMapFragment) f;
            }
            SupportMapFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
