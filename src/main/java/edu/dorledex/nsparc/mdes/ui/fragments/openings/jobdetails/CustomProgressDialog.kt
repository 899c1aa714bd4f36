/*
 * Shows one non-cancellable indeterminate progress dialog at a time from a shared singleton;
 * showProgress replaces any current one and hideProgress dismisses it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import edu.dorledex.nsparc.mdes.R

object CustomProgressDialog {
    private var mDialog: Dialog? = null

    fun showProgress(context: Context?) {
        // Dismissing first keeps a repeated call from leaving an untracked dialog on screen.
        mDialog?.dismiss()
        // A null context leaves mDialog null, so nothing shows.
        mDialog = context?.let { Dialog(context) }
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.layout_progressdialog)

        val progressBar = mDialog?.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.visibility = View.VISIBLE
        progressBar?.isIndeterminate = true

        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.show()
    }

    fun hideProgress() {
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }
    }
}
