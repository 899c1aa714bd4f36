/*
 * Result codes that CheckVersionService sends, success with the version flag and error with a
 * message, plus the callback signature.
 */
package edu.dorledex.nsparc.mdes.versioncheck.receivers;

import android.os.Bundle;

public interface Receiver {
    int CHECK_VERSION_STATUS_SUCCESS = 10;
    int CHECK_VERSION_STATUS_ERROR = 20;

    void onReceiveResult(int resultCode, Bundle resultData);
}
