/*
 * Holds a chosen day, month and year for mapToTimestamp.
 */
package edu.dorledex.nsparc.mdes.extensions

data class DatePickerConfig(val day: Int, val month: Int, val year: Int)
