/*
 * Lists the highest schooling a person has completed, from none through professional degrees. Each
 * constant carries a position and a label read from string resources during class initialization.
 * Two static blocks then build maps for reverse lookup by position and by label. get and
 * getByDisplay only read those maps, so they are safe to call once the class has loaded.
 * MSWorksApplication.context has to be set beforehand, because the labels are read while the
 * constants are being built.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum HighestGradeCompleted {
	/**
	 * The 27 positions run 0 to 26 with no gaps in declaration order, so position equals
	 * ordinal(); keep both in step when inserting a grade.
	 */
	NONE_COMPLETED(0, getString(R.string.highest_grade_0)), 
	FIRST_GRADE(1, getString(R.string.highest_grade_1)), 
	SECOND_GRADE(2, getString(R.string.highest_grade_2)), 
	THIRD_GRADE(3, getString(R.string.highest_grade_3)), 
	FOURTH_GRADE(4, getString(R.string.highest_grade_4)), 
	FIFTH_GRADE(5, getString(R.string.highest_grade_5)), 
	SIXTH_GRADE(6, getString(R.string.highest_grade_6)), 
	SEVENTH_GRADE(7, getString(R.string.highest_grade_7)), 
	EIGHTH_GRADE(8, getString(R.string.highest_grade_8)), 
	NINTH_GRADE(9, getString(R.string.highest_grade_9)), 
	TENTH_GRADE(10, getString(R.string.highest_grade_10)), 
	ELEVENTH_GRADE(11, getString(R.string.highest_grade_11)), 
	TWELFTH_GRADE(12, getString(R.string.highest_grade_12)), 
	HIGH_SCHOOL_DIPLOMA(13, getString(R.string.highest_grade_13)), 
	GENERAL_EQUIVALENCY_DEGREE(14, getString(R.string.highest_grade_14)),
	CERT_ATTENDENCE_COMPLETION(15, getString(R.string.highest_grade_15)), 
	ONE_YEAR_COLLEGE(16, getString(R.string.highest_grade_16)),
	TWO_YEARS_COLLEGE(17, getString(R.string.highest_grade_17)),
	THREE_YEARS_COLLEGE(18, getString(R.string.highest_grade_18)),
	OTHER_POST_SECONDARY(19, getString(R.string.highest_grade_19)),
	OCCUPATIONAL_SKILLS_CERT(20, getString(R.string.highest_grade_20)),
	ASSOCIATES_DEGREE(21, getString(R.string.highest_grade_21)),
	BACHELORS_DEGREE(22, getString(R.string.highest_grade_22)),
	EDUCATION_BEYOND_BACHELORS(23, getString(R.string.highest_grade_23)),
	MASTERS_DEGREE(24, getString(R.string.highest_grade_24)),
	DOCTORATE_DEGREE(25, getString(R.string.highest_grade_25)),
	OTHER_PROFESSIONAL_DEGREE(26, getString(R.string.highest_grade_26));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}

	/**
	 * Keyed by position; filled in the first static block below.
	 */
	private static final Map<Integer, HighestGradeCompleted> lookup = new HashMap<Integer, HighestGradeCompleted>();
	// Search by string, this string should be put into string.xml
	private static final Map<String, HighestGradeCompleted> search = new HashMap<String, HighestGradeCompleted>();
	
	static {
		// Runs after the constants and both map fields are initialized, since static code executes
		// in textual order.
		for (HighestGradeCompleted grade : HighestGradeCompleted.values()) {
			lookup.put(grade.getPosition(), grade);
		}
	}

	static {
		// Label keys depend on the locale that was active when the class loaded.
		for (HighestGradeCompleted grade : HighestGradeCompleted.values()) {
			search.put(grade.getDisplay(), grade);
		}
	}
	
	private HighestGradeCompleted(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	public static HighestGradeCompleted get(int code) {
		// get(13) returns HIGH_SCHOOL_DIPLOMA; get(27) returns null because no grade has that
		// position.
		return lookup.get(code);
	}

	public static HighestGradeCompleted getByDisplay(String display) {
		// The match is exact against the cached label, and a null or unmatched string yields null.
		return search.get(display);
	}

	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
