/*
 * A phone pattern in which each '#' is a digit slot and every other character is inserted as
 * typed.
 */
@file:JvmName("PhoneMaskTextWatcherKt")

package edu.dorledex.nsparc.mdes.ui.views

const val mask = "(###)###-####"
