package edu.dorledex.nsparc.mdes.databinding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Sets the [validationStatus] to control what error is shown, if any. An invalid [Validation] will
 * show an error. Otherwise, no error is displayed.
 * If the [validationStatus] param is null, just enable the error, show it as blank
 *
 */
@BindingAdapter("validationError")
fun TextView.setValidationError(validationStatus: Validation?) {
    // Valid uses GONE, so the view takes no layout space. Null keeps the view visible with blank
    // text, so it still reserves its space.
    when (validationStatus) {
        is Valid -> visibility = View.GONE

        is Invalid -> {
            visibility = View.VISIBLE
            text = context.getString(validationStatus.errorMessageId)
        }
        else -> {
            visibility = View.VISIBLE
            // Clearing the text makes sure a message from an earlier Invalid state is not left on
            // screen.
            text = ""
        }
    }
}
