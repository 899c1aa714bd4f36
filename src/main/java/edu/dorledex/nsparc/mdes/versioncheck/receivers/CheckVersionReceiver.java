package edu.dorledex.nsparc.mdes.versioncheck.receivers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries the version check's result from the service back to the screen that started it: the
 * service sends through this Parcelable extra, and the result is handed on to the {@link Receiver}
 * set here, on the thread of the given Handler.
 */
public class CheckVersionReceiver extends ResultReceiver {

    private Receiver receiver;

    public CheckVersionReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A result that arrives after the screen dropped its receiver is ignored.
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }
}
