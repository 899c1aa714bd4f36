/*
 * Requires at least one shift flag to be set.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.six

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class ShiftValidation {
    fun isShiftValid(vararg shift: Boolean?): Validation {

        // Null is not false, so (false, null) passes; an empty argument list fails.
        if (shift.all { it == false }) {
            return Invalid(R.string.err_job_opening_six_shift_required)
        }

        return Valid
    }
}
