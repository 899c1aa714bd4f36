package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.Country
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validates the "EmployerZip" field.
 */
class EmployerZipValidation {

    fun isLocationZipValid(employerZip: String?, country: String?): Validation? {
        return when {
            employerZip.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_city_zip_us_required)
            }
            (country == Country.US.value) && (employerZip.length != 5 && employerZip.length != 9) -> {
                Invalid(R.string.err_edit_contact_information_city_zip_us_selected)
            }
            (country != Country.US.value) && (employerZip.length < 2 || employerZip.length >= 10) -> {
                Invalid(R.string.err_edit_contact_information_city_zip_us_not_selected)
            }
            else -> Valid
        }
    }
}
