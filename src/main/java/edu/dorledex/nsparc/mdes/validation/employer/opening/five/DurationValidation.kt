/*
 * Requires a duration selection to be present, mapping null or empty input to Invalid with the
 * shared selection-required message and anything else to Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.five

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "duration" field.
 */
class DurationValidation {

    /**
     * Any non-empty string is accepted; nothing checks the value itself.
     */
    fun isDurationValid(duration: String?): Validation? {
        return when {
            duration.isNullOrEmpty() -> {
                Invalid(R.string.err_job_opening_selection_required)
            }
            else -> Valid
        }
    }
}
