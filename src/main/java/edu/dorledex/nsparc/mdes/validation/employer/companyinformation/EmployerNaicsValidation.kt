/*
 * Checks an employer NAICS against a supplied list of accepted codes: empty input gives the
 * required error, and a value missing from the list gives the format error.
 */
package edu.dorledex.nsparc.mdes.validation.employer.companyinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class EmployerNaicsValidation {

    fun isEmployerNaicsValid(naicsResults: List<String>, employerNaics: String): Validation {

        return if (employerNaics.isEmpty()) {
            Invalid(R.string.err_edit_company_naics_required)
        } else {
            if (!checkIfContainsNaics(naicsResults, employerNaics)) {
                Invalid(R.string.err_edit_company_naics)
            } else {
                Valid
            }
        }
    }

    /**
     * Exact, case-sensitive equality scan over the whole list without stopping early; an empty
     * list makes every non-empty code invalid.
     */
    private fun checkIfContainsNaics(naicsResults: List<String>, employerNaics: String): Boolean {
        var containsNaics = false

        naicsResults.forEach {
            if (it == employerNaics) containsNaics = true
        }
        return containsNaics
    }
}
