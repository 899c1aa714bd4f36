/*
 * Checks a user name the same way as the password check, returning its own required-field message
 * for empty input and the shared Latin-symbols message otherwise.
 */
package edu.dorledex.nsparc.mdes.validation.login

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.ValidationRules

class UserNameValidation {

    fun isUserNameValid(userName: String): Validation {
        // userName is a non-null String here, so isNullOrEmpty behaves as a plain empty check.
        return if (userName.isNullOrEmpty())
            Invalid(R.string.err_required_username)
        else if (!ValidationRules.isLatin(userName))
            Invalid(R.string.error_latin_symbols)
        else Valid
    }

}
