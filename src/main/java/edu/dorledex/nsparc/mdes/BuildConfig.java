package edu.dorledex.nsparc.mdes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "edu.dorledex.nsparc.mdes";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "msProd";
  public static final int VERSION_CODE = 40130;
  public static final String VERSION_NAME = "4.3.0-prod";
  /**
   * Defines spur-mobile REST api baseurl
   */
  public static final String SPURMOBILE_URL = "https://api.example/mobile/v1/";
  /**
   * Defines spur-mobile REST api password
   */
  public static final String PASSWORD = "";
  /**
   * Defines spur-mobile REST api username
   */
  public static final String USERNAME = "";
  /**
   * Determine PERIOD of google analytics tracking
   */
  public static final int ANALYTICS_DISPATCH_PERIOD = 30;
  /**
   * Determine google analytics tracking id
   */
  public static final String ANALYTICS_TRACKING_ID = "YOUR_ANALYTICS_TRACKING_ID";
  // Fields from product flavor: msProd
  public static final String FLAVOR_brand = "ms";
  public static final String FLAVOR_environment = "prod";
}
