/*
 * The two search method values. Default.SEARCH_METHOD holds the same gps text.
 */
package edu.dorledex.nsparc.mdes.constants;

public class SearchMethod {
    public static String GPS = "gps";
    public static String ZIP_CODE = "zipCode";
}
