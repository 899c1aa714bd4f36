/*
 * Lists referral outcomes with only a label taken from string resources at class initialization;
 * there is no stored position or lookup map.
 */
package edu.dorledex.nsparc.mdes.enums;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;

public enum ReferralResult {
	
	/**
	 * With no explicit code, the only numeric identity is ordinal(), 0 to 9 here, so reordering
	 * constants changes those numbers.
	 */
	UN_RESULTED(getString(R.string.ReferralResult_0)),
	NO_SHOW(getString(R.string.ReferralResult_1)),
	CANCELED(getString(R.string.ReferralResult_2)),
	HIRED(getString(R.string.ReferralResult_3)),
	REFUSED_OFFER(getString(R.string.ReferralResult_4)),
	NOT_HIRED(getString(R.string.ReferralResult_5)),
	NOT_QUALIFIED(getString(R.string.ReferralResult_6)),
	FILLED_BY_EMPLOYER(getString(R.string.ReferralResult_7)),
	NEGATIVE_REFERRAL(getString(R.string.ReferralResult_8)),
	REFUSED_REFERRAL(getString(R.string.ReferralResult_9));
	
	private String display;
	
	public String getDisplay() {
		return display;
	}

	private ReferralResult(String display) {
		this.display = display;
	}
	
	private static String getString(int strID) {
		return MSWorksApplication.context.getString(strID);
	}
}
