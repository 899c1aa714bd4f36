package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * One granted role of a {@link UserToken}.
 */
public class Authorities {

    @Expose
    private Roles role;

    public Roles getRole() {
        return role;
    }

    public void setRole(Roles role) {
        this.role = role;
    }
}
