package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class MonthsValidation {
    /**
     * Unlike YearsValidation, years of 0 passes here, because only a null years can fail.
     */
    fun isMonthsFieldValid(isYearsFieldChecked: Boolean, years: Int?, months: Int?) : Validation {
        // If years is null AND months is null or 0, an error will be returned
        if (isYearsFieldChecked && years == null && (months == null || months == 0)) {
            return Invalid(R.string.err_job_opening_seven_years_required)
        }

        return Valid
    }
}
