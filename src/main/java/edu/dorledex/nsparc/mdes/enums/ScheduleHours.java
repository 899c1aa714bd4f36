/*
 * Lists work schedule hours, each with a position and a resource label fixed at class
 * initialization; there are no reverse lookup maps.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

public enum ScheduleHours {
	/**
	 * Positions 0 to 2 equal ordinal(), so values()[position] gives back the same constant.
	 */
	FULL_TIME(0, getString(R.string.job_opening_six_full_time)), 
	PART_TIME(1, getString(R.string.job_opening_six_part_time)),
	BOTH(2, getString(R.string.job_opening_six_both_full_time_and_part_time));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	private ScheduleHours(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
