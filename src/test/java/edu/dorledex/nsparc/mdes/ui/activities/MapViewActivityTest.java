/*
 * Creates two open jobs that share a per-run keyword and one city and zip code, points the app at
 * the backend and saves a wide search distance, then opens the map screen with that keyword. It
 * waits for a marker titled "2" and clicks it. It then builds each next screen from the intent
 * that Jobs.next returns for the previous one. The cluster list must show one employer, clicking
 * it must swap in that employer's two jobs, and clicking a job must start the detail screen, whose
 * text must contain the keyword.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.Job;

/** The search's jobs on the map; a cluster opens its employers, then an employer's jobs, then a job. */
@RunWith(RobolectricTestRunner.class)
public class MapViewActivityTest {

    @Test
    public void clusterOpensEmployerListThenJobsThenJobDetails() throws Exception {
        // The nanoTime suffix makes the keyword unique to this run, so only the two jobs created
        // here match the search.
        String word = "Mapcluster" + System.nanoTime();
        // A JSON fragment that starts with a comma. Both jobs get the same location fields, so
        // they sit at one map position and can fall into one cluster.
        String at = ",\"otherLocationCity\":\"Brandon\",\"otherLocationZipcode\":\"39042\"";
        Jobs.openJob(word + " Picker", at);
        Jobs.openJob(word + " Packer", at);
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        // commit() writes the distance synchronously, so the value is stored before the activity
        // is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PrefKey.SEARCH_DISTANCE, "350").commit();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MapViewActivity.class).putExtra("Keyword", word);
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, open).setup().get();
        SupportMapFragment mapFragment = (SupportMapFragment) map.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView).getChildFragmentManager().findFragmentById(R.id.map);
        // Single-element arrays let the lambdas store results, because a lambda can only capture
        // effectively final locals.
        GoogleMap[] googleMap = new GoogleMap[1];
        mapFragment.getMapAsync(m -> googleMap[0] = m);
        Marker[] cluster = new Marker[1];
        // Polls until the map is ready and a marker titled "2", matching the two jobs, is present.
        // The assignment inside the condition keeps the marker that was found.
        Backend.waitFor(() -> googleMap[0] != null && (cluster[0] = googleMap[0].getMarkers().stream()
                .filter(m -> "2".equals(m.getTitle())).findFirst().orElse(null)) != null);

        googleMap[0].clickMarker(cluster[0]);
        Intent clusterIntent = Jobs.next(map);
        assertEquals(AnnClusterJobDetailsActivity.class.getName(), Jobs.target(clusterIntent));
        AnnClusterJobDetailsActivity list = Robolectric.buildActivity(AnnClusterJobDetailsActivity.class, clusterIntent).setup().get();
        RecyclerView employers = list.findViewById(R.id.rv_applicants);
        // Measuring and laying out at 480x800 makes the RecyclerView create its rows; without this
        // getChildAt(0) has no child to return.
        employers.measure(0, 0);
        employers.layout(0, 0, 480, 800);
        // A single row, because both jobs belong to the same employer.
        assertEquals(1, employers.getAdapter().getItemCount());
        employers.getChildAt(0).findViewById(R.id.rl_item).performClick();
        // The row click queues a fragment transaction; running it now puts the jobs list in place
        // before it is looked up.
        list.getSupportFragmentManager().executePendingTransactions();

        // The same id is looked up again because the fragment now shown holds a new list.
        RecyclerView jobs = list.findViewById(R.id.rv_applicants);
        jobs.measure(0, 0);
        jobs.layout(0, 0, 480, 800);
        assertEquals(2, jobs.getAdapter().getItemCount());
        jobs.getChildAt(0).findViewById(R.id.rl_job_item).performClick();
        Intent details = Jobs.next(list);
        assertEquals(JobDetailActivity.class.getName(), Jobs.target(details));
        // The "Job" extra carries the serialized job, and its title begins with the keyword
        // because both titles were built as the keyword plus a suffix.
        assertTrue(((Job) details.getSerializableExtra("Job")).getJobTitle().startsWith(word));
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, details).setup().get();
        // Waits for the detail screen to render the job's title.
        Backend.waitFor(() -> Backend.visibleText(detail).contains(word));
    }
}
