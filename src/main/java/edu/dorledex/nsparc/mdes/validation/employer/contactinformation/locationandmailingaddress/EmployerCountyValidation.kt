/*
 * Requires an employer county value to be present, mapping null or empty input to Invalid with the
 * required-message resource and anything else to Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerCounty" field.
 */
class EmployerCountyValidation {

    /**
     * Any non-empty string passes, including one made only of spaces, because nothing trims the
     * value or checks its content.
     */
    fun isCountyValid(employerCounty: String?): Validation {
        return when {
            employerCounty.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_county_required)
            }
            else -> Valid
        }
    }
}
