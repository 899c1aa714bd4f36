package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Confirmation Email Address field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerConfirmEmailAddressValidation {
    /**
     * Performs validation for Employer ConfirmEmailAddress field.
     * @param employerEmailAddress String corresponding to employer's EmailAddress
     * @param employerConfirmEmailAddress String corresponding to employer's ConfirmEmailAddress
     * @return a Valid object if employerConfirmEmailAddress equals employerEmailAddress and, when non-empty, corresponds to a valid email address, otherwise returns an Invalid object.
     */
    fun isEmployerConfirmEmailAddressValid(employerEmailAddress: String?, employerConfirmEmailAddress: String?): Validation {

        return when {
            // Empty confirmation counts as "required" only when a primary address exists; a null
            // confirmation skips this branch.
            !employerEmailAddress.isNullOrEmpty() && employerConfirmEmailAddress?.isEmpty() == true -> Invalid(R.string.err_edit_contact_information_email_required)

            // Any difference fails, including null against "", so primary "" with a null
            // confirmation reports a match error.
            employerConfirmEmailAddress != employerEmailAddress -> Invalid(R.string.err_edit_contact_information_email_match)

            // Reached only when both are equal, so this also checks the primary's format.
            employerConfirmEmailAddress?.isNotEmpty() == true && !ValidationRules.isEmailValid(employerConfirmEmailAddress) -> Invalid(R.string.err_edit_contact_information_email)
            else -> Valid
        }
    }
}
