package edu.dorledex.nsparc.mdes.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.Delay;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.ui.fragments.HelpFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * This class contains helpful static methods, some of which are direct implementations replacing
 * duplicate code that is common in the application that is designed to be concise and easy to read
 */
public class SystemUtil {
    /**
     * Checks if the current user is using a Kindle device
     *
     * @return True if Kindle, false otherwise
     */
    public static boolean isKindle() {
        // Any device whose manufacturer is Amazon yields true, whatever its model, so the model
        // list does not change the result. Both comparisons ignore case.
        if (Build.MANUFACTURER.equalsIgnoreCase("Amazon")) {
            if (Build.MODEL.equalsIgnoreCase("KFAPWA")
                    || Build.MODEL.equalsIgnoreCase("KFAPWI")
                    || Build.MODEL.equalsIgnoreCase("KFTHWA")
                    || Build.MODEL.equalsIgnoreCase("KFTHWI")
                    || Build.MODEL.equalsIgnoreCase("KFSOWI")
                    || Build.MODEL.equalsIgnoreCase("KFJWA")
                    || Build.MODEL.equalsIgnoreCase("KFJWI")) {
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Checks if the current user is using a 1st generation Kindle device (first Kindle Fire that was
     * released)
     *
     * @return True if first generation Kindle, false otherwise
     */
    public static boolean isKindle1stGen() {
        // Matches only this exact model name, ignoring case.
        if (Build.MODEL.equalsIgnoreCase("Kindle Fire")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks whether or not there is a connection to the internet through various means based on the
     * current context
     *
     * @return True if there is a connection, false otherwise
     */
    public static boolean hasNetworkConnectivity() {
        // Uses the application-wide context, so this can be called without an Activity or Fragment
        // at hand.
        return hasNetworkConnectivity(MSWorksApplication.context);
    }

    public static boolean hasNetworkConnectivity(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no connection.
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // Requires an active network that is in the connected state.
            if (info != null && info.isConnected()){
                return  true;
            }else{
                return  false;
            }
        }
    }

    /**
     * Loads the help overlay fragment at the top of the screen/ID in the container provided.
     *
     * @param fragmentManager FragmentManager that should be used
     * @param container       ID of the container in the layout that should be used. This is where
     *                        the fragment will be displayed at the top of.
     * @param helpType        Type of help to load for the layout.
     */
    public static void loadHelpOverlay(FragmentManager fragmentManager, int container, int helpType) {
        Fragment helpFragment =
                fragmentManager.findFragmentByTag("help");
        // The add transaction is begun before the removal but committed after it. Commits run in
        // commit order, so the old overlay is removed before the new one is added.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The removal runs in its own transaction and is not put on the back stack. This leaves
        // only the newly added overlay under the "help" tag.
        if (helpFragment != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(helpFragment)
                    .commit();
        }

        helpFragment = HelpFragment.newInstance(helpType);
        fragmentTransaction.add(container, helpFragment, "help");
        // Placed on the back stack so Back removes the overlay.
        fragmentTransaction.addToBackStack("help");
        fragmentTransaction.commit();

    }

    /**
     * Fades a view out over a duration of 200 milliseconds.
     *
     * @param v View to fade out
     */
    public static void fadeOutView(View v) {
        if (v != null) {
            // Only alpha changes, so the view keeps its visibility and its space in the layout.
            v.animate().alpha(0).setDuration(Delay.FADE_OUT);
        }
    }

    /**
     * Similar to fadeOutView, and in fact the exact opposite, showView shows a view
     *
     * @param v View to show
     */
    public static void showView(View v) {
        if (v != null) {
            // Sets full opacity at once, without animation.
            v.setAlpha(1);
        }
    }

    /**
     * Shared counter for generateViewId. It starts at 1 so 0 is never handed out.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * Returns a unique view ID, rolling over to 1 before reaching the range used by aapt-generated
     * IDs.
     *
     * @return A unique view id
     */
    public static int generateViewId() {
        for (; ; ) {
            // Compare-and-set loop. If another thread moved the counter between get and set, the
            // loop retries with the fresh value, so no two callers receive the same ID before
            // rollover.
            final int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            // When result is 0x00FFFFFF it is still returned, and the counter moves to 1 for the
            // next call.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Helper method used to translate boolean variables to human readable strings when displaying in
     * the app
     *
     * @param aBoolean Boolean value to translate
     * @return "Yes" if the boolean was true, "No" otherwise
     */
    public static String translateBoolean(Boolean aBoolean) {
        // aBoolean must be non-null, since unboxing null throws NullPointerException.
        return aBoolean ? "Yes" : "No";
    }

    /**
     * Returns only a date string for millisecond date long
     *
     * @param time String containing a date represented a milliseconds
     * @return Date in the format of MM-DD-YYYY
     */
    public static String millisToDate(String time) {
        try {
            // Formats in GMT, so the day shown does not depend on the device zone: "0" gives
            // "01-01-1970". Null or non-numeric input returns null.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.valueOf(time));
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.format(calendar.getTime());
        } catch (NumberFormatException e) {
            Log.e("SystemUtil", e.getMessage());
            return null;
        }
    }

    /**
     * Returns only a date string for millisecond date long
     *
     * @param time String containing a date represented a milliseconds
     * @return Date in the format of MM/DD/YYYY
     */
    public static String millisToDateFormat(String time) {
        try {
            // Same as millisToDate but with slashes: "0" gives "01/01/1970".
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.valueOf(time));
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.format(calendar.getTime());
        } catch (NumberFormatException e) {
            Log.e("SystemUtil", e.getMessage());
            return null;
        }
    }

    /**
     * Converts the date string which is in MM/dd/yyyy format to milliseconds
     *
     * @param date String containing date in MM/dd/yyyy format
     * @return Date in the format of milliseconds
     */
    public static String dateToMillisFormat(String date) {
        // No time zone is set, so the date is read as local midnight: on a device at UTC,
        // "01/01/1970" gives "0". Unparseable input returns null, and a null Date returns "".
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date1 = formatter.parse(date);
            Calendar calendar = Calendar.getInstance();
            if (date1 != null) {
                calendar.setTime(date1);
                return String.valueOf(calendar.getTimeInMillis());
            } else {
                return "";
            }
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Converts the date string which is in MM/dd/yyyy format to milliseconds
     *
     * @param date String containing date in MM/dd/yyyy format
     * @return Date in the format of milliseconds
     */
    public static Long dateToMillis(String date) {
        // Same parsing as dateToMillisFormat. It returns null both when parsing fails and when no
        // Date is produced.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date1 = formatter.parse(date);
            Calendar calendar = Calendar.getInstance();
            if (date1 != null) {
                calendar.setTime(date1);
                return calendar.getTimeInMillis();
            } else {
                return null;
            }
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Converts the date into MM-dd-yyyy format
     *
     * @param date Date Object to be converted
     * @return Date in the format of MM-dd-yyyy format
     */
    public static String formattedDate(Date date) {
        if (date != null) {
            try {
                // Uses the device's default zone and locale, unlike the GMT formatters. A null
                // date gives "".
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("MM-dd-yyyy");
                return simpleDateFormat.format(date);
            } catch (NumberFormatException e) {
                Timber.e(e);
                return "";
            }
        }
        return "";
    }

    /**
     * Converts a string containing milliseconds to a Calendar
     *
     * @param date String containing a date represented as milliseconds
     * @return Calendar set to that time
     */
    public static Calendar millisToCal(String date) {
        Calendar calendar = Calendar.getInstance();
        // date must be a numeric string. Null or non-numeric input throws NumberFormatException to
        // the caller.
        calendar.setTimeInMillis(Long.valueOf(date));
        return calendar;
    }

    /**
     * Adds hyphen to the zip code before returning
     *
     * @param zipCode String containing the zip code
     * @return String containing zip code with hyphen
     */
    public static String convertZip(String zipCode) {
        String result = null;
        // "123456789" becomes "12345-6789". Null and strings of five or fewer characters are
        // returned unchanged.
        if (zipCode != null && zipCode.length() > 5) {
            result = zipCode.substring(0, 5) + "-" + zipCode.substring(5);
        } else {
            result = zipCode;
        }
        return result;
    }

    /**
     * Displays the age according to the DOB selected
     *
     * @param dob Calendar containing date of birth
     * @return integer containing age
     */
    public static int ageCalc(Calendar dob) {
        try {
            int age = 0;
            Calendar today = Calendar.getInstance();
            // The year difference drops by one while this year's month and day haven't reached the
            // birth month and day. Born 1 July 2000, on 30 June 2024 this gives
            // 24 - 1 = 23. Any exception, including a null dob, yields 0.
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            Log.d("Age", String.valueOf(age));
            return age;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Converts the date string which is in MM-dd-yyyy format to yyyy-MM-dd format
     *
     * @param date String containing date in MM-dd-yyyy format
     * @return Date in the format of yyyy-MM-dd format
     */
    @Nullable
    public static String dateDisplayToServer(String date) {
        // Both formats use the default zone, so the day is kept: "03-05-2024" becomes
        // "2024-03-05". Unparseable input returns null.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date date1 = format.parse(date);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(date1);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Converts the date string which is in MM-dd-yyyy format (read as UTC) to
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ format
     *
     * @param date String containing date in MM-dd-yyyy format
     * @return Date in the format of yyyy-MM-dd'T'HH:mm:ss.SSSZ format
     */
    @Nullable
    public static String dateDisplayToServerTimezone(String date) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        // Input is read as UTC midnight but written in the device's zone with its offset.
        // "01-02-2024" on a device at UTC-6 gives "2024-01-01T18:00:00.000-0600".
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = format.parse(date);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            return formatter.format(date1);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Converts the date string which is in yyyy-MM-dd format to MM-dd-yyyy format
     *
     * @param date String containing date in yyyy-MM-dd format
     * @return Date in the format of MM-dd-yyyy format
     */
    @Nullable
    public static String dateServerToDisplay(String date) {
        // "2024-03-05" becomes "03-05-2024", and parse failure returns null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = format.parse(date);
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
            return formatter.format(date1);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Converts the date string which is in MM-dd-yyyy format to a Calendar
     *
     * @param date String containing date in MM-dd-yyyy format
     * @return Date in the format of Calendar format
     */
    public static Calendar displayToCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Returns null, not a current-time Calendar, when parsing fails.
            Date dateObj = new SimpleDateFormat("MM-dd-yyyy").parse(date);
            calendar.setTime(dateObj);
            return calendar;
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Returns only a date string for millisecond date long
     *
     * @param time Long containing a date represented a milliseconds
     * @return Date in the format of MM/DD/YYYY
     */
    public static String millisToDateConversion(Long time) {
        try {
            Calendar calendar = Calendar.getInstance();
            // time must be non-null, since unboxing a null Long throws NullPointerException.
            // Formatting is in GMT: 0 gives "01/01/1970".
            calendar.setTimeInMillis(time);
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.format(calendar.getTime());
        } catch (NumberFormatException e) {
            Log.e("SystemUtil", e.getMessage());
            return null;
        }
    }

    /**
     * Returns only a date string for millisecond date long
     *
     * @param time Long containing a date represented a milliseconds
     * @return Date in the format of YYYY-mm-dd
     */

    public static String millisToDateConversionFormat(Long time) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Formatted in GMT: 0 gives "1970-01-01".
            calendar.setTimeInMillis(time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatter.format(calendar.getTime());
        } catch (NumberFormatException e) {
            Log.e("SystemUtil", e.getMessage());
            return null;
        }
    }
    /**
     * Checks whether the given date lies before the current date of the phone
     *
     * @param inputDate Calendar containing the date to check
     * @return True if the inputDate is in the past, false otherwise
     */
    public static boolean isPast(Calendar inputDate) {
        Calendar currentDate = Calendar.getInstance();
        Date cDate = currentDate.getTime();
        // Strictly after, so an inputDate equal to now is not in the past.
        return cDate.after(inputDate.getTime());
    }

    public static boolean isPastDate(Calendar referenceDate, Calendar inputDate) {
        // True only when inputDate is strictly after referenceDate.
        Date cDate = inputDate.getTime();
        return cDate.after(referenceDate.getTime());
    }

    /**
     * Used for translating a date in a TextView to today or yesterday, if it's outside of those
     * time frames it will show the date
     *
     * @param date     java.util.Date instance to be translated
     * @param textView TextView which shows the date
     * @param context  Context this needs to run in, does not sensibly work in non-UI threads
     */
    public static void translateRecentDate(Date date, TextView textView, Context context, String optionText) {
        Calendar now = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // Both checks require the same calendar year, so 31 December viewed on 1 January falls
        // through to the formatted date.
        if (now.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
            textView.setText(optionText + context.getString(R.string.text_date_today));
        } else if (now.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && (now.get(Calendar.DAY_OF_YEAR) - dateCalendar.get(Calendar.DAY_OF_YEAR) == 1)) {
            textView.setText(optionText + context.getString(R.string.text_date_yesterday));
        } else {
            textView.setText(optionText + Formatter.DATE_FORMAT.format(date));
        }
    }

    /**
     * Used for translating a date in a TextView to today or yesterday, if it's outside of those
     * time frames it will show the date
     *
     * @param date     String whose first 19 characters hold a date in yyyy-MM-dd HH:mm:ss format
     * @param textView TextView which shows the date
     * @param context  Context this needs to run in, does not sensibly work in non-UI threads
     */
    public static void translateRecentDate(String date, TextView textView, Context context, String optionText) {
        Date reportDate;
        try {
            // date must hold at least 19 characters. The cut drops anything after the seconds, so
            // "2024-03-05 14:30:00.000" is read as "2024-03-05 14:30:00" in the device zone. A
            // null date is logged and the TextView is left unchanged.
            String reportDateText = date.subSequence(0, 19).toString();

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            reportDate = format.parse(reportDateText);
        } catch (ParseException | NullPointerException e) {
            Log.e("SystemUtil", e.getLocalizedMessage(), e);
            return;
        }

        Calendar now = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(reportDate);

        if (now.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == dateCalendar.get(Calendar.DAY_OF_YEAR)) {
            textView.setText(optionText + context.getString(R.string.text_date_today));
        } else if (now.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) && (now.get(Calendar.DAY_OF_YEAR) - dateCalendar.get(Calendar.DAY_OF_YEAR) == 1)) {
            textView.setText(optionText + context.getString(R.string.text_date_yesterday));
        } else {
            textView.setText(optionText + Formatter.DATE_FORMAT.format(reportDate));
        }
    }

    /**
     * Shows a snackbar of short length with the specified message in the specified view
     *
     * @param view  View to put the snackbar in
     * @param resId String resource ID for the message
     */
    @SuppressLint("WrongConstant")
    public static void showSnackbar(View view, int resId) {
        Snackbar snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_SHORT);
        styleSnackBar(snackbar);
        snackbar.show();
    }

    /**
     * Shows a snackbar of short length with the specified message in the specified view
     *
     * @param view    View to put the snackbar in
     * @param message Message to show
     */
    @SuppressLint("WrongConstant")
    public static void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        styleSnackBar(snackbar);
        snackbar.show();
    }

    /**
     * Shows a snackbar of long length with an action button.
     *
     * @param view     View to put the snackbar on
     * @param resId    Message resource ID
     * @param action   Action resource ID
     * @param listener onClickListener that will be invoked when the action button is pressed
     */
    @SuppressLint("WrongConstant")
    public static void showSnackbar(View view, int resId, int action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG).setAction(action, listener);
        // The action color is resolved against the application context's theme, not the view's.
        snackbar.setActionTextColor(MSWorksApplication.context.getResources()
                .getColor(R.color.green_material, MSWorksApplication.context.getTheme()));
        styleSnackBar(snackbar);
        snackbar.show();
    }

    public static void sendBrowseIntent(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        context.startActivity(intent);
    }

    private static void styleSnackBar(Snackbar snackbar) {
        snackbar.setTextColor(Color.WHITE);
    }

    /**
     * Verifies that the current time is within what we have designated to be the working hours for
     * the technical support team.
     *
     * @return True if technical support hours, false otherwise
     */
    public static boolean checkDeviceTimeForHelpDesk() {
        // Technical support hours (8am to 5pm)
        Calendar currentTime = Calendar.getInstance();
        // Only hour and minute are set, so seconds and milliseconds keep their current values.
        // Both bounds are exclusive and use the device's local time on every day of the week.
        Calendar techSupportOpen = Calendar.getInstance();
        techSupportOpen.set(Calendar.HOUR_OF_DAY, 8);
        techSupportOpen.set(Calendar.MINUTE, 0);

        Calendar techSupportClose = Calendar.getInstance();
        techSupportClose.set(Calendar.HOUR_OF_DAY, 17);
        techSupportClose.set(Calendar.MINUTE, 00);

        if ((currentTime.after(techSupportOpen)) && (currentTime.before(techSupportClose))) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatDateWithDateMonthWithYear(long dateMillis) {
        String sessionDate = "";
        // Zero or negative millis give "". The day is taken in GMT and the month abbreviation
        // follows the device locale: 86400000 gives "Jan. 02, 1970" in an English locale.
        if (dateMillis > 0) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM. dd, yyyy", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            sessionDate = simpleDateFormat.format(new Date(dateMillis));
        }
        return sessionDate;
    }

    public static String formatTheDateToMonthDateYear(String date) {
        String newString = "";
        try {
            String[] dateParts;
            // "2024-03-05" becomes "03/05/2024", and a string without a hyphen is returned as is.
            // A hyphenated string needs at least three parts, and a null date throws
            // NullPointerException.
            if (date.contains("-")) {
                dateParts = date.split("-");
                newString = dateParts[1] + "/" + dateParts[2] + "/" + dateParts[0];
            } else {
                newString = date;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return newString;
    }

}
