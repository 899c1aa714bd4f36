/*
 * Checks the maximum pay alone and against the minimum pay; a null maximum is always Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.three

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class MaximumPayValidation {
    fun isMaximumPayValid(minimumPay: Float?, maximumPay: Float?): Validation {
        if (maximumPay != null && ValidationRules.hasTooManyDigits(maximumPay)) {
            return Invalid(R.string.err_job_opening_three_max_pay)
        }
        else if (minimumPay != null && maximumPay != null && maximumPay < minimumPay) {
            return Invalid(R.string.err_job_opening_three_max_pay_less_min_pay)
        }
        return Valid
    }
}
