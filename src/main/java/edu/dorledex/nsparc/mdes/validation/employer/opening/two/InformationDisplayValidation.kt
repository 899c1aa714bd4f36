/*
 * Requires an information-display selection held as a string: null or empty yields the
 * selection-required error, and any other string, even blank spaces, is Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.two

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class InformationDisplayValidation {
    fun isInformationDisplayValid(informationDisplay: String?): Validation {
        if (informationDisplay.isNullOrEmpty()) {
            return Invalid(R.string.err_job_opening_selection_required)
        }
        return Valid
    }
}
