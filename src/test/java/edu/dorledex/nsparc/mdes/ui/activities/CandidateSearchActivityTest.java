/*
 * Drives the employer's candidate search screen and compares its rows with what
 * jobcandidate/search.json returns for the same parameters. Expectations therefore follow the
 * server's data instead of fixed lists. The tests cover paging by scrolling, a keyword, the filter
 * sheet, a candidate's details, and a keyword typed just before the screen is stopped. search()
 * builds the request, ids() reads ids from the answer in order, and shown() reads ids from the
 * rows on screen.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static edu.dorledex.nsparc.mdes.Backend.frame;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** Candidate search pages, keyword and filter sheet as the server computes them; a candidate's details. */
@RunWith(RobolectricTestRunner.class)
public class CandidateSearchActivityTest {

    @Test
    public void pagesKeywordFilterAndDetails() throws Exception {
        // Nine more seekers make sure there are enough candidates for the first page of 10 to be
        // full and for scrolling to load more.
        for (int i = 0; i < 9; i++) {
            EmployerDrawer.newJobSeeker("Page", "Filler");
        }
        CandidateSearchActivity screen = EmployerDrawer.open("acmeadmin", "Employer2026", R.id.nav_candidate_search, CandidateSearchActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_applicants);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        JsonObject all = search("", "", 0, "", "", 1);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the last row of the first page asks for the next page, and frame() runs the
        // looper so the request starts.
        list.scrollToPosition(9);
        frame();
        // The list should reach two pages of 10, or fewer if the server has fewer. With 14
        // candidates, for example, it stops at 14.
        int twoPages = Math.min(all.get("totalCount").getAsInt(), 20);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == twoPages);

        ((TextView) screen.findViewById(R.id.job_search)).setText("truck");
        List<String> byKeyword = ids(search("truck", "", 0, "", "", 1));
        assertTrue(byKeyword.contains("1002"));
        // shown() calls frame() on each poll, so the rows are re-laid out before they are read.
        // The order must equal the server's order.
        Backend.waitFor(() -> shown(screen).equals(byKeyword));

        screen.findViewById(R.id.action_settings).performClick();
        frame();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CandidateSearchFilterFragment");
        Spinner distance = sheet.requireView().findViewById(R.id.distance_spinner);
        // The label check confirms that index 5 is the 100-mile range that the server query below
        // sends.
        distance.setSelection(5);
        assertEquals("Within 100 miles", distance.getSelectedItem());
        ((TextView) sheet.requireView().findViewById(R.id.zip_code_et)).setText("39201");
        ((Spinner) sheet.requireView().findViewById(R.id.education_level_spinner)).setSelection(6);
        ((Spinner) sheet.requireView().findViewById(R.id.logged_in_within_spinner)).setSelection(3);
        sheet.requireView().findViewById(R.id.save_button).performClick();
        // The expected list is the server's answer for the values the sheet should send: range
        // 100, zip 39201, and the values this test pairs with education index 6 and login index 3.
        List<String> filtered = ids(search("truck", "ASSOCIATES_DEGREE", 100, "39201", "30", 1));
        assertEquals(List.of("1002"), filtered);
        Backend.waitFor(() -> shown(screen).equals(filtered));

        frame();
        // findViewById returns the first rv_item in the list's tree. After the filter, that is the
        // only candidate's row.
        screen.findViewById(R.id.rv_applicants).findViewById(R.id.rv_item).performClick();
        CandidateSearchDetailsActivity details = Robolectric.buildActivity(CandidateSearchDetailsActivity.class,
                EmployerDrawer.next(screen)).setup().get();
        frame();
        String text = Backend.visibleText(details);
        // Each part only has to appear somewhere in the visible text. A failure message includes
        // the whole text.
        for (String part : new String[] {"#1002 - Hattiesburg, Mississippi 39401", "Associate degree", "$ 25.00 per hour", "Tractor trailers",
                "Inspectors, Testers, Sorters, Samplers, and Weighers", "Pearl River Community College", "Heavy and Tractor-Trailer Truck Drivers"}) {
            assertTrue(part + " in\n" + text, text.contains(part));
        }
    }

    /** A keyword typed just before the screen is left is searched once the screen is back. */
    @Test
    public void keywordTypedBeforeLeavingIsSearchedOnReturn() throws Exception {
        Activity location = Robolectric.buildActivity(LocationSelectionActivity.class,
                EmployerDrawer.next(Backend.signIn("acmeadmin", "Employer2026"))).setup().get();
        location.findViewById(R.id.btn_continue).performClick();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, EmployerDrawer.next(location)).setup().get();
        dashboard.findViewById(R.id.nav_candidate_search).performClick();
        ActivityController<CandidateSearchActivity> controller =
                Robolectric.buildActivity(CandidateSearchActivity.class, EmployerDrawer.next(dashboard)).setup();
        CandidateSearchActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_applicants);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        ((TextView) screen.findViewById(R.id.job_search)).setText("truck");
        // The screen is stopped right after the keyword is typed, and settle keeps the looper
        // running for 2.5 s meanwhile. After start and resume, the list must still come to match
        // the keyword results.
        controller.pause().stop();
        Backend.settle(2500);
        controller.start().resume();
        List<String> byKeyword = ids(search("truck", "", 0, "", "", 1));
        Backend.waitFor(() -> shown(screen).equals(byKeyword));
    }

    /** The server's answer for the search the app sends. */
    private static JsonObject search(String keyword, String education, int range, String zip, String lastLogin, int page) throws Exception {
        // The JSON is built by joining strings with no escaping, so keyword, education, zip and
        // lastLogin must not hold quotes. countyMatch and previousOsoc are always sent empty.
        return EmployerDrawer.post("jobcandidate/search.json", "{\"searchType\":\"BY_ALL_PARAMETERS\",\"keyword\":\"" + keyword
                + "\",\"educationLevel\":\"" + education + "\",\"range\":" + range + ",\"centerZipcode\":\"" + zip + "\",\"lastLogin\":\""
                + lastLogin + "\",\"countyMatch\":\"\",\"previousOsoc\":\"\",\"page\":" + page + "}", "acmeadmin", "Employer2026")
                .getAsJsonObject("results");
    }

    /**
     * Keeps the server's order, so it can be compared with shown() element by element.
     */
    private static List<String> ids(JsonObject results) {
        List<String> ids = new ArrayList<>();
        for (JsonElement c : results.getAsJsonArray("resultsList")) {
            ids.add(c.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** The candidate ids the list shows. */
    private static List<String> shown(CandidateSearchActivity screen) {
        // Only attached children are read, so the result is the rows laid out on screen, not the
        // adapter's full count.
        frame();
        RecyclerView list = screen.findViewById(R.id.rv_applicants);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_id)).getText().toString());
        }
        return ids;
    }
}
