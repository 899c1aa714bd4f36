package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the material-edittext library's MaterialEditText (its AAR needs the old support
 * libraries): a plain EditText with the two calls the app makes. The floating label becomes the
 * hint; the helper text is kept for the caller to read back.
 */
public class MaterialEditText extends AppCompatEditText {

    private CharSequence helperText;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        setHint(floatingLabelText);
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
    }

    public CharSequence getHelperText() {
        return helperText;
    }
}
