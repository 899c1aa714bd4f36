/*
 * Drives the login screen: validates the typed user name and password and sends them to the login
 * repository. It then checks whether the returned token holds an employer role and loads either
 * the employer profile, or the participant profile followed by the participant's experience list,
 * storing each result in shared preferences. Each request starts from the previous one's success
 * callback, so finishLogin runs only after the last step of whichever branch was taken. The view
 * talks to it through the bound observable fields and a set of lambda callbacks it must assign
 * before login is called. Every subscription goes into one CompositeDisposable, which is cleared
 * along with the view model.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.login

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.extensions.FieldObservableString
import edu.dorledex.nsparc.mdes.models.EmployerRetrieveRequest
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.Roles
import edu.dorledex.nsparc.mdes.models.UserToken
import edu.dorledex.nsparc.mdes.repositories.LoginRepository
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.ExperienceUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.login.PasswordValidation
import edu.dorledex.nsparc.mdes.validation.login.UserNameValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Holds every Rx subscription started here so onCleared can dispose them together, and
     * responses arriving after that never reach the view.
     */
    private val disposables = CompositeDisposable()

    /**
     * Bound to the input fields; login reads their current values both for validation and for the
     * request body.
     */
    val userName = FieldObservableString()
    val password = FieldObservableString()

    /**
     * Starts with no value, which isDataValid counts as valid, so login always runs both
     * validators before checking.
     */
    var userNameValidationStatus = ObservableField<Validation>()

    var passwordValidationStatus = ObservableField<Validation>()

    private fun validateUserName() {
        userNameValidationStatus.set(UserNameValidation().isUserNameValid(userName.value))
    }

    private fun validatePassword() {
        passwordValidationStatus.set(PasswordValidation().isPasswordValid(password.value))
    }

    /**
     * Only an Invalid result blocks the login; any other Validation subtype, or null, passes.
     */
    private fun isDataValid(): Boolean {
        return (userNameValidationStatus.get() !is Invalid
            && passwordValidationStatus.get() !is Invalid)
    }

    fun login() {
        validateUserName()
        validatePassword()

        if (isDataValid()) {
            // The dialog stays visible across the whole request chain and is hidden only in
            // finishLogin; the later steps just change its message.
            showProgressDialog.invoke(true)
            setProgressDialogMessage.invoke(R.string.progress_login)
            val userToken = UserToken()
            userToken.username = userName.value
            userToken.password = password.value
            // If the repository returns null, the safe calls skip the request and no subscription
            // is stored.
            loginRepository.sendUserToken(userToken)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    var isEmployerAccount = false
                    (response.model as UserToken).roles.forEach { entry ->
                        if (entry.role == Roles.ROLE_EMPLOYER) {
                            // Once an employer role is seen the flag stays true, so later entries
                            // also report true; for roles [other, employer, other], setRole
                            // receives false, true, true.
                            setRole.invoke(true)
                            isEmployerAccount = true
                        } else {
                            setRole.invoke(isEmployerAccount)
                        }
                    }
                    (response.model as UserToken).apply {
                        // The typed credentials are written back onto the response token, so the
                        // token handed to the callbacks and to the load steps carries them.
                        username = userName.value
                        password = this@LoginViewModel.password.value
                    }
                    setUserToken.invoke(response.model as UserToken)
                    setAuthUserToken.invoke(response.model as UserToken)
                    // Employer accounts finish after one profile request; participants need two,
                    // profile then experience.
                    if (isEmployerAccount) {
                        loadEmployerProfile(response.model as UserToken)
                    } else {
                        loadParticipantProfile(response.model as UserToken)
                    }
                }, { throwable ->
                    handleError.invoke(throwable)
                })?.let { disposables.add(it) }
        }
    }

    private fun loadParticipantProfile(userToken: UserToken) {
        // The same auth string is passed on to the experience search, so it is built once per
        // branch.
        val authToken = AuthUtil.createAuthToken(userToken)
        loginRepository.retrieveProfile(userName.value, authToken)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage.invoke(R.string.progress_retrieve_profile) }
            ?.subscribe({ response ->
                ProfileUtil.updateProfile(sharedPreferences, response?.model as ParticipantProfile?)
                // The search is keyed by the typed user name, not by a field of the returned
                // profile.
                val participantExperienceSearch = ParticipantExperienceSearch().apply {
                    username = userName.value
                }
                loadParticipantExperience(participantExperienceSearch, authToken)
            }, { throwable ->
                handleError.invoke(throwable)
            })?.let { disposables.add(it) }
    }

    private fun loadEmployerProfile(userToken: UserToken) {
        val authToken = AuthUtil.createAuthToken(userToken)
        // Looks the employer up by user name; the first entry of the results list is taken as this
        // employer's profile.
        val employerRetrieveRequest = EmployerRetrieveRequest("BY_USERNAME", userName.value)
        loginRepository.retrieveEmployerProfile(employerRetrieveRequest, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage.invoke(R.string.progress_retrieve_profile) }
            ?.subscribe({ response ->
                ProfileUtil.updateEmployerProfile(sharedPreferences, response?.results?.resultsList?.get(0))
                ProfileUtil.updateEmployerProfileLocation(sharedPreferences, response?.results?.resultsList?.get(0))
                // Reads the saved job search, sets its user name to the one just logged in and
                // writes it back, leaving the other saved search fields unchanged.
                EmployerJobUtil.getEmployerJobSearch(sharedPreferences).apply {
                    username = userName.value
                }.run {
                    EmployerJobUtil.updateEmployerJobSearch(sharedPreferences, this)
                }
                ProfileUtil.updateUserRole(sharedPreferences, response.results.resultsList[0].role)
                finishLogin()
            }, { throwable ->
                handleError.invoke(throwable)
            })?.let { disposables.add(it) }
    }

    private fun loadParticipantExperience(search: ParticipantExperienceSearch, authToken: String) {
        loginRepository.searchExperience(search, authToken)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage.invoke(R.string.progress_retrieve_experience) }
            ?.subscribe({ response ->
                ExperienceUtil.updateExperienceList(sharedPreferences, response?.results?.resultsList)
                // Last step of the participant branch.
                finishLogin()
            }, { throwable ->
                handleError.invoke(throwable)
            })?.let { disposables.add(it) }
    }

    /**
     * Reached only from the end of either load branch; an error at any earlier step goes to
     * handleError instead.
     */
    private fun finishLogin() {
        showProgressDialog.invoke(false)
        showToast.invoke(R.string.login_logged_in_toast_message)
        openDashboardActivity.invoke()
    }

    /**
     * All of these callbacks are lateinit: the view must assign every one before login runs, or
     * the first access throws UninitializedPropertyAccessException.
     */
    lateinit var setAuthUserToken: (UserToken) -> Unit

    lateinit var setUserToken: (UserToken) -> Unit

    lateinit var setRole: (Boolean) -> Unit

    lateinit var openDashboardActivity: () -> Unit

    lateinit var showProgressDialog: (Boolean) -> Unit

    lateinit var setProgressDialogMessage: (Int) -> Unit

    lateinit var showToast: (Int) -> Unit

    lateinit var handleError: (Throwable) -> Unit

    /**
     * Clearing disposes all pending requests, so no callback fires after the view model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
