/*
 * Requires an employer country value to be present, mapping null or empty input to Invalid with
 * the required-message resource and anything else to Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerCountry" field.
 */
class EmployerCountryValidation {

    /**
     * Any non-empty string passes, including one made only of spaces, because nothing trims the
     * value or checks its content.
     */
    fun isCountryValid(employerCountry: String?): Validation {
        return when {
            employerCountry.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_country_required)
            }
            else -> Valid
        }
    }
}
