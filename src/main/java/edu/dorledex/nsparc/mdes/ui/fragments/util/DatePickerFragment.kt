/*
 * Shows a date-picker dialog that opens on a Calendar taken from its arguments, cannot go earlier
 * than that Calendar and cannot go later than two years from now. It reports the chosen year,
 * month and day to a lambda. showDatePicker stores the Calendar in the arguments before the dialog
 * is built, and the Calendar survives recreation while the lambda does not.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import edu.dorledex.nsparc.mdes.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * showDatePicker sets it, and the host sets it again after a recreation. A date chosen while it
     * is unset is ignored.
     */
    lateinit var dateSetListener: (year: Int, month: Int, day: Int) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the arguments or the calendar entry are missing, so the fragment has
        // to be opened through showDatePicker.
        val calendar = arguments?.getSerializable(ARGUMENT_CALENDAR) as Calendar
        val year = calendar.get(Calendar.YEAR)
        // The month is zero-based, as in Calendar, and onDateSet also reports it zero-based.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(requireContext(), R.style.DatePickerDialogTheme, this, year, month, day)
        // The starting date is also the earliest date that can be picked.
        dialog.datePicker.minDate = calendar.timeInMillis

        // Latest selectable date is two years from today
        val maxCalendar = Calendar.getInstance()
        maxCalendar[Calendar.MONTH] = maxCalendar.get(Calendar.MONTH)
        maxCalendar[Calendar.DAY_OF_MONTH] = maxCalendar.get(Calendar.DAY_OF_MONTH)
        // The maximum is the current day and month two years later, at the current time of day.
        maxCalendar[Calendar.YEAR] = maxCalendar.get(Calendar.YEAR) + 2
        dialog.datePicker.maxDate = maxCalendar.timeInMillis

        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Year, month and day are passed on unchanged, so the month stays zero-based.
        if (::dateSetListener.isInitialized) dateSetListener.invoke(year, month, day)
    }

    companion object{
        fun showDatePicker(
            calendar: Calendar,
            fragmentManager: FragmentManager,
            fragmentTag: String = TAG,
            dateSetListener: (year: Int, month: Int, day: Int) -> Unit
        ) {
            DatePickerFragment().apply {

                arguments = Bundle().also {
                    it.putSerializable(ARGUMENT_CALENDAR, calendar)
                }

                this.dateSetListener = dateSetListener

            }.show(fragmentManager, fragmentTag)
        }

        /**
         * Default fragment tag when the caller gives none.
         */
        const val TAG = "datePicker"
    }
}
