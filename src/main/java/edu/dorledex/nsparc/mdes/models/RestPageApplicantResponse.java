/*
 * Gson-mapped envelope for a server reply: an error flag, a list of SerializableError entries and
 * an ApplicantResponse payload in results. When a key is absent, Gson leaves the list and payload
 * null and the flag false, so check them before using getResults.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestPageApplicantResponse {

    @Expose
    private List<SerializableError> errors;

    @Expose
    private ApplicantResponse results;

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

    public ApplicantResponse getResults() {
        return results;
    }

    public void setResults(ApplicantResponse results) {
        this.results = results;
    }
}
