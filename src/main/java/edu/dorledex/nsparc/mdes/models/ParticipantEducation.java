package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * An education entry of a participant, cached in preferences under "educationJson".
 */
public class ParticipantEducation {

    @Expose
    private Long id;

    public Long getId() {
        return id;
    }
}
