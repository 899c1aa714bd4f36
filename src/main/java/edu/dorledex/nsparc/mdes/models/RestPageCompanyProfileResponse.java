/*
 * Gson-mapped envelope for a server reply whose payload is a CandidateSearchList, reached by
 * getResults and setResults through the field named model, beside an error flag and a
 * SerializableError list. Absent keys leave the payload and list null and the flag false.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestPageCompanyProfileResponse {

    @Expose
    private List<SerializableError> errors;

    @Expose
    private CandidateSearchList model;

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

    public CandidateSearchList getResults() {
        return model;
    }

    public void setResults(CandidateSearchList model) {
        this.model = model;
    }
}
