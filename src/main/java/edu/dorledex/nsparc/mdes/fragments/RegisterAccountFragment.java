/*
 * Collects a participant's account details, checks them first with Saripaar annotation rules and
 * then with age limits, and posts a registration to the server. The annotated fields are read by
 * the Validator built in onCreate, but they are only assigned from the view binding in
 * configBinding, so that step must run before configView and before any validation. A valid form
 * leads to attemptRegistration, whose request is disposed with the fragment's lifecycle through
 * AutoDisposable. On success the credentials are stored as a user token and the hosting activity
 * is told through RegisterCallbacks. In edit mode the id and password fields are disabled and the
 * button gets no click handler.
 */
package edu.dorledex.nsparc.mdes.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentRegisterAccountBinding;
import edu.dorledex.nsparc.mdes.fragments.util.DatePickerFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantRegistration;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.NoSpacesTextWatcher;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class RegisterAccountFragment extends Fragment implements Validator.ValidationListener {

    /**
     * Key of the boolean argument that newInstance writes and onCreate reads into inEditMode.
     */
    public static final String ARG_EDIT = "argEdit";
    public static final String FROM = "from";
    public static final String REGISTER = "register";

    FragmentRegisterAccountBinding binding;

    private final AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Set once in onCreate; configView uses it to choose between a locked update form and a form
     * whose button runs validation.
     */
    private boolean inEditMode;
    private RegisterCallbacks callbacks;
    /**
     * Created for each registration attempt and dismissed on either result or in onPause, so a
     * dialog is not left showing once the fragment leaves the foreground.
     */
    private ProgressDialog progressDialog;

    /**
     * The sequence values order the rules. The id must start with a letter, followed by at least
     * one more letter, digit, dot or @, and be 6 to 30 characters long. For example, "jsmith1"
     * passes and "1jsmith" fails the pattern.
     */
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Pattern(messageResId = R.string.err_username_format, regex = "[a-zA-Z][a-zA-Z0-9\\.@]+", sequence = 2)
    @Length(messageResId = R.string.err_username_length, max = 30, min = 6, sequence = 3)
    MaterialEditText account_id;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(messageResId = R.string.err_password_length, max = 15, min = 8, sequence = 3)
    @Pattern(messageResId = R.string.err_password_format, regex = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[_\\W]).*$", sequence = 2)
    @Password(message = "", sequence = 4)
    MaterialEditText password;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @ConfirmPassword(sequence = 2)
    MaterialEditText confirmPassword;

    /**
     * Must start with a letter, then letters, apostrophes, hyphens or spaces, up to 30 characters.
     */
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(sequence = 2, max = 30, messageResId = R.string.err_name_first_length)
    @Pattern(sequence = 3, messageResId = R.string.err_name_first_format, regex = "[a-zA-Z][a-zA-Z\\'\\- ]*")
    MaterialEditText firstName;

    @Length(messageResId = R.string.err_name_middle_initial_length, sequence = 1, max = 1)
    @Pattern(messageResId = R.string.err_name_middle_initial_format, regex = "[A-Z]+", sequence = 2)
    MaterialEditText middleInitial;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(sequence = 2, max = 30, messageResId = R.string.err_name_last_length)
    @Pattern(sequence = 3, messageResId = R.string.err_name_last_format, regex = "[a-zA-Z][a-zA-Z\\'\\- ]*")
    MaterialEditText lastName;

    //RegEx filed may be unnecessary due to field limitations caused by calendar picker
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Pattern(sequence = 2, messageResId = R.string.err_date_format, regex = "^(?:(?:(?:0?[13578]|1[02])" +
            "(-)31)\\1|(?:(?:0?[1,3-9]|1[0-2])(-)(?:29|30)\\2))(?:(?:1[6-9]|" +
            "[2-9]\\d)?\\d{2})$|^(?:0?2(-)29\\3(?:(?:(?:1[6-9]|[2-9]\\d)?" +
            "(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26]" +
            ")00))))$|^(?:(?:0?[1-9])|(?:1[0-2]))(-)(?:0?[1-9]|1\\d|" +
            "2[0-8])\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$")
    MaterialEditText dateOfBirth;

    /**
     * Has no rules; the submitted value is whatever item the spinner has selected.
     */
    AppCompatSpinner securityQuestion;

    @NotEmpty(messageResId = R.string.err_required_field, trim = true)
    MaterialEditText securityAnswer;

    Button createAccount;
    CheckBox showPassword;

    /**
     * Loaded from the security_questions array in configView and used as the spinner adapter's
     * data.
     */
    private String[] securityQuestionList;

    private Validator validator;

    public interface RegisterCallbacks {
        void onRegisterSuccess();
    }

    /**
     * Puts the flag in the arguments Bundle, which the framework restores when it recreates the
     * fragment, so onCreate can always read it back.
     */
    public static RegisterAccountFragment newInstance(boolean inEditMode) {
        RegisterAccountFragment fragment = new RegisterAccountFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_EDIT, inEditMode);
        fragment.setArguments(args);

        return fragment;
    }

    public RegisterAccountFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException here if the host activity does not implement
        // RegisterCallbacks.
        callbacks = (RegisterCallbacks) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; a fragment built with the bare constructor has
        // none.
        inEditMode = getArguments().getBoolean(ARG_EDIT);

        // The Validator scans this fragment's annotated fields and reports back through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Ties the disposables to the lifecycle so that a pending registration call is dropped
        // along with the fragment.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterAccountBinding.inflate(inflater, container, false);

        // Fields must be assigned before configView attaches listeners to them.
        configBinding();
        configView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Need to resubscribe with datePickerFragment after screen rotations
        setDateSetListener();
        // Re-adds the mismatch check that onPause removed; leaving the field with text that
        // differs from the password shows the match error.
        confirmPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !confirmPassword.getText().toString().equals(password.getText().toString()))
                confirmPassword.setError(getString(R.string.err_password_match));
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused and attached again in onResume.
        confirmPassword.setOnFocusChangeListener(null);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onValidationSucceeded() {
        // UI based field requirements -- should go inside validation succeeded call
        // 1. Min Age: 14
        if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) < 14) {
            dateOfBirth.setError(getString(R.string.err_age_min));
            dateOfBirth.requestFocus();
            // Undoes the disable done by the click handler for an empty initial; otherwise the
            // field would stay locked after a failed submit.
            if (!middleInitial.isEnabled()) middleInitial.setEnabled(true);
        }
        // 2. Max Age: 100
        else if(SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) > 100) {
            dateOfBirth.setError(getString(R.string.err_age_max));
            dateOfBirth.requestFocus();
            if (!middleInitial.isEnabled()) middleInitial.setEnabled(true);
        }
        // 3. If passed, success and attempt registration
        else {
            attemptRegistration();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each view shows only the message of its first failed rule. For an empty id that is the
        // required-field message, because @NotEmpty has sequence 1.
        for (ValidationError error : errors) {
            TextView view = (TextView) error.getView();
            Rule<?> rule = error.getFailedRules().get(0);
            view.setError(rule.getMessage(getActivity()));
        }
        if (!middleInitial.isEnabled()) middleInitial.setEnabled(true);
    }

    private void showDatePicker() {
        // Seeds the picker with today and tags it "datePicker" so setDateSetListener can find it
        // again after recreation.
        DatePickerFragment.Companion.showDatePicker(Calendar.getInstance(), getChildFragmentManager(), "datePicker", (year, month, day) -> {
            onDateSet(year, month, day);
            return null;
        });
    }

    private void onDateSet(int year, int month, int day) {
        // The picker month is zero-based, so month 11, day 3 becomes "12-3-" followed by the year,
        // which matches the hyphenated date pattern.
        dateOfBirth.setText(String.valueOf((month + 1) + "-" + day + "-" + year));
    }

    private void setDateSetListener() {
        // A restored picker keeps its state but not the lambda listener, so the listener has to be
        // reattached to the existing instance.
        DatePickerFragment picker = (DatePickerFragment) getChildFragmentManager().findFragmentByTag("datePicker");
        if (picker != null) picker.setDateSetListener((year, month, day) -> {
            onDateSet(year, month, day);
            return null;
        });
    }

    private void configBinding() {
        // The layout's id view becomes account_id.
        account_id = binding.id;
        password = binding.password;
        confirmPassword = binding.confirmPassword;
        firstName = binding.firstName;
        middleInitial = binding.middleInitial;
        lastName = binding.lastName;
        dateOfBirth = binding.dateOfBirth;
        securityQuestion = binding.securityQuestion;
        securityAnswer = binding.securityAnswer;
        createAccount = binding.createAccount;
        showPassword = binding.showPassword;
    }

    private void configView() {
        if (inEditMode) {
            // The id and password cannot be changed in edit mode, and the button is relabelled as
            // update.
            account_id.setEnabled(false);
            password.setEnabled(false);
            confirmPassword.setEnabled(false);
            createAccount.setText(R.string.btn_update);
        } else {
            createAccount.setOnClickListener(v -> {
                // Disabling an empty middle initial before validating keeps its pattern from
                // failing a form that leaves it blank.
                if (middleInitial.getText().toString().isEmpty()) middleInitial.setEnabled(false);
                validator.validate();
            });
        }
        account_id.addTextChangedListener(new NoSpacesTextWatcher(account_id));

        securityQuestionList = getResources().getStringArray(R.array.security_questions);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, securityQuestionList);
        securityQuestion.setAdapter(adapter);

        // Covers the first display; onResume sets the same listener again after each pause.
        confirmPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !confirmPassword.getText().toString().equals(password.getText().toString()))
                confirmPassword.setError(getString(R.string.err_password_match));
        });

        showPassword.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // Both password fields switch together between visible and masked text.
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        dateOfBirth.setOnClickListener(v -> showDatePicker());
    }

    private void attemptRegistration() {
        // Indeterminate and cancelable. Cancelling only hides the dialog; the request still
        // completes.
        progressDialog = ProgressDialog.show(getActivity(), "", getResources().getString(R.string.progress_register), true, true);

        ParticipantRegistration registration = new ParticipantRegistration();

        registration.setId(account_id.getText().toString());
        registration.setPassword(password.getText().toString());
        registration.setFirstName(firstName.getText().toString());
        registration.setMiddleInitial(middleInitial.getText().toString());
        registration.setLastName(lastName.getText().toString());
        // Converts the M-D-YYYY display text to the server's date form through SystemUtil.
        registration.setDateOfbirth(SystemUtil.dateDisplayToServerTimezone(dateOfBirth.getText().toString()));
        registration.setSecurityQuestion(securityQuestion.getSelectedItem().toString());
        registration.setSecurityAnswer(securityAnswer.getText().toString());

        // The request runs on the io scheduler and its result is handled on the main thread.
        // Adding it to autoDisposable disposes it with the lifecycle.
        autoDisposable.add(SpurmobileClient.getApi().registrationCreate(registration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Track successful registrations by id
                    AnalyticsUtil.sendUIEvent(getActivity(),
                            AnalyticsEvents.SEND_DATA_TO_SERVER.getEventName(),
                            "network_event", "register_successful", registration.getId(), this.getClass().getSimpleName());

                    // The token is built from the submitted id and password and stored before the
                    // activity is notified, so the callback can rely on it.
                    UserToken token = new UserToken(registration.getId(), registration.getPassword());
                    AuthUtil.setUserToken(getActivity(), token);
                    if (progressDialog != null) progressDialog.dismiss();
                    if (!middleInitial.isEnabled()) middleInitial.setEnabled(true);
                    callbacks.onRegisterSuccess();
                }, error -> {
                    // The snackbar shows the message that CustomErrorHandler derives from the
                    // error, on the activity's content view.
                    SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(error).getMessage());
                    Timber.tag(getTag()).e(error);
                    if (progressDialog != null) progressDialog.dismiss();
                    if (!middleInitial.isEnabled()) middleInitial.setEnabled(true);
                }));
    }
}
