/*
 * Lists the choices for how much company contact information a job opening shows. Each choice has
 * a position and a label loaded from string resources at class initialization. A static map
 * indexes the choices by position so that get can turn a stored code back into a constant.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum InformationDisplay {
	/**
	 * Positions 0 to 5 follow declaration order and equal each constant's ordinal.
	 */
	NAME(0, getString(R.string.job_opening_two_information_display_company_name)), 
	NAME_EMAIL(1, getString(R.string.job_opening_two_information_display_name_and_email)),
	NAME_ADDRESS(2, getString(R.string.job_opening_two_information_display_name_and_address)),
	NAME_PHONE_FAX(3, getString(R.string.job_opening_two_information_display_name_and_telephone)),
	ALL_INFORMATION(4, getString(R.string.job_opening_two_information_display_all)),
	NO_INFORMATION(5, getString(R.string.job_opening_two_information_display_no));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition() {
		return position;
	}
	
	private static final Map<Integer, InformationDisplay> lookup = new HashMap<Integer, InformationDisplay>();
	private static final Map<String, InformationDisplay> search = new HashMap<String, InformationDisplay>();

	// Id to property enum transformation
	static {
		// Keys each choice by position once all constants are constructed.
		for (InformationDisplay access : values())
			lookup.put(access.getPosition(), access);
	}
	
	// search property enum by string, this string should be put into string.xml
	static {
	   for (InformationDisplay display: values()) {
	       search.put(display.getDisplay(), display);
	   }
	}
	
	private InformationDisplay(int position, final String display) {
		this.position = position;
		this.display = display;
	}

	public static InformationDisplay get(int code) {
		// get(4) returns ALL_INFORMATION; codes outside 0 to 5 return null.
		return lookup.get(code);
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
	
}
