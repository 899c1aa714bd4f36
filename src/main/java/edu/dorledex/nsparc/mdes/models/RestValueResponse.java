/*
 * Gson-mapped reply that carries a single string value beside the error flag and the
 * SerializableError list. The value and list stay null when their keys are absent, and the error
 * flag then reads false.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestValueResponse {

    @Expose
    private boolean error;

    @Expose
    private List<SerializableError> errors;

    @Expose
    private String value;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public List<SerializableError> getErrors() {
        return errors;
    }

    public void setErrors(List<SerializableError> errors) {
        this.errors = errors;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
