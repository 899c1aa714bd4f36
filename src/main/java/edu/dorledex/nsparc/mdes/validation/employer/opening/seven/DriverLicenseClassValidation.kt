/*
 * Requires a driver license class to be chosen: a null character yields the selection-required
 * error, and any non-null character, whatever its value, is Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class DriverLicenseClassValidation {
    fun isDriverLicenseClassValid(reqDLClass: Char?) : Validation {
        if (reqDLClass == null) {
            return Invalid(R.string.err_job_opening_selection_required)
        }

        return Valid
    }
}
