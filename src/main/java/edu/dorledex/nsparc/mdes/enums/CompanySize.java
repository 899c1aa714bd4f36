/*
 * Holds three company-size brackets, each with a position and a label read from string resources
 * at class initialization. A static map indexes the brackets by position so that get can turn a
 * stored code back into a constant.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum CompanySize {
	/**
	 * Positions 0 to 2 follow declaration order, so they match ordinal().
	 */
	EMPLOYEES_LESS_THAN_100(0, getString(R.string.editing_company_size_less_than_hundred)), 
	EMPLOYEES_100_TO_499(1, getString(R.string.editing_company_size_more_than_hundred)), 
	EMPLOYEES_500_OR_MORE(2, getString(R.string.editing_company_size_more_than_five_hundred));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}	

	private static final Map<Integer, CompanySize> lookup = new HashMap<Integer, CompanySize>();
	private static final Map<String, CompanySize> search = new HashMap<String, CompanySize>();
	
	// Id to property enum transformation
	static {
		// Runs after all constants exist and keys each by its position: 0, 1, 2.
		for (CompanySize size : values())
			lookup.put(size.getPosition(), size);
	}
	
	// Display to property enum transformation
	static {
		for (CompanySize size : values())
			search.put(size.getDisplay(), size);
	}

	private CompanySize(int position, final String display) {
		this.position = position;
		this.display = display;
	}

	public static CompanySize get(int code) {
		// Returns null for any code not in 0 to 2, for example get(3).
		return lookup.get(code);
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
