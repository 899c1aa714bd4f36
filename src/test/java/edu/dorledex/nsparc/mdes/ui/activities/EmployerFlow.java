package edu.dorledex.nsparc.mdes.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/** The employer's way from the login screen through the location choice to the dashboard and my openings. */
final class EmployerFlow {

    private EmployerFlow() {
    }

    /** Starts the activity the given one asked for, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] intent = new Intent[1];
        Backend.waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(intent[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent[0]);
        }
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /** Signs in as the employer, keeps the first working location and opens my openings from the dashboard. */
    static MyOpeningsActivity myOpenings() {
        Activity login = Backend.signIn("acmeadmin", "Employer2026");
        LocationSelectionActivity location = next(login, LocationSelectionActivity.class);
        location.findViewById(R.id.btn_continue).performClick();
        DashboardActivity dashboard = next(location, DashboardActivity.class);
        Backend.settle(300);
        dashboard.findViewById(R.id.job_stats_count).performClick();
        return next(dashboard, MyOpeningsActivity.class);
    }

    /** Asks the server directly, as the signed-in user, to compare the app's result with. */
    static JsonObject post(String path, String body) {
        return JsonParser.parseString(Backend.postAsApp(path, body)).getAsJsonObject();
    }

    /** The employer's opening with this title, as the server holds it, or null. */
    static JsonObject opening(String title) {
        for (com.google.gson.JsonElement e : post("jobopening/search.json", "{\"searchType\":\"USERNAME_ALL\",\"username\":\"acmeadmin\"}")
                .getAsJsonObject("results").getAsJsonArray("resultsList")) {
            if (title.equals(e.getAsJsonObject().get("jobTitle").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
