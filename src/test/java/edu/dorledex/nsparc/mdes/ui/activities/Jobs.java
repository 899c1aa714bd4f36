package edu.dorledex.nsparc.mdes.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import edu.dorledex.nsparc.mdes.Backend;

/** Support for the job-seeker job tests: ask the stand-in server directly, follow the app's navigation. */
final class Jobs {
    private Jobs() {
    }

    /** POSTs JSON to the server (with a Basic token when given) and returns its answer. */
    static JsonObject post(String path, String json, String auth) throws Exception {
        return JsonParser.parseString(Backend.post(path, json, auth)).getAsJsonObject();
    }

    /** The employer acmeadmin opens a job (extra fields as JSON members) and returns its source id. */
    static String openJob(String title, String extra) throws Exception {
        return post("jobopening/create.json", "{\"jobTitle\":\"" + title + "\",\"jobDescription\":\"Made by a test.\","
                + "\"locationId\":601" + extra + "}", Backend.token("acmeadmin", "Employer2026")).getAsJsonObject("model").get("id").getAsString();
    }

    /**
     * Searches for the keyword on the job search screen as a user does (anywhere in the state), taps
     * the row of the given job and opens its details.
     */
    static JobDetailActivity openDetails(String keyword, String jobSourceId) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString(edu.dorledex.nsparc.mdes.constants.PrefKey.SEARCH_DISTANCE, "350").commit();
        JobSearchListActivity search = org.robolectric.Robolectric.buildActivity(JobSearchListActivity.class).setup().get();
        android.widget.EditText field = search.findViewById(edu.dorledex.nsparc.mdes.R.id.job_search);
        field.setText(keyword);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ListView list = search.findViewById(android.R.id.list);
        int[] row = {-1};
        java.util.function.BooleanSupplier found = () -> {
            for (int i = 0; i < rows(search); i++) {
                android.database.Cursor c = (android.database.Cursor) list.getAdapter().getItem(i);
                if (jobSourceId.equals(c.getString(c.getColumnIndexOrThrow("jobSourceId")))) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        };
        // A search still running when the row shows rewrites the rows (and their ids) as it lands,
        // so the row is looked up again once the list has settled.
        Backend.waitFor(found);
        Backend.settle(300);
        Backend.waitFor(found);
        list.performItemClick(list.getAdapter().getView(row[0], null, list), row[0], list.getAdapter().getItemId(row[0]));
        Intent details = next(search);
        return org.robolectric.Robolectric.buildActivity(JobDetailActivity.class, details).setup().get();
    }

    /** Waits until the activity starts another one and returns its intent. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static int rows(Activity activity) {
        ListView list = activity.findViewById(android.R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
