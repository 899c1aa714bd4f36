package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

import java.util.Date

/**
 * Validating open date.
 */
class OpenDateValidation {
    fun isOpenDateValid(openDate: Date?): Validation {
        if (openDate == null) return Invalid(R.string.err_job_opening_open_date_required)
        // The past check runs before the upper bound, so a past date gets its own message.
        if (isOpenDateInThePast(openDate)) return Invalid(R.string.err_job_opening_open_date_in_the_past)
        if (!dateIsNoMoreTwoYearsInFuture(openDate)) return Invalid(R.string.err_job_opening_open_date)
        return Valid
    }
    /**
     * Checking if open date is less than 2 years after the current date.
     *
     * @return true if the open date is before the current date plus 2 years.
     */
    private fun dateIsNoMoreTwoYearsInFuture(openDate: Date?): Boolean {
        val date = Date()
        // Moves the current moment two years ahead; the bound is exclusive, so from 10:00 today an
        // open date must fall before 10:00 on the same calendar day two years later.
        date.year  += TWO_YEARS
        return openDate != null && openDate.before(date)
    }
    /**
     * Checking if open date is before the current day.
     *
     * @return true if the open date is not today and lies before the current date.
     */
    private fun isOpenDateInThePast(openDate: Date?): Boolean {
        val date = Date()
        // Equal formatted strings count as the same day, so an earlier time today is not treated
        // as past.
        return Formatter.EMPLOYER_DATE_FORMAT.format(openDate) != Formatter.EMPLOYER_DATE_FORMAT.format(date) &&
                openDate != null && openDate.before(date)
    }

    companion object {
        const val TWO_YEARS = 2
    }
}
