/*
 * Checks optional additional-requirements text for a job opening, returning Valid or an Invalid
 * holding an error string resource.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_ADDITIONAL_REQUIREMENTS_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class AdditionalRequirementsValidation {
    fun isAdditionalRequirementsValid(additionalRequirements: String?) : Validation {
        // Null and empty text pass; only text longer than the shared limit fails, so a length
        // equal to the limit is Valid.
        if (additionalRequirements != null && additionalRequirements.isNotEmpty() && additionalRequirements.length > MAX_ADDITIONAL_REQUIREMENTS_CHARACTERS_LENGTH) {
            return Invalid(R.string.err_job_opening_seven_additional_requirements)
        }

        return Valid
    }
}
