/*
 * Stand-in for material-edittext (com.rengwuxian.materialedittext) 2.1.4. The real library is built
 * on the old support library (android.support.v7.widget.AppCompatEditText), whose resources aapt1
 * cannot link beside androidx; without them it fails to start under Robolectric. Called members
 * only: a plain AppCompatEditText that keeps its floating label and helper text (not drawn); the
 * library's XML attributes are ignored.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private CharSequence floatingLabelText;
    private String helperText;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    /** The label shown above the text; null means the hint. */
    public void setFloatingLabelText(CharSequence floatingLabelText) {
        this.floatingLabelText = floatingLabelText == null ? getHint() : floatingLabelText;
        postInvalidate();
    }

    public CharSequence getFloatingLabelText() {
        return floatingLabelText;
    }

    /** The text shown below the line when there is no error. */
    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText == null ? null : helperText.toString();
        postInvalidate();
    }

    public String getHelperText() {
        return helperText;
    }
}
