package edu.dorledex.nsparc.mdes.validation.employer.opening.settings

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

import java.util.Date

/**
 * Validating Posted Date.
 */
class PostedDateValidation{
    /**
     * Checking the posted date is not null.
     *
     * @return [Valid] if the posted date is not null, otherwise return [Invalid].
     */
    fun isPostedDateValid(postedDate: Date?): Validation {
        // Only presence is checked; any past or future date passes, unlike the open date rules.
        if(postedDate == null) {
            return Invalid(R.string.err_my_openings_settings_posted_date_required)
        }
        return Valid
    }
}
