/*
 * Pairs each citizenship status with a numeric position and a label read from the app's string
 * resources. The labels are read once, when the enum is first initialized. Two static maps are
 * filled after the constants are built, giving reverse lookup by position or by label.
 * MSWorksApplication.context must already be non-null when the enum is first touched, or class
 * initialization fails.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum CitizenshipStatus {
	
	/**
	 * Each constant's label is resolved during class initialization, so it keeps the locale that
	 * was active at that moment.
	 */
	UNITED_STATES_CITIZEN(0, getString(R.string.citizenship_status_0)),
	PERMANENT_RESIDENT(1, getString(R.string.citizenship_status_1)),
	WORK_AUTHORIZED_ALIEN(2,getString(R.string.citizenship_status_2)),
	NOT_ELIGIBLE_WORKER(3,getString(R.string.citizenship_status_3));

	private String display;
	private int position;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	/**
	 * Both maps are declared before the static blocks, so they exist when the blocks run in
	 * textual order after the constants.
	 */
	private static final Map<Integer, CitizenshipStatus> lookup = new HashMap<Integer, CitizenshipStatus>();
	private static final Map<String, CitizenshipStatus> search = new HashMap<String, CitizenshipStatus>();

	static {
         for (CitizenshipStatus status : CitizenshipStatus.values()) {
              lookup.put(status.getPosition(), status);
         }
	}
	
	static {
	   for (CitizenshipStatus status : values()) {
	       // Labels are the keys, so if two statuses had the same text, the later one would
	       // replace the earlier in search.
	       search.put(status.getDisplay(), status);
	   }
	}

	private CitizenshipStatus(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	//get citizenship status by position
	public static CitizenshipStatus get(int code) {
         // Unboxed int key; any code outside 0 to 3 yields null rather than an exception.
         return lookup.get(code);
    }
	
	//get citizenship status by display(NOTE:This string should be put into string.xml)
	public static CitizenshipStatus getByDisplay(String display){
		return search.get(display);
	}
	
	/**
	 * Matches the constant name from toString, not the label: "PERMANENT_RESIDENT" returns 1. An
	 * unknown or null name returns 0, which cannot be told apart from UNITED_STATES_CITIZEN.
	 */
	public static int getPositionByString(String nickname){
		
		for(CitizenshipStatus status : lookup.values())
         	if(status.toString().equals(nickname))
         		return status.position;
         
         //return default
         return 0;
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
