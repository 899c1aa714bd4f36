/*
 * Shows a platform date picker dialog that starts at a given Calendar date and passes the chosen
 * date to a lambda. showDatePicker stores the Calendar in the fragment arguments, where
 * onCreateDialog reads it back to seed the dialog. It also sets the listener directly on the
 * instance before showing it. The fragment itself is the dialog's OnDateSetListener and forwards
 * the year, month and day.
 */
package edu.dorledex.nsparc.mdes.fragments.util

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the given date as the default date in the picker
        val c = arguments?.getSerializable(ARGUMENT_CALENDAR) as Calendar

        val year: Int = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based and DatePickerDialog takes the same form, so 5 March gives
        // month 2 here and in the listener.
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    /**
     * Set only by showDatePicker, so a recreated fragment ignores the chosen date.
     */
    lateinit var dateSetListener: ((year: Int, month: Int, day: Int) -> Unit)

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        if (::dateSetListener.isInitialized) dateSetListener(year, month, day)
    }

    companion object {
        const val TAG = "datePicker"

        fun showDatePicker(calendar: Calendar,
                           fragmentManager: FragmentManager,
                           fragmentTag: String = TAG,
                           dateSetListener: ((year: Int, month: Int, day: Int) -> Unit)) {
            val datePicker = DatePickerFragment()
            val args = Bundle()
            // Calendar is Serializable, so it survives in the arguments Bundle when the fragment
            // is recreated.
            args.putSerializable(ARGUMENT_CALENDAR, calendar)
            datePicker.arguments = args
            datePicker.dateSetListener = dateSetListener
            datePicker.show(fragmentManager, fragmentTag)
        }
    }
}
