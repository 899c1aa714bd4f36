/*
 * Rejects a checked education-level requirement whose level is still ANY_EDUCATION_LEVEL, so
 * ticking the box forces a specific level.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.EducationLevel
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class EducationLevelValidation {
    fun isEducationLevelValid(isEducationLevelChecked: Boolean, educationLevel: EducationLevel?) : Validation {
        // A null level is not equal to ANY_EDUCATION_LEVEL, so it passes even when checked.
        if (isEducationLevelChecked && educationLevel == EducationLevel.ANY_EDUCATION_LEVEL) {
            return Invalid(R.string.err_job_opening_seven_education_level_required)
        }

        return Valid
    }
}
