package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_CONTACT_TITLE_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Class used to validate the ContactTitle field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerContactTitleValidation {
    /**
     * Performs validation for Employer ContactTitle field.
     * @param employerContactTitle String corresponding to employer's ContactTitle
     * @return a Valid object if employerContactTitle is a non-null String that has a length less than or equal to 50 characters (e.g. Assistant Regional Manager), otherwise returns an Invalid object.
     */
    fun isEmployerContactTitleValid(employerContactTitle: String?): Validation {

        return when {
            // Only null is rejected as required; an empty title returns Valid.
            employerContactTitle != null -> {
                when {
                    // At most 50 characters pass; 51 fail.
                    employerContactTitle.isNotEmpty() && employerContactTitle.length > MAX_CONTACT_TITLE_CHARACTERS_LENGTH -> Invalid(R.string.err_edit_contact_information_contact_title)
                    else -> Valid
                }
            }
            else -> Invalid(R.string.err_edit_contact_information_contact_title_required)
        }
    }

    /**
     * Same 50-character limit as isEmployerContactTitleValid, but null is Valid, so the title is
     * optional here.
     */
    fun isContactTitleValid(employerContactTitle: String?): Validation {

        return when {
            employerContactTitle != null -> {
                when {
                    // No emptiness check is needed: an empty string has length 0 and passes.
                    employerContactTitle.length > MAX_CONTACT_TITLE_CHARACTERS_LENGTH -> Invalid(R.string.err_edit_contact_information_contact_title)
                    else -> Valid
                }
            }
            else -> Valid
        }
    }
}
