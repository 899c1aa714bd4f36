/*
 * Turns a picked day, month and year into a Date.
 */
package edu.dorledex.nsparc.mdes.extensions

import java.util.Calendar
import java.util.Date

fun DatePickerConfig.mapToTimestamp(): Date {
    // The calendar starts at the current time, so the time of day of this call carries into the
    // result; Calendar treats month as zero-based.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.YEAR, year)

    return calendar.time
}
