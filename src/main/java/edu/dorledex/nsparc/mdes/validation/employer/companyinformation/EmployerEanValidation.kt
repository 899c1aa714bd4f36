/*
 * Checks an optional EAN: empty passes, and any other value must be exactly EAN_LENGTH characters
 * long.
 */
package edu.dorledex.nsparc.mdes.validation.employer.companyinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class EmployerEanValidation {

    fun isEmployerEanValid(employerEan: String): Validation {

        // Only length is checked, so "ABCDEFGHIJ" passes and "123" fails.
        return if (employerEan.isNotEmpty() && employerEan.length != EAN_LENGTH) {
            Invalid(R.string.err_edit_company_ean)
        } else {
            Valid
        }
    }

    companion object {
        const val EAN_LENGTH = 10
    }
}
