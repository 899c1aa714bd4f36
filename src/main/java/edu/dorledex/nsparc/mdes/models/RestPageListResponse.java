/*
 * Generic Gson-mapped envelope whose payload is a PageList of T, next to an error flag and a
 * SerializableError list. Because T is erased at runtime, Gson can fill in T's real type only when
 * it is given the full parameterized type, for example through a TypeToken.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RestPageListResponse<T> {

    @Expose
    private List<SerializableError> errors;

    @Expose
    private PageList<T> results;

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

    public PageList<T> getResults() {
        return results;
    }

    public void setResults(PageList<T> results) {
        this.results = results;
    }
}
