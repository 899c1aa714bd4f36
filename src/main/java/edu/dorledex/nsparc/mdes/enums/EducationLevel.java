/*
 * Lists required education levels with a position and a label that is loaded from string resources
 * when the enum is initialized. One static block indexes every level by position and by label, and
 * get and getByDisplay read those two maps. Because labels are cached at initialization, a later
 * locale change does not alter getDisplay() or getByDisplay() matches.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum EducationLevel {

	/**
	 * Positions run 0 to 10 in declaration order, so each position equals the constant's ordinal.
	 */
	ANY_EDUCATION_LEVEL(0, getString(R.string.job_opening_seven_any_education_level)),
	SOME_HIGH_SCHOOL(1, getString(R.string.job_opening_seven_some_high_school)),
	HIGH_SCHOOL_DIPLOMA_GED(2, getString(R.string.job_opening_seven_high_school_diploma)),
	SOME_COLLEGE(3, getString(R.string.job_opening_seven_some_college)),
	OTHER_RECOGNIZED_CERT(4, getString(R.string.job_opening_seven_other_recognized_diploma)),
	OCCUPATIONAL_SKILLS_CERT(5, getString(R.string.job_opening_seven_occupational_skills)),
	ASSOCIATES_DEGREE(6, getString(R.string.job_opening_seven_associate_degree)),
	BACHELORS_DEGREE(7, getString(R.string.job_opening_seven_bachelor_degree)),
	MASTERS_DEGREE(8, getString(R.string.job_opening_seven_master_degree)),
	DOCTORATE_DEGREE(9, getString(R.string.job_opening_seven_doctorate_degree)),
	SPECIALIZED_DEGREE(10, getString(R.string.job_opening_seven_specialized_degree));

	private int position;
	private String display;
	
	public String getDisplay() {
		return display;
	}

	public int getPosition(){
		return position;
	}
	
	private static final Map<Integer, EducationLevel> lookup = new HashMap<Integer, EducationLevel>();
	private static final Map<String, EducationLevel> search = new HashMap<String, EducationLevel>();

	
	static {
         // A single loop fills both indexes, so they always cover the same set of constants.
         for (EducationLevel level : EducationLevel.values()) {
              lookup.put(level.getPosition(), level);
              // If two labels were the same text, the later constant would win this key.
              search.put(level.getDisplay(), level);
         }
	}


	private EducationLevel(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	public static EducationLevel get(int code) {
         // get(7) returns BACHELORS_DEGREE; get(11) or a negative code returns null.
         return lookup.get(code);
    }
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
	
	/**
	 * The match is exact and case-sensitive against the cached label, so the text must come from
	 * the same resource string; anything else returns null.
	 */
	public static EducationLevel getByDisplay(String s ){
		return search.get(s);
	}
}
