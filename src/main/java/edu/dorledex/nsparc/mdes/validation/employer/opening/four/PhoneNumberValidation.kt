/*
 * Checks the phone number on a job opening form and returns Valid, or Invalid holding a string
 * resource id for the error message.
 */
package edu.dorledex.nsparc.mdes.validation.employer.opening.four

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class PhoneNumberValidation{
    fun isPhoneNumberValid(isStaffCallRequired: Boolean, phoneNumber: String?): Validation {
        // When a staff call is required, a null or empty number fails with the required message;
        // otherwise an empty number is accepted.
        if (isStaffCallRequired) {
            if (phoneNumber == null || phoneNumber.isEmpty()) {
                return Invalid(R.string.err_edit_contact_information_phone_required)
            }
        }
        // Any non-empty number goes through ValidationRules, even when no staff call is required,
        // so a malformed optional number still fails.
        if (phoneNumber != null && phoneNumber.isNotEmpty()) {
            if (!ValidationRules.isPhoneNumberDigitsQuantityValid(phoneNumber)) return Invalid(R.string.err_edit_contact_information_phone_and_fax)
        }
        return Valid
    }
}
