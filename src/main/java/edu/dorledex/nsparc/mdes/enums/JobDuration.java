package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes run from the longest duration at 0 to the shortest at 2, so a higher code means a shorter
 * job. Texts load once via MSWorksApplication.context.
 */
public enum JobDuration {
	DAYS_MORE_THAN_150(0, getString(R.string.job_opening_five_duration_more_than_150)),
	DAYS_4_TO_150(1, getString(R.string.job_opening_five_duration_4_days_to_150)),
	DAYS_3_OR_LESS(2, getString(R.string.job_opening_five_duration_3_days_or_less));
	
	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	private static final Map<Integer, JobDuration> lookup = new HashMap<Integer, JobDuration>();
	// display is used to search
	private static final Map<String, JobDuration> search = new HashMap<String, JobDuration>();
	// Id to property enum transformation
	static {
         for (JobDuration duration : JobDuration.values()) {
              lookup.put(duration.getPosition(), duration);
         }
	}
	
	// display to property enum transformation
	static {
	   for (JobDuration duration : values()) {
	       search.put(duration.getDisplay(), duration);
	   }
	}

	private JobDuration(int position, final String display) {
		this.position = position;
		this.display = display;
	}

	public static JobDuration get(int code) {
         // Returns null for any code other than 0, 1 or 2.
         return lookup.get(code);
    }
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
	
	/**
	 * get property enum by string
	 * @param s consists of display string in enum definition, which stored in string.xml
	 * @return property enum
	 */
	public static JobDuration getByDisplay(String s) {
		// Returns null unless s equals a display text exactly, which includes text from another
		// locale.
		return search.get(s);
	}
}
