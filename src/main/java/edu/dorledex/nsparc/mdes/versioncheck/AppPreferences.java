/*
 * Keeps the default shared preferences in a static field, so static calls from any class can read
 * the API base URL and store the version-check outcome.
 */
package edu.dorledex.nsparc.mdes.versioncheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {
    private static SharedPreferences preferences;

    /**
     * Constructing an instance is the only thing that fills the static field, so every static
     * method here needs one to have been created first.
     */
    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getBaseUrl() {
        return preferences.getString("base_url", "https://mobile.example/api/v1/");
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so the caller does
        // not block.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setIsValidVersion(boolean isValidVersion) {
        putBoolean("isValidVersion", isValidVersion);
    }
}
