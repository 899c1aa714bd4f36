package edu.dorledex.nsparc.mdes.constants;

/**
 * Default location. The zip code and the coordinates should describe the same place.
 */
public class FlavorDefault {
    public static String ZIP_CODE = "39201";

    /**
     * Default values for location (Jackson, MS)
     */
    public static float LAT = 32.322647f;
    public static float LON = -90.178925f;
}
