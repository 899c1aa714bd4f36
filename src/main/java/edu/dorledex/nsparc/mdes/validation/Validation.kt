/*
 * Sealed base type that field validators return, letting callers branch exhaustively with when.
 */
package edu.dorledex.nsparc.mdes.validation

sealed class Validation
