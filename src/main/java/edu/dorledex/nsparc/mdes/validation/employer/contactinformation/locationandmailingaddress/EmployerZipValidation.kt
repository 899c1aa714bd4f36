/*
 * Checks an employer zip code against length rules that depend on the chosen country, and returns
 * Invalid with a country-specific message resource, or Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.MIN_NOT_US_ZIP_DIGITS_LENGTH
import edu.dorledex.nsparc.mdes.validation.US_ZIP_DIGITS_LENGTH_FIVE
import edu.dorledex.nsparc.mdes.validation.US_ZIP_DIGITS_LENGTH_NINE
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerZip" field.
 */
class EmployerZipValidation {

    fun isLocationZipValid(employerZip: String?, country: String?): Validation? {
        return when {
            employerZip.isNullOrEmpty() -> {
                // The required message is the same whichever country is passed.
                Invalid(R.string.err_edit_contact_information_city_zip_us_required)
            }
            (country == Country.US.value) && (employerZip.length != US_ZIP_DIGITS_LENGTH_FIVE && employerZip.length != US_ZIP_DIGITS_LENGTH_NINE) -> {
                // Reached only for a non-empty zip when country equals Country.US.value: only
                // lengths US_ZIP_DIGITS_LENGTH_FIVE and US_ZIP_DIGITS_LENGTH_NINE pass, and
                // characters rather than digits are counted.
                Invalid(R.string.err_edit_contact_information_city_zip_us_selected)
            }
            (country != Country.US.value) && (employerZip.length < MIN_NOT_US_ZIP_DIGITS_LENGTH || employerZip.length >= 10) -> {
                // Every other country, including a null country, fails when the zip is shorter
                // than MIN_NOT_US_ZIP_DIGITS_LENGTH or is 10 or more characters long, so a
                // 10-character code is rejected here.
                Invalid(R.string.err_edit_contact_information_city_zip_us_not_selected)
            }
            else -> Valid
        }
    }
}
