/*
 * Checks that a posted end date is present and not earlier than the start date, returning Valid or
 * Invalid with an error string resource.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.settings

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

import java.util.Date

/**
 *  Checking end date.
 */
class EndDateValidation{
    fun isEndDateValid(startDate: Date, endDate: Date?): Validation{
        if(endDate== null){
            return Invalid(R.string.err_my_openings_settings_posted_end_date_required)
        }else if(!isEndDateAfterStartDate(startDate,endDate)){
            return Invalid(R.string.err_my_openings_settings_posted_end_date)
        }
        return Valid
    }

    private fun isEndDateAfterStartDate(startDate: Date, endDate: Date?): Boolean {
        // This passes when both dates give the same string under EMPLOYER_DATE_FORMAT, or when
        // endDate is strictly after startDate. An equal instant passes through the string match.
        return Formatter.EMPLOYER_DATE_FORMAT.format(startDate) == Formatter.EMPLOYER_DATE_FORMAT.format(endDate) ||
        endDate != null && endDate.after(startDate)
    }
}
