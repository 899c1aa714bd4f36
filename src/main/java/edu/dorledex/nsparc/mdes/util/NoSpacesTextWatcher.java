package edu.dorledex.nsparc.mdes.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes every space typed or pasted into the watched field and keeps the cursor at the end.
 */
public class NoSpacesTextWatcher implements TextWatcher {

    private final EditText editText;

    public NoSpacesTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Setting the stripped text calls this again, which then finds no space and stops.
        if (text.contains(" ")) {
            editText.setText(text.replace(" ", ""));
            editText.setSelection(editText.getText().length());
        }
    }
}
