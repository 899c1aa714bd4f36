package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * JobReferral class
 */
public class JobReferral {

    /**
     * hold the JobId
     */
    @Expose
    private String jobSourceId;

    /**
     * hold the participant UserName
     */
    @Expose
    private String participantUserName;

    /**
     * hold the participant Initials
     */
    @Expose
    private String participantInitials;


    /**
     * Empty constructor
     */
    public JobReferral() {

    }

    /**
     * Constructor
     * @param jobSourceId
     * @param participantUserName
     * @param participantInitials
     */
    public JobReferral(String jobSourceId, String participantUserName, String participantInitials) {
        // No argument is checked, so null values pass through into the JSON as they are.
        this.jobSourceId = jobSourceId;
        this.participantUserName = participantUserName;
        this.participantInitials = participantInitials;
    }


    /**
     * returns the jobId
     * @return
     */
    public String getJobSourceId() {
        return jobSourceId;
    }

    /**
     * This is a String here but a Long in JobReferralHistory, so moving an id between the two
     * needs a conversion that fails on non-numeric text.
     */
    public void setJobSourceId(String jobSourceId) {
        this.jobSourceId = jobSourceId;
    }

    /**
     * Returns the participant UserName
     * @return
     */
    public String getParticipantUserName() {
        return participantUserName;
    }

    public void setParticipantUserName(String participantUserName) {
        this.participantUserName = participantUserName;
    }

    /**
     * returns the participant Initials
     * @return
     */
    public String getParticipantInitials() {
        return participantInitials;
    }

    public void setParticipantInitials(String participantInitials) {
        this.participantInitials = participantInitials;
    }
}
