/*
 * Caches the participant's work experience list as JSON in SharedPreferences, with a last-written
 * time, and offers a date picker that fills a date field. updateExperience merges one entry into
 * the cached list by id and saves the result through updateExperienceList. That method also stores
 * the current time, which isExperienceStale compares with Default.EXPERIENCE_REFRESH_TIME.
 * AuthUtil.login resets that time to 0 to force a reload, and AuthUtil.logout removes the cached
 * JSON.
 */
package edu.dorledex.nsparc.mdes.util;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ExperienceUtil {
    public static boolean isExperienceStale(SharedPreferences sharedPreferences) {

        // After login this reads 0, as it does when the key is missing. The age is then the full
        // epoch time, so the cache counts as stale unless the refresh time is larger.
        long lastUpdate = sharedPreferences.getLong(PrefKey.LastUpdated.EXPERIENCE, 0);
        long now = System.currentTimeMillis();

        if (now - lastUpdate >= Default.EXPERIENCE_REFRESH_TIME) {
            return true;
        } else {
            return false;
        }
    }

    public static void updateExperience(SharedPreferences sharedPreferences, ParticipantExperience experience) {
        List<ParticipantExperience> oldList = getExperienceFromMemory(sharedPreferences);
        // With no cache yet, a new list is started, so the first update stores a single entry.
        if(oldList == null)
            oldList = new ArrayList<>();

        // remove old ID value if exist
        if(!oldList.isEmpty()) {
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removal inside a for-each loop would throw. Every cached entry needs a non-null id.
            // An incoming entry with a null id matches nothing and is simply appended.
            Iterator<ParticipantExperience> iterator = oldList.iterator();
            while (iterator.hasNext()) {
                ParticipantExperience cache = iterator.next();
                if (cache.getId().equals(experience.getId()))
                    iterator.remove();
            }
        }

        // The replaced entry moves to the end. Example: cached ids 1, 2, 3 updated with id 2
        // become 1, 3, 2.
        oldList.add(experience);
        updateExperienceList(sharedPreferences, oldList);
    }

    public static void updateExperienceList(SharedPreferences sharedPreferences, List<ParticipantExperience> experience) {
        Editor editor = sharedPreferences.edit();

        editor.putString("experienceJson", MSWorksApplication.gson.toJson(experience));
        editor.putLong(PrefKey.LastUpdated.EXPERIENCE, System.currentTimeMillis());

        editor.apply();
    }

    public static ParticipantExperience getExperienceFromMemoryByID(Long id, SharedPreferences sharedPreferences)
    {
        // Returned as it is when no id matches, so a miss gives an empty object and never null.
        // The last matching entry wins, and the cache must already exist, because the loop reads
        // the list directly.
        ParticipantExperience newList = new ParticipantExperience();
        List<ParticipantExperience> cachedExperience = getExperienceFromMemory(sharedPreferences);
        for (ParticipantExperience experience : cachedExperience) {
          if(experience.getId().equals(id))
          {
              newList=experience;
          }
        }

        return newList;
    }

    public static List<ParticipantExperience> getExperienceFromMemory(SharedPreferences sharedPreferences) {
        Gson gson = new Gson();

        String experienceJson = sharedPreferences.getString("experienceJson", null);
        if (experienceJson == null) {
            return null;
        }

        Type type = new TypeToken<List<ParticipantExperience>>() {
        }.getType();

        return gson.fromJson(experienceJson, type);
    }
    /**
     * The dialog opens on today's date. The chosen date is written into the field using
     * Formatter.DATE_FORMAT, and Calendar's zero-based month passes through unchanged in both
     * directions.
     */
    public static void showDatePickerWithPastDates(FragmentActivity activity, final MaterialEditText startDate) {
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar temp = Calendar.getInstance();
                temp.set(year, monthOfYear, dayOfMonth);

                startDate.setText(Formatter.DATE_FORMAT.format(temp.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        dialog.show();
    }
}
