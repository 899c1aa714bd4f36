/*
 * Caches the participant's education list as JSON in SharedPreferences, with the time it was last
 * written so callers can tell whether to reload it. updateEducationList stores the list and that
 * time, and isEducationStale compares the time with Default.EDUCATION_REFRESH_TIME. The getters
 * decode the stored JSON, either as the whole list or as the one entry with a given id.
 */
package edu.dorledex.nsparc.mdes.util;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.ParticipantEducation;

import java.lang.reflect.Type;
import java.util.List;

public class EducationUtil {
    public static boolean isEducationStale(SharedPreferences sharedPreferences) {

        // A missing timestamp reads as 0, so the age becomes the whole current epoch time and the
        // cache counts as stale unless the refresh time is larger.
        long lastUpdate = sharedPreferences.getLong(PrefKey.LastUpdated.EDUCATION, 0);
        long now = System.currentTimeMillis();

        if (now - lastUpdate >= Default.EDUCATION_REFRESH_TIME) {
            return true;
        } else {
            return false;
        }
    }

    public static void updateEducationList(SharedPreferences sharedPreferences, List<ParticipantEducation> educationList) {
        Editor editor = sharedPreferences.edit();

        editor.putString("educationJson", MSWorksApplication.gson.toJson(educationList));
        editor.putLong(PrefKey.LastUpdated.EDUCATION, System.currentTimeMillis());

        editor.apply();
    }

    public static ParticipantEducation getEducationFromMemoryById(Long id, SharedPreferences sharedPreferences)
    {
        // Returned as it is when no id matches, so a miss gives an empty object, not null. If
        // several entries share the id, the last one wins. The cache must already exist, because
        // the loop walks the list directly. Example: with cached ids 3 and 7, id 7 returns that
        // entry and id 9 returns the empty object.
        ParticipantEducation newList = new ParticipantEducation();
        List<ParticipantEducation> cachedEducation = getEducationFromMemory(sharedPreferences);
        for (ParticipantEducation experience : cachedEducation) {
            if(experience.getId().equals(id))
            {
                newList=experience;
            }
        }

        return newList;
    }

    public static List<ParticipantEducation> getEducationFromMemory(SharedPreferences sharedPreferences) {
        Gson gson = new Gson();

        String educationJson = sharedPreferences.getString("educationJson", null);
        if (educationJson == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ParticipantEducation objects and not plain maps.
        Type type = new TypeToken<List<ParticipantEducation>>() {
        }.getType();

        return gson.fromJson(educationJson, type);
    }
}
