/*
 * Gson-mapped envelope for a server reply: an error flag, a list of SerializableError entries and
 * an EmployerDetails payload that getResults and setResults reach through the field named model.
 * Absent keys leave the payload and list null and the flag false.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestEmployerNameResponse {

    @Expose
    private List<SerializableError> errors;

    @Expose
    private EmployerDetails model;

    @Expose
    private boolean error;

    public List<SerializableError> getErrors() {
        return errors;
    }

    public void setErrors(List<SerializableError> errors) {
        this.errors = errors;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public EmployerDetails getResults() {
        return model;
    }

    public void setResults(EmployerDetails model) {
        this.model = model;
    }
}
