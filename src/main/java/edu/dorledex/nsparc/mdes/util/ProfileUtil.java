/*
 * Caches participant and employer profile data as JSON in SharedPreferences, along with a user
 * role string and a naics title string. The writers for the participant profile, the employer
 * profile and the employer profile location all store the same PrefKey.LastUpdated.PROFILE time.
 * isProfileStale compares that time with Default.PROFILE_REFRESH_TIME, so writing any one of them
 * makes all three count as fresh. The location-based employer profile, the role and the title are
 * saved without touching that time. Getters return null for missing JSON keys, but an empty string
 * for a missing role or title.
 */
package edu.dorledex.nsparc.mdes.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.EmployerProfile;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;

public class ProfileUtil {
  public static boolean isProfileStale(SharedPreferences sharedPreferences) {

    // AuthUtil.login sets this to 0. A zero or missing value makes the age the full epoch time, so
    // the profile reads as stale unless the refresh time is larger.
    long lastUpdate = sharedPreferences.getLong(PrefKey.LastUpdated.PROFILE, 0);
    long now = System.currentTimeMillis();

    if (now - lastUpdate >= Default.PROFILE_REFRESH_TIME) {
      return true;
    } else {
      return false;
    }
  }

  public static void updateProfile(SharedPreferences sharedPreferences, ParticipantProfile participantProfile) {
    Editor editor = sharedPreferences.edit();

    Gson gson = new Gson();

    // Uses the same key as the Context overload, so readers see whichever write came last.
    // AuthUtil.logout removes this key.
    editor.putString("profileJson", gson.toJson(participantProfile));
    editor.putLong(PrefKey.LastUpdated.PROFILE, System.currentTimeMillis());

    editor.apply();
  }

  public static void updateEmployerProfile(SharedPreferences sharedPreferences, EmployerProfile employerProfile) {
    Editor editor = sharedPreferences.edit();

    Gson gson = new Gson();

    editor.putString("employerProfileJson", gson.toJson(employerProfile));
    // Shares the participant profile's timestamp, so an employer profile write also resets the
    // participant profile's staleness.
    editor.putLong(PrefKey.LastUpdated.PROFILE, System.currentTimeMillis());

    editor.apply();
  }
  public static void updateEmployerProfileLocation(SharedPreferences sharedPreferences, EmployerProfile employerProfile) {
    Editor editor = sharedPreferences.edit();

    Gson gson = new Gson();

    // Kept under a key separate from employerProfileJson, so both employer profiles can be stored
    // at once.
    editor.putString("employerProfileLocation", gson.toJson(employerProfile));
    editor.putLong(PrefKey.LastUpdated.PROFILE, System.currentTimeMillis());

    editor.apply();
  }
  public static void updateUserRole(SharedPreferences sharedPreferences, String userRole) {
    Editor editor = sharedPreferences.edit();
    editor.putString("userRole", userRole);
    editor.apply();
  }
  public static String getUserRole(SharedPreferences sharedPreferences) {
    // The empty-string default means an unset role comes back as "" and never null.
    return sharedPreferences.getString("userRole", "");
  }
  public static EmployerProfile getEmployerProfileLocation(SharedPreferences sharedPreferences) {
    Gson gson = new Gson();
    String userLocation = sharedPreferences.getString("employerProfileLocation", null);
    if (userLocation == null) {
      return null;
    }
    return gson.fromJson(userLocation, EmployerProfile.class);
  }
  public static void updateEmployerProfileBasedOnLocation(SharedPreferences sharedPreferences, EmployerProfile employerProfile) {
    Editor editor = sharedPreferences.edit();

    Gson gson = new Gson();

    // No timestamp is written here, so this value has no effect on isProfileStale.
    editor.putString("employerProfileBasedOnLocation", gson.toJson(employerProfile));

    editor.apply();
  }
  public static EmployerProfile getEmployerProfileBasedOnLocation(SharedPreferences sharedPreferences) {
    Gson gson = new Gson();
    String userLocation = sharedPreferences.getString("employerProfileBasedOnLocation", null);
    if (userLocation == null) {
      return null;
    }
    return gson.fromJson(userLocation, EmployerProfile.class);
  }
  public static void updateNaicsTitle(SharedPreferences sharedPreferences, String naicsTitle) {
    Editor editor = sharedPreferences.edit();
    editor.putString("naicsTitle", naicsTitle);
    editor.apply();
  }

  public static String getNaicsTitle(SharedPreferences sharedPreferences) {
    return sharedPreferences.getString("naicsTitle", "");
  }
  /**
   * Takes the default preferences from the context, then writes the same key and timestamp as the
   * SharedPreferences overload.
   */
  public static void updateProfile(Context context, ParticipantProfile participantProfile) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    Editor editor = sharedPreferences.edit();

    Gson gson = new Gson();

    editor.putString("profileJson", gson.toJson(participantProfile));
    editor.putLong(PrefKey.LastUpdated.PROFILE, System.currentTimeMillis());

    editor.apply();
  }

  public static ParticipantProfile getProfileFromMemory(SharedPreferences sharedPreferences) {
    Gson gson = new Gson();

    String profileJson = sharedPreferences.getString("profileJson", null);
    if (profileJson == null) {
      return null;
    }

    return gson.fromJson(profileJson, ParticipantProfile.class);
  }

  public static EmployerProfile getEmployerProfileFromMemory(SharedPreferences sharedPreferences) {
    Gson gson = new Gson();

    String profileJson = sharedPreferences.getString("employerProfileJson", null);
    if (profileJson == null) {
      return null;
    }

    return gson.fromJson(profileJson, EmployerProfile.class);
  }
  /**
   * Reads the same key from the default preferences as the SharedPreferences overload, and returns
   * null when nothing is cached.
   */
  public static ParticipantProfile getProfileFromMemory(Context context) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    Gson gson = new Gson();

    String profileJson = sharedPreferences.getString("profileJson", null);
    if (profileJson == null) {
      return null;
    }

    return gson.fromJson(profileJson, ParticipantProfile.class);
  }
}
