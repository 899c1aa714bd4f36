/*
 * One-field request body. The empty constructor leaves username null until setUsername is called,
 * while the other constructor fills it at once.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * Request body of participantexperience/search.json: the experiences of one participant.
 */
public class ParticipantExperienceSearch {

    @Expose
    private String username;

    public ParticipantExperienceSearch() {
    }

    public ParticipantExperienceSearch(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
