/*
 * Treats employer address line two as optional and rejects it only when it is longer than the
 * shared address length limit.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_ADDRESS_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerLineTwo" field.
 */
class EmployerLineTwoValidation {

    fun isLineTwoValid(employerLineTwo: String?): Validation? {
        // Null or empty skips the length test and falls through to Valid; the non-empty test also
        // makes the length read below safe from null.
        return when {
            ((!employerLineTwo.isNullOrEmpty()) &&
                    (employerLineTwo.length > MAX_ADDRESS_CHARACTERS_LENGTH)) -> {
                Invalid(R.string.err_edit_contact_information_address_line_two)
            }
            else -> Valid
        }
    }
}
