/*
 * Checks that a job title is present and no longer than MAX_JOB_TITLE_LENGTH, returning Valid or
 * Invalid with an error string resource.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates a job title.
 */
class JobTitleValidation {
    fun isJobTitleValid(jobTitle: String?): Validation {
        // Null and "" fail alike, but a blank title such as "  " passes, because only emptiness is
        // checked.
        if (jobTitle == null || jobTitle.isEmpty()) {
            return Invalid(R.string.err_job_opening_job_title_required)
        }
        // The limit is inclusive: 50 characters pass and 51 fail.
        if (jobTitle.length > MAX_JOB_TITLE_LENGTH) {
            return Invalid(R.string.err_job_opening_job_title)
        }
        return Valid
    }

    companion object {
        const val MAX_JOB_TITLE_LENGTH = 50
    }
}
