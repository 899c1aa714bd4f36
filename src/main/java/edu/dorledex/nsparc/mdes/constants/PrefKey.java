/*
 * Key strings under which values are saved and read back: version check results, tokens and role,
 * cached JSON for profile, education, experience, referral and employer data, last job search
 * settings, registration progress, and nested groups for location, search state and last-updated
 * entries. The string is what gets stored, not the constant name. Editing a string leaves earlier
 * saved data under the old key, while renaming a constant changes nothing stored. Many fields are
 * not final, so reassigning one at runtime changes the key for every later reader.
 */
package edu.dorledex.nsparc.mdes.constants;

public class PrefKey {
    public static final String IS_VALID_VERSION = "isValidVersion";
    //Version number of the app received from the server
    public static String VERSION_FROM_SERVER = "VersionReceivedFromServer";

    public static String USER_TOKEN_JSON = "userToken";

    public static final String USER_ROLE = "userRole";

    public static String ROLE = "role";
    public static final String BASE_URL = "base_url";
    public static String AUTH_TOKEN = "authToken";
    public static final String PROFILE_JSON = "profileJson";
    public static final String EDUCATION_JSON = "educationJson";
    public static final String EXPERIENCE_JSON = "experienceJson";
    public static final String REFERRAL_JSON = "referralJson";
    public static final String EMPLOYER_JOB = "employerJobJson";
    public static final String EMPLOYER_JOB_PAGE = "employerJobPage";
    public static final String EMPLOYER_JOB_SEARCH = "employerJobSearch";
    public static final String EMPLOYER_PROFILE_LOCATION = "employerProfileLocation";
    public static final String EMPLOYER_WORK_KIND_TITLE = "employerWorkKindTitle";

    public static final String ONLINE_APPLYING_REQUIREMENT = "onlineApplyingRequirement";

    public static String JOB_SEARCH_KEYWORD = "lastSearchKeyword";
    public static final String EMPLOYER_JOB_SEARCH_KEYWORD = "employerJobSearchKeyword";
    public static String JOB_SEARCH_DISTANCE = "lastSearchDistance";
    /**
     * This is only the key. The default sort value is in Default.SORT_BY, and the allowed values
     * are in SortBy.
     */
    public static final String SORT_BY = "sortBy";
    public static final String DATE_SORTING = "dateSorting";
    public static final String SEARCH_DISTANCE = "searchDistance";
    public static final String SEARCH_METHOD = "searchMethod";
    public static String LOCATION_SELECTED = "SelectedLocation";
    public static String LOCATION_SELECTED_ID = "SelectedLocationId";
    public static final String EMPLOYER_PROFILE_NAICS_TITLE = "naicsTitle";
    public static final String EMPLOYER_PROFILE_JSON = "employerProfileJson";
    public static final String EMPLOYER_PROFILE_BASED_ON_LOCATION = "employerProfileBasedOnLocation";
    public static final String REGISTER_ACCOUNT_COMPLETE = "registerAccountComplete";
    public static final String REGISTER_GAP_COMPLETE = "registerGapComplete";
    public static final String REGISTER_APPLICATION_COMPLETE = "registerApplicationComplete";

    public static String JOB_SEARCH_METHOD = "lastSearchMethod";

    public static final String FILTER_DIALOG_FRAGMENT = "filterDialogFragment";

    public static final String SORT_BY_DATE_DIALOG_FRAGMENT = "sortByDateDialogFragment";

    /**
     * The stored key text is locationPermissionDenied, which differs from the constant name. Code
     * that reads stored keys directly must use that text.
     */
    public static final String LOCATION_PERMISSION_USER_ANSWER_OBTAINED = "locationPermissionDenied";

    public static String JOB_STATS_COUNT = "keyDashboardJobStatsCount";

    public static String JOB_SEARCH_MORE_RESULTS = "keyJobMoreResults";
    public static String JOB_SEARCH_PAGE = "keyJobPage";

    public static class Location {
        public static final String ZIP_CODE = "zipCode";

        /**
         * The stored key texts end in 2, so values saved under zipCodeLat or zipCodeLon are not
         * read through these constants.
         */
        public static String ZIP_CODE_LAT = "zipCodeLat2";
        public static String ZIP_CODE_LON = "zipCodeLon2";
    }

    public static class Search {
        public static String HAS_SEARCHED = "hasSearched";
    }

    /**
     * Eight distinct keys that share a lastUpdated prefix, so no two entries share a key.
     */
    public static class LastUpdated {
        public static String DASHBOARD = "lastUpdatedDashboard";
        public static String JOBS = "lastUpdatedJobs";
        public static String PROFILE = "lastUpdatedProfile";
        public static String JOB_CENTERS = "lastUpdatedJobCenters";
        public static String EDUCATION = "lastUpdatedEducation";
        public static String EXPERIENCE = "lastUpdatedExperience";
        public static String REFERRAL = "lastUpdatedReferral";
        public static String JOB_FAVORITES = "lastUpdatedJobFavorites";
    }
}
