/*
 * Shows long or short toasts and a yes/no confirmation dialog from any Context.
 */
package edu.dorledex.nsparc.mdes.extensions

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast

import edu.dorledex.nsparc.mdes.R

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * message is a string resource id; only the positive button runs doOnLeaving, and the negative
 * button just closes the dialog.
 */
fun Context.showAlertDialog(message: Int, doOnLeaving: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.dialog_alert_title)
        .setMessage(message)
        .setPositiveButton(R.string.dialog_alert_yes) { _, _ -> doOnLeaving() }
        .setNegativeButton(R.string.dialog_alert_no) { _, _ -> run {} }
        .create()
        .show()
}
