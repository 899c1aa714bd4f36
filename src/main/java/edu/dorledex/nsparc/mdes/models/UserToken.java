/*
 * Used in two directions. The two-argument constructor builds the login request from username and
 * password, and Gson fills tokenName, tokenPass, expires and roles from the answer.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.Set;

/**
 * Credentials sent to usertoken/create.json and the token the server answers with. tokenName and
 * tokenPass build the Basic auth header; expires is in milliseconds since the epoch.
 */
public class UserToken {

    @Expose
    private String username;

    @Expose
    private String password;

    @Expose
    private String tokenName;

    @Expose
    private String tokenPass;

    /**
     * A primitive, so it reads 0 when the answer lacks it. Because it holds epoch milliseconds, it
     * compares directly with System.currentTimeMillis().
     */
    @Expose
    private long expires;

    /**
     * Stays null when the answer has no roles.
     */
    @Expose
    private Set<Authorities> roles;

    /**
     * No-argument constructor, for Gson and for building a token step by step with the setters.
     */
    public UserToken() {
    }

    public UserToken(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getTokenPass() {
        return tokenPass;
    }

    public void setTokenPass(String tokenPass) {
        this.tokenPass = tokenPass;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public Set<Authorities> getRoles() {
        return roles;
    }

    public void setRoles(Set<Authorities> roles) {
        this.roles = roles;
    }
}
