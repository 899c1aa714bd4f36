/*
 * Holds the bundle keys and alarm intervals that the version check uses: one day between checks
 * after success and one hour after a failure.
 */
package edu.dorledex.nsparc.mdes.versioncheck.constants;

import java.util.concurrent.TimeUnit;

public class Constants {
    public static final String VERSION = "version";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final long CHECK_VERSION_DURATION = TimeUnit.DAYS.toMillis(1);
    public static final long CHECK_VERSION_FAILED_DURATION = TimeUnit.HOURS.toMillis(1);
    public static String APP_STORE_PACKAGE_NAME = "edu.dorledex.nsparc.mdes";
    public static String BUILD_TYPE_PROD = "prod";
    public static String BUILD_TYPE_RELEASE = "release";

    /**
     * Written in the same "[text=...]" form that the service strips from the response body.
     */
    public static String APPROVED = "[text=APPROVED]";
    public static String UNDER_REVIEW = "[text=UNDER_REVIEW]";

}
