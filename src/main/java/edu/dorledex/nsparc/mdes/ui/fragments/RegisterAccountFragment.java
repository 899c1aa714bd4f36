/*
 * Builds the account registration form. onCreateView inflates the binding, copies its views into
 * the annotated fields, wires the listeners and loads policy text for the password section. In
 * create mode, pressing the button runs Saripaar validation over the annotated fields.
 * onValidationSucceeded then applies extra checks: a security answer length rule and an age range
 * of 14 to 100. Only then does attemptRegistration post a ParticipantRegistration to the server.
 * On success the entered id and password are stored as the user token, and the host activity is
 * told through RegisterCallbacks. An empty middle initial is disabled while validating and
 * re-enabled on each outcome.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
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
import edu.dorledex.nsparc.mdes.models.ParticipantRegistration;
import edu.dorledex.nsparc.mdes.models.RestModelResponse;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.NoSpacesTextWatcher;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.versioncheck.api.ApiClient;
import edu.dorledex.nsparc.mdes.versioncheck.api.RestCdnService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The host activity must implement RegisterCallbacks, because onAttach casts it. Validation
 * results come back through the two ValidationListener methods below.
 */
public class RegisterAccountFragment extends Fragment implements Validator.ValidationListener {
    /**
     * Argument key for the edit-mode flag, written by newInstance and read back in onCreate.
     */
    public static final String ARG_EDIT = "argEdit";
    public static final String FROM = "from";
    public static final String REGISTER = "register";
    private FragmentRegisterAccountBinding binding;
    private RegisterCallbacks callbacks;
    /**
     * Collects Rx subscriptions. onCreate binds it to the fragment lifecycle, and
     * attemptRegistration adds the registration request to it.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Created in onCreate with this fragment as target and listener. It reads the Saripaar
     * annotations on the view fields, so configBinding must assign those fields before validate()
     * runs.
     */
    private Validator validator;
    /**
     * Loaded from R.array.security_questions in configView and backs the spinner adapter. The
     * selected string itself is sent as the security question.
     */
    private String[] securityQuestionList;
    /**
     * Shown by attemptRegistration and dismissed on success, on error or in onPause.
     */
    private ProgressDialog progressDialog;

    /**
     * true when editing an existing account, false when creating a new one
     */
    private boolean inEditMode;

    /**
     * Rules are not empty, then the pattern (a letter followed by at least one letter, digit, dot
     * or @), then 6 to 30 characters. For example, "1abcdef" fails the pattern, while "ab" passes
     * the pattern but fails the length rule.
     */
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(min = 6, max = 30, messageResId = R.string.err_username_length, sequence = 3)
    @Pattern(regex = "[a-zA-Z][a-zA-Z0-9\\.@]+", messageResId = R.string.err_username_format, sequence = 2)
    MaterialEditText account_id;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Password(sequence = 4, message = "")
    MaterialEditText password;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @ConfirmPassword(sequence = 2)
    MaterialEditText confirmPassword;

    /**
     * Must start with a letter, followed by letters, apostrophes, hyphens or spaces, up to 30
     * characters. "O'Neil" passes; "1Ann" fails the pattern.
     */
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(max = 30, messageResId = R.string.err_name_first_length, sequence = 2)
    @Pattern(regex = "[a-zA-Z][a-zA-Z\\'\\- ]*", messageResId = R.string.err_name_first_format, sequence = 3)
    MaterialEditText firstName;

    /**
     * Optional, at most one character. When empty, the create button handler disables it during
     * validation.
     */
    @Length(max = 1, messageResId = R.string.err_name_middle_initial_length, sequence = 1)
    MaterialEditText middleInitial;

    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Length(max = 30, messageResId = R.string.err_name_last_length, sequence = 2)
    @Pattern(regex = "[a-zA-Z][a-zA-Z\\'\\- ]*", messageResId = R.string.err_name_last_format, sequence = 3)
    MaterialEditText lastName;

    /**
     * Accepts month-day-year separated by hyphens, with a one- or two-digit month and day and a
     * two- or four-digit year. It checks the days per month and allows February 29 only in leap
     * years: "2-29-2020" matches, "2-29-2021" does not. showDatePicker fills this field.
     */
    @NotEmpty(messageResId = R.string.err_required_field, sequence = 1, trim = true)
    @Pattern(regex = "^(?:(?:(?:0?[13578]|1[02])(-)31)\\1|(?:(?:0?[1,3-9]|1[0-2])(-)(?:29|30)\\2))(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$|^(?:0?2(-)29\\3(?:(?:(?:1[6-9]|[2-9]\\d)?(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26])00))))$|^(?:(?:0?[1-9])|(?:1[0-2]))(-)(?:0?[1-9]|1\\d|2[0-8])\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$", messageResId = R.string.err_date_format, sequence = 2)
    MaterialEditText dateOfBirth;

    /**
     * Has no validation annotation. Its selected item is sent as-is.
     */
    AppCompatSpinner securityQuestion;

    @NotEmpty(trim = true, messageResId = R.string.err_required_field)
    MaterialEditText securityAnswer;

    /**
     * In create mode its click runs validation. In edit mode configView only relabels it and sets
     * no listener here.
     */
    Button createAccount;

    /**
     * Switches both password fields between hidden and visible input types.
     */
    CheckBox showPassword;


    public RegisterAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this
     * fragment.
     * @param inEditMode indicates if the fragment will be used in create account (inEditMode =
     *                   false) or edit account (inEditMode = true)
     * @return A new instance of fragment RegisterAccountFragment.
     */
    public static RegisterAccountFragment newInstance(boolean inEditMode) {
        RegisterAccountFragment fragment = new RegisterAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EDIT, inEditMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement RegisterCallbacks.
        this.callbacks = (RegisterCallbacks) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created through newInstance, which puts ARG_EDIT into the
        // arguments.
        this.inEditMode = getArguments().getBoolean(ARG_EDIT);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Ties autoDisposable to this fragment's lifecycle before any subscription is added.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterAccountBinding.inflate(inflater, container, false);
        // Order matters: configBinding must fill the view fields before configView and the
        // validator use them.
        configBinding();
        configView();
        // The policy text loads asynchronously, so the view is returned before it arrives.
        getPasswordPolicy();
        return binding.getRoot();
    }

    /**
     * Requests getPrivacyPolicy for the device language code (for example "en") and shows the
     * whole response body as plain text in binding.passwordPolicy. A failure or a null body leaves
     * the view unchanged.
     */
    private void getPasswordPolicy() {
        String language = Locale.getDefault().getLanguage();
        RestCdnService service = ApiClient.getClient().create(RestCdnService.class);

        service.getPrivacyPolicy(language)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.body() != null) {
                            try {
                                // string() reads the entire body. If reading throws, the stack
                                // trace is printed and the view keeps its old text.
                                String html = response.body().string();
                                binding.passwordPolicy.setText(html);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // reinstall the password match check removed in onPause
        confirmPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (!confirmPassword.getText().toString().equals(password.getText().toString())) {
                    confirmPassword.setError(getString(R.string.err_confirm_password_match));
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // remove the setOnFocusChangeListener when the fragment is paused
        confirmPassword.setOnFocusChangeListener(null);
        // Closes a still-open registration progress dialog when the fragment leaves the
        // foreground.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding reference once the view hierarchy is destroyed.
        binding = null;
    }

    @Override
    public void onValidationSucceeded() {
        // Saripaar has passed at this point. The security answer and age rules below can still
        // clear isValid and stop the request.
        boolean isValid = true;

        if (securityAnswer.getText().toString().trim().length() == 0) {
            securityAnswer.setError(getString(R.string.err_required_field));
            securityAnswer.setEnabled(true);
            isValid = false;
        } else if (securityAnswer.getText().toString().trim().length() < 2 || securityAnswer.getText().toString().trim().length() > 30) {
            securityAnswer.setError(getString(R.string.err_security_length));
            securityAnswer.setEnabled(true);
            isValid = false;
        }

        // Age is computed by SystemUtil.ageCalc from the date string, which has already passed the
        // date pattern. Below 14 or above 100 fails and moves focus here.
        if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) < 14) {
            dateOfBirth.setError(getString(R.string.err_age_min));
            dateOfBirth.requestFocus();
            isValid = false;
        } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) > 100) {
            dateOfBirth.setError(getString(R.string.error_age_100_years));
            dateOfBirth.requestFocus();
            isValid = false;
        }

        // If anything fails, no request is sent and the middle initial is re-enabled here. On
        // success, attemptRegistration re-enables it after the response.
        if (isValid) {
            attemptRegistration();
        } else if (!middleInitial.isEnabled()) {
            // re-enable the middle initial if it was disabled
            middleInitial.setEnabled(true);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // handle the default validation errors
        for (ValidationError error : errors) {
            View view = error.getView();
            // Shows only the first failed rule's message for each view. The cast is valid because
            // every annotated field is a MaterialEditText.
            String message = error.getFailedRules().get(0).getMessage(getActivity());
            ((TextView) view).setError(message);
        }

        //handle date validation age 14-100 years
        if (dateOfBirth.getText().toString() != null) {
            // The extra checks from onValidationSucceeded run again here, so their errors appear
            // together with the annotation errors in one pass.
            if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) < 14) {
                dateOfBirth.setError(getString(R.string.err_age_min));
                dateOfBirth.requestFocus();
            } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(dateOfBirth.getText().toString())) > 100) {
                dateOfBirth.setError(getString(R.string.error_age_100_years));
                dateOfBirth.requestFocus();
            }
        }

        // check that the passwords match
        if (!confirmPassword.getText().toString().equals(password.getText().toString())) {
            confirmPassword.setError(getString(R.string.err_confirm_password_match));
        }


        // Same trimmed 2 to 30 rule as in onValidationSucceeded. These messages replace any
        // annotation error already set on this field.
        if (securityAnswer.getText().toString().trim().length() == 0) {
            securityAnswer.setError(getString(R.string.err_required_field));
            securityAnswer.setEnabled(true);
        } else if (securityAnswer.getText().toString().trim().length() < 2 || securityAnswer.getText().toString().trim().length() > 30) {
            securityAnswer.setError(getString(R.string.err_security_length));
            securityAnswer.setEnabled(true);
        }

        // re-enable the middle initial if it was disabled
        if (!middleInitial.isEnabled()) {
            middleInitial.setEnabled(true);
        }
    }


    private void showDatePicker() {
        // Passes dateOfBirth to DialogUtil as the target field of the picker.
        DialogUtil.showDatePickerWithinAndMaxDates(getActivity(), dateOfBirth);
    }

    private void configBinding() {
        // Copies the binding views into the annotated fields that Saripaar validates, so this must
        // run before validate().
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
        // if in editMode, disabled account id, password and confirm password editText
        if (this.inEditMode) {
            // Identity and password fields stay read-only in edit mode.
            account_id.setEnabled(false);
            password.setEnabled(false);
            confirmPassword.setEnabled(false);
            createAccount.setText(R.string.btn_update);
        } else {
            createAccount.setOnClickListener((view) -> {

                // disable an empty middle initial while validating
                if (middleInitial.getText().toString().isEmpty()) {
                    // An empty optional field is disabled for the duration of validation. Every
                    // outcome path turns it back on.
                    middleInitial.setEnabled(false);
                }

                // Flags a mismatch right away, before the validator's own pass reports.
                if (!confirmPassword.getText().toString().equals(password.getText().toString())) {
                    confirmPassword.setError(getString(R.string.err_confirm_password_match));
                }

                validator.validate();
            });
        }

        // make the edit texts to not have space
        account_id.addTextChangedListener(new NoSpacesTextWatcher(account_id));

        // populate security questions
        securityQuestionList = getResources().getStringArray(R.array.security_questions);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, securityQuestionList);
        securityQuestion.setAdapter(adapter);

        // set onclick listener on show password
        showPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                // The visible-password variation shows the characters. The typeface is reset after
                // either branch because setInputType can change it.
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // keep the Typeface not change
            password.setTypeface(null, Typeface.NORMAL);
            confirmPassword.setTypeface(null, Typeface.NORMAL);
        });

        // check that the passwords match when the confirm password field loses focus
        confirmPassword.setOnFocusChangeListener((view, hasFocus) -> {
            // Set here when the view is created. onPause removes it, and onResume installs an
            // identical listener.
            if (!hasFocus) {
                if (!confirmPassword.getText().toString().equals(password.getText().toString())) {
                    confirmPassword.setError(getString(R.string.err_confirm_password_match));
                }
            }
        });

        // Tapping the field opens the date picker.
        dateOfBirth.setOnClickListener((view) -> showDatePicker());
    }

    private void attemptRegistration() {
        // Shown as indeterminate and cancelable. Either response path or onPause dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), "", getResources().getString(R.string.progress_register), true, true);

        // Retrieve data from all the fields
        ParticipantRegistration account = new ParticipantRegistration();
        account.setId(account_id.getText().toString());
        account.setPassword(password.getText().toString());
        account.setFirstName(firstName.getText().toString());
        account.setMiddleInitial(middleInitial.getText().toString());
        account.setLastName(lastName.getText().toString());
        // The displayed date string is converted by SystemUtil.dateDisplayToServerTimezone before
        // sending.
        account.setDateOfbirth(SystemUtil.dateDisplayToServerTimezone(dateOfBirth.getText().toString()));
        // The question text itself is stored, not its position in the list.
        account.setSecurityQuestion(securityQuestion.getSelectedItem().toString());
        account.setSecurityAnswer(securityAnswer.getText().toString());

        // Once the account is created, the username and password are stored as the user token.

        Observable<RestModelResponse<ParticipantRegistration>> call = SpurmobileClient.getApi().registrationCreate(account);

        // The request runs on the io scheduler, and its result is handled on the main thread where
        // the view and dialog calls happen. The subscription joins autoDisposable.
        autoDisposable.add(
                call.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                restModelResponse -> {
                                    AnalyticsUtil.sendUIEvent(getActivity(),
                                            AnalyticsEvents.SEND_DATA_TO_SERVER.getEventName(),
                                            "network_event", "register_successful",
                                            account.getId(), this.getClass().getSimpleName());

                                    // The token holds the id and password just entered and is
                                    // saved through AuthUtil.
                                    UserToken userToken = new UserToken(account.getId(), account.getPassword());
                                    AuthUtil.setUserToken(getActivity(), userToken);

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    // re-enable the middle initial if it was disabled
                                    if (!middleInitial.isEnabled()) {
                                        middleInitial.setEnabled(true);
                                    }

                                    // Last step: the host activity takes over after the token is
                                    // stored and the dialog is closed.
                                    callbacks.onRegisterSuccess();
                                },
                                error -> {
                                    // CustomErrorHandler turns the throwable into the message
                                    // shown. The error is also logged under this fragment's tag.
                                    displayErrorDialog(CustomErrorHandler.INSTANCE.handleError(error).getMessage());
                                    Timber.tag(getTag()).e(error);

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    // re-enable the middle initial if it was disabled
                                    if (!middleInitial.isEnabled()) {
                                        middleInitial.setEnabled(true);
                                    }
                                }
                        )
        );
    }

    private void displayErrorDialog(String message) {
        // The dialog is not cancelable, so only its single button, labelled with
        // R.string.incorrect_version_button, closes it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder.setMessage(message);
        dialogBuilder.setTitle(getString(R.string.error));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(
                getString(R.string.incorrect_version_button),
                (dialog, id) -> dialog.dismiss());

        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }

    /**
     * Implemented by the host activity. onRegisterSuccess is called once the server accepts the
     * registration and the token has been stored.
     */
    public interface RegisterCallbacks {
        void onRegisterSuccess();
    }
}
