/*
 * Lists employment terms, each with a position and a label loaded from string resources when the
 * enum is initialized; it offers no lookup by code or label.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

public enum ScheduleTerm {
	
	/**
	 * Positions 0 to 3 equal ordinal() in declaration order.
	 */
	PERMANENT(0, getString(R.string.job_opening_six_permanent)), 
	TEMPORARY(1, getString(R.string.job_opening_six_temporary)),
	SEASONAL(2, getString(R.string.job_opening_six_seasonal)),
	INTERNSHIP(3, getString(R.string.job_opening_six_internship));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	private ScheduleTerm(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
