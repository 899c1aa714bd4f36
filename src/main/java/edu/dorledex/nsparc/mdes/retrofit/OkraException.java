/*
 * Thrown by the interceptors when the JSON in a 200 response's body reports an error.
 */
package edu.dorledex.nsparc.mdes.retrofit;

import java.io.IOException;

public class OkraException extends IOException {
    public OkraException(String message) {
        super(message);
    }
}
