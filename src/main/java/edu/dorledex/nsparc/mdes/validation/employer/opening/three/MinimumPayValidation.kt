/*
 * Checks the minimum pay: a null value is Valid, and a non-null value fails only when
 * ValidationRules.hasTooManyDigits reports true; the comparison with the maximum lives in
 * MaximumPayValidation.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.three

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class MinimumPayValidation {
    fun isMinimumPayValid(minimumPay: Float?): Validation {
        if (minimumPay != null && ValidationRules.hasTooManyDigits(minimumPay)) {
            return Invalid(R.string.err_job_opening_three_min_pay)
        }
        return Valid
    }

}
