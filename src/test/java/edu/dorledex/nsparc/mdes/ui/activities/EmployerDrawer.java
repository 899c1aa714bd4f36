package edu.dorledex.nsparc.mdes.ui.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;

/**
 * Test support for the employer jobs: an employer signs in, keeps the first offered location and
 * opens a drawer item; and plain calls to the stand-in server, to make test data and to read back
 * what the app stored there.
 */
final class EmployerDrawer {
    private EmployerDrawer() {
    }

    /** The next screen the activity starts, once it has started one. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in, continues past location selection to the dashboard and taps the drawer item. */
    static <T extends Activity> T open(String user, String password, int navItem, Class<T> screen) {
        Activity location = Robolectric.buildActivity(LocationSelectionActivity.class,
                next(Backend.signIn(user, password))).setup().get();
        location.findViewById(R.id.btn_continue).performClick();
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, next(location)).setup().get();
        dashboard.findViewById(navItem).performClick();
        return Robolectric.buildActivity(screen, next(dashboard)).setup().get();
    }

    /** POSTs a JSON body to the server as the user (null: anonymous) and returns the reply. */
    static JsonObject post(String path, String body, String user, String password) throws Exception {
        return JsonParser.parseString(Backend.post(path, body, user, password)).getAsJsonObject();
    }

    /** Registers a job seeker with a fresh user name (password Test2026x) and returns the name. */
    static String newJobSeeker(String firstName, String lastName) throws Exception {
        String user = "t" + Long.toString(System.nanoTime(), 36);
        post("participantregistration/create.json", "{\"id\":\"" + user + "\",\"password\":\"Test2026x\",\"firstName\":\"" + firstName
                + "\",\"lastName\":\"" + lastName + "\",\"dateOfbirth\":\"1990-01-01T00:00:00.000+0000\",\"securityQuestion\":\"Pet\",\"securityAnswer\":\"Rex\"}",
                null, null);
        return user;
    }
}
