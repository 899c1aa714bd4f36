package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

import java.util.Date

/**
 * Validate the closing date.
 */
class CloseDateValidation {
    fun isCloseDateValid(openDate: Date, closeDate: Date?): Validation {
        if (closeDate == null) {
            return Invalid(R.string.err_job_opening_close_date_required)
        }
        // Runs only after the null check, so closeDate is present here.
        if (!isCloseDateAfterOpenDate(openDate, closeDate)) {
            return Invalid(R.string.err_job_opening_close_date)
        }
        return Valid

    }
    /**
     * Checking if the close date is on the same day as or after the open date.
     *
     * @return true if the close date is on the same day as or after the open date.
     */
    private fun isCloseDateAfterOpenDate(openDate: Date, closeDate: Date?): Boolean {
        // Matching formatted dates count as the same day, so a close date earlier in the time of
        // day than the open date still passes.
        return Formatter.EMPLOYER_DATE_FORMAT.format(openDate) == Formatter.EMPLOYER_DATE_FORMAT.format(closeDate) ||
                closeDate != null && closeDate.after(openDate)
    }
}
