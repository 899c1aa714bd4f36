/*
 * Formatters built once from the pattern strings, for distances, dates, date-times, job counts and
 * percentages. Later changes to the non-final pattern fields do not reach formatters that are
 * already built.
 */
package edu.dorledex.nsparc.mdes.constants;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Formatter {
    public static String DECIMAL_PATTERN = "0.00";

    public static String DATE_FORMAT_PATTERN = "MM-dd-yyyy";
    public static String EMPLOYER_DATE_FORMAT_PATTERN = "MM/dd/yyyy";
    public static String DATE_TIME_FORMAT_PATTERN = "MM-dd-yyy hh:mm aa";

    public static String JOB_COUNT_PATTERN = "#,###";

    /**
     * Always two decimals: 3.14159 becomes 3.14, and 2 becomes 2.00.
     */
    public static final DecimalFormat DISTANCE = new DecimalFormat(DECIMAL_PATTERN);

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US);
    public static final SimpleDateFormat EMPLOYER_DATE_FORMAT = new SimpleDateFormat(EMPLOYER_DATE_FORMAT_PATTERN, Locale.US);

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_FORMAT_PATTERN, Locale.US);

    /**
     * Groups thousands: 12345 becomes 12,345 in a US locale.
     */
    public static final DecimalFormat JOB_COUNT = new DecimalFormat(JOB_COUNT_PATTERN);

    /**
     * Uses the device default locale: 0.25 becomes 25%.
     */
    public static final NumberFormat PERCENTAGE = NumberFormat.getPercentInstance();
}
