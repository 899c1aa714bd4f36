/*
 * Names the two search modes, by codes or by title; it carries no data.
 */
package edu.dorledex.nsparc.mdes.enums;

public enum NaicsSearchType {
	BY_NAICS_CODES, BY_NAICS_TITLE
};
