/*
 * Formats an EditText as a dollar amount with exactly two fractional digits while the user types.
 * beforeTextChanged records the old text and the edit position. afterTextChanged strips everything
 * except digits, fixes padding, leading zeros and extra digits, and hands the digits to
 * updateEditText. updateEditText puts the '.' back two digits from the end, prefixes "$ " and
 * moves the cursor. The watcher detaches itself around its own setText calls so the rewrite does
 * not call afterTextChanged again, and blank or zero-like text is reset to "$ ".
 */
package edu.dorledex.nsparc.mdes.ui.views

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText

class CurrencyTextWatcher(editText: EditText) : TextWatcher {

    // region Constants

    companion object {

        const val START_POSITION = 0
        const val PATTERN_TO_REPLACE = "[^\\d]"
        const val MAX_LENGTH = 8
        const val WRONG_DIVIDER_POSITION = 4
        const val MIN_LENGTH = 3
        const val FRACTIONAL_QUANTITY = 2
        const val FRACTIONAL_DIVIDER = '.'
        const val ZERO = '0'
        const val UNDEFINED = -1
        const val SELECTION_CORRECTION = 1
        const val CURRENCY_SYMBOL = "$ "
        const val EMPTY_STRING_1 = "$ 0.0"
        const val EMPTY_STRING_2 = "$ .00"
    }

    // endregion Constants

    // region Fields

    private var stringBeforeChanges: String = ""
    /**
     * Index in the old text where the latest recorded edit began; afterTextChanged uses it for
     * cursor placement and divider-deletion checks.
     */
    private var currentInputSymbol: Int = 0
    /**
     * Public and mutable, so callers can point the watcher at another field.
     */
    var editText: EditText = editText

    // endregion Fields

    // region TextWatcher Callbacks

    override fun beforeTextChanged(
        charSequence: CharSequence,
        startPosition: Int,
        count: Int,
        after: Int
    ) {

        // Typing at the very end has startPosition equal to the length, so it is not recorded and
        // the previous values stay.
        if (charSequence.isNotEmpty() && startPosition < charSequence.length) {

            currentInputSymbol = startPosition
            stringBeforeChanges = charSequence.toString()
        }
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        //nothing to do
    }

    override fun afterTextChanged(editable: Editable) {

        // Blank text, "$ 0.0" and "$ .00" count as empty and take the reset branch below.
        if (!getEmpty(editable)) {

            // A doubled divider is collapsed first so it does not count as an extra divider.
            val curText = editable.toString().replace("..", ".")
            var cashAmountBuilder: StringBuilder
            // Removes the "$", the space and the '.', leaving only digits, for example "$ 12.34"
            // becomes "1234".
            cashAmountBuilder = StringBuilder(curText.replace(PATTERN_TO_REPLACE.toRegex(), ""))

            if (isExtraFractionalDivider(curText)) {

                updateEditText(
                    cashAmountBuilder,
                    cashAmountBuilder.toString().length + 1
                )

            } else if (curText.length < stringBeforeChanges.length
                && stringBeforeChanges[currentInputSymbol] == FRACTIONAL_DIVIDER
            ) {

                updateEditText(cashAmountBuilder, currentInputSymbol)

            } else {
                // A '.' at index 4 means two integer digits, such as "$ 00.57". Leading zeros are
                // dropped while more than three digits remain, so "0057" becomes "057" and then "$
                // 0.57".
                while (cashAmountBuilder.length > MIN_LENGTH && cashAmountBuilder[0] == ZERO
                    && curText[WRONG_DIVIDER_POSITION] == FRACTIONAL_DIVIDER
                )
                    cashAmountBuilder.deleteCharAt(START_POSITION)

                // Pads on the right to three digits so there is always one integer digit and two
                // fractional digits.
                while (cashAmountBuilder.length < MIN_LENGTH) {
                    cashAmountBuilder.insert(cashAmountBuilder.length, ZERO)
                }

                // Fewer than two digits after the '.' means a fractional digit was deleted, so one
                // more zero is appended.
                if (isDeleteFractionalSymbol(curText)) {

                    cashAmountBuilder.insert(cashAmountBuilder.length, ZERO)

                    updateEditText(
                        cashAmountBuilder,
                        currentInputSymbol
                    )

                } else if ((getDividerPosition(curText) != -1
                            && curText.length - getDividerPosition(curText) >= 4)
                    || cashAmountBuilder.length > MAX_LENGTH
                ) {

                    // A third fractional digit or more than eight digits drops the last digit. For
                    // example, "$ 1.235" gives "1235", then "123", then "$ 1.23".
                    cashAmountBuilder.deleteCharAt(cashAmountBuilder.lastIndex)

                    if (stringBeforeChanges.length < curText.length) {
                        updateEditText(
                            cashAmountBuilder,
                            currentInputSymbol + 1
                        )
                    } else {
                        updateEditText(cashAmountBuilder, cashAmountBuilder.toString().length)
                    }

                } else {
                    updateEditText(
                        cashAmountBuilder,
                        cashAmountBuilder.toString().length
                    )
                }
            }
        } else {

            // The watcher detaches while resetting, so setText does not trigger afterTextChanged
            // again. The cursor goes after the "$".
            editText.removeTextChangedListener(this)
            editText.setText(CURRENCY_SYMBOL)
            editText.setSelection(SELECTION_CORRECTION)
            editText.addTextChangedListener(this)
        }
    }

    // endregion TextWatcher Callbacks

    // region Private Methods

    private fun updateEditText(cashAmountBuilder: StringBuilder, selectionPosition: Int) {
        // With fewer than two digits the insert throws IndexOutOfBoundsException, and the text is
        // left unchanged.
        try {
            cashAmountBuilder.insert(
                cashAmountBuilder.length - FRACTIONAL_QUANTITY,
                FRACTIONAL_DIVIDER
            )
            editText.removeTextChangedListener(this)
            // The finally block reattaches the watcher even if setText or an out-of-range
            // selection throws.
            try {
                editText.setText(cashAmountBuilder.toString())
                editText.setTextKeepState(CURRENCY_SYMBOL + cashAmountBuilder)
                Selection.setSelection(editText.text as Spannable, selectionPosition)
            } finally {
                editText.addTextChangedListener(this)
            }
        } catch (e: IndexOutOfBoundsException) {
            //ignore exception
        }
    }

    private fun isDeleteFractionalSymbol(string: String): Boolean {
        // Counts the digits after the first '.'. Without a '.', indexOf is -1, so only strings
        // shorter than two characters qualify.
        return string.length - string.indexOf(FRACTIONAL_DIVIDER) - 1 < 2
    }

    private fun isExtraFractionalDivider(string: String): Boolean {
        // First and last positions differ only when the text holds two or more '.' characters.
        return string.indexOf(FRACTIONAL_DIVIDER) != string.lastIndexOf(
            FRACTIONAL_DIVIDER
        )
    }

    private fun getEmpty(editable: Editable): Boolean {

        return editable.toString().trim().isEmpty() ||
                editable.toString() == EMPTY_STRING_1 ||
                editable.toString() == EMPTY_STRING_2
    }

    private fun getDividerPosition(string: String): Int {
        return string.indexOf(FRACTIONAL_DIVIDER)
    }

    // endregion Private Methods
}
