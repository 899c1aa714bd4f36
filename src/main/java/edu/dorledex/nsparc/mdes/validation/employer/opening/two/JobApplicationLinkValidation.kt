/*
 * Checks an optional job application link: null or empty passes, otherwise it must pass the
 * website rule and the length limit.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.two

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class JobApplicationLinkValidation {
    fun isJobApplicationLinkValid(jobApplicationLink: String?): Validation {
        if (!jobApplicationLink.isNullOrEmpty() && !ValidationRules.isWebsiteValid(jobApplicationLink)) {
            return Invalid(R.string.err_edit_contact_information_website)
        }
        else if (!jobApplicationLink.isNullOrEmpty() && jobApplicationLink.length > JOB_APPLICATION_LINK_MAX_LENGTH) {
            return Invalid(R.string.err_job_opening_two_job_application_link_length)
        }
        return Valid
    }

    companion object {
        const val JOB_APPLICATION_LINK_MAX_LENGTH = 150
    }
}
