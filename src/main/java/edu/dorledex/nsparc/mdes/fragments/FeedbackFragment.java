/*
 * Shows a non-cancelable feedback dialog with two rating radio groups and a free-text field, and
 * posts the answers to the server. Submit stays disabled until both groups have a selection,
 * because each group's listener checks the other group before setting isSubmitEnable, which
 * onStart reapplies. The positive button's handler is installed from the show listener; pressing
 * it copies the checked ratings into the Feedback model and sends it on an IO thread. Success and
 * failure both dismiss the dialog and show a snackbar, and the subscription is held in an
 * AutoDisposable bound to the fragment lifecycle.
 */
package edu.dorledex.nsparc.mdes.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.Feedback;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FeedbackFragment extends androidx.fragment.app.DialogFragment {
    /**
     * RadioGroup reports -1 from getCheckedRadioButtonId and onCheckedChanged when no button is
     * checked.
     */
    private static final int UNCHECKED_RADIO_ID = -1;

    /**
     * Created fresh in onCreate and filled by getFeedback just before each send.
     */
    private Feedback feedback;
    private AutoDisposable autoDisposable = new AutoDisposable();

    private RadioGroup easy, helpful;
    private EditText suggestions;
    private AlertDialog dialog;

    /**
     * Kept as a field so onStart can reapply it to the positive button, which only exists once the
     * dialog has been created.
     */
    private boolean isSubmitEnable = false;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedback = new Feedback();
        // Binds the disposable container to this fragment's lifecycle before any request can be
        // added to it.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so getButton returns the created
        // positive button; it starts disabled and grey until both groups are answered.
        setSubmitEnable(isSubmitEnable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_feedback, null);

        easy = ((RadioGroup)view.findViewById(R.id.easy));
        helpful = ((RadioGroup)view.findViewById(R.id.helpful));
        // Each group's listener is given the other group, so whichever group is answered last
        // turns submit on.
        easy.setOnCheckedChangeListener(new FeedbackCheckedListener(helpful));
        helpful.setOnCheckedChangeListener(new FeedbackCheckedListener(easy));

        suggestions = (EditText)view.findViewById(R.id.suggestions);

        dialog = new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.dialog_feedback)
                                .setView(view)
                                .setPositiveButton(R.string.btn_submit, null)
                                .setNegativeButton(R.string.btn_cancel, (dlg, i) -> {
                                    FeedbackFragment.this.dismiss();
                                })
                                .setCancelable(false)
                                .create();
        dialog.setOnShowListener(dialogShowListener);

        return dialog;
    }

    /**
     * Enables submit only when its own group has a fresh selection and the paired group already
     * has one.
     */
    private class FeedbackCheckedListener implements RadioGroup.OnCheckedChangeListener {
        RadioGroup dependenceRadioGroup;

        FeedbackCheckedListener(RadioGroup dependenceRadioGroup) {
            this.dependenceRadioGroup = dependenceRadioGroup;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ignores the change event fired when a group is cleared.
            if(checkedId == UNCHECKED_RADIO_ID)
                return;

            if(dependenceRadioGroup.getCheckedRadioButtonId() == UNCHECKED_RADIO_ID)
                return;

            // Set once and never set back to false in this fragment, so submit stays enabled after
            // the first time both groups are answered.
            isSubmitEnable = true;
            setSubmitEnable(isSubmitEnable);
        }
    }

    /**
     * Runs when the dialog is shown, which is when getButton returns the button; replacing its
     * click listener keeps the dialog open while the request runs.
     */
    DialogInterface.OnShowListener dialogShowListener = (dialogInterface) -> {
        Button btn = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
        btn.setOnClickListener(view -> {
            getFeedback();
            sendFeedback();
        });
    };

    /**
     * Maps each checked button ID to a score of 1 to 5; for example, easy3 checked gives
     * setEasy((short) 3). If no ID matches, the setter is not called and the model keeps whatever
     * value it held.
     */
    private void getFeedback() {
        int checkedEasyId = easy.getCheckedRadioButtonId();
        if (checkedEasyId == R.id.easy1)
            feedback.setEasy((short) 1);
        else if (checkedEasyId == R.id.easy2)
            feedback.setEasy((short) 2);
        else if (checkedEasyId == R.id.easy3)
            feedback.setEasy((short) 3);
        else if (checkedEasyId == R.id.easy4)
            feedback.setEasy((short) 4);
        else if (checkedEasyId == R.id.easy5)
            feedback.setEasy((short) 5);

        int checkedHelpfulId = helpful.getCheckedRadioButtonId();
        if (checkedHelpfulId == R.id.helpful1)
            feedback.setHelpful((short) 1);
        else if (checkedHelpfulId == R.id.helpful2)
            feedback.setHelpful((short) 2);
        else if (checkedHelpfulId == R.id.helpful3)
            feedback.setHelpful((short) 3);
        else if (checkedHelpfulId == R.id.helpful4)
            feedback.setHelpful((short) 4);
        else if (checkedHelpfulId == R.id.helpful5)
            feedback.setHelpful((short) 5);

        // The suggestions text is taken as is, so an empty field sends an empty string.
        feedback.setSuggestions(suggestions.getText().toString());
    }

    private void sendFeedback() {
        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // doOnSubscribe shows the progress dialog through this fragment's child fragment manager.
        Disposable d = SpurmobileClient.getApi()
                .feedbackCreate(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialog.Companion.show(getChildFragmentManager(), getString(R.string.progress_feedback)))
                .subscribe(
                        responses -> {
                            // Both outcomes dismiss the feedback dialog before reporting, and
                            // errors are turned into a user message by CustomErrorHandler.
                            dismiss();
                            showMessage(getContext().getString(R.string.snackbar_feedback_sent));
                        },
                        (throwable -> {
                            dismiss();
                            showMessage(CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                        })
                );

        // Added to the lifecycle-bound container instead of being kept in a field.
        autoDisposable.add(d);
    }

    private void showMessage(String message) {
        // The snackbar is anchored to the activity's content view rather than to this dialog,
        // which has just been dismissed.
        SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), message);
    }

    private void setSubmitEnable(boolean enable) {
        // Needs the dialog to have been created and shown first, as in onStart and the checked
        // listeners.
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (!enable) {
            button.setEnabled(false);
            button.setTextColor(getResources().getColor(android.R.color.darker_gray));
        } else {
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(android.R.color.black));
        }
    }
}
