/*
 * An EditText that treats the Back key, seen before the input method handles it, as a request to
 * leave the field: it drops focus and hides the soft keyboard. The three constructors only forward
 * to EditText.
 */
package edu.dorledex.nsparc.mdes.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class ClearFocusEditText extends EditText {
    public ClearFocusEditText(@NonNull final Context context) {
        super(context);
    }

    public ClearFocusEditText(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearFocusEditText(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key code is checked, not the action, so both the down and up events of a Back
        // press land here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            clearFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindowToken(), 0);
            // Returning true consumes the event, so neither the keyboard nor the activity acts on
            // this Back press.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
