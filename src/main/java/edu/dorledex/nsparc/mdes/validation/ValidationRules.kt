/*
 * Stateless Boolean checks on text and amounts, called through the companion object without an
 * instance.
 */
package edu.dorledex.nsparc.mdes.validation

import android.util.Patterns

class ValidationRules {

    companion object {

        /**
         * Every character must lie in the Basic Latin block, so accented letters fail; an empty
         * string passes.
         */
        fun isLatin(string: String?) = string!!.toCharArray().all { Character.UnicodeBlock.of(it) == Character.UnicodeBlock.BASIC_LATIN }

        fun isPhoneNumberDigitsQuantityValid(employerPhoneNumber: String): Boolean {
            // Strips only parentheses and hyphens, then accepts 10 to 14 characters inclusive;
            // "(555)123-4567" becomes 10 digits and passes, while spaces still count.
            val digitsOnlyPhoneNumber = employerPhoneNumber.replace("[()-]".toRegex(), "")
            return digitsOnlyPhoneNumber.length in MIN_PHONE_NUMBER_LENGTH until MAX_PHONE_NUMBER_LENGTH + 1
        }

        /**
         * True for one or more ASCII letters or whitespace; empty fails.
         */
        fun isLettersOnly(string: String): Boolean {
            return string.matches("^[A-Za-z\\s]+\$".toRegex())
        }

        /**
         * Like isLettersOnly, but also allows digits and apostrophes.
         */
        fun isProvinceValueValid(province: String): Boolean {
            return province.matches("^[A-Za-z0-9'\\s]+\$".toRegex())
        }

        fun isEmailValid(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Requires an http, https or ftp scheme at the start.
         */
        fun isWebsiteValid(website: String): Boolean {
            return website.matches("^((https?|ftp)://.*)((ftp|http|https):\\/\\/)?(www.)?(?!.*(ftp|http|https|www.))[a-zA-Z0-9_-]+(\\.[a-zA-Z]{2,})+((\\/)[\\w#]+)*(\\/\\w+\\?[a-zA-Z0-9_]+=\\w+(&[a-zA-Z0-9_]+=\\w+)*)?\$".toRegex())
        }

        fun hasTooManyDigits(money: Float): Boolean {
            // Counts the characters of the Float's text minus the point: 12345.67 gives 1234567,
            // seven, within the limit of eight.
            return (money.toString().replace(POINT, EMPTY_STRING)).length > PAY_MAX_LENGTH
        }
    }
}
