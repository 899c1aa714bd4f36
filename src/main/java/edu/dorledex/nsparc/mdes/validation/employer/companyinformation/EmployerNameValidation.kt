/*
 * Validates a company name in a fixed order: it must be non-blank, all Basic Latin characters, and
 * at most 100 characters long.
 */
package edu.dorledex.nsparc.mdes.validation.employer.companyinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class EmployerNameValidation {

    fun isEmployerNameValid(employerName: String): Validation {

        // A name of only spaces trims to empty and gets the required error.
        return if (employerName.isEmpty() || employerName.trim().isEmpty()) {
            Invalid(R.string.err_edit_company_name_required)
        } else if (!ValidationRules.isLatin(employerName)){
            Invalid(R.string.error_latin_symbols)
        } else if (employerName.length > MAX_COMPANY_NAME_LENGTH) {
            Invalid(R.string.err_edit_company_name)
        } else {
            Valid
        }
    }

    companion object {
        const val MAX_COMPANY_NAME_LENGTH = 100
    }
}
