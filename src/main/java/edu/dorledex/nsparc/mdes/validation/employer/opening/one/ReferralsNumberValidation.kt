package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validating the number of referrals.
 */
class ReferralsNumberValidation {
    /**
     * Checking the number of referrals.
     *
     * @return [Valid] if the number is present and within the allowed range, otherwise [Invalid].
     */
    fun isReferralsNumberValid(referralsNumber: Int?): Validation {
        // Null is checked first, so the range checks always see a value.
        if (referralsNumber == null) return Invalid(R.string.err_job_opening_referrals_number_required)
        if (referralsNumber > MAX_REFERRALS_NUMBER) return Invalid(R.string.err_job_opening_referrals_number)
        // Zero or negative values get the lower-bound message, distinct from the required and
        // upper-bound messages.
        if (referralsNumber < MIN_REFERRALS_NUMBER) return Invalid(R.string.err_job_opening_referrals_number_null)
        return Valid
    }

    companion object {
        const val MAX_REFERRALS_NUMBER = 9999999999
        const val MIN_REFERRALS_NUMBER = 1
    }
}
