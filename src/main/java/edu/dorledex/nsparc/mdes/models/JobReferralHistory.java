/*
 * Holds one past job referral with its job title, employer, outcome and dates, using @Expose for
 * Gson and no ORMLite mapping. Its natural ordering puts the newest creation date first and breaks
 * ties by descending id, so sorting a list of them shows the latest referrals first.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class JobReferralHistory implements Comparable<JobReferralHistory> {

    @Expose
    private Long id;

    /**
     * A Long here, while Job and JobReferral keep jobSourceId as a String, so matching them needs
     * a conversion.
     */
    @Expose
    private Long jobSourceId;

    @Expose
    private String participantUserName;

    @Expose
    private String participantInitials;

    @Expose
    private String jobTitle;

    @Expose
    private String employerName;

    @Expose
    private Date dateCreation;

    @Expose
    private String refResult;


    @Expose
    private Date dateTimeCheckIn;

    public JobReferralHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getJobSourceId() {
        return jobSourceId;
    }

    public void setJobSourceId(Long jobSourceId) {
        this.jobSourceId = jobSourceId;
    }

    public String getParticipantUserName() {
        return participantUserName;
    }

    public void setParticipantUserName(String participantUserName) {
        this.participantUserName = participantUserName;
    }

    public String getParticipantInitials() {
        return participantInitials;
    }

    public void setParticipantInitials(String participantInitials) {
        this.participantInitials = participantInitials;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }

    public Date getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
    }

    public String getRefResult() {
        return refResult;
    }

    public void setRefResult(String refResult) {
        this.refResult = refResult;
    }

    public Date getDateTimeCheckIn() {
        return dateTimeCheckIn;
    }

    public void setDateTimeCheckIn(Date dateTimeCheckIn) {
        this.dateTimeCheckIn = dateTimeCheckIn;
    }

    @Override
    public int compareTo(JobReferralHistory o) {

        // order by date (desc), then id
        int result = o.getDateCreation().compareTo(getDateCreation());

        // Comparing o to this, instead of this to o, reverses the order: a later date sorts first,
        // and on the same date id 7 sorts before id 3. Both dateCreation values must be non-null,
        // and both ids too when the dates are equal, or this throws NullPointerException.
        if (result == 0) {
            result = o.getId().compareTo(getId());
        }

        // Zero only when both the creation date and the id are equal.
        return result;
    }
}
