/*
 * Treats staff instructions as optional and rejects them only when they are longer than
 * MAX_INSTRUCTIONS_CHARACTERS_LENGTH.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.five

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_INSTRUCTIONS_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "staffInstructions" field.
 */
class StaffInstructionsValidation {

    fun isStaffInstructionValid(staffInstructions: String?): Validation? {
        return when {
            // Null or empty short-circuits the && and falls through to Valid; a string exactly at
            // the limit also passes.
            !staffInstructions.isNullOrEmpty() &&
                staffInstructions.length > MAX_INSTRUCTIONS_CHARACTERS_LENGTH -> {
                Invalid(R.string.err_job_opening_five_staff_instructions_length)
            }
            else -> Valid
        }
    }
}
