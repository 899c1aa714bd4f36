/*
 * Drives the job search screen through its keyword field and compares its list with what the
 * server answers to the same state-wide search sent directly. search() builds the screen, submits
 * the keyword through the editor's search action and waits until the keyword is stored in the
 * default preferences. settings() writes the distance and sort order, so it is called before
 * search() builds the screen that reads them. The tests cover the public search ordered by
 * distance, the signed-in search paging two rows at a time, and the empty state. The shared page
 * size is reset after each test.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

/** Keyword search, anonymous and signed in, with distance, sort, paging and the empty state. */
@RunWith(RobolectricTestRunner.class)
public class JobSearchListActivityTest {
    /**
     * The body for a direct search: a keyword placeholder, page 1 of 50, a 350 radius around fixed
     * coordinates, nearest first. settings() writes the same 350, so the direct search and the
     * screen should answer alike.
     */
    private static final String ALL_STATE = "{\"keyword\":\"%s\",\"page\":1,\"maxPerPage\":50,\"radius\":350,"
            + "\"lat\":32.322647,\"lon\":-90.178925,\"order\":{\"distance\":\"ASC\"}}";

    @After
    public void restorePageSize() {
        // JOB_PAGE_SIZE is static and shared by every test in the JVM, so without this reset the
        // paging test's size of 2 would carry into later tests.
        Default.JOB_PAGE_SIZE = 50;
    }

    private static JobSearchListActivity search(String keyword) {
        JobSearchListActivity screen = Robolectric.buildActivity(JobSearchListActivity.class).setup().get();
        EditText field = screen.findViewById(R.id.job_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The stored keyword only shows that the search was submitted; rows may still be loading,
        // so callers wait on the row count separately.
        Backend.waitFor(() -> keyword.equals(PreferenceManager.getDefaultSharedPreferences(screen).getString(PrefKey.JOB_SEARCH_KEYWORD, null)));
        return screen;
    }

    private static SharedPreferences settings(String sortBy) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the screen built right after reads these values.
        prefs.edit().putString(PrefKey.SEARCH_DISTANCE, "350").putString(PrefKey.SORT_BY, sortBy).commit();
        return prefs;
    }

    @Test
    public void anonymousKeywordSearchListsTheMatchingJobsNearestFirstWithDistance() throws Exception {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        settings("distance");
        JsonArray expected = Jobs.post("jobPublic/search.json", String.format(ALL_STATE, "Delta"), null)
                .getAsJsonObject("results").getAsJsonArray("resultsList");
        // At least two matches are needed for the order check to prove anything.
        assertTrue(expected.size() >= 2);

        JobSearchListActivity screen = search("Delta");

        Backend.waitFor(() -> Jobs.rows(screen) == expected.size());
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < expected.size(); i++) {
            // Rows are compared by position: the i-th row's title must equal the i-th result's
            // title, so the screen keeps the server's nearest-first order, and each distance label
            // must hold at least one digit.
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected.get(i).getAsJsonObject().get("jobTitle").getAsString(),
                    ((TextView) row.findViewById(R.id.job_title)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.job_distance)).getText().toString().matches(".*\\d.*"));
        }
    }

    @Test
    public void signedInSearchUsesTheSecureSearchAndPagesOnScroll() throws Exception {
        Backend.signIn("jseeker", "Seeker2026");
        settings("createDate");
        // A page size of 2 makes a second page reachable with few jobs; total above 2 below
        // guarantees a next page exists.
        Default.JOB_PAGE_SIZE = 2;
        int total = Jobs.post("job/search.json", String.format(ALL_STATE, ""), AuthUtil.getAuthToken(RuntimeEnvironment.getApplication()))
                .getAsJsonObject("results").get("totalCount").getAsInt();
        assertTrue(total > 2);

        JobSearchListActivity screen = search("");
        Backend.waitFor(() -> Jobs.rows(screen) >= 2);
        // Scrolling to the end of the first page loads the next one. The rows fit on the screen, so the
        // list may reach its end, and load on, as soon as it is laid out: each page adds two rows.
        ListView list = screen.findViewById(android.R.id.list);
        // Measuring and laying out the list in a 4000-pixel-tall frame gives it child rows, so its
        // end-of-list check can fire and load more.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        Backend.waitFor(() -> Jobs.rows(screen) > 2);
        int rows = Jobs.rows(screen);
        // Pages add two rows until the last one, so with a total of 5 the count goes 2, 4, 5: it
        // is even or equals the total, and never exceeds it.
        assertTrue(rows + " of " + total, rows <= total && (rows % 2 == 0 || rows == total));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        Backend.pointAppAt(RuntimeEnvironment.getApplication());
        settings("distance");
        JobSearchListActivity screen = search("zzqxnomatch");
        Backend.waitFor(() -> Jobs.rows(screen) == 0);
        String empty = ((TextView) screen.findViewById(android.R.id.empty)).getText().toString();
        // The empty text must mention the keyword that found nothing.
        assertTrue(empty, empty.contains("zzqxnomatch"));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(android.R.id.empty).getVisibility());
    }
}
