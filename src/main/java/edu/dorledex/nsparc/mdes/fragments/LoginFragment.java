/*
 * Runs the login dialog: it checks that both fields are non-empty, then chains three network calls
 * for token creation, profile retrieval and experience search, and stores the result of each step
 * locally. At the end it removes itself and hands the stored profile to the host activity, which
 * must implement LoginCallbacks because onAttach casts to it. The positive button's listener is
 * set in the show listener, so the dialog stays open while validation and login run, and
 * validation results arrive through the Validator callbacks. A single platform progress dialog,
 * created in attemptLogin, is shared by the whole chain: each step updates its message and it is
 * dismissed on success or error. Subscriptions go into an AutoDisposable bound to the lifecycle.
 */
package edu.dorledex.nsparc.mdes.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.RegisterActivity;
import edu.dorledex.nsparc.mdes.ResetPasswordActivity;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.RestModelResponse;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class LoginFragment extends RxDialogFragment implements Validator.ValidationListener {
    /**
     * The Validator reads these annotations from the fields; after trimming, a value of only
     * spaces fails as empty. Both fields must be assigned in onCreateDialog before validate runs.
     */
    @NotEmpty(messageResId = R.string.err_required_field, trim = true)
    MaterialEditText username;

    @NotEmpty(messageResId = R.string.err_required_field, trim = true)
    MaterialEditText password;

    private Validator validator;
    private LoginCallbacks callbacks;
    /**
     * Captured in onAttach and used by the network callbacks and analytics calls in place of
     * getActivity().
     */
    private Activity activity;
    private Resources resources;
    private SharedPreferences preferences;
    private android.app.ProgressDialog progressDialog;
    private final AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Built in attemptLogin and read again by startAuthenticate and by the analytics call in
     * handleAuthenticateFinish.
     */
    private UserToken userToken;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        resources = activity.getResources();
        // Throws ClassCastException at attach time if the host does not implement LoginCallbacks.
        callbacks = (LoginCallbacks)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Built with this fragment so it scans the annotated fields above, and reports back to
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login, null);

        AlertDialog login = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_log_in)
                .setView(view)
                .setNeutralButton(R.string.btn_register, (dialog1, which) -> {
                    // Opens registration with extraType 0, logs the click and closes the
                    // navigation drawer; AlertDialog then dismisses itself as it does by default
                    // for a button with a listener.
                    Intent intent = new Intent(getActivity(), RegisterActivity.class);
                    intent.putExtra("extraType", 0);
                    startActivity(intent);
                    AnalyticsUtil.sendUIEvent(getActivity(),
                            AnalyticsEvents.UI_INTERACTION.getEventName(),
                            "ui_interaction", "login_click_registration", "",
                            getClass().getSimpleName());
                    callbacks.closeNavDrawer();
                })
                .setPositiveButton(R.string.btn_login, null)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                    LoginFragment.this.dismiss();
                })
                .setCancelable(false)
                .create();
        login.setOnShowListener(dialogShowListener);

        username = (MaterialEditText) view.findViewById(R.id.username);
        password = (MaterialEditText) view.findViewById(R.id.password);

        CheckBox showPassword = (CheckBox) view.findViewById(R.id.show_password);
        Button forgotPassword = (Button) view.findViewById(R.id.reset_password);

        // Starts both fields empty each time the dialog is built.
        username.setText("");
        password.setText("");

        // Switches between visible and masked password input, keeping TYPE_CLASS_TEXT in both
        // cases.
        showPassword.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                password.setInputType(InputType.TYPE_CLASS_TEXT|
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password.setInputType(InputType.TYPE_CLASS_TEXT|
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        forgotPassword.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), ResetPasswordActivity.class));
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction", "login_click_forgot_password", null,
                    getClass().getSimpleName());
        });

        return login;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no callback reference after detaching from the host.
        callbacks = null;
    }

    DialogInterface.OnShowListener dialogShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialogInterface) {
            Button btn = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
            // validate only triggers the listener callbacks; the dialog stays open whatever the
            // result.
            btn.setOnClickListener(view -> {
                validator.validate();
            });
        }
    };

    @Override
    public void onValidationSucceeded() {
        attemptLogin();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Checkable views get a snackbar and text views get an inline error plus focus, so focus
        // ends on the last failing text field in the list.
        for (ValidationError e : errors) {
            View view = e.getView();
            String message = e.getCollatedErrorMessage(getActivity());

            // Display error messages
            if (view instanceof Checkable) {
                SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), message);
            } else if (view instanceof TextView) {
                TextView textView = (TextView)view;
                textView.requestFocus();
                textView.setError(message);
            }
        }

        AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.ERROR.getEventName(), "ui_interaction",
                "validation_failed", null, getClass().getSimpleName());
    }

    private void attemptLogin() {
        // Indeterminate and cancelable; the cancel listener is empty, so cancelling only closes
        // the progress dialog and the request chain keeps running.
        progressDialog = android.app.ProgressDialog.show(
                getActivity(), "", getResources().getString(R.string.progress_login),
                true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

        userToken = new UserToken();
        userToken.setUsername(username.getText().toString());
        userToken.setPassword(password.getText().toString());
        userToken.setRoles(null);

        // Stored before the request so later steps can read the username back through
        // AuthUtil.getUserToken.
        AuthUtil.setUserToken(getActivity(), userToken);

        startAuthenticate();
    }

    /**
     * doOnNext stores the issued token with AuthUtil.login; doOnError logs the username and error
     * message to analytics before the error reaches the subscriber.
     */
    private Observable<RestModelResponse<UserToken>> sendUserToken(UserToken user) {
        return SpurmobileClient.getApi()
                .tokenCreateRx(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((response) -> {
                    AuthUtil.login(activity, response.getModel());
                })
                .doOnError((throwable) -> {
                    String label = user.getUsername()+ " -- "+throwable.getLocalizedMessage();
                    AnalyticsUtil.sendEvent(activity, AnalyticsEvents.ERROR.getEventName(),"network_event",
                      "login_failed", label,null);
                });
    }

    private Observable<RestModelResponse<ParticipantProfile>> loadParticipantProfile() {
        // Called inside flatMap only after sendUserToken has emitted, so AuthUtil already holds
        // the newly issued auth token when these arguments are evaluated.
        return SpurmobileSecureClient.getApi()
                .profileRetrieve(AuthUtil.getUserToken(activity).getUsername(),
                                 AuthUtil.getAuthToken(activity))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable) -> {
                    progressDialog.setMessage(resources.getString(R.string.progress_retrieve_profile));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((response) -> {
                    // The profile is saved to preferences here, and handleAuthenticateFinish later
                    // reads it back from there.
                    ProfileUtil.updateProfile(preferences, response.getModel());
                });
    }

    private Observable<RestPageListResponse<ParticipantExperience>> loadParticipantExperience(
            ParticipantExperienceSearch search, UserToken token) {
        return SpurmobileSecureClient.getApi()
                .experienceSearch(search, AuthUtil.getAuthToken(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    progressDialog.setMessage(resources.getString(R.string.progress_retrieve_experience));
                });
    }

    private void handleParticipantExperienceInfo(RestPageListResponse<ParticipantExperience> response) {
        // Saves the first page of results as the experience list, then completes the login.
        ExperienceUtil.updateExperienceList(preferences, response.getResults().getResultsList());
        handleAuthenticateFinish();
    }

    private void startAuthenticate() {
        // Each call starts only after the previous one emits, and an error at any step skips the
        // rest and goes to handleApiError; on success the experience handler runs before the
        // progress dialog is dismissed.
        Disposable d = sendUserToken(userToken)
                .flatMap(userTokenInfo -> {
                    return loadParticipantProfile().flatMap(profileInfo -> {
                        ParticipantExperienceSearch search = new ParticipantExperienceSearch();
                        search.setUsername(AuthUtil.getUserToken(activity).getUsername());
                        return loadParticipantExperience(search, userToken);
                    });
                })
                .subscribe(
                        (response) -> {
                            handleParticipantExperienceInfo(response);
                            progressDialog.dismiss();
                        },
                        (throwable) -> {
                            handleApiError(throwable);
                        }
                );

        autoDisposable.add(d);
    }

    private void handleAuthenticateFinish() {
        AnalyticsUtil.sendUIEvent(activity, AnalyticsEvents.UI_INTERACTION.getEventName(),
                "network_event", "app_login_successful", userToken.getUsername(), null);

        // Removes this dialog through the parent fragment manager, then passes the host the
        // profile loaded from preferences, which loadParticipantProfile wrote there.
        getParentFragmentManager().beginTransaction().remove(LoginFragment.this).commit();
        ((LoginCallbacks)activity).onAuthenticate(ProfileUtil.getProfileFromMemory(preferences));
    }

    private void  handleApiError(Throwable throwable) {
        // Reports the error as a toast and logs it under the fragment's tag; the login dialog
        // stays open so the user can try again.
        Toast.makeText(activity, CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage(),
                Toast.LENGTH_LONG).show();
        Timber.tag(getTag()).e(throwable);
        progressDialog.dismiss();
    }

    /**
     * Contract the host activity must implement: it receives the profile after login and closes
     * its drawer when registration is opened.
     */
    public interface LoginCallbacks {
        void onAuthenticate(ParticipantProfile profile);
        void closeNavDrawer();
    }
}
