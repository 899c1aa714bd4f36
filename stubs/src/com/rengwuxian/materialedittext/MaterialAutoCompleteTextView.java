/*
 * Stand-in for material-edittext (com.rengwuxian.materialedittext) 2.1.4, which cannot start beside
 * androidx under Robolectric (see MaterialEditText). The app calls only AutoCompleteTextView members
 * on it; the library's XML attributes are ignored.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public MaterialAutoCompleteTextView(Context context) {
        super(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }
}
