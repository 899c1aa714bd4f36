package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Confirmation Contact Email Address field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerConfirmContactEmailAddressValidation {
    /**
     * Performs validation for Employer ConfirmContactEmailAddress field.
     * @param employerEmailAddress String corresponding to employer's EmailAddress
     * @param employerConfirmEmailAddress String corresponding to employer's ConfirmEmailAddress
     * @return a Valid object if employerConfirmEmailAddress is a non-empty String corresponding to a valid email address that matches a non-empty employerEmailAddress, otherwise returns an Invalid object.
     */
    fun isEmployerConfirmEmailAddressValid(employerEmailAddress: String?, employerConfirmEmailAddress: String?): Validation {

        // Confirmation is checked first, so an empty or null confirmation reports "required" even
        // when the primary address is also empty.
        return when {
            employerConfirmEmailAddress.isNullOrEmpty() -> Invalid(R.string.err_edit_contact_information_email_required)
            // A mismatch is reported only against a non-empty primary address; with no primary,
            // any confirmation goes on to the format check.
            !employerEmailAddress.isNullOrEmpty() && employerConfirmEmailAddress != employerEmailAddress -> Invalid(R.string.err_edit_contact_information_email_match)
            // A mismatched, malformed entry reports the match error, not the format error.
            employerConfirmEmailAddress.isNotEmpty() && !ValidationRules.isEmailValid(employerConfirmEmailAddress) -> Invalid(R.string.err_edit_contact_information_email)
            else -> Valid
        }
    }
}
