package edu.dorledex.nsparc.mdes.constants;

/**
 * Animation timings, all in milliseconds.
 */
public class Delay {
    /**
     * Delay for closing the nav drawer (in milliseconds)
     */
    public static final int NAV_DRAWER_CLOSE = 275;    // Delay (in milliseconds)

    public static final int FADE_OUT = 200;    // Delay (in milliseconds)
}
