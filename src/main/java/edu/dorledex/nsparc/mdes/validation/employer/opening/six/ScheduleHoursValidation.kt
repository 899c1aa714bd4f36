/*
 * Requires a ScheduleHours choice for step six: null yields the generic required-field error,
 * while every enum value is accepted with no further check.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.six

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.ScheduleHours
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class ScheduleHoursValidation {
    fun isScheduleHoursValid(scheduleHours: ScheduleHours?) : Validation {
        if(scheduleHours == null) {
            return Invalid(R.string.err_required_field)
        }
        return Valid
    }
}
