/*
 * Lets a signed-in participant apply for a job by typing initials that must match their stored
 * profile name. The job source id arrives in the fragment arguments through newInstance. onCreate
 * derives the expected initials; the submit button hides the keyboard and runs the Saripaar
 * validator, and onValidationSucceeded compares the typed text before submitJobReferral posts a
 * JobReferral on an IO thread. Results come back on the main thread: success notifies the host's
 * JobApplyCallbacks and pops this fragment, and failure shows a snackbar. AutoDisposable is bound
 * to the fragment lifecycle in onCreate and collects the request subscription.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobApplyBinding;
import edu.dorledex.nsparc.mdes.models.JobReferral;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class JobApplyFragment extends Fragment implements Validator.ValidationListener {

    public static final String ARG_JOB_SOURCE_ID = "argJobSourceId";
    private FragmentJobApplyBinding binding;
    /**
     * Saripaar checks these rules in sequence order, first non-empty and then two uppercase ASCII
     * letters, so "jd" fails before any comparison with the profile name.
     */
    @NotEmpty(sequence = 1, messageResId = R.string.err_required_field)
    @Pattern(sequence = 2, regex = "[A-Z][A-Z]", messageResId = R.string.err_apply_init_length)
    MaterialEditText signatureInitials;
    Button submitApplication;
    private JobApplyCallbacks callbacks;
    private Validator validator;
    private ProgressDialog progressDialog;
    private final AutoDisposable autoDisposable = new AutoDisposable();
    private SharedPreferences preferences;
    private ParticipantProfile profile;
    private String initial;

    public static JobApplyFragment newInstance(String jobSourceId) {
        final Bundle args = new Bundle();
        args.putString(ARG_JOB_SOURCE_ID, jobSourceId);
        final JobApplyFragment fragment = new JobApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement JobApplyCallbacks, or this cast throws
        // ClassCastException during attach.
        callbacks = (JobApplyCallbacks) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        profile = ProfileUtil.getProfileFromMemory(preferences);
        // The expected initials are the uppercased first letters of the first and last names, e.g.
        // "jane" and "doe" give "JD". An empty name makes charAt(0) throw.
        initial = String.valueOf(profile.getFirstName().charAt(0)).toUpperCase() + String.valueOf(profile.getLastName().charAt(0)).toUpperCase();
        validator = new Validator(this);
        validator.setValidationListener(this);
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentJobApplyBinding.inflate(inflater, container, false);
        signatureInitials = binding.signatureInitials;
        submitApplication = binding.submitApplication;

        // Shows the expected initials as helper text, e.g. "(JD)", so the user knows what to type.
        signatureInitials.setHelperText("(" + initial + ")");
        // Each tap hides the keyboard and then runs the validator, whose result arrives in
        // onValidationSucceeded or onValidationFailed.
        submitApplication.setOnClickListener(v -> {
            hideInputKeyboard();
            validator.validate();
        });
        return binding.getRoot();
    }

    private void hideInputKeyboard() {
        // The initials field's window: no view may hold focus when the button is pressed untouched.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(signatureInitials.getWindowToken(), 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_help) {
            // Help opens an overlay in the activity's content view and logs a UI event labelled
            // with the activity title; returning true marks the item as handled.
            SystemUtil.loadHelpOverlay(getFragmentManager(), android.R.id.content, 10);
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "help_opened", null, getActivity().getTitle().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only after both annotation rules pass, so the text is already two uppercase
        // letters. Submission needs an exact match with the profile initials: typing "JK" when
        // "JD" is expected sets an error and sends nothing.
        if (signatureInitials.getText().toString().equals(initial)) {
            submitJobReferral();
        } else {
            signatureInitials.setError(getString(R.string.err_job_apply_initials));
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Only the first failed rule's message is shown for each field. The cast to TextView
            // holds because the only annotated field is a MaterialEditText.
            String message = error.getFailedRules().get(0).getMessage(getActivity());
            ((TextView) view).setError(message);
        }
    }

    private void submitJobReferral() {
        // The dialog is indeterminate and cancelable; both result branches close it with cancel().
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.progress_apply), true, true);
        // The referral carries the job source id from the arguments, the signed-in username and
        // the typed initials; the auth token goes to jobApply as a separate argument.
        JobReferral referral = new JobReferral(getArguments().getString(ARG_JOB_SOURCE_ID), AuthUtil.getUserToken(getActivity()).getUsername(), signatureInitials.getText().toString());
        // Network work runs on the IO scheduler and the result handlers run on the main thread,
        // because they touch views, preferences and the fragment manager.
        autoDisposable.add(SpurmobileSecureClient.getApi()
                .jobApply(referral, AuthUtil.getAuthToken(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    SharedPreferences.Editor editor = preferences.edit();
                    // Stores zero under the referral last-updated key; apply() writes
                    // asynchronously.
                    editor.putLong(PrefKey.LastUpdated.REFERRAL, 0);
                    editor.apply();
                    Toast.makeText(getActivity(), R.string.toast_application_submitted, Toast.LENGTH_SHORT).show();
                    AnalyticsUtil.sendEvent(getActivity(), AnalyticsEvents.SEND_DATA_TO_SERVER.getEventName(), "network_event",
                            "referral_succeeded", getArguments().getString(ARG_JOB_SOURCE_ID), null);
                    // Notifies the host, removes this fragment by popping the back stack, and only
                    // then closes the dialog.
                    callbacks.onApply();
                    getActivity().getSupportFragmentManager().popBackStack();
                    progressDialog.cancel();
                }, throwable -> {
                    // On failure the fragment stays open so the user can submit again; the message
                    // comes from CustomErrorHandler's mapping of the throwable.
                    SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                    AnalyticsUtil.sendEvent(getActivity(), AnalyticsEvents.ERROR.getEventName(), "network_event",
                            "referral_failed", getArguments().getString(ARG_JOB_SOURCE_ID), null);
                    progressDialog.cancel();
                }));
    }

    /**
     * Implemented by the host activity; onApply runs once a referral submission succeeds.
     */
    public interface JobApplyCallbacks {
        void onApply();
    }
}
