package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Phone Number field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerPhoneNumberValidation {
    /**
     * Performs validation for Employer PhoneNumber field.
     * @param employerPhoneNumber String corresponding to employer's PhoneNumber
     * @return a Valid object if employerPhoneNumber is a non-empty String with a valid quantity of phone number digits, otherwise returns an Invalid object.
     */
    fun isEmployerPhoneNumberValid(employerPhoneNumber: String?): Validation {

        return when {
            // Required field: null or empty reports the required error before any digit check.
            employerPhoneNumber.isNullOrEmpty() -> Invalid(R.string.err_edit_contact_information_phone_required)
            // Uses the same digit-count rule and error message as the fax field.
            !ValidationRules.isPhoneNumberDigitsQuantityValid(employerPhoneNumber) -> Invalid(R.string.err_edit_contact_information_phone_and_fax)
            else -> Valid
        }
    }
}
