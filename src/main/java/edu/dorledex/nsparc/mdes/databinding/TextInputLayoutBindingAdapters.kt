package edu.dorledex.nsparc.mdes.databinding

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation

/**
 * Sets the [validationStatus] to control what error is shown, if any. An invalid [Validation] will
 * show an error. Otherwise no error is displayed.
 * If the [validationStatus] param is null, just enable the error
 */
@BindingAdapter("validationError")
fun TextInputLayout.setValidationError(validationStatus: Validation?) {
    // Valid disables the error area. Null enables it without setting any message.
    when (validationStatus) {
        is Valid -> isErrorEnabled = false
        is Invalid -> {
            isErrorEnabled = true
            // errorMessageId is a string resource id, resolved through the view's context at bind
            // time.
            error = context.getString(validationStatus.errorMessageId)
        }
        else -> isErrorEnabled = true
    }
}
