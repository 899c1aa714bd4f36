/*
 * Shows a non-cancelable feedback dialog with two rating radio groups and a free-text suggestions
 * field, and posts the answers to the feedback API. The submit button starts disabled and is
 * enabled once both groups have a selection; isSubmitEnable remembers this so onStart can reapply
 * it. The submit click handler is attached in an OnShowListener. On click it fills a Feedback
 * object from the views and sends it on an I/O thread. It closes the dialog and shows a snackbar
 * on the host activity only after the request succeeds or fails.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.Feedback;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackFragment extends DialogFragment {

	private static final int UNCHECKED_RADIO_ID = -1;
	/**
	 * Once set to true it never returns to false, because the radio listeners only ever enable
	 * submit.
	 */
	private boolean isSubmitEnable = false;

	private RadioGroup easy;
	private RadioGroup helpful;
	private EditText suggestions;

	private AlertDialog dialog;
	private Feedback feedback;

	/**
	 * Bound to the fragment lifecycle in onCreate, so the feedback request's subscription is
	 * released along with the fragment.
	 */
	private AutoDisposable autoDisposable = new AutoDisposable();

	public FeedbackFragment() {}

	public static FeedbackFragment newInstance() {
		return new FeedbackFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getFeedback fills this one object on each submit click, overwriting fields from any
		// earlier click.
		feedback = new Feedback();
		autoDisposable.bindTo(getLifecycle());
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs after the dialog is shown, so the positive button exists here. This applies
		// the disabled state on first show and restores the enabled state after a restart.
		setSubmitEnable(isSubmitEnable);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		final View contentView = LayoutInflater.from(getActivity())
				.inflate(R.layout.fragment_feedback, null);

		easy = contentView.findViewById(R.id.easy);
		helpful = contentView.findViewById(R.id.helpful);

		// Each group's listener checks the other group, so whichever selection completes the pair
		// enables submit. For example, picking a "helpful" rating first and an "easy" rating
		// second enables it on the second pick.
		easy.setOnCheckedChangeListener(new FeedbackCheckedListener(helpful));
		helpful.setOnCheckedChangeListener(new FeedbackCheckedListener(easy));

		suggestions =  contentView.findViewById(R.id.suggestions);

		// Build the dialog and set up the button click handlers
		dialog = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.dialog_feedback)
				.setView(contentView)
				.setPositiveButton(R.string.btn_submit, null)
				.setNegativeButton(R.string.btn_cancel, (d, i) -> dismiss())
				.setCancelable(false)
				.create();

		dialog.setOnShowListener(dialogShowListener);
		return dialog;
	}

	private class FeedbackCheckedListener implements RadioGroup.OnCheckedChangeListener {

		RadioGroup dependenceRadioGroup;

		FeedbackCheckedListener(RadioGroup dependenceRadioGroup) {
			this.dependenceRadioGroup = dependenceRadioGroup;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// RadioGroup reports -1 when nothing is checked, including when a check is cleared.
			// Submit is enabled only when both ids are real selections.
			if (checkedId != UNCHECKED_RADIO_ID
					&& dependenceRadioGroup.getCheckedRadioButtonId() != UNCHECKED_RADIO_ID) {
				isSubmitEnable = true;
				setSubmitEnable(isSubmitEnable);
			}
		}
	}

	/**
	 * Submit handler
	 */
	DialogInterface.OnShowListener dialogShowListener = d -> {
		AlertDialog dialog = (AlertDialog) d;
		Button button_submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		// Replacing the button's click listener after show removes AlertDialog's automatic
		// dismissal, so the dialog stays open while the request runs.
		button_submit.setOnClickListener(l -> {
			getFeedback();
			sendFeedback();
		});
	};

	private void getFeedback() {
		short value;

		// Maps the checked radio id to a rating from 1 to 5. If no known id matches, that Feedback
		// field keeps whatever value it already had.
		int selectedEasyId = easy.getCheckedRadioButtonId();
		if (selectedEasyId == R.id.easy1) {
			value = 1;
			feedback.setEasy(value);
		} else if (selectedEasyId == R.id.easy2) {
			value = 2;
			feedback.setEasy(value);
		} else if (selectedEasyId == R.id.easy3) {
			value = 3;
			feedback.setEasy(value);
		} else if (selectedEasyId == R.id.easy4) {
			value = 4;
			feedback.setEasy(value);
		} else if (selectedEasyId == R.id.easy5) {
			value = 5;
			feedback.setEasy(value);
		}

		int selectedHelpfulId = helpful.getCheckedRadioButtonId();
		if (selectedHelpfulId == R.id.helpful1) {
			value = 1;
			feedback.setHelpful(value);
		} else if (selectedHelpfulId == R.id.helpful2) {
			value = 2;
			feedback.setHelpful(value);
		} else if (selectedHelpfulId == R.id.helpful3) {
			value = 3;
			feedback.setHelpful(value);
		} else if (selectedHelpfulId == R.id.helpful4) {
			value = 4;
			feedback.setHelpful(value);
		} else if (selectedHelpfulId == R.id.helpful5) {
			value = 5;
			feedback.setHelpful(value);
		}

		// The suggestion text is sent as typed; it is an empty string when the field is left
		// blank.
		feedback.setSuggestions(suggestions.getText().toString());
	}

	private void sendFeedback() {
		// The progress dialog is attached to this fragment's child fragment manager and appears
		// when the request is subscribed, before any result arrives.
		autoDisposable.add(SpurmobileClient.getApi().feedbackCreate(feedback)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(s -> ProgressDialog.Companion.show(getChildFragmentManager(), getString(R.string.progress_feedback)))
				.subscribe(
						response -> {
							// Both outcomes first dismiss this dialog, then report on the
							// activity's content view, which outlives the dialog.
							dismiss();
							showMessage(getContext().getString(R.string.snackbar_feedback_sent));
						},
						error -> {
							dismiss();
							// The raw error is passed through CustomErrorHandler, and only its
							// localized message is shown.
							showMessage(CustomErrorHandler.INSTANCE.handleError(error).getLocalizedMessage());
						}));
	}

	private void showMessage(String message) {
		View view = getActivity().findViewById(android.R.id.content);
		SystemUtil.showSnackbar(view, message);
	}

	/**
	 * The text colour switches between grey and black along with the enabled flag, so the disabled
	 * state is visible to the user.
	 */
	private void setSubmitEnable(boolean enable) {
		Button button_submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (!enable) {
			button_submit.setEnabled(false);
			button_submit.setTextColor(getResources().getColor(android.R.color.darker_gray));
		} else {
			button_submit.setEnabled(true);
			button_submit.setTextColor(getResources().getColor(android.R.color.black));
		}
	}
}
