package edu.dorledex.nsparc.mdes.constants;

/**
 * Initial values used when nothing is stored yet. SORT_BY matches SortBy.CREATE_DATE and
 * SEARCH_METHOD matches SearchMethod.GPS, so keep each pair equal.
 */
public class Default {
    public static String SORT_BY = "createDate";
    public static String SEARCH_DISTANCE = "0";
    public static String SEARCH_METHOD = "gps";

    public static int JOB_PAGE_SIZE = 50;

    public static int ZOOM = 5;

    public static int MAX_LOCATION_AGE = 20;

    @Deprecated
    public static int DISTANCE_VALUE = 100;

    /**
     * 8640_0000L is 86,400,000 ms, which is 24 h × 3,600,000 ms.
     */
    public static long DASHBOARD_REFRESH_TIME = 8640_0000L; //1 day in milliseconds

    public static long JOB_REFRESH_TIME = 3600_000L; //1 hour in milliseconds

    public static long PROFILE_REFRESH_TIME = 3600_000L; //1 hour in milliseconds

    public static long EDUCATION_REFRESH_TIME = 3600_000L; //1 hour in milliseconds

    public static long EXPERIENCE_REFRESH_TIME = 3600_000L; //1 hour in milliseconds

    public static long REFERRAL_REFRESH_TIME = 3600_000L; //1 hour in milliseconds

    public static long JOB_FAVORITES_REFRESH_TIME = 8640_0000L; //1 day in milliseconds
}
