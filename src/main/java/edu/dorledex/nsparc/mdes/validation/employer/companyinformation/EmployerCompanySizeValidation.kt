/*
 * Requires a company size: any non-empty string is Valid, including whitespace only; an empty
 * string gives the required-field error.
 */
package edu.dorledex.nsparc.mdes.validation.employer.companyinformation

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class EmployerCompanySizeValidation {

    fun isEmployerCompanySizeValid(companySize: String): Validation {

        return if (companySize.isEmpty()) {
            Invalid(R.string.err_edit_company_size_required)
        } else {
            Valid
        }
    }
}
