/*
 * Requires an employer text-message number to be present and then passes it to the digit-count
 * rule in ValidationRules, returning the first failure as Invalid, or Valid.
 */
package edu.dorledex.nsparc.mdes.validation.employer.contactinformation.textmessaging

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

/**
 * Validates the "EmployerPreferredTextMessageNumber" field.
 */
class EmployerPreferredTextMessageNumberValidation {

    /**
     * Null or empty gives the phone-required error before any digit counting, so the rule below
     * always gets a non-null string.
     */
    fun isEmployerPreferredTextMessageNumberValid(employerPreferredTextMessageNumber: String?): Validation? {
        return when {
            employerPreferredTextMessageNumber.isNullOrEmpty() -> {
                Invalid(R.string.err_edit_contact_information_phone_required)
            }
            // The result here rests only on ValidationRules.isPhoneNumberDigitsQuantityValid, and
            // any rejection shares the phone-and-fax message resource.
            !(ValidationRules.isPhoneNumberDigitsQuantityValid(employerPreferredTextMessageNumber)) -> {
                Invalid(R.string.err_edit_contact_information_phone_and_fax)
            }
            else -> Valid
        }
    }
}
