package edu.dorledex.nsparc.mdes.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import edu.dorledex.nsparc.mdes.BuildConfig;
import edu.dorledex.nsparc.mdes.R;

/**
 * The drawer's "About" dialog: the app's name and version.
 */
public class AboutFragment extends DialogFragment {

	/**
	 * Implemented by the screens whose drawer opens this dialog; it asks nothing of them.
	 */
	public interface AboutCallbacks {
	}

	public AboutFragment() {}

	public static AboutFragment newInstance() {
		return new AboutFragment();
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AlertDialog.Builder(requireActivity())
				.setTitle(R.string.label_nav_about)
				.setMessage(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME)
				.setPositiveButton(R.string.okay_text, (d, i) -> dismiss())
				.create();
	}
}
