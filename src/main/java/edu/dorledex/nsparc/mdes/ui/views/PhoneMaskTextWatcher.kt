/*
 * Inserts the literal characters of the shared mask, "(", ")" and "-", while the user types a
 * phone number. beforeTextChanged marks deletions, and onTextChanged then skips both deletions and
 * its own edits. When the text is still shorter than the mask, onTextChanged appends the literal
 * at the current length, or inserts the literal that precedes the character just typed.
 */
package edu.dorledex.nsparc.mdes.ui.views

import android.text.Editable
import android.text.TextWatcher

class PhoneMaskTextWatcher : TextWatcher {

    // region Fields

    var isRunning: Boolean = false
    var isDeleting: Boolean = false

    // endregion Fields

    // region TextWatcher Callbacks

    override fun afterTextChanged(editable: Editable) {
        //nothing to do
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val length = mask.length
        if (length > 0) {
            isDeleting = count > after
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val editable = s as Editable

        if (mask.isNotEmpty()) {

            // isRunning stops the edits below from running this method again.
            if (isRunning || isDeleting) {
                return
            }

            isRunning = true

            val editableLength = editable.length

            if ((editableLength > 0) && (editableLength < mask.length)) {

                if (mask[editableLength] != '#') {
                    editable.append(mask[editableLength])
                } else if (mask[editableLength - 1] != '#') {
                    // Typing "5" into an empty field gives length 1, mask[1] is '#' and mask[0] is
                    // '(', so "(" is inserted at index 0, giving "(5".
                    editable.insert(editableLength - 1, mask, editableLength - 1, editableLength)
                }
            }

            isRunning = false
        }
    }

    // endregion TextWatcher Callbacks
}
