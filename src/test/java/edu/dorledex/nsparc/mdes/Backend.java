package edu.dorledex.nsparc.mdes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;
import edu.dorledex.nsparc.mdes.util.AuthUtil;

import stubs.server.BackendServer;

/**
 * Test support: starts the stand-in backend (stubs/server, seeded from stubs/server/seed.json) once per
 * test JVM and points the app's {@code base_url} preference at it. The app's Retrofit clients read that
 * preference once, so every test shares this one server.
 */
public final class Backend {
    public static final String SEED = "stubs/server/seed.json";
    private static String baseUrl;

    private Backend() {
    }

    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                baseUrl = new BackendServer(SEED).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return baseUrl;
    }

    /** Starts the server if needed and stores its URL where AppPreferences reads the base URL. */
    public static void pointAppAt(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("base_url", start()).commit();
    }

    /**
     * Signs in as a user does: types the credentials into the app's login screen and presses log in,
     * then waits until the app has stored the session and finished loading the profile.
     */
    public static LoginActivity signIn(String username, String password) {
        pointAppAt(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_username)).setText(username);
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.et_login_password)).getEditText().setText(password);
        login.findViewById(R.id.btn_login_log_in).performClick();
        waitFor(() -> AuthUtil.isAuthenticated(login) && (login.isFinishing()
                || shadowOf(login).peekNextStartedActivity() != null));
        return login;
    }

    /** Runs the main looper for a while, so background calls that post back to it land. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds, as the app's background calls post back to it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper through 100 ms of the app's time, so animations and posted work land. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The text of the screen's text view with that id, or null while the screen has none. */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** What the screen shows: the visible texts of the activity's window, one a line, buttons marked. */
    public static String visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** The visible texts of the view and the views inside it, one a line, buttons marked. */
    public static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, "", out);
        return out.toString();
    }

    private static void collect(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(view instanceof Button ? "[button] " : "").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Asks the server directly (a plain HTTP POST of a JSON body to an open path) and returns its answer. */
    public static com.google.gson.JsonObject post(String path, String json) throws java.io.IOException {
        return com.google.gson.JsonParser.parseString(post(path, json, null)).getAsJsonObject();
    }

    /** POSTs a JSON body to the server as the given user (null: anonymous); returns the reply's text. */
    public static String post(String path, String json, String user, String pass) throws java.io.IOException {
        return post(path, json, user == null ? null : token(user, pass));
    }

    /** POSTs a JSON body to the server as the signed-in user of the app (its stored auth header); returns the answer's text. */
    public static String postAsApp(String path, String json) {
        try {
            return post(path, json, AuthUtil.getAuthToken(RuntimeEnvironment.getApplication()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Basic auth header for an account, as the app builds it from usertoken/create.json. */
    public static String token(String user, String pass) throws java.io.IOException {
        com.google.gson.JsonObject t = post("usertoken/create.json", "{\"username\":\"" + user + "\",\"password\":\"" + pass + "\"}")
                .getAsJsonObject("model");
        return okhttp3.Credentials.basic(t.get("tokenName").getAsString(), t.get("tokenPass").getAsString());
    }

    /**
     * A plain HTTP POST of a JSON body to the server with the given Authorization header (null: none); returns
     * the reply's text, an error's too. Lets tests make their own data and compare with the server.
     */
    public static String post(String path, String json, String auth) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        }
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
