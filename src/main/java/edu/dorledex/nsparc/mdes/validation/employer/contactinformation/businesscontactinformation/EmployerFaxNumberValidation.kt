package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the FaxNumber field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerFaxNumberValidation {
    /**
     * Performs validation for Employer FaxNumber field.
     * @param employerFaxNumber String corresponding to employer's FaxNumber
     * @return a Valid object if employerFaxNumber is null, empty, or a String with a valid quantity of phone number digits, otherwise returns an Invalid object.
     */
    fun isEmployerFaxNumberValid(employerFaxNumber: String?): Validation {

        return when {
            // Optional: null or empty is Valid. The digit rule comes from ValidationRules, and the
            // error message is shared with the phone fields.
            !employerFaxNumber.isNullOrEmpty() && !ValidationRules.isPhoneNumberDigitsQuantityValid(employerFaxNumber) -> Invalid(R.string.err_edit_contact_information_phone_and_fax)
            else -> Valid
        }
    }
}
