package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobFavoriteListFragment;

/** The star keeps a job in the local favourites; the list survives a restart, refreshes, and unstars with undo. */
@RunWith(RobolectricTestRunner.class)
public class JobFavoriteListActivityTest {

    @Test
    public void starredJobIsListedRefreshedAndUnstarredWithUndo() throws Exception {
        String word = "Favjob" + System.nanoTime();
        String id = Jobs.openJob(word + " Baker", ",\"otherLocationCity\":\"Jackson\",\"otherLocationZipcode\":\"39201\"");
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        // The app's database helper is shared in the test JVM; rows other tests stored by hand
        // (never from the server, so without a status) are cleared first.
        com.j256.ormlite.stmt.DeleteBuilder<edu.dorledex.nsparc.mdes.models.Job, Long> stale = com.j256.ormlite.android.apptools.OpenHelperManager
                .getHelper(RuntimeEnvironment.getApplication(), edu.dorledex.nsparc.mdes.database.DatabaseHelper.class).getJobDao().deleteBuilder();
        stale.where().isNull("jobStatus");
        stale.delete();
        JobDetailActivity detail = Jobs.openDetails(word, id);
        Backend.waitFor(() -> Backend.visibleText(detail).contains(word + " Baker"));
        detail.findViewById(R.id.favorite_click_area).performClick();

        ActivityController<JobFavoriteListActivity> first = Robolectric.buildActivity(JobFavoriteListActivity.class).setup();
        Backend.waitFor(() -> titleOf(first.get(), id) != null);
        first.pause().stop().destroy();
        // The employer renames the job; a refresh of the restarted list brings the new title.
        Jobs.post("jobopening/update.json", "{\"id\":\"" + id + "\",\"jobTitle\":\"" + word + " Head Baker\"}",
                Backend.token("acmeadmin", "Employer2026"));
        JobFavoriteListActivity list = Robolectric.buildActivity(JobFavoriteListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_refresh);
        Backend.waitFor(() -> (word + " Head Baker").equals(titleOf(list, id)));
        // The employer closes the opening; a refresh still brings it, marked expired.
        Jobs.post("jobopening/update.json", "{\"id\":\"" + id + "\",\"jobOrderStatus\":\"CLOSED\"}", Backend.token("acmeadmin", "Employer2026"));
        shadowOf(list).clickMenuItem(R.id.action_refresh);
        Backend.waitFor(() -> list.getString(R.string.label_expired).equals(((TextView) rowOf(list, id).findViewById(R.id.job_date)).getText().toString()));

        rowOf(list, id).findViewById(R.id.favorite_click_area).performClick();
        Backend.waitFor(() -> titleOf(list, id) == null);
        View undo = list.findViewById(com.google.android.material.R.id.snackbar_action);
        undo.performClick();
        Backend.waitFor(() -> titleOf(list, id) != null);
    }

    /** A favourite the employer closes and opens again shows its date back in the row's own colour. */
    @Test
    public void reopenedFavoriteNoLongerShowsItsDateInRed() throws Exception {
        String id = starredJob("Reopenjob" + System.nanoTime());
        Jobs.post("jobopening/update.json", "{\"id\":\"" + id + "\",\"jobOrderStatus\":\"CLOSED\"}", Backend.token("acmeadmin", "Employer2026"));
        JobFavoriteListActivity list = Robolectric.buildActivity(JobFavoriteListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.action_refresh);
        String expired = list.getString(R.string.label_expired);
        Backend.waitFor(() -> shownDateOf(list, id) != null && expired.equals(shownDateOf(list, id).getText().toString()));

        Jobs.post("jobopening/update.json", "{\"id\":\"" + id + "\",\"jobOrderStatus\":\"OPEN\"}", Backend.token("acmeadmin", "Employer2026"));
        shadowOf(list).clickMenuItem(R.id.action_refresh);
        Backend.waitFor(() -> shownDateOf(list, id) != null && !expired.equals(shownDateOf(list, id).getText().toString()));
        assertTrue(shownDateOf(list, id).getCurrentTextColor() != android.graphics.Color.RED);
    }

    /** Turned to landscape, a favourite opens beside the favourites list, not beside the search list. */
    @Test
    public void favoriteOpensBesideTheFavoritesInLandscape() throws Exception {
        String id = starredJob("Sidejob" + System.nanoTime());
        JobFavoriteListActivity list = Robolectric.buildActivity(JobFavoriteListActivity.class).setup().get();
        Backend.waitFor(() -> titleOf(list, id) != null);

        RuntimeEnvironment.setQualifiers("+land");
        ListView view = list.findViewById(android.R.id.list);
        int i = positionOf(list, id);
        view.performItemClick(view.getAdapter().getView(i, null, view), i, view.getAdapter().getItemId(i));
        JobDetailActivity side = Robolectric.buildActivity(JobDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.settle(200);
        assertTrue(side.getSupportFragmentManager().findFragmentById(R.id.list_container) instanceof JobFavoriteListFragment);
    }

    /** The date view of the job's row as the list shows it, so a row bound again keeps its view. */
    private static TextView shownDateOf(JobFavoriteListActivity list, String id) {
        ListView view = list.findViewById(android.R.id.list);
        for (int i = 0; i < view.getChildCount(); i++) {
            Cursor c = (Cursor) view.getAdapter().getItem(view.getFirstVisiblePosition() + i);
            if (id.equals(c.getString(c.getColumnIndexOrThrow("jobSourceId")))) {
                return view.getChildAt(i).findViewById(R.id.job_date);
            }
        }
        return null;
    }

    /** Opens a new job's details as a job seeker and stars it; returns its source id. */
    private static String starredJob(String word) throws Exception {
        String id = Jobs.openJob(word + " Baker", ",\"otherLocationCity\":\"Jackson\",\"otherLocationZipcode\":\"39201\"");
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        JobDetailActivity detail = Jobs.openDetails(word, id);
        Backend.waitFor(() -> Backend.visibleText(detail).contains(word + " Baker"));
        detail.findViewById(R.id.favorite_click_area).performClick();
        return id;
    }

    /** The job's position in the list's adapter, or -1 while it is not listed. */
    private static int positionOf(JobFavoriteListActivity list, String id) {
        ListView view = list.findViewById(android.R.id.list);
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            Cursor c = (Cursor) view.getAdapter().getItem(i);
            if (id.equals(c.getString(c.getColumnIndexOrThrow("jobSourceId")))) {
                return i;
            }
        }
        return -1;
    }

    private static View rowOf(JobFavoriteListActivity list, String id) {
        ListView view = list.findViewById(android.R.id.list);
        int i = positionOf(list, id);
        return i < 0 ? null : view.getAdapter().getView(i, null, view);
    }

    private static String titleOf(JobFavoriteListActivity list, String id) {
        View row = rowOf(list, id);
        return row == null ? null : ((TextView) row.findViewById(R.id.job_title)).getText().toString();
    }
}
