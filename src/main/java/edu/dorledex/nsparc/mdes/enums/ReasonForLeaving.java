/*
 * Lists reasons for leaving a job, each with a position and a label resolved from string resources
 * when the enum is initialized. Static maps built after the constants allow lookup by position or
 * by label, and getReasonForLeavingByString resolves a constant name to its position.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

import java.util.HashMap;
import java.util.Map;

public enum ReasonForLeaving {
	
	/**
	 * Positions 0 to 11 follow declaration order, so each equals its ordinal.
	 */
	LAYOFF(0, getString(R.string.leave_reason_0)),
	TERMINATED(1, getString(R.string.leave_reason_1)),
	NOT_CHALLENGING(2, getString(R.string.leave_reason_2)),
	BETTER_OPPORTUNITY(3, getString(R.string.leave_reason_3)),
	JOB_ENDED(4, getString(R.string.leave_reason_4)),
	RETIREMENT(5, getString(R.string.leave_reason_5)),
	MEDICAL(6, getString(R.string.leave_reason_6)),
	CAREER_CHANGE(7, getString(R.string.leave_reason_7)),
	RETURN_TO_SCHOOL(8, getString(R.string.leave_reason_8)),
	RELOCATION(9,getString(R.string.leave_reason_9)),
	QUIT(10,getString(R.string.leave_reason_10)),
	OTHER(11, getString(R.string.leave_reason_11));

	private int position;
	private String display;
	
	public String getDisplay() {
		return display;
	}
	
	public int getPosition(){
		return position;
	}
	
	private static final Map<Integer, ReasonForLeaving> lookup = new HashMap<Integer, ReasonForLeaving>();
	private static final Map<String, ReasonForLeaving> search = new HashMap<String, ReasonForLeaving>();

	static {
         // Fills the position index once all twelve constants exist.
         for (ReasonForLeaving leaving : values()) {
              lookup.put(leaving.getPosition(), leaving);
         }
	}
	
	static {
		for (ReasonForLeaving leaving : values()) {
		// If two labels were the same text, the later reason would replace the earlier in this
		// map.
		search.put(leaving.getDisplay(), leaving);
		}
	}


	private ReasonForLeaving(int position, final String display) {
		this.position = position;
		this.display = display;
	}
	
	public static ReasonForLeaving get(int code) {
         // get(9) returns RELOCATION; a code outside 0 to 11 returns null.
         return lookup.get(code);
    }
	
	public static ReasonForLeaving getByDisplay(String s) {
		// Exact, case-sensitive label match; a null or unknown label returns null.
		return search.get(s);
   }
	
	/**
	 * Compares the constant name, not the label: "QUIT" returns 10. "Quit", a label, or null falls
	 * through to 0, which matches LAYOFF.
	 */
	public static int getReasonForLeavingByString(String nickname){
		
		for(ReasonForLeaving leaving : lookup.values())
         	if(leaving.toString().equals(nickname))
         		return leaving.position;
         
         //return default
         return 0;
	}

	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
