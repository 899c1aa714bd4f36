/*
 * Sort values for results. Default.SORT_BY holds the same createDate text.
 */
package edu.dorledex.nsparc.mdes.constants;

public class SortBy {
    public static String DISTANCE = "distance";
    public static String CREATE_DATE = "createDate";
}
