/*
 * Pairs each wage period with a fixed position from 0 to 6 and a label read once from Android
 * string resources when the class initializes. Two hash maps built in the static block resolve
 * constants by position or by exact label.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum WagesPer {
    HOUR(0, getString(R.string.job_opening_three_hour)),
    DAY(1, getString(R.string.job_opening_three_day)),
    WEEK(2, getString(R.string.job_opening_three_week)),
    MONTH(3, getString(R.string.job_opening_three_month)),
    YEAR(4, getString(R.string.job_opening_three_year)),
    QUARTER(5, getString(R.string.job_opening_three_quarter)),
    OTHER(6, getString(R.string.job_opening_three_other));

    private static final Map<Integer, WagesPer> lookup = new HashMap<>();
    private static final Map<String, WagesPer> search;

    static {
        for (WagesPer s : WagesPer.values()) {
            lookup.put(s.getPosition(), s);
        }
        search = new HashMap<>();

        for (WagesPer s: WagesPer.values()){
            search.put(s.getDisplay(), s);
        }
    }

    private int position;

    private String display;

    public String getDisplay() {
        return display;
    }

    public int getPosition() {
        return position;
    }

    WagesPer(int position, String display) {
        this.position = position;
        this.display = display;
    }

    /**
     * Returns null for any value other than 0 to 6.
     */
    public static WagesPer get(int value) {
        return lookup.get(value);
    }

    private static String getString(int resourceId) {
        return MSWorksApplication.context.getString(resourceId);
    }

    /**
     * Returns null unless the text equals a label exactly as it was loaded.
     */
    public static WagesPer getByDisplay(String display){
        return search.get(display);
    }
}
