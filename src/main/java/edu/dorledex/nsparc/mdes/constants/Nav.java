/*
 * Holds the argPosition argument key and the display titles of the navigation drawer entries, from
 * Job Centers through Log Out, as plain strings.
 */
package edu.dorledex.nsparc.mdes.constants;

public class Nav {
    public static final String ARG_POSITION = "argPosition";

    /**
     * Navigation drawer titles
     */
    public static String JOB_CENTERS = "Job Centers";
    public static String DASHBOARD = "Dashboard";
    public static String JOB_SEARCH = "Job Search";
    public static String MY_JOBS = "My Jobs";
    public static String FAVORITE_JOBS = "Favorite Jobs";
    public static String MY_PROFILE = "My Profile";
    public static String SETTINGS = "Settings";
    public static String ABOUT = "About";
    public static String LOG_IN = "Log In";
    public static String LOG_OUT = "Log Out";
}
