package edu.dorledex.nsparc.mdes.util

/**
 * Page indices for the employer job flow, numbered from zero.
 */
const val EMPLOYER_JOB_PAGE_ZERO = 0
const val EMPLOYER_JOB_PAGE_ONE = 1
const val EMPLOYER_JOB_PAGE_TWO = 2
const val EMPLOYER_JOB_PAGE_THREE = 3
const val EMPLOYER_JOB_PAGE_FOUR = 4
const val EMPLOYER_JOB_PAGE_FIVE = 5
const val EMPLOYER_JOB_PAGE_SIX = 6
const val EMPLOYER_JOB_PAGE_SEVEN = 7
const val EMPLOYER_JOB_PAGE_EIGHT = 8
const val EMPLOYER_JOB_PAGE_NINE = 9
