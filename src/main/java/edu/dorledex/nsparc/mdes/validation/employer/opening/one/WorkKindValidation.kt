/*
 * Checks that a work kind is filled in and that the caller reports isWorkTitleExists as true,
 * returning Valid or Invalid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.one

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Validating job type.
 */
class WorkKindValidation {
    fun isWorkKindValid(isWorkTitleExists: Boolean, workKind: String?): Validation {
        // A missing value and a false isWorkTitleExists return the same required message, so the
        // result does not say which case failed.
        if(workKind == null || workKind.isEmpty()) {
            return Invalid(R.string.err_job_opening_work_kind_required)
        }else if(!isWorkTitleExists) {
            return Invalid(R.string.err_job_opening_work_kind_required)
        }
        return Valid
    }
}
