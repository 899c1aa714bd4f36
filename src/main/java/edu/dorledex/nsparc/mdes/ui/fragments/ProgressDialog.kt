/*
 * Shows a non-cancellable dialog with a progress message. The message is kept in the fragment's
 * arguments bundle, so onCreateView can read it and a recreated dialog keeps it. show creates the
 * dialog, sets its arguments and displays it. setProgressMessage updates the visible text and the
 * stored argument together.
 */
package edu.dorledex.nsparc.mdes.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import edu.dorledex.nsparc.mdes.R

open class ProgressDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so the root view's layout params from the XML are
        // not applied.
        val rootView = inflater.inflate(R.layout.dialog_progress, null).rootView
        val progressMessage = rootView.findViewById<TextView>(R.id.progress_message)
        // If the TextView or the arguments are missing, the safe calls leave the text unset
        // instead of throwing.
        progressMessage?.text = arguments?.getString(ARG_PROGRESS_MESSAGE)

        return rootView
    }

    /** Sets the [ProgressDialog] message. */
    fun setProgressMessage(message: String) {
        // view is null before onCreateView and after the view is destroyed. The message is also
        // kept in the arguments, so a recreated dialog shows it.
        view?.findViewById<TextView>(R.id.progress_message)?.text = message
        // Without an arguments bundle, the new message only reaches the current view.
        arguments?.putString(ARG_PROGRESS_MESSAGE, message)
    }

    companion object {

        private const val ARG_PROGRESS_MESSAGE = "arg_progress_message"

        /**
         * Returns the instance so callers can change the message or dismiss it later.
         */
        fun show(fragmentManager: FragmentManager, progressMessage: String): ProgressDialog {
            val dialogFragment = ProgressDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PROGRESS_MESSAGE, progressMessage)
                }
                // With isCancelable false, neither the back button nor a touch outside closes the
                // dialog; it must be dismissed in code.
                isCancelable = false
                // show commits the fragment transaction asynchronously, so the view does not exist
                // yet when this returns. setProgressMessage called right away only updates the
                // arguments.
                show(fragmentManager, "ProgressDialog")
            }

            return dialogFragment
        }
    }
}
