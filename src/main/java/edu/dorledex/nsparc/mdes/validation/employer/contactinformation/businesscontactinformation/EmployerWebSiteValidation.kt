package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Class used to validate the Website field in Employer Edit Contact Information Fragment.
 * @constructor initializes the class
 */
class EmployerWebSiteValidation {
    /**
     * Performs validation for Employer WebSite field.
     * @param employerWebSite String corresponding to employer's WebSite
     * @return a Valid object if employerWebSite is null, empty, or a valid website, otherwise returns an Invalid object.
     */
    fun isEmployerWebSiteValid(employerWebSite: String?): Validation {

        return when {
            // Optional: null or empty is Valid; the format rule comes from
            // ValidationRules.isWebsiteValid.
            !employerWebSite.isNullOrEmpty() && !ValidationRules.isWebsiteValid(employerWebSite) -> Invalid(R.string.err_edit_contact_information_website)
            else -> Valid
        }
    }
}
