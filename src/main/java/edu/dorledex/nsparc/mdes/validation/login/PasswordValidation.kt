/*
 * Checks a password and returns a Validation: empty input fails first, then input rejected by
 * ValidationRules.isLatin, otherwise Valid.
 */
package edu.dorledex.nsparc.mdes.validation.login

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class PasswordValidation {

    fun isPasswordValid(password: String): Validation {
        // Emptiness is tested first, so an empty password gets the required-field message rather
        // than the Latin-symbols one.
        return if (password.isEmpty())
            Invalid(R.string.err_required_password)
        else if (!ValidationRules.isLatin(password))
            Invalid(R.string.error_latin_symbols)
        else Valid
    }
}
