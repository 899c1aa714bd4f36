package edu.dorledex.nsparc.mdes.constants;

/**
 * Negative codes are failure subtypes, so any value below 1 is a failure.
 */
public final class ResultCode {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 0;
    public static final int FAILURE_NETWORK = -2;
    public static final int FAILURE_NO_INTERNET = -1;
    public static final int SUCCESS_NO_RESULTS = 2;

    /*
     * Results
     * 0 - Fail
     * 1 - Success
     * 2 - Success, job has no results
     */
}
