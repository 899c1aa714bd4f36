/*
 * Bundle key under which DatePickerFragment stores its starting Calendar.
 */
@file:JvmName("DatePickerFragmentKt")

package edu.dorledex.nsparc.mdes.ui.fragments.util

const val ARGUMENT_CALENDAR = "arg_calendar"
