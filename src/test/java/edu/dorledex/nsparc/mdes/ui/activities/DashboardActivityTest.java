/*
 * Drives the dashboard with Robolectric in two tests. The first saves a favorite job in the local
 * ORMLite database before building the activity. It then checks that the favorites tile shows the
 * count the database reports, and that each tile starts its own screen. The second registers a
 * speech recognition service so the voice action can run, and delivers a recognized phrase. It
 * then follows the resulting search intent into the job list and compares the list's rows with a
 * direct server search of the same radius.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.Job;

/** The anonymous dashboard and the voice search "jobs near me". */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void anonymousDashboardCountsFavoritesAndItsButtonsOpenTheirScreens() throws Exception {
        // Done before any database write or activity, so both see the application as Backend sets
        // it up.
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        // Saved before the dashboard is built, so the dashboard's favorite count already includes
        // it and the count checked below is at least one.
        Job saved = new Job();
        saved.setJobSourceId("fav-dashboard");
        saved.setFavorite(true);
        saved.setJobStatus("OPEN");
        OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getJobDao().create(saved);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The expected count comes from the same table with the same favorite filter rather than a
        // fixed 1, so other favorite rows already stored do not break the check.
        long favorites = OpenHelperManager.getHelper(dashboard, DatabaseHelper.class).getJobDao()
                .queryBuilder().where().eq("favorite", true).countOf();
        assertTrue(favorites >= 1);
        // The tile shows the bare number as text, e.g. "1" when this job is the only favorite.
        assertEquals(String.valueOf(favorites), ((TextView) dashboard.findViewById(R.id.go_job_favorite)).getText().toString());
        // The job statistics tile has no text right after setup, so the test polls for any text
        // before the clicks below, which include that tile.
        Backend.waitFor(() -> ((TextView) dashboard.findViewById(R.id.job_stats_count)).getText().length() > 0);

        // Parallel arrays: buttons[i] must start screens[i], so a new tile needs entries at the
        // same index in both. The search button and the statistics count both lead to the job
        // search list.
        int[] buttons = {R.id.btn_job_search, R.id.go_job_favorite, R.id.btn_job_centers, R.id.btn_info, R.id.btn_login, R.id.job_stats_count};
        Class<?>[] screens = {JobSearchListActivity.class, JobFavoriteListActivity.class, JobCenterListActivity.class,
                InfoActivity.class, LoginActivity.class, JobSearchListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click is checked before the next one, against the next started intent, so the
            // array order must match the order the screens start.
            dashboard.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Jobs.target(Jobs.next(dashboard)));
        }
    }

    @Test
    public void voicePhraseJobsNearMeSearchesThirtyMilesAroundTheDevice() throws Exception {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        // SpeechRecognizer needs the package manager to resolve a RecognitionService for this
        // interface intent. Registering this ResolveInfo lets the voice action create a recognizer
        // whose shadow the test can drive.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "speech";
        recognizer.serviceInfo.name = "speech.Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        // Built only after the recognizer is registered.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // Choosing the voice action creates the recognizer that getLatestSpeechRecognizer returns
        // below.
        shadowOf(dashboard).clickMenuItem(R.id.action_voice);
        Bundle results = new Bundle();
        // One recognized candidate, under the bundle key SpeechRecognizer defines for results.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of("view jobs near me")));
        // Calls the app's listener onResults as a recognizer would.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);

        Intent search = Jobs.next(dashboard);
        assertEquals(JobSearchListActivity.class.getName(), Jobs.target(search));
        // The list is built from the exact intent the dashboard started, so anything the voice
        // command put on it reaches the search.
        ActivityController<JobSearchListActivity> list = Robolectric.buildActivity(JobSearchListActivity.class, search).setup();
        // The voice search stores a distance of 30 in the default preferences. The test polls
        // because the value may appear only after setup returns.
        Backend.waitFor(() -> "30".equals(PreferenceManager.getDefaultSharedPreferences(dashboard).getString(PrefKey.JOB_SEARCH_DISTANCE, null)));
        // Checked once the distance is in place: the search method is stored as gps.
        assertEquals("gps", PreferenceManager.getDefaultSharedPreferences(dashboard).getString(PrefKey.JOB_SEARCH_METHOD, null));
        // The app's default location (no location permission here) is the centre: Jackson, MS.
        int nearJackson = Jobs.post("jobPublic/search.json",
                "{\"keyword\":\"\",\"page\":1,\"maxPerPage\":50,\"radius\":30,\"lat\":32.322647,\"lon\":-90.178925}", null)
                .getAsJsonObject("results").get("totalCount").getAsInt();
        // The list must show exactly as many rows as the server's own total for a 30 mile radius
        // around the same point. For example, if totalCount is 12, the test waits for 12 rows.
        Backend.waitFor(() -> Jobs.rows(list.get()) == nearJackson);
        // Leaving the voice search ends its override: the next search uses the stored settings.
        list.pause().stop().destroy();
        // Comparing with Boolean.FALSE also fails if the static flag is left null, not just if it
        // stays TRUE.
        assertEquals(Boolean.FALSE, edu.dorledex.nsparc.mdes.util.Constants.isFromVoiceCommand);
    }
}
