/*
 * Gives fragments shared helpers: a yes/no alert dialog, a blocking platform progress dialog shown
 * while saving, and replacement of the fragment in the activity's container. isEveryChangeSaved is
 * an open hook that returns true unless a subclass overrides it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.base

import android.app.AlertDialog
import android.app.ProgressDialog

import androidx.fragment.app.Fragment

import edu.dorledex.nsparc.mdes.R

open class BaseFragment : Fragment() {

    /**
     * Holds only the most recently shown dialog; showing again without hiding first replaces the
     * reference.
     */
    var progressDialog: ProgressDialog? = null

    /** Getter form for the Kotlin callers that write getProgressDialog(). */
    @JvmName("getProgressDialogFn") fun getProgressDialog() = progressDialog

    open fun isEveryChangeSaved(): Boolean {
        return true
    }

    /** Shows an alert dialog. */
    fun showDialog(
        message: Int, doOnYesButton: () -> Unit
    ) {
        // Uses the host activity as context; the No button just closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.dialog_alert_title))
            .setMessage(getString(message))
            .setPositiveButton(
                getString(R.string.dialog_alert_yes)
            ) { _, _ ->
                doOnYesButton()
            }
            .setNegativeButton(getString(R.string.dialog_alert_no)) { _, _ -> }
            .show()
    }

    fun handleProgressDialogVisibility(isEnabled: Boolean) {
        if (isEnabled) {
            // Shows an indeterminate dialog with an empty title that the user cannot cancel.
            progressDialog =
                ProgressDialog.show(context, "", getString(R.string.profile_progress_save), true, false)
        } else {
            // Dismisses only the dialog stored in progressDialog.
            progressDialog?.dismiss()
        }
    }

    /** Opens the passed [fragment]. */
    fun navigateToFragment(fragment: Fragment?) {
        // When the fragment is not attached, activity is null and nothing happens.
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.also {
            // A null fragment still commits an empty transaction, which changes nothing.
            if (fragment != null) {
                // The transaction is not added to the back stack, so Back does not return to the
                // replaced fragment.
                it.replace(R.id.fragmentContainerView, fragment)
            }
        }?.commit()
    }
}
