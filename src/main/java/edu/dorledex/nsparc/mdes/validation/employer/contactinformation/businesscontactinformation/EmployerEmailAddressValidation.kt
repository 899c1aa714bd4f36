package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_EMAIL_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Email Address field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerEmailAddressValidation {
    /**
     * Performs validation for Employer EmailAddress field.
     * @param employerEmailAddress String corresponding to employer's EmailAddress
     * @return a Valid object if employerEmailAddress is null, empty, or a String of at most 80 characters corresponding to a valid email address, otherwise returns an Invalid object.
     */
    fun isEmployerEmailAddressValid(employerEmailAddress: String?): Validation {

        // Optional field: null or empty always returns Valid.
        return when {
            // Format is checked before length, so a malformed address over 80 characters reports
            // the format error.
            !employerEmailAddress.isNullOrEmpty() && !ValidationRules.isEmailValid(employerEmailAddress) -> Invalid(R.string.err_edit_contact_information_email)
            // At most 80 characters pass; 81 fail.
            !employerEmailAddress.isNullOrEmpty() && employerEmailAddress.length > MAX_EMAIL_LENGTH -> Invalid(R.string.err_edit_contact_information_email_chars_number)
            else -> Valid
        }
    }
}
