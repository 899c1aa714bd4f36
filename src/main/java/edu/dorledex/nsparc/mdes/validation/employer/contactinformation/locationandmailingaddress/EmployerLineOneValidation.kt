/*
 * Checks employer address line one for presence and then for a maximum length, and returns the
 * first failing rule as Invalid, or Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_ADDRESS_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerLineOne" field.
 */
class EmployerLineOneValidation {

    /**
     * Null or empty gives the required error, so the length branch below always reads a non-null
     * string.
     */
    fun isLineOneValid(employerLineOne: String?): Validation? {
        return when {
            employerLineOne.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_address_line_one_required)
            }
            // A string exactly MAX_ADDRESS_CHARACTERS_LENGTH long still passes; only longer
            // strings fail.
            employerLineOne.length > MAX_ADDRESS_CHARACTERS_LENGTH -> {
                Invalid(R.string.err_edit_contact_information_address_line_one)
            }
            else -> Valid
        }
    }
}
