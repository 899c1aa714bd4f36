/*
 * Checks an employer city string in a fixed order (presence, then maximum length, then allowed
 * characters) and returns the first failing rule as Invalid with its message resource, or Valid
 * when all pass.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_CITY_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Validates the "EmployerCity" field.
 */
class EmployerCityValidation {

    /**
     * Null and empty both give the required error, and because when stops at the first true
     * branch, the later branches always see a non-null string.
     */
    fun isCityValid(employerCity: String?): Validation? {
        return when {
            employerCity.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_city_required)
            }
            employerCity.length > MAX_CITY_CHARACTERS_LENGTH -> {
                Invalid(R.string.err_edit_contact_information_city)
            }
            // The character rule runs only on strings within the length limit, so a string that is
            // too long and also has digits reports the length error, not the character error.
            !ValidationRules.isLettersOnly(employerCity) -> {
                Invalid(R.string.err_edit_contact_information_city_invalid_characters)
            }
            else -> Valid
        }
    }
}
