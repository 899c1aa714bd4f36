/*
 * IOException subtype that the interceptors throw before sending a request when the device reports
 * no network connectivity.
 */
package edu.dorledex.nsparc.mdes.retrofit;

import java.io.IOException;

public class ConnectivityException extends IOException {
    public ConnectivityException() {
    }

    public ConnectivityException(String message) {
        super(message);
    }
}
