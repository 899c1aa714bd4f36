package edu.dorledex.nsparc.mdes.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.UpdateBuilder;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.ui.activities.DashboardActivity;
import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;

import java.sql.SQLException;

import okhttp3.Credentials;

import timber.log.Timber;

/**
 * Utility class that contains methods for helping with authenticating as well as storing {@link UserToken} data.
 */
public class AuthUtil {

    /**
     * Returns whether or not a participant is logged in
     *
     * @param context The application context used to access the preferences
     * @return <code>true</code> if an auth token exists <br>
     *         <code>false</code> otherwise
     */
    public static boolean isAuthenticated(Context context) {
        // Only checks that a token string is stored; its expiry is not looked at here.
        return getAuthToken(context) != null;
    }


    /**
     * Stores an auth token generated from the given {@link UserToken} and updates the expiry of the stored token
     *
     * @param userToken The user token that will be converted to an auth token
     * @param context context we are calling for
     * @return <code>true</code> if the values were saved successfully, <code>false</code> otherwise
     */
    public static boolean setAuthToken(Context context, UserToken userToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String authToken=createAuthToken(userToken);

        editor.putString(PrefKey.AUTH_TOKEN, authToken);

        // Update expires
        String userTokenJson = sharedPreferences.getString(PrefKey.USER_TOKEN_JSON, "");
        // Requires setUserToken to have stored a token first, since the "" default holds none.
        // Only the expiry from userToken is copied onto the stored token; its other fields stay as
        // saved.
        UserToken currentTokenSaved = gson.fromJson(userTokenJson, UserToken.class);
        currentTokenSaved.setExpires(userToken.getExpires());
        editor.putString(PrefKey.USER_TOKEN_JSON, gson.toJson(currentTokenSaved));

        // commit writes synchronously and reports success, unlike the apply calls elsewhere in
        // this class.
        return editor.commit();
    }

    /**
     * Builds an HTTP Basic header value from the token's name and password. For example, name "a"
     * and pass "b" give "Basic YTpi", the Base64 of "a:b".
     */
    public static String createAuthToken(UserToken userToken){
        return Credentials.basic(userToken.getTokenName(), userToken.getTokenPass());
    }

    /**
     * Returns the current auth token used with every API call
     *
     * @param context The application context used to access the preferences
     * @return The current auth token
     */
    public static String getAuthToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPreferences.getString(PrefKey.AUTH_TOKEN, null);
    }

    /**
     * Stores the given {@link UserToken} in SharedPreferences
     *
     * @param context The application context used to access the preferences
     * @return <code>true</code> if the pair was saved successfully, <code>false</code> otherwise
     */
    public static boolean setUserToken(Context context, UserToken userToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();

        editor.putString(PrefKey.USER_TOKEN_JSON, gson.toJson(userToken));

        return editor.commit();
    }
    /**
     * Stored with apply, so the disk write happens later, but reads in this process see the new
     * value at once.
     */
    public static void setRoleIsEmployer(Context context, boolean isEmployer)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(PrefKey.ROLE, isEmployer).apply();
    }
    /**
     * Defaults to false, so a user whose role was never set is treated as a participant. Logout
     * uses this to pick the next screen.
     */
    public static boolean isEmployer(Context context)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PrefKey.ROLE, false);
    }

    /**
     * Returns the {@link UserToken} stored in SharedPreferences
     *
     * @param context The application context used to access the preferences
     * @return The stored {@link UserToken}, or null if none is stored
     */
    public static UserToken getUserToken(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();

        String userTokenJson = sharedPreferences.getString(PrefKey.USER_TOKEN_JSON, "");

        // Gson returns null for the "" default, which gives the null case described above.
        return gson.fromJson(userTokenJson, UserToken.class);
    }

    /**
     * Login saves the token and reset last updated times for persisted data.
     *
     * @param context Context
     * @param userToken UserToken
     */
    public static void login(Context context, UserToken userToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        // Reset lastUpdated to 0 on clear to force refresh
        editor.putLong(PrefKey.LastUpdated.JOBS, 0);
        // With 0 stored, now - 0 is at least any refresh time, so the experience, profile and
        // referral staleness checks all return true.
        editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, 0);
        editor.putLong(PrefKey.LastUpdated.PROFILE, 0);
        editor.putLong(PrefKey.LastUpdated.EXPERIENCE, 0);
        editor.putLong(PrefKey.LastUpdated.REFERRAL, 0);
        editor.apply();

        // Needs a UserToken already stored by setUserToken (see setAuthToken).
        setAuthToken(context, userToken);
    }

    /**
     * Logout clears the auth token and the stored profile, experience, referral and employer job data, and resets
     * the recommendation attributes of all stored jobs.
     *
     * Afterwards, employers are redirected to the {@link LoginActivity} and participants to the
     * {@link DashboardActivity}.
     *
     * @param context The application context used to access the preferences
     */
    public static void logout(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = sharedPreferences.edit();

        // Putting null removes the key, so getAuthToken returns null and isAuthenticated becomes
        // false once this edit is applied.
        editor.putString(PrefKey.AUTH_TOKEN, null);


            /*
            Clear other stored data
             */
        editor.remove("profileJson");
        editor.remove("experienceJson");
        editor.remove("referralJson");

        editor.remove("employerJobJson");
        editor.remove("employerWorkKindTitle");
        editor.remove("employerJobPage");


            /*
            Set recommended job attributes to null
             */
        DatabaseHelper databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
        // With no where clause, the update touches every row of the job table. The column names
        // are plain strings and must match the Job columns exactly, spelling included.
        UpdateBuilder<Job, Long> updateBuilder = databaseHelper.getJobDao().updateBuilder();
        try {
            updateBuilder.updateColumnValue("blockedRehire", null);
            updateBuilder.updateColumnValue("blockedNotVet", null);
            updateBuilder.updateColumnValue("blockedAge", null);
            updateBuilder.updateColumnValue("blockedDl", null);
            updateBuilder.updateColumnValue("blockedSkills", null);
            updateBuilder.updateColumnValue("blockedEdMajor", null);
            updateBuilder.updateColumnValue("blockedEdLevel", null);
            updateBuilder.updateColumnValue("blockedExperience", null);
            updateBuilder.updateColumnValue("gapScore", null);
            updateBuilder.updateColumnValue("eduGap", null);
            updateBuilder.updateColumnValue("expGap", null);
            updateBuilder.updateColumnValue("skillGap", null);
            updateBuilder.updateColumnValue("eduGapMsg", null);
            updateBuilder.updateColumnValue("expGapMsg", null);
            updateBuilder.updateColumnValue("skillGapMsg", null);
            updateBuilder.updateColumnValue("reffered", null);
            updateBuilder.updateColumnValue("employerId", null);
            updateBuilder.update();
        } catch (SQLException e) {
            // On a database error, none of the preference edits are applied and no screen is
            // opened, so the auth token stays in place.
            Timber.tag(AuthUtil.class.getSimpleName()).d(e);
            Toast.makeText(context, R.string.error_internal, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            OpenHelperManager.releaseHelper();
        }

        // Applied only after the job rows were reset, so preferences and jobs are cleared together
        // or both left as they were.
        editor.apply();

        // ROLE is not removed above, so the role of the user who just logged out still decides the
        // target screen.
        if (AuthUtil.isEmployer(context)) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK allows starting from a non-Activity context. CLEAR_TASK empties the back
            // stack, so Back cannot return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, DashboardActivity.class);
            // Without CLEAR_TASK, only the activities above an existing DashboardActivity are
            // cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
