/*
 * Singleton result meaning a field passed validation; it carries no data.
 */
package edu.dorledex.nsparc.mdes.validation

object Valid: Validation()
