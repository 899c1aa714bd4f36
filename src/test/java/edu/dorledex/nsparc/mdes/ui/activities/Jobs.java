package edu.dorledex.nsparc.mdes.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import edu.dorledex.nsparc.mdes.Backend;

/** Support for the job-seeker job tests: ask the stand-in server directly, follow the app's navigation. */
final class Jobs {
    private Jobs() {
    }

    /** POSTs JSON to the server (with a Basic token when given) and returns its answer. */
    static JsonObject post(String path, String json, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A Basic token for a seed account, as the app builds it from usertoken/create.json. */
    static String token(String user, String pass) throws Exception {
        JsonObject t = post("usertoken/create.json", "{\"username\":\"" + user + "\",\"password\":\"" + pass + "\"}", null)
                .getAsJsonObject("model");
        return okhttp3.Credentials.basic(t.get("tokenName").getAsString(), t.get("tokenPass").getAsString());
    }

    /** The employer acmeadmin opens a job (extra fields as JSON members) and returns its source id. */
    static String openJob(String title, String extra) throws Exception {
        return post("jobopening/create.json", "{\"jobTitle\":\"" + title + "\",\"jobDescription\":\"Made by a test.\","
                + "\"locationId\":601" + extra + "}", token("acmeadmin", "Employer2026")).getAsJsonObject("model").get("id").getAsString();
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
        Backend.waitFor(() -> {
            for (int i = 0; i < rows(search); i++) {
                android.database.Cursor c = (android.database.Cursor) list.getAdapter().getItem(i);
                if (jobSourceId.equals(c.getString(c.getColumnIndexOrThrow("jobSourceId")))) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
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
