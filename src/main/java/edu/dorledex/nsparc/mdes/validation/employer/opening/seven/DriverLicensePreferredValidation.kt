/*
 * Validates the driver-license preference against the need-license answer; with the box unchecked
 * the answer is ignored and the result is Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.seven

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

class DriverLicensePreferredValidation {
    fun isDriverLicensePreferredValid(isDriverLicensePreferredChecked: Boolean, needDriverLicense: Boolean?) : Validation {
        if(isDriverLicensePreferredChecked && needDriverLicense == null) {
            return Invalid(R.string.err_job_opening_selection_required)
        }
        else if (isDriverLicensePreferredChecked && needDriverLicense == false) {
            return Invalid(R.string.err_job_opening_seven_driver_license_preferred_required)
        }

        return Valid
    }
}
