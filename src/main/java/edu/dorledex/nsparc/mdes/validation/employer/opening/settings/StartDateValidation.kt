package edu.dorledex.nsparc.mdes.validation.employer.opening.settings

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

import java.util.Date

/**
 * Validating start date.
 */
class StartDateValidation{
    /**
     * Checking the start date is not null.
     *
     * @return [Valid] if the start date is not null, otherwise return [Invalid].
     */
    fun isStartDateValid(startDate: Date?): Validation {
        // Only presence is checked; any past or future date passes, unlike the open date rules.
        if(startDate== null){
            return Invalid(R.string.err_my_openings_settings_posted_start_date_required)
        }
        return Valid
    }
}
