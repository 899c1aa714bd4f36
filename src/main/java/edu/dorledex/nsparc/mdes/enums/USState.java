/*
 * Maps each US state, territory and armed-forces region to a fixed integer position and a display
 * label read from Android string resources. It can look a constant up by position, by label or by
 * constant name. Each constant's constructor reads its label once through the application's static
 * context while the enum class initializes. So that context must be set before the enum is first
 * used, and a later locale change does not alter the stored labels. The static block then walks
 * values() to build one hash map for the position lookup and one for the label lookup.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum USState {
    /**
     * Positions run from 0 to 64 with no gaps, and each resource number is one above its position;
     * for example, NEW_YORK is position 36 with label USState_37.
     */
    ALABAMA                     (0,     getString(R.string.USState_1)),
    ALASKA                      (1,     getString(R.string.USState_2)),
    AMERICAN_SAMOA              (2,     getString(R.string.USState_3)),
    ARIZONA                     (3,     getString(R.string.USState_4)),
    ARKANSAS                    (4,     getString(R.string.USState_5)),
    CALIFORNIA                  (5,     getString(R.string.USState_6)),
    COLORADO                    (6,     getString(R.string.USState_7)),
    CONNECTICUT                 (7,     getString(R.string.USState_8)),
    DELAWARE                    (8,     getString(R.string.USState_9)),
    DISTRICT_OF_COLUMBIA        (9,     getString(R.string.USState_10)),
    FEDERATED_STATES_OF_MICRONESIA(10,  getString(R.string.USState_11)),
    FLORIDA                     (11,    getString(R.string.USState_12)),
    GEORGIA                     (12,    getString(R.string.USState_13)),
    GUAM                        (13,    getString(R.string.USState_14)),
    HAWAII                      (14,    getString(R.string.USState_15)),
    IDAHO                       (15,    getString(R.string.USState_16)),
    ILLINOIS                    (16,    getString(R.string.USState_17)),
    INDIANA                     (17,    getString(R.string.USState_18)),
    IOWA                        (18,    getString(R.string.USState_19)),
    KANSAS                      (19,    getString(R.string.USState_20)),
    KENTUCKY                    (20,    getString(R.string.USState_21)),
    LOUISIANA                   (21,    getString(R.string.USState_22)),
    MAINE                       (22,    getString(R.string.USState_23)),
    MARSHALL_ISLANDS            (23,    getString(R.string.USState_24)),
    MARYLAND                    (24,    getString(R.string.USState_25)),
    MASSACHUSETTS               (25,    getString(R.string.USState_26)),
    MICHIGAN                    (26,    getString(R.string.USState_27)),
    MINNESOTA                   (27,    getString(R.string.USState_28)),
    MISSISSIPPI                 (28,    getString(R.string.USState_29)),
    MISSOURI                    (29,    getString(R.string.USState_30)),
    MONTANA                     (30,    getString(R.string.USState_31)),
    NEBRASKA                    (31,    getString(R.string.USState_32)),
    NEVADA                      (32,    getString(R.string.USState_33)),
    NEW_HAMPSHIRE               (33,    getString(R.string.USState_34)),
    NEW_JERSEY                  (34,    getString(R.string.USState_35)),
    NEW_MEXICO                  (35,    getString(R.string.USState_36)),
    NEW_YORK                    (36,    getString(R.string.USState_37)),
    NORTH_CAROLINA              (37,    getString(R.string.USState_38)),
    NORTH_DAKOTA                (38,    getString(R.string.USState_39)),
    NORTHERN_MARIANA_ISLANDS    (39,    getString(R.string.USState_40)),
    OHIO                        (40,    getString(R.string.USState_41)),
    OKLAHOMA                    (41,    getString(R.string.USState_42)),
    OREGON                      (42,    getString(R.string.USState_43)),
    PALAU                       (43,    getString(R.string.USState_44)),
    PENNSYLVANIA                (44,    getString(R.string.USState_45)),
    PUERTO_RICO                 (45,    getString(R.string.USState_46)),
    RHODE_ISLAND                (46,    getString(R.string.USState_47)),
    SOUTH_CAROLINA              (47,    getString(R.string.USState_48)),
    SOUTH_DAKOTA                (48,    getString(R.string.USState_49)),
    TENNESSEE                   (49,    getString(R.string.USState_50)),
    TEXAS                       (50,    getString(R.string.USState_51)),
    UTAH                        (51,    getString(R.string.USState_52)),
    VERMONT                     (52,    getString(R.string.USState_53)),
    VIRGIN_ISLANDS              (53,    getString(R.string.USState_54)),
    VIRGINIA                    (54,    getString(R.string.USState_55)),
    WASHINGTON                  (55,    getString(R.string.USState_56)),
    WEST_VIRGINIA               (56,    getString(R.string.USState_57)),
    WISCONSIN                   (57,    getString(R.string.USState_58)),
    WYOMING                     (58,    getString(R.string.USState_59)),
    ARMED_FORCES_AFRICA         (59,    getString(R.string.USState_60)),
    ARMED_FORCES_AMERICAS       (60,    getString(R.string.USState_61)),
    ARMED_FORCES_CANADA         (61,    getString(R.string.USState_62)),
    ARMED_FORCES_EUROPE         (62,    getString(R.string.USState_63)),
    ARMED_FORCES_MIDDLE_EAST    (63,    getString(R.string.USState_64)),
    ARMED_FORCES_PACIFIC        (64,    getString(R.string.USState_65));

    /**
     * Keyed by position. It is filled in the static block because an enum constructor may not
     * refer to the enum's own non-constant static fields.
     */
    private static final Map<Integer, USState> lookup = new HashMap<>();
    /**
     * Keyed by display label. If two labels were equal, the later constant in values() order would
     * replace the earlier one here.
     */
    private static final Map<String, USState> search;

    static {
        for (USState s : USState.values()) {
            lookup.put(s.getPosition(), s);
        }

        search = new HashMap<>();
        for (USState s : USState.values()) {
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

    USState(int position, String display) {
        this.position = position;
        this.display = display;
    }

    /**
     * Returns null for any value outside 0 to 64.
     */
    public static USState get(int value) {
        return lookup.get(value);
    }

    /**
     * Matches only the exact label text loaded at class initialization and returns null otherwise.
     */
    public static USState getByDisplay(String display)  {
        return search.get(display);
    }

    /**
     * Compares against the constant name from toString, not the label, so "NEW_YORK" gives 36.
     * Names are unique, so the map's iteration order does not change the result.
     */
    public static int getPositionByString(String value){
        for (USState state: lookup.values()){
            if (state.toString().equals(value)){
                return state.position;
            }
        }
        // An unmatched or null value ends here with 0, the same number as ALABAMA's position.
        return 0;
    }

    /**
     * Resolves a resource ID through the shared application context; each constant's constructor
     * argument calls this.
     */
    private static String getString(int resourceId) {
        return MSWorksApplication.context.getString(resourceId);
    }
}
