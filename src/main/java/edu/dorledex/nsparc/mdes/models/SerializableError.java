/*
 * Read-only Gson-mapped description of one server error: its type, binding, rejected value and
 * message. With no setters, its fields are filled only by deserialization.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;

import edu.dorledex.nsparc.mdes.enums.SerializableErrorType;

public class SerializableError {

    @Expose
    private SerializableErrorType serializableErrorType;

    @Expose
    private String binding;

    /**
     * Declared as Object, so by default Gson returns JSON numbers as Double, strings as String and
     * objects as maps.
     */
    @Expose
    private Object rejectedValue;

    @Expose
    private String message;

    public String getBinding() {
        return binding;
    }

    public String getMessage() {
        return message;
    }

    public Object getRejectedValue() {
        return rejectedValue;
    }

    public SerializableErrorType getSerializableErrorType() {
        return serializableErrorType;
    }
}
