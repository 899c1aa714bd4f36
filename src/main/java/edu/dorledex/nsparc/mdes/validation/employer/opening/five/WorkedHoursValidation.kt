package edu.dorledex.nsparc.mdes.validation.employer.opening.five

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "workedHours" field.
 */
class WorkedHoursValidation {

    /**
     * Validates that a worked hours value is present and does not exceed [MAX_WORKED_HOURS].
     *
     * @param workedHours    The worked hours value to validate.
     * @return               Indication if the hours are valid or invalid.
     */
    fun isWorkedHoursValueValid(workedHours: Int?): Validation? {
        return when {
            // Null is handled first so the comparison below runs on a smart-cast Int.
            workedHours == null -> {
                Invalid(R.string.err_job_opening_five_worked_hours_required)
            }
            // The bound is inclusive: 168 passes and 169 fails. Zero and negative counts are not
            // rejected here.
            workedHours > MAX_WORKED_HOURS -> {
                Invalid(R.string.err_job_opening_five_worked_hours)
            }
            else -> Valid
        }
    }

    companion object {
        const val MAX_WORKED_HOURS = 168
    }
}
