package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_EMAIL_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Contact Email Address field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerContactEmailAddressValidation {
    /**
     * Performs validation for Employer ContactEmailAddress field.
     * @param employerEmailAddress String corresponding to employer's ContactEmailAddress
     * @return a Valid object if employerEmailAddress is a non-null, non-empty String of at most 80 characters corresponding to a valid email address, otherwise returns an Invalid object.
     */
    fun isEmployerContactEmailAddressValid(employerEmailAddress: String?): Validation {

        // Order sets which single error is shown: required, then format, then length.
        return when {
            employerEmailAddress.isNullOrEmpty() -> Invalid(R.string.err_edit_contact_information_contact_email_required)
            // Format is checked before length, so an over-long malformed address reports the
            // format error.
            !ValidationRules.isEmailValid(employerEmailAddress) -> Invalid(R.string.err_edit_contact_information_email)
            // Limit is inclusive: 80 characters pass, 81 fail.
            employerEmailAddress.length > MAX_EMAIL_LENGTH -> Invalid(R.string.err_edit_contact_information_email_chars_number)
            else -> Valid
        }
    }
}
