package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_CONTACT_NAME_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Class used to validate the ContactName field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerContactNameValidation {
    /**
     * Performs validation for Employer ContactName field.
     * @param employerContactName String corresponding to employer's ContactName
     * @return a Valid object if employerContactName is a non-null String that has a length less than or equal to 75 characters, otherwise returns an Invalid object.
     */
    fun isEmployerContactNameValid(employerContactName: String?): Validation {

        return when {
            // Only null is rejected as required; an empty name returns Valid.
            employerContactName != null -> when {
                // At most 75 characters pass; 76 fail. The return leaves the method with the same
                // result the when would give.
                employerContactName.isNotEmpty() && employerContactName.length > MAX_CONTACT_NAME_CHARACTERS_LENGTH -> return Invalid(R.string.err_edit_contact_information_contact_name)
                else -> Valid
            }
            else -> Invalid(R.string.err_edit_contact_information_contact_name_required)
        }
    }
}
