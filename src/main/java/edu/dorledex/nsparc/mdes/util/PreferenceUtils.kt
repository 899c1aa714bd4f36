package edu.dorledex.nsparc.mdes.util

import android.content.Context
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.constants.PrefKey

object PreferenceUtils {


    /**
     * Clears the saved last updated times
     */
    fun clearCacheTimeUpdate(context: Context) {
        // apply() changes the in-memory values at once and writes them to disk in the background.
        // After removal, reads of these keys return their defaults.
        val prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        prefsEditor.remove(PrefKey.LastUpdated.JOBS)
        prefsEditor.remove(PrefKey.LastUpdated.JOB_CENTERS)
        prefsEditor.remove(PrefKey.LastUpdated.JOB_FAVORITES)
        prefsEditor.apply()
    }

    /**
     * Saves a long value in shared preferences under the given key
     */
    fun saveData(context: Context, dataKey: String, value: Long) {
        val prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        prefsEditor.putLong(dataKey, value)
        prefsEditor.apply()
    }

    /**
     * Saves a string value in shared preferences under the given key
     */
    fun saveStringData(context: Context, dataKey: String, value: String) {
        val prefsEditor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        prefsEditor.putString(dataKey, value)
        prefsEditor.apply()
    }

    @JvmStatic
    fun getLocationId(activity: Context): Long? {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(activity)
        // Returns 0, never null, when no location has been selected, even though the return type
        // is nullable.
        return prefs.getLong(PrefKey.LOCATION_SELECTED_ID, 0)
    }
}
