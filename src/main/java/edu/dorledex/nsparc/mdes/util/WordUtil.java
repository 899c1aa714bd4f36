package edu.dorledex.nsparc.mdes.util;

/**
 * Collection of useful utilities for Strings and words
 */
public class WordUtil {
    /**
     * Capitalizes a string so that the first letter of every word is uppercase.
     *
     * @param string String that should be capitalized
     * @return Capitalized string
     */
    public static String capitalize(String string) {
        // Splitting on single spaces keeps empty pieces from repeated spaces, so inner spacing
        // survives, though trailing spaces are dropped. Only each word's first character changes.
        String[] split = string.split(" ");
        String newString = "";
        String space = "";

        for (String word : split) {
            newString += space + (word.isEmpty() ? word
                    : word.substring(0, 1).toUpperCase() + word.substring(1));
            space = " ";
        }

        return newString;
    }
}
