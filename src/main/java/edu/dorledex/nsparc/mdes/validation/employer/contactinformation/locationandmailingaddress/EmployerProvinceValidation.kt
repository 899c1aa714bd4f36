/*
 * Checks an employer province string in a fixed order (presence, then maximum length, then the
 * allowed-value rule in ValidationRules) and returns the first failing rule as Invalid, or Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MAX_PROVINCE_CHARACTERS_LENGTH
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Validates the "EmployerProvince" field.
 */
class EmployerProvinceValidation {

    /**
     * Each branch runs only if the ones before it failed, so any later branch always gets a
     * non-null, non-empty string.
     */
    fun isProvinceValid(employerProvince: String?): Validation? {
        return when {
            employerProvince.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_province_required)
            }
            // A string exactly MAX_PROVINCE_CHARACTERS_LENGTH long passes this check and moves on
            // to the value rule.
            employerProvince.length > MAX_PROVINCE_CHARACTERS_LENGTH -> {
                Invalid(R.string.err_edit_contact_information_province)
            }
            // Whatever ValidationRules.isProvinceValueValid rejects is reported with the
            // invalid-characters message.
            !ValidationRules.isProvinceValueValid(employerProvince) -> {
                Invalid(R.string.err_edit_contact_information_province_invalid_characters)
            }
            else -> Valid
        }
    }
}
