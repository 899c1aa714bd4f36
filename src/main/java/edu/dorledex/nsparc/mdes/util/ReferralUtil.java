/*
 * Caches the participant's job referral history as JSON in SharedPreferences, with a last-written
 * time. updateReferral stores the list and the current time, and isReferralStale compares that
 * time with Default.REFERRAL_REFRESH_TIME. AuthUtil.login resets the time to 0 to force a reload.
 * getReferral decodes the list, and AuthUtil.logout removes it.
 */
package edu.dorledex.nsparc.mdes.util;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.JobReferralHistory;

import java.lang.reflect.Type;
import java.util.List;

public class ReferralUtil {
    public static boolean isReferralStale(SharedPreferences sharedPreferences) {

        long lastUpdate = sharedPreferences.getLong(PrefKey.LastUpdated.REFERRAL, 0);
        long now = System.currentTimeMillis();

        if (now - lastUpdate >= Default.REFERRAL_REFRESH_TIME) {
            return true;
        } else {
            return false;
        }
    }

    public static void updateReferral(SharedPreferences sharedPreferences, List<JobReferralHistory> referral) {
        Editor editor = sharedPreferences.edit();

        editor.putString("referralJson", MSWorksApplication.gson.toJson(referral));
        editor.putLong(PrefKey.LastUpdated.REFERRAL, System.currentTimeMillis());

        editor.apply();
    }

    public static List<JobReferralHistory> getReferral(SharedPreferences sharedPreferences) {
        Gson gson = new Gson();

        String referralJson = sharedPreferences.getString("referralJson", null);
        // null means nothing is cached. An empty list stored earlier is saved as "[]" and comes
        // back as an empty list, not null.
        if (referralJson == null) {
            return null;
        }

        Type type = new TypeToken<List<JobReferralHistory>>() {
        }.getType();

        return gson.fromJson(referralJson, type);
    }
}
