/*
 * Forwards each Android click, together with the clicked view and an integer ID fixed at
 * construction, to a single Listener. One listener can then serve several views and tell them
 * apart by that ID.
 */
package edu.dorledex.nsparc.mdes.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    // callback contents are in the listener
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
}
