/*
 * Lists job opening statuses, each with a position and a label read from string resources at class
 * initialization; unlike the other enums it has no lookup maps.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

public enum JobOrderStatus {
	
	/**
	 * Positions 0 to 5 match declaration order, so values()[position] finds the same constant.
	 */
	OPEN(0, getString(R.string.my_openings_open)),
	REFERRED(1, getString(R.string.my_openings_referred)),
	HOLD(2, getString(R.string.my_openings_hold)),
	PLACED(3, getString(R.string.my_openings_placed)),
	PENDING(4, getString(R.string.my_openings_pending)),
	CLOSED(5, getString(R.string.my_openings_closed));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	private JobOrderStatus(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
