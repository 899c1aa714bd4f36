/*
 * Gson model for one experience entry. Each field maps to the JSON key of the same name, and the
 * setters let the app fill or change an entry before it is serialized again.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A work experience of a participant. startDate and stopDate are epoch milliseconds as text; a null
 * stopDate means the job is current. Verified experiences come from the state's records and are not
 * edited in the app.
 */
public class ParticipantExperience {

    /**
     * id has no setter here. Gson writes it by reflection when it reads the JSON, and an entry
     * built with new keeps it null.
     */
    @Expose
    private Long id;

    /**
     * participantName can be set but has no getter in this class, so it is written for the JSON
     * rather than read.
     */
    @Expose
    private String participantName;

    @Expose
    private String jobTitle;

    @Expose
    private String employerName;

    @Expose
    private String city;

    @Expose
    private String state;

    @Expose
    private String zipcode;

    /**
     * Stored as text rather than a number, so it must be parsed, for example with Long.parseLong,
     * before it can become a date. Check stopDate for null first.
     */
    @Expose
    private String startDate;

    @Expose
    private String stopDate;

    @Expose
    private String reasonForLeaving;

    /**
     * Occupation codes as strings, the same type as the _id of an Osoc row. setOsocs and setTools
     * keep the list passed in, not a copy.
     */
    @Expose
    private List<String> osocs;

    @Expose
    private List<Tool> tools;

    /**
     * Has a getter but no setter. As a primitive, it is false unless the JSON says true.
     */
    @Expose
    private boolean verified;

    public Long getId() {
        return id;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public String getReasonForLeaving() {
        return reasonForLeaving;
    }

    public void setReasonForLeaving(String reasonForLeaving) {
        this.reasonForLeaving = reasonForLeaving;
    }

    public List<String> getOsocs() {
        return osocs;
    }

    public void setOsocs(List<String> osocs) {
        this.osocs = osocs;
    }

    public List<Tool> getTools() {
        return tools;
    }

    public void setTools(List<Tool> tools) {
        this.tools = tools;
    }

    public boolean isVerified() {
        return verified;
    }
}
