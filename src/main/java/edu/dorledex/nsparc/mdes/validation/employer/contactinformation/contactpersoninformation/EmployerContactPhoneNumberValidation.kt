package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the ContactPhoneNumber field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerContactPhoneNumberValidation {
    /**
     * Performs validation for Employer ContactPhoneNumber field.
     * @param employerContactPhoneNumber String corresponding to employer's ContactPhoneNumber
     * @return a Valid object if employerContactPhoneNumber is a non-null String that is empty or has a valid quantity of phone number digits, otherwise returns an Invalid object.
     */
    fun isEmployerContactPhoneNumberValid(employerContactPhoneNumber: String?): Validation {

        return when {
            // Only null is rejected as required; an empty string returns Valid.
            employerContactPhoneNumber != null -> when {
                // A non-empty number must pass the shared digit-count rule.
                employerContactPhoneNumber.isNotEmpty() && !ValidationRules.isPhoneNumberDigitsQuantityValid(employerContactPhoneNumber) -> Invalid(R.string.err_edit_contact_information_phone_and_fax)
                else -> Valid
            }
            else -> Invalid(R.string.err_edit_contact_information_phone_and_fax_required)
        }
    }

    /**
     * Same digit check as isEmployerContactPhoneNumberValid, but null is also Valid, so the
     * alternate number is fully optional.
     */
    fun isEmployerAlternatePhoneNumberValid(employerContactPhoneNumber: String?): Validation {

        return when {
            employerContactPhoneNumber != null -> when {
                employerContactPhoneNumber.isNotEmpty() && !ValidationRules.isPhoneNumberDigitsQuantityValid(employerContactPhoneNumber) -> Invalid(R.string.err_edit_contact_information_phone_and_fax)
                else -> Valid
            }
            else -> Valid
        }
    }
}
