/*
 * Holds the Bundle key under which DatePickerFragment stores its Calendar.
 */
@file:JvmName("DatePickerFragmentKt")

package edu.dorledex.nsparc.mdes.fragments.util

const val ARGUMENT_CALENDAR = "arg_calendar"
