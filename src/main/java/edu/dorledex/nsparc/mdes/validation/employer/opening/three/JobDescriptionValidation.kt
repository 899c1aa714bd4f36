/*
 * Checks the job description text: it must be present and no longer than the limit in the
 * companion object.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.three

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class JobDescriptionValidation {
    fun isJobDescriptionValid(jobDescription: String?): Validation {
        if (jobDescription.isNullOrEmpty()) {
            return Invalid(R.string.err_job_opening_three_job_description_required)
        } else if (jobDescription.length > JOB_DESCRIPTION_MAX_LENGTH) {
            return Invalid(R.string.err_job_opening_three_job_description_max_length)
        }

        return Valid
    }

    companion object {
        const val JOB_DESCRIPTION_MAX_LENGTH = 65535
    }
}
