/*
 * Backs the fourth page of the job-opening flow, which holds the contact details: getEmployerJob
 * loads the draft EmployerJob from shared preferences into employerJob, and
 * retrieveEmployerProfile fills employerProfileResult from LoginRepository. saveEmployerJob writes
 * six Validation results into the observable status fields. Only when none of them is Invalid does
 * it store the job back, mark page four as last updated on the activity and open page five.
 * isEveryChangeSaved and isEmployerValuesSaved compare the in-memory job against the stored copy
 * or against raw field strings. Validation reads employerJob.value, so the job has to be loaded
 * first.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour

import android.app.Activity
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.EmployerRetrieveRequest
import edu.dorledex.nsparc.mdes.repositories.LoginRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_FOUR
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerEmailAddressValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerExtValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation.EmployerContactPhoneNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation.EmployerContactTitleValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.four.ContactNameValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.four.PhoneNumberValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * [ViewModel] class for job opening page four.
 */

class JobOpeningPageFourViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val loginRepository: LoginRepository
) : BaseViewModel() {

    /**
     * Passed to the contact-name and phone-number validators; validate() reads it on each run, so
     * it must be set before validating.
     */
    var isStaffCallRequired = false
    val employerJob = MutableLiveData<EmployerJob>()
    val employerProfileResult = MutableLiveData<EmployerProfileResponse>()
    /**
     * Each status field holds the latest result from validate(); a status that was never set stays
     * null, and isDataValid treats null as not Invalid.
     */
    var contactNameValidationStatus: ObservableField<Validation> = ObservableField()
    var titleValidationStatus: ObservableField<Validation> = ObservableField()
    var phoneNumberValidationStatus: ObservableField<Validation> = ObservableField()
    var extValidationStatus: ObservableField<Validation> = ObservableField()
    var alternativePhoneValidationStatus: ObservableField<Validation> = ObservableField()
    var emailValidationStatus: ObservableField<Validation> = ObservableField()

    /**
     * Builds a "BY_EMPLOYER" request from the stored username and location id, using 0L when no
     * location id is stored. If the repository returns null, nothing is subscribed and no request
     * is made.
     */
    fun retrieveEmployerProfile() {
        val authToken = AuthUtil.getAuthToken(MSWorksApplication.context)
        val username = AuthUtil.getUserToken(MSWorksApplication.context).username
        val locationId = PreferenceUtils.getLocationId(MSWorksApplication.context) ?: 0L
        val employerRetrieveRequest =
            EmployerRetrieveRequest("BY_EMPLOYER", username, locationId)
        // Callbacks are moved to the main thread, and the progress message is set when the
        // subscription starts. Errors go to handleError, and the error consumer also dismisses the
        // dialog.
        val observable = loginRepository.retrieveEmployerProfile(employerRetrieveRequest, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage(R.string.progress_retrieve_profile) }
            ?.doOnError { handleError(it) }
        observable?.subscribe(
            { response ->
                // Dismiss the progress dialog
                showProgressDialog(false)
                // Only response.results is published; observers receive it through postValue.
                employerProfileResult.postValue(response.results)
            },
            { showProgressDialog(false) }
        )
    }

    /**
     * postValue delivers on the main thread later, so employerJob.value can still be the old value
     * right after this call returns.
     */
    fun getEmployerJob() {
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    /**
     * Every validator gets its field from employerJob.value, which is null when no job has been
     * loaded yet.
     */
    private fun validate() {
        contactNameValidationStatus.set(
            ContactNameValidation().isContactNameValid(
                isStaffCallRequired, employerJob.value?.contactName
            )
        )
        titleValidationStatus.set(
            EmployerContactTitleValidation().isContactTitleValid(employerJob.value?.contactTitle)
        )
        phoneNumberValidationStatus.set(
            PhoneNumberValidation().isPhoneNumberValid(
                isStaffCallRequired, employerJob.value?.contactPhoneNumber
            )
        )
        extValidationStatus.set(
            EmployerExtValidation().isEmployerExtValid(employerJob.value?.contactExt)
        )
        alternativePhoneValidationStatus.set(
            EmployerContactPhoneNumberValidation().isEmployerAlternatePhoneNumberValid(
                employerJob.value?.contactAlternativePhoneNumber
            )
        )
        emailValidationStatus.set(
            EmployerEmailAddressValidation().isEmployerEmailAddressValid(
                employerJob.value?.contactEmailAddress
            )
        )
    }

    /**
     * Reads only the stored statuses, so validate() must run first for the result to reflect
     * current data.
     */
    private fun isDataValid(): Boolean {
        val isValid = (contactNameValidationStatus.get() !is Invalid)
                && (titleValidationStatus.get() !is Invalid)
                && (phoneNumberValidationStatus.get() !is Invalid)
                && (extValidationStatus.get() !is Invalid)
                && (alternativePhoneValidationStatus.get() !is Invalid)
                && (emailValidationStatus.get() !is Invalid)

        return isValid

    }

    /**
     * The activity must be a CreateOpeningActivity, or the cast throws. Nothing is stored and no
     * page opens when any status is Invalid.
     */
    fun saveEmployerJob(activity: Activity) {
        validate()
        if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_FOUR)
            openFragment(JobOpeningPageFiveFragment())
        }
    }

    /**
     * Refreshes all six statuses so bound views can show errors, without saving or navigating.
     */
    fun dataValidation() {
        validate()
        isDataValid()
    }

    /**
     * Relies on EmployerJob's equals to compare the stored draft with the in-memory one.
     */
    fun isEveryChangeSaved(): Boolean {
        val sharedActualStaffInformation = EmployerJobUtil.getEmployerJob(sharedPreferences)
        return sharedActualStaffInformation == employerJob.value
    }

    /**
     * Returns true as soon as any of the six inputs differs from employerJob.value. Empty strings
     * become null first, so an empty field matches an unset value; for example ext "" with
     * contactExt null gives null.equals(null), which counts as unchanged. With no job loaded,
     * every stored side is null, so the result is true only if some input is non-empty.
     */
    fun isEmployerValuesSaved(
        contactName: String,
        title: String,
        phoneNumber: String,
        ext: String,
        alternatePhoneNumber: String,
        email: String
    ): Boolean {

        val employerJob = employerJob.value

        val name = contactName.ifEmpty { null }
        val contactTitle = title.ifEmpty { null }
        val employerPhoneNumber = phoneNumber.ifEmpty { null }
        val employerPhoneExtension = ext.ifEmpty { null }
        val employerAlternativePhoneNumber = alternatePhoneNumber.ifEmpty { null }
        val emailAddress = email.ifEmpty { null }
        // String?.equals accepts a null receiver, so a null input is compared without throwing.
        val nameIsChanged = !name.equals(employerJob?.contactName)
        val contactTitleIsChanged = !contactTitle.equals(employerJob?.contactTitle)
        val employerPhoneNumberIsChanged = !employerPhoneNumber.equals(employerJob?.contactPhoneNumber)
        val employerPhoneExtensionIsChanged = !employerPhoneExtension.equals(employerJob?.contactExt)
        val employerAlternativePhoneNumberIsChanged = !employerAlternativePhoneNumber
            .equals(employerJob?.contactAlternativePhoneNumber)
        val employerEmailAddressIsChanged = !emailAddress.equals(employerJob?.contactEmailAddress)
        val isChanged = nameIsChanged
                || contactTitleIsChanged
                || employerPhoneNumberIsChanged
                || employerPhoneExtensionIsChanged
                || employerAlternativePhoneNumberIsChanged
                || employerEmailAddressIsChanged
        return isChanged
    }

}
