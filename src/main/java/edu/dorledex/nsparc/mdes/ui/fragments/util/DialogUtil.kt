/*
 * Builds and shows Android dialogs for an Activity: date pickers that write the chosen date into a
 * given EditText or TextView as formatted text, a time picker that writes a 12-hour time, and
 * yes/no alert dialogs that either finish the activity or pass the choice to a
 * DialogClicksInterface. Each picker starts from the current Calendar time and formats its result
 * inside its own listener, so the target field changes only when the user confirms a choice. The
 * object keeps no state between calls. The two padding helpers at the end are shared by the time
 * picker and the particular-date picker.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.activities.DialogClicksInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * DialogUtil for showing various types of dialogs with the help of date picker and
 * time picker dialogs
 */
object DialogUtil {
    /**
     * Opens a picker on today's date, limited to the range from now to the same date two years
     * ahead. The chosen date goes into the field as MM/dd/yyyy in the US locale, so 5 March 2025
     * becomes 03/05/2025.
     */
    @JvmStatic
    fun showDatePicker(activity: Activity, dateOpened: EditText) {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        // DatePicker months are zero-based, so monthOfYear goes straight into Calendar.MONTH, and
        // SimpleDateFormat then prints the one-based month.
        val datePickerDialog = DatePickerDialog(
            activity,
            { view: DatePicker?, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedDate = Calendar.getInstance()
                selectedDate[Calendar.YEAR] = year1
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                val arrival = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDate.time)
                dateOpened.setText(arrival)
            }, year, month, day
        )
        // Using the moment the dialog opens as the lower bound blocks earlier days.
        datePickerDialog.datePicker.minDate = now.timeInMillis
        val maxDate = Calendar.getInstance()
        maxDate[Calendar.MONTH] = maxDate[Calendar.MONTH]
        maxDate[Calendar.DAY_OF_MONTH] = maxDate[Calendar.DAY_OF_MONTH]
        // Only the year moves forward, so opening on 10 June 2025 allows dates up to 10 June 2027.
        maxDate[Calendar.YEAR] = maxDate[Calendar.YEAR] + 2
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Yes dismisses the dialog and finishes the passed activity. No only dismisses it, so the
     * activity stays open.
     */
    fun showDialog(activity: Activity, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(
            activity.getString(R.string.yes)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            activity.finish()
        }
        alertDialogBuilder.setNegativeButton(activity.getString(R.string.no)) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * Leaves the outcome to the caller: each button first dismisses the dialog and then calls
     * yesClick or noClick on the listener.
     */
    fun showDialog(activity: Activity, message: String, interfaceListener: DialogClicksInterface) {
        val alertDialogBuilder = AlertDialog.Builder(activity)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(
            activity.getString(R.string.yes)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            interfaceListener.yesClick()
        }
        alertDialogBuilder.setNegativeButton(
            activity.getString(R.string.no)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            interfaceListener.noClick()
        }
        alertDialogBuilder.show()
    }

    /**
     * Uses the same listener and MM/dd/yyyy output as showDatePicker, but sets no minDate or
     * maxDate, so past and future dates can both be chosen.
     */
    @JvmStatic
    fun showDatePickerWithPastDates(activity: Activity, dateOpened: EditText) {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            activity, { view: DatePicker?, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedDate = Calendar.getInstance()
                selectedDate[Calendar.YEAR] = year1
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                val arrival = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDate.time)
                dateOpened.setText(arrival)
            }, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Writes the chosen date as MM/dd/yyyy into a TextView rather than an EditText.
     */
    fun showDatePickerWithNinetyDates(activity: Activity, dateOpened: TextView) {
        val now = Calendar.getInstance()
        val year = now[Calendar.YEAR]
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            activity, { view: DatePicker?, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedDate = Calendar.getInstance()
                selectedDate[Calendar.YEAR] = year1
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                val arrival = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(selectedDate.time)
                dateOpened.text = arrival
            }, year, month, day
        )
        datePickerDialog.datePicker.minDate = now.timeInMillis
        // Month 0 is January, so this Calendar is 1 January 1990 at the current time of day.
        // Assigning it to minDate replaces the bound set just above, and no maxDate is set.
        val maxDate = Calendar.getInstance()
        maxDate[Calendar.MONTH] = 0
        maxDate[Calendar.DAY_OF_MONTH] = 1
        maxDate[Calendar.YEAR] = 1990
        datePickerDialog.datePicker.minDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Opens at the current hour and minute in 12-hour mode. The chosen 24-hour value is turned
     * into a zero-padded 12-hour string, so 13:05 becomes 01:05 PM and 00:30 becomes 12:30 AM.
     */
    fun displayTimePicker(activity: Activity, textView: TextView) {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val timePickerDialog = TimePickerDialog(
            activity,
            { view, hourOfDay: Int, minute1: Int ->
                if (hourOfDay >= 12) {
                    // Noon stays 12 in the 12-hour display
                    val amHour = if (hourOfDay == 12) 12 else hourOfDay % 12
                    textView.text =
                        appendZeroBefore(amHour) + ":" + appendZeroBefore(minute1) + " PM"
                } else {
                    textView.text =
                        appendZeroBefore(if (hourOfDay == 0) 12 else hourOfDay) + ":" + appendZeroBefore(minute1) + " AM"
                }
            }, hour, minute, false
        )
        timePickerDialog.show()
    }

    /**
     * Pads values below 10 to two digits, so 7 gives 07 and 15 stays 15. A negative value also
     * takes the padded branch, so -3 gives 0-3.
     */
    fun appendZeroBefore(value: Int): String {
        var applicationID = ""
        if (value < 10) {
            applicationID = String.format("0%d", value)
        } else {
            // Appending to the empty string turns the number into its decimal text.
            applicationID += value
        }
        return applicationID
    }

    /**
     * Opens on the date exactly 14 years before today, with no lower bound. A user on 10 June 2025
     * starts on 10 June 2011.
     */
    @JvmStatic
    fun showDatePickerWithinAndMaxDates(activity: Activity, dateOpened: EditText) {
        val now = Calendar.getInstance()
        var year = now[Calendar.YEAR]
        year = year - 14
        val month = now[Calendar.MONTH]
        val day = now[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            activity, { view: DatePicker?, year1: Int, monthOfYear: Int, dayOfMonth: Int ->
                val selectedDate = Calendar.getInstance()
                selectedDate[Calendar.YEAR] = year1
                selectedDate[Calendar.MONTH] = monthOfYear
                selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                // monthOfYear is zero-based, hence the +1. The parts are not padded, so 3 June
                // 2011 is written as 6-3-2011.
                dateOpened.setText((monthOfYear + 1).toString() + "-" + dayOfMonth + "-" + year1)
            }, year, month, day
        )
        datePickerDialog.datePicker.maxDate = now.timeInMillis
        // This Calendar is built from the shifted year with today's month and day. Assigning it
        // replaces the maxDate set from now, so the latest selectable date is the opening date.
        val maxDate = Calendar.getInstance()
        maxDate[Calendar.MONTH] = month
        maxDate[Calendar.DAY_OF_MONTH] = day
        maxDate[Calendar.YEAR] = year
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Opens on a date given as numeric strings with a one-based month, which is shifted down by
     * one for the picker; day 7, month 3, year 2024 opens on 7 March 2024. Non-numeric input makes
     * toInt throw NumberFormatException before any dialog is built. The choice is written
     * zero-padded as MM-dd-yyyy, so 7 March 2024 becomes 03-07-2024.
     */
    @JvmStatic
    fun showDatePickerForParticularDate(
        activity: Activity,
        dateOpened: EditText,
        day: String,
        month: String,
        year: String
    ) {
        val dayOfMonth = day.toInt()
        val monthIndex = month.toInt()
        val intYear = year.toInt()
        val datePickerDialog = DatePickerDialog(
            activity,
            { view: DatePicker?, intYear1: Int, monthOfYear: Int, dayOfMonth1: Int ->
                dateOpened.setText(
                    appendZero(monthOfYear + 1) + "-" + appendZero(dayOfMonth1) + "-" + intYear1
                )
            }, intYear, monthIndex - 1, dayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * Pads single-digit values with a leading zero
     * @param value
     * @return String
     */
    fun appendZero(value: Int): String {
        // Pads by string concatenation rather than String.format, so 4 gives 04 and 12 gives 12.
        return if (value < 10) {
            "0" + value
        } else value.toString() + ""
    }
}
