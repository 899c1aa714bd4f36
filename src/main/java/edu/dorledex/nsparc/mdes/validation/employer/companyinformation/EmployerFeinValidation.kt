/*
 * Requires a FEIN and checks its length: empty yields the required error, and anything not exactly
 * nine characters yields the format error.
 */
package edu.dorledex.nsparc.mdes.validation.employer.companyinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class EmployerFeinValidation {

    fun isEmployerFeinValid(employerFein: String): Validation {

        return if (employerFein.isEmpty()) {
            Invalid(R.string.err_edit_company_fein_required)
        } else {
            // Characters are not checked, so "12-345678", hyphen included, counts as nine and
            // passes.
            if (employerFein.length != FEIN_LENGTH) {
                Invalid(R.string.err_edit_company_fein)
            } else {
                Valid
            }
        }
    }

    companion object {
        const val FEIN_LENGTH = 9
    }
}
