/*
 * Gson request body in which each exposed String is sent under its own name. The class checks
 * nothing, so values go out exactly as set, and a field never set stays null.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

/**
 * Request body of participantregistration/create.json. id is the login name; dateOfbirth keeps
 * the spelling of its JSON key.
 */
public class ParticipantRegistration {

    /**
     * A String, unlike the Long id of the experience and education models, because here it carries
     * the login name.
     */
    @Expose
    private String id;

    @Expose
    private String password;

    @Expose
    private String firstName;

    /**
     * A String, so nothing here limits it to one character.
     */
    @Expose
    private String middleInitial;

    @Expose
    private String lastName;

    /**
     * Plain text. No date type or format is enforced here, so its layout is whatever the caller
     * puts in.
     */
    @Expose
    private String dateOfbirth;

    /**
     * The security question and answer travel as plain text in the same body as the password.
     */
    @Expose
    private String securityQuestion;

    @Expose
    private String securityAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfbirth() {
        return dateOfbirth;
    }

    public void setDateOfbirth(String dateOfbirth) {
        this.dateOfbirth = dateOfbirth;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }
}
