package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven

const val MONTHS_IN_YEAR = 12

private const val MAX_EXPERIENCE_YEARS = 99

/**
 * One below MONTHS_IN_YEAR, since twelve months make one year.
 */
private const val MAX_EXPERIENCE_MONTHS = 11

const val MIN_EXPERIENCE_YEARS = 0

const val MIN_EXPERIENCE_MONTHS = 0

private const val CIPS_DROPDOWN_HEIGHT = 900

private const val CIPS_DROPDOWN_THRESHOLD = 3
