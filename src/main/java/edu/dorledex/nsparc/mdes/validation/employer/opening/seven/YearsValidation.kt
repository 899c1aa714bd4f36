package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class YearsValidation {
    /**
     * Months is non-null here. A checked box needs a nonzero years or months value.
     */
    fun isYearsFieldValid(isYearsFieldChecked: Boolean, years: Int?, months: Int) : Validation {
        // If years is null or 0 AND months is 0, an error will be returned
        if (isYearsFieldChecked && (years == null || years == 0) && months == 0) {
            return Invalid(R.string.err_job_opening_seven_years_required)
        }

        return Valid
    }
}
