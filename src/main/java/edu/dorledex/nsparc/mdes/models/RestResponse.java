/*
 * Minimal Gson-mapped reply with only an error flag and a list of SerializableError entries; the
 * flag is false and the list is null when the server omits them.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestResponse {

    @Expose
    private boolean error;

    @Expose
    private List<SerializableError> errors;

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
}
