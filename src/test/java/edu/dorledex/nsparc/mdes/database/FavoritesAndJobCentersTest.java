/*
 * Checks that jobs and job centres stored through the ORMLite DAOs come back through CursorUtil's
 * cursors filtered and ordered for the list screens. setUp takes a DatabaseHelper from
 * OpenHelperManager and tearDown releases it, so each test's acquire is matched by one release.
 * Each test writes rows through the helper's DAOs first and only then builds the cursor it checks.
 */
package edu.dorledex.nsparc.mdes.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.constants.SortBy;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobCenter;
import edu.dorledex.nsparc.mdes.util.CursorUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Favourite jobs and job centres kept in the app's ORMLite database, read back through the cursors
 * the list screens show. A plain Application stands in for MSWorksApplication (its Dagger component
 * and Firebase are not part of these layers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesAndJobCentersTest {

    private Application app;
    private DatabaseHelper databaseHelper;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // OpenHelperManager counts each getHelper; the releaseHelper in tearDown balances this
        // one.
        databaseHelper = OpenHelperManager.getHelper(app, DatabaseHelper.class);
    }

    @After
    public void tearDown() {
        OpenHelperManager.releaseHelper();
    }

    @Test
    public void favoriteCursorHoldsOnlyStarredJobsNearestFirstWhenSortedByDistance() throws Exception {
        Job near = job("near", true, 2f);
        databaseHelper.getJobDao().create(job("far", true, 30f));
        databaseHelper.getJobDao().create(job("not starred", false, 1f));
        databaseHelper.getJobDao().create(near);
        // The sort preference is committed before getJobFavoriteCursor is built, since the
        // cursor's order is what this test checks.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(PrefKey.SORT_BY, SortBy.DISTANCE).commit();

        Cursor cursor = CursorUtil.getJobFavoriteCursor(app);

        // Three rows were made but only two are starred. The unstarred one has the smallest
        // distance (1), so it would come first if it were not filtered out.
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("near", cursor.getString(cursor.getColumnIndexOrThrow("jobSourceId")));
        // create() fills in near's id, so the cursor's _id column must match the DAO's own key for
        // that row.
        assertEquals((long) near.getId(), cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    }

    @Test
    public void jobCentersFromTheServerAreListedNearestFirst() throws Exception {
        Gson gson = new Gson();
        JobCenter jackson = gson.fromJson("{\"title\":\"Jackson\",\"city\":\"Jackson\",\"lat\":32.3,\"lon\":-90.2}", JobCenter.class);
        JobCenter tupelo = gson.fromJson("{\"title\":\"Tupelo\",\"city\":\"Tupelo\",\"lat\":34.3,\"lon\":-88.7}", JobCenter.class);
        // Distances are set after parsing. Tupelo (3.0) is inserted second but must come first,
        // ahead of Jackson (12.5).
        jackson.setDistance(12.5);
        tupelo.setDistance(3.0);
        databaseHelper.getJobCenterDao().create(jackson);
        databaseHelper.getJobCenterDao().create(tupelo);

        Cursor cursor = CursorUtil.getJobCenterCursor(app, databaseHelper);

        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Tupelo", cursor.getString(cursor.getColumnIndexOrThrow("title")));
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        // The _id from the cursor must lead back through the DAO to Tupelo's row, whose latitude
        // is 34.3.
        assertEquals(34.3, databaseHelper.getJobCenterDao().queryForId(id).getLat(), 1e-9);
    }

    /**
     * Builds an unsaved Job holding only the fields the favourite cursor filters and sorts on.
     */
    private static Job job(String jobSourceId, boolean favorite, float distance) {
        Job job = new Job();
        job.setJobSourceId(jobSourceId);
        job.setFavorite(favorite);
        job.setDistance(distance);
        return job;
    }
}
