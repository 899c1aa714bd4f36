package edu.dorledex.nsparc.mdes.validation.employer.opening.four

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_CONTACT_NAME_JOB_OPENING_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validation of contact person's name.
 */
class ContactNameValidation{
    /**
     * Checking contact person's name: required when isStaffCallRequired is true, and no longer than 150 characters.
     *
     * @return [Valid] if the name passes the checks, otherwise [Invalid].
     */
    fun isContactNameValid(isStaffCallRequired: Boolean, contactName: String?): Validation {
        // When a staff call is required, a missing or empty name fails first, so its message takes
        // priority over the length error.
        if (isStaffCallRequired) {
            if (contactName == null || contactName.isEmpty()) {
                return Invalid(R.string.err_job_opening_four_contact_name_required)
            }
        }
        // An empty name passes when no call is required; names up to 150 characters are accepted.
        if (contactName != null && contactName.isNotEmpty()) {
            if (contactName.length > MAX_CONTACT_NAME_JOB_OPENING_CHARACTERS_LENGTH) return Invalid(R.string.err_job_opening_four_contact_name)
        }
        return Valid
    }

}
