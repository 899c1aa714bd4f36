/*
 * Requires a ScheduleTerm choice, mirroring the hours check: null returns the generic
 * required-field error and any enum value returns Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.six

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.ScheduleTerm
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class ScheduleTermValidation {
    fun isScheduleTermValid(scheduleTerm: ScheduleTerm?) : Validation {
        if(scheduleTerm == null) {
            return Invalid(R.string.err_required_field)
        }
        return Valid
    }
}
