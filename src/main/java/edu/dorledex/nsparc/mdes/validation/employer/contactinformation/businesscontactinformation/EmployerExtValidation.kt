package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_EXTENSION_NUMBER_DIGITS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Class used to validate the Phone Number Ext field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerExtValidation {
    /**
     * Performs validation for Employer EmployerExt field.
     * @param employerExt String corresponding to employer's phone number extension
     * @return a Valid object if employerExt is null, empty, or a String that has a length less than 7 characters (e.g. 123456), otherwise returns an Invalid object.
     */
    fun isEmployerExtValid(employerExt: String?): Validation {

        return when {
            // Counts characters, not digits: "123456" passes, "1234567" fails. Null or empty is
            // Valid.
            !employerExt.isNullOrEmpty() && employerExt.length > MAX_EXTENSION_NUMBER_DIGITS_LENGTH -> Invalid(R.string.err_edit_contact_information_ext)
            else -> Valid
        }
    }
}
