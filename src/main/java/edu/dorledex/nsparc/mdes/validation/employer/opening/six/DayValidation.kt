/*
 * Requires at least one day flag to be set.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.six

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class DayValidation {
    fun isDayValid(vararg day: Boolean?): Validation {

        // A null flag counts as set, so (false, null) passes; no flags at all fails.
        if (day.all { it == false }) {
            return Invalid(R.string.err_job_opening_six_day_required)
        }

        return Valid
    }
}
