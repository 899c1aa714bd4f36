package edu.dorledex.nsparc.mdes.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import edu.dorledex.nsparc.mdes.R

/**
 * Shows a progress message; the message travels in the arguments so it survives recreation.
 */
open class ProgressDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the view
        val view = inflater.inflate(R.layout.dialog_progress, null).rootView

        // Set the progress message
        view.findViewById<TextView>(R.id.progress_message).text = arguments?.getString(ARG_PROGRESS_MESSAGE)

        return view
    }

    // Sets the progress message. Needs to be called after onCreateView.
    fun setProgressMessage(message: String) {
        // Set the progress message
        view?.findViewById<TextView>(R.id.progress_message)?.text = message
        arguments?.putString(ARG_PROGRESS_MESSAGE, message)
    }

    companion object {
        private const val ARG_PROGRESS_MESSAGE = "arg_progress_message"

        /**
         * Returns the dialog so the caller can change the message or dismiss it later.
         */
        fun show(fragmentManager: FragmentManager, progressMessage: String): ProgressDialog {
            // Create an instance of ProgressDialog
            val dialog = ProgressDialog()

            // Set the progress message
            val args = Bundle()
            args.putString(ARG_PROGRESS_MESSAGE, progressMessage)
            dialog.arguments = args

            // Show the dialog
            dialog.show(fragmentManager, ProgressDialog::class.java.simpleName)

            return dialog
        }
    }
}
