package edu.dorledex.nsparc.mdes.enums

/**
 * <h1>CipSearchType</h1> <p>
 * This enum determines whether a CIP search is done by major title
 * or by CIP codes.
 * </p>
 *
 */
enum class CipSearchType { BY_MAJOR_TITLE, BY_CIP_CODES }
