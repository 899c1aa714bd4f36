/*
 * Checks that a search's to-date is not before its from-date.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search

import edu.dorledex.nsparc.mdes.constants.Formatter
import java.util.Date

object SearchValidations {
    fun isToDateValid(fromDate: Date?, toDate: Date?): Boolean {
        return isToDateAfterFromDate(fromDate, toDate)
    }

    fun isToDateAfterFromDate(fromDate: Date?, toDate: Date?): Boolean {
        // The dates pass when they format to the same string or toDate is later. Same-day times
        // therefore pass in either order.
        return Formatter.EMPLOYER_DATE_FORMAT.format(fromDate) ==
                Formatter.EMPLOYER_DATE_FORMAT.format(toDate) || toDate?.after(fromDate) == true
    }
}
