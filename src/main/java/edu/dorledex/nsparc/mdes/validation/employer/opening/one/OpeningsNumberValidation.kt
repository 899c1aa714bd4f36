/*
 * Checks that the number of openings is entered and lies within MIN_OPENINGS_NUMBER to
 * MAX_OPENINGS_NUMBER, returning Valid or Invalid with an error string resource.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validating the number of openings.
 */
class OpeningsNumberValidation {
    fun isOpeningsNumberValid(openingsNumber: Int?): Validation {
        if (openingsNumber == null) {
            return Invalid(R.string.err_job_opening_openings_number_required)
        } else {
            // Both bounds are inclusive, so 1 and 2000 pass. 2001 gets the range message, and 0 or
            // any negative value gets the _null message.
            if (openingsNumber > MAX_OPENINGS_NUMBER) return Invalid(R.string.err_job_opening_openings_number)
            if (openingsNumber < MIN_OPENINGS_NUMBER) return Invalid(R.string.err_job_opening_openings_number_null)
        }
        return Valid
    }

    companion object {
        const val MAX_OPENINGS_NUMBER = 2000
        const val MIN_OPENINGS_NUMBER = 1
    }
}
