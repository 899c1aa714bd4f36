package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Envelope whose payload is a single object under the JSON key "model". Like RestPageListResponse,
 * Gson needs the full parameterized type to build T.
 */
public class RestModelResponse<T> {

    @Expose
    private boolean error;

    @Expose
    private List<SerializableError> errors;

    @Expose
    private T model;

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

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
