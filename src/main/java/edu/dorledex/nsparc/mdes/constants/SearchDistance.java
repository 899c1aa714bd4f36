/*
 * Four search radius presets, rising from 1 for walking to 340 statewide.
 */
package edu.dorledex.nsparc.mdes.constants;

public class SearchDistance {
    public static int WALKING = 1;
    public static int BIKING = 5;
    public static int COMMUTING = 60;
    public static int STATEWIDE = 340;
}
