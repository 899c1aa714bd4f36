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
