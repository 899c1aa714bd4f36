/*
 * Failed validation result carrying the string resource id of its error message.
 */
package edu.dorledex.nsparc.mdes.validation

data class Invalid(val errorMessageId: Int): Validation()
