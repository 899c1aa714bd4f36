package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * Request body of jobreferral/search.json: the referrals of one participant.
 */
public class JobReferralHistorySearch {

    @Expose
    private String username;

    public JobReferralHistorySearch(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
