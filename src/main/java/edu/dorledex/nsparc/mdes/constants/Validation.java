/*
 * Age bounds of 14 and 100 and a driver license code, used in validation.
 */
package edu.dorledex.nsparc.mdes.constants;

public class Validation {
    public static final int MIN_AGE = 14;
    public static final int MAX_AGE = 100;

    public static final String DRIVER_LICENSE = "R";
}
