/*
 * Backs the second page of the job-opening form. It loads the draft job and the employer profile
 * from shared preferences into LiveData, checks the job's other-location, application-link and
 * information-display fields into observable statuses, and stores the draft before opening page
 * three. The four boolean flags are set from outside and decide which fields validate() checks and
 * which it forces to Valid. saveEmployerJob always runs validate() right before isDataValid(), so
 * a save is judged on fresh statuses. retrieveEmployerProfile is a separate network path that
 * writes the first returned profile's location to shared preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo

import android.app.Activity
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerRetrieveRequest
import edu.dorledex.nsparc.mdes.repositories.LoginRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_TWO
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCityValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountryValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountyValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineOneValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineTwoValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerProvinceValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerStateValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerZipValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.two.InformationDisplayValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.two.JobApplicationLinkValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class JobOpeningPageTwoViewModel @Inject constructor(private val sharedPreferences: SharedPreferences,
                                                     private val loginRepository: LoginRepository) : BaseViewModel() {
    /**
     * Filled by getEmployerJob; every validator reads it, and saveEmployerJob and
     * isEveryChangeSaved compare or store it.
     */
    val employerJob = MutableLiveData<EmployerJob>()
    val employerProfile = MutableLiveData<EmployerProfile>()
    /**
     * These four flags are read only by validate(). All start true, so until one changes,
     * validate() marks every location field and the link as Valid and checks only the information
     * display.
     */
    var isCountryUSChosen = true
    var isEmployerLocationChosen = true
    var isMississippiStateChosen = true
    var isMSWorksCandidateApplying = true
    /**
     * One status per checked field. Each stays null until validate() first sets it, and
     * isDataValid counts null as passing because null is not Invalid.
     */
    var otherLocationLineOneValidationStatus = ObservableField<Validation>()
    var otherLocationLineTwoValidationStatus = ObservableField<Validation>()
    var otherLocationCityValidationStatus = ObservableField<Validation>()
    var otherLocationZipValidationStatus = ObservableField<Validation>()
    var otherLocationStateValidationStatus = ObservableField<Validation>()
    var otherLocationCountyValidationStatus = ObservableField<Validation>()
    var otherLocationCountryValidationStatus = ObservableField<Validation>()
    var otherLocationProvinceValidationStatus = ObservableField<Validation>()
    var informationDisplayValidationStatus = ObservableField<Validation>()
    var jobApplicationLinkValidationStatus = ObservableField<Validation>()

    fun retrieveEmployerProfile() {
        val authToken = AuthUtil.getAuthToken(MSWorksApplication.context)
        val currentUser = AuthUtil.getUserToken(MSWorksApplication.context)
        // Asks for the profile by the signed-in user's username.
        val retrieveRequest = EmployerRetrieveRequest("BY_USERNAME", currentUser.username, 0L)
        // The repository call may return null; the safe calls then skip the whole chain, so no
        // request is made and no progress dialog appears.
        loginRepository
            .retrieveEmployerProfile(retrieveRequest, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage.invoke(R.string.progress_retrieve_profile) }
            ?.doOnError { t -> handleError.invoke(t) }
            ?.subscribe({ employerProfileResponse ->
                showProgressDialog.invoke(false)
                // Only the first result is used. It goes to shared preferences through ProfileUtil
                // rather than into employerProfile, which this method never sets.
                val profile = employerProfileResponse?.results?.resultsList?.get(0)
                ProfileUtil.updateEmployerProfileLocation(sharedPreferences, profile)
            }) { showProgressDialog.invoke(false) }
    }

    /**
     * postValue hands the values to the main thread later, so employerJob.value can still hold the
     * old job right after this returns.
     */
    fun getEmployerJob() {
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
        employerProfile.postValue(ProfileUtil.getEmployerProfileFromMemory(sharedPreferences))
    }

    /**
     * Each validator reads employerJob.value at call time; if no job has been delivered yet, every
     * check gets null input.
     */
    private fun validateOtherLocationLineOne() {
        otherLocationLineOneValidationStatus.set(EmployerLineOneValidation().isLineOneValid(employerJob.value?.otherLocationLineOne))
    }

    private fun validateOtherLocationLineTwo() {
        otherLocationLineTwoValidationStatus.set(EmployerLineTwoValidation().isLineTwoValid(employerJob.value?.otherLocationLineTwo))
    }

    private fun validateOtherLocationCity() {
        otherLocationCityValidationStatus.set(EmployerCityValidation().isCityValid(employerJob.value?.otherLocationCity))
    }

    private fun validateOtherLocationZip() {
        // The zip check also gets the country, so the same zip can pass for one country and fail
        // for another.
        otherLocationZipValidationStatus.set(EmployerZipValidation().isLocationZipValid(employerJob.value?.otherLocationZipcode, employerJob.value?.otherLocationCountry))
    }

    private fun validateOtherLocationState() {
        // The state is checked by its display text, while the county below is checked by its
        // title.
        otherLocationStateValidationStatus.set(EmployerStateValidation().isStateValid(employerJob.value?.otherLocationState?.display))
    }

    private fun validateOtherLocationCounty() {
        otherLocationCountyValidationStatus.set(EmployerCountyValidation().isCountyValid(employerJob.value?.otherLocationCounty?.title))
    }

    private fun validateOtherLocationProvince() {
        otherLocationProvinceValidationStatus.set(EmployerProvinceValidation().isProvinceValid(employerJob.value?.otherLocationProvince))
    }

    private fun validateOtherLocationCountry() {
        otherLocationCountryValidationStatus.set(EmployerCountryValidation().isCountryValid(employerJob.value?.otherLocationCountry))
    }

    private fun validateInformationDisplay() {
        informationDisplayValidationStatus.set(InformationDisplayValidation().isInformationDisplayValid(employerJob.value?.informationDisplay?.display))
    }

    private fun validateJobApplicationLink() {
        jobApplicationLinkValidationStatus.set(JobApplicationLinkValidation().isJobApplicationLinkValid(employerJob.value?.externalLink))
    }

    /**
     * Example: with isEmployerLocationChosen false and isCountryUSChosen false, lines, city, zip,
     * country and province are checked, and state and county are set Valid. With the US chosen and
     * isMississippiStateChosen false, province and county are set Valid and only state is added.
     * Fields left unchecked are set Valid so that an Invalid status from an earlier run cannot
     * block isDataValid.
     */
    fun validate() {
        if (!isEmployerLocationChosen) {
            validateOtherLocationLineOne()
            validateOtherLocationLineTwo()
            validateOtherLocationCity()
            validateOtherLocationZip()
            validateOtherLocationCountry()
            if (isCountryUSChosen) {
                otherLocationProvinceValidationStatus.set(Valid)
                validateOtherLocationState()
                if (isMississippiStateChosen) {
                    validateOtherLocationCounty()
                } else {
                    otherLocationCountyValidationStatus.set(Valid)
                }
            } else {
                otherLocationStateValidationStatus.set(Valid)
                otherLocationCountyValidationStatus.set(Valid)
                validateOtherLocationProvince()
            }
        } else {
            setLocationFieldsValid()
        }

        // Setting the link Valid when it is not checked clears any earlier failure.
        if (!isMSWorksCandidateApplying) {
            validateJobApplicationLink()
        } else {
            jobApplicationLinkValidationStatus.set(Valid)
        }
        validateInformationDisplay()
    }

    /**
     * Used when the employer's own location is chosen, so none of the other-location statuses can
     * block a save.
     */
    private fun setLocationFieldsValid() {
        otherLocationLineOneValidationStatus!!.set(Valid)
        otherLocationLineTwoValidationStatus!!.set(Valid)
        otherLocationCityValidationStatus!!.set(Valid)
        otherLocationZipValidationStatus!!.set(Valid)
        otherLocationStateValidationStatus!!.set(Valid)
        otherLocationCountyValidationStatus!!.set(Valid)
        otherLocationCountryValidationStatus!!.set(Valid)
        otherLocationProvinceValidationStatus!!.set(Valid)
    }


    /**
     * True unless some status is Invalid; a status that was never set, or that holds any other
     * Validation, counts as passing.
     */
    private fun isDataValid(): Boolean {
        return (!(otherLocationLineOneValidationStatus?.get() is Invalid ||
                otherLocationLineTwoValidationStatus?.get() is Invalid ||
                otherLocationCityValidationStatus?.get() is Invalid ||
                otherLocationZipValidationStatus?.get() is Invalid ||
                otherLocationStateValidationStatus?.get() is Invalid ||
                otherLocationCountyValidationStatus?.get() is Invalid ||
                otherLocationProvinceValidationStatus?.get() is Invalid ||
                otherLocationCountryValidationStatus?.get() is Invalid ||
                jobApplicationLinkValidationStatus?.get() is Invalid ||
                informationDisplayValidationStatus?.get() is Invalid))
    }

    /**
     * The activity must be a CreateOpeningActivity, or the cast throws. If the data is valid, the
     * draft is stored before page two is recorded as last updated and page three opens. If it is
     * not valid, nothing is stored and the bound statuses show the errors.
     */
    fun saveEmployerJob(activity: Activity) {
        validate()
        if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_TWO)
            openFragment.invoke(JobOpeningPageThreeFragment())
        }
    }

    /**
     * Runs the same checks as saveEmployerJob but neither stores the draft nor opens a page.
     */
    fun dataValidation() {
        validate()
        isDataValid()
    }

    /**
     * Compares the stored draft with the edited one using equals, so true means no unsaved edits;
     * both values being null also counts as equal.
     */
    fun isEveryChangeSaved(): Boolean {
        val tableEmployerJob = EmployerJobUtil.getEmployerJob(sharedPreferences)
        return tableEmployerJob == this.employerJob.value
    }

}
