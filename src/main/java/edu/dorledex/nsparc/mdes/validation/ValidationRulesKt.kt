/*
 * Shared constants for validation: length limits for form fields, plus the point and empty strings
 * used when counting the digits of an amount.
 */
@file:JvmName("ValidationRulesKt")

package edu.dorledex.nsparc.mdes.validation

const val EMPTY_STRING = ""

const val POINT = "."

const val PAY_MAX_LENGTH = 8

/**
 * Inclusive bounds for phone length after parentheses and hyphens are removed.
 */
const val MIN_PHONE_NUMBER_LENGTH = 10

const val MAX_PHONE_NUMBER_LENGTH = 14


const val MAX_CONTACT_NAME_JOB_OPENING_CHARACTERS_LENGTH = 150

const val MAX_CONTACT_NAME_CHARACTERS_LENGTH = 75

const val MAX_EXTENSION_NUMBER_DIGITS_LENGTH = 6

const val US_ZIP_DIGITS_LENGTH_FIVE = 5

const val US_ZIP_DIGITS_LENGTH_NINE = 9

const val MIN_NOT_US_ZIP_DIGITS_LENGTH = 2

const val MAX_NOT_US_ZIP_DIGITS_LENGTH = 9

const val MAX_INSTRUCTIONS_CHARACTERS_LENGTH = 500


const val MAX_ADDITIONAL_REQUIREMENTS_CHARACTERS_LENGTH = 500



const val MAX_ADDRESS_CHARACTERS_LENGTH = 80

const val MAX_CITY_CHARACTERS_LENGTH = 40

const val MAX_PROVINCE_CHARACTERS_LENGTH = 40

const val MAX_EMAIL_LENGTH = 80

const val MAX_CONTACT_TITLE_CHARACTERS_LENGTH = 50
