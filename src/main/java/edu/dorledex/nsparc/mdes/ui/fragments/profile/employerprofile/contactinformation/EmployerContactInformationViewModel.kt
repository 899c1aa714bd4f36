/*
 * Backs an employer's contact-information edit screen by holding one editable EmployerProfile,
 * checking its fields and sending it to EditEmployerProfileRepository. The profile reaches
 * employerProfile from shared preferences through getProfile or from the server through
 * loadEmployerProfile, and the bound screen edits that object in place. On save, validate writes a
 * Validation into one ObservableField per field, isDataValid reads those fields back, and only
 * then does updateEmployerProfile send the profile. The screen sets the boolean flags and the two
 * confirm-email strings, and these decide which checks run and what they compare.
 * isEveryChangeSaved compares the edited state with the copy stored in preferences.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerConfirmContactEmailAddressValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerConfirmEmailAddressValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerContactEmailAddressValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerEmailAddressValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerExtValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerFaxNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerPhoneNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.businesscontactinformation.EmployerWebSiteValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation.EmployerContactNameValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation.EmployerContactPhoneNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.contactpersoninformation.EmployerContactTitleValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCityValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountryValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountyValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineOneValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineTwoValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerStateValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerZipValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.textmessaging.EmployerPreferredTextMessageNumberValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Receives its repository and preferences through injection; both are used for loading, saving and
 * comparing the profile.
 */
class EmployerContactInformationViewModel @Inject constructor(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Called after a successful loadEmployerProfile so the screen can refresh its fields; being
     * lateinit, it must be assigned before that load succeeds, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateEmployerProfileData: () -> Unit

    /**
     * These five flags are set by the screen and read only by validate, where they decide which
     * address fields are checked and which are forced to Valid; every flag starts true.
     */
    var isLocationAddressUsChosen: Boolean = true
    var isMailingAddressUsChosen: Boolean  = true
    var isMailingAddressSameAsLocation: Boolean  = true
    var isMailingMississippiChosen: Boolean  = true
    var isLocationMississippiChosen: Boolean  = true

    /**
     * Every validator and the save path read the current value of this LiveData, so a null value
     * passes null to every check.
     */
    val employerProfile = MutableLiveData<EmployerProfile>()
    /**
     * Set to true when loadEmployerProfile starts and back to false on both success and error.
     */
    val isRefreshing = MutableLiveData<Boolean>()

    /**
     * The confirm-email strings are not part of EmployerProfile; they are compared with the stored
     * addresses both during validation and in isEveryChangeSaved.
     */
    var employerConfirmEmailAddress: String? = null
    var employerConfirmContactEmailAddress: String? = null

    /**
     * When false, validate skips the preferred text number check and marks that number Valid.
     */
    var isReceiveTextMessagesToggleEnabled: Boolean = false

    /**
     * Each status field stays null until validate sets it, and isDataValid treats a null status as
     * passing, just like Valid.
     */
    var employerLocationLineOneValidationStatus = ObservableField<Validation>()
    var employerLocationLineTwoValidationStatus = ObservableField<Validation>()
    var employerLocationCityValidationStatus = ObservableField<Validation>()
    var employerLocationZipValidationStatus = ObservableField<Validation>()
    var employerLocationStateValidationStatus = ObservableField<Validation>()
    var employerLocationCountyValidationStatus = ObservableField<Validation>()
    var employerLocationCountryValidationStatus = ObservableField<Validation>()

    var employerMailingLineOneValidationStatus = ObservableField<Validation>()
    var employerMailingLineTwoValidationStatus = ObservableField<Validation>()
    var employerMailingCityValidationStatus = ObservableField<Validation>()
    var employerMailingZipValidationStatus = ObservableField<Validation>()
    var employerMailingStateValidationStatus = ObservableField<Validation>()
    var employerMailingCountyValidationStatus = ObservableField<Validation>()
    var employerMailingCountryValidationStatus = ObservableField<Validation>()

    var employerPhoneNumberValidationStatus = ObservableField<Validation>()
    var employerExtValidationStatus = ObservableField<Validation>()
    var employerEmailAddressValidationStatus = ObservableField<Validation>()
    var employerConfirmEmailAddressValidationStatus = ObservableField<Validation>()
    var employerFaxNumberValidationStatus = ObservableField<Validation>()
    var employerWebSiteValidationStatus = ObservableField<Validation>()

    var employerContactNameValidationStatus = ObservableField<Validation>()
    var employerContactTitleValidationStatus = ObservableField<Validation>()
    var employerContactPhoneNumberValidationStatus = ObservableField<Validation>()
    var employerContactExtValidationStatus = ObservableField<Validation>()
    var employerContactEmailValidationStatus = ObservableField<Validation>()
    var employerConfirmContactEmailAddressValidationStatus = ObservableField<Validation>()

    var employerPreferredTextMessageNumberValidationStatus = ObservableField<Validation>()

    /**
     * postValue delivers the stored profile later on the main thread, so reading
     * employerProfile.value right after this call can still return the previous profile.
     */
    fun getProfile() {
        employerProfile.postValue(ProfileUtil.getEmployerProfileFromMemory(sharedPreferences))
    }

    /**
     * Returns false as soon as any status is Invalid; a field that is Valid or still null does not
     * block saving.
     */
    private fun isDataValid(): Boolean {
        return !(employerLocationLineOneValidationStatus.get() is Invalid
                || employerLocationLineTwoValidationStatus.get() is Invalid
                || employerLocationCityValidationStatus.get() is Invalid
                || employerLocationZipValidationStatus.get() is Invalid
                || employerLocationStateValidationStatus.get() is Invalid
                || employerLocationCountyValidationStatus.get() is Invalid
                || employerLocationCountryValidationStatus.get() is Invalid
                || employerMailingLineOneValidationStatus.get() is Invalid
                || employerMailingLineTwoValidationStatus.get() is Invalid
                || employerMailingCityValidationStatus.get() is Invalid
                || employerMailingZipValidationStatus.get() is Invalid
                || employerMailingStateValidationStatus.get() is Invalid
                || employerMailingCountyValidationStatus.get() is Invalid
                || employerMailingCountryValidationStatus.get() is Invalid
                || employerPhoneNumberValidationStatus.get() is Invalid
                || employerExtValidationStatus.get() is Invalid
                || employerEmailAddressValidationStatus.get() is Invalid
                || employerEmailAddressValidationStatus.get() is Invalid
                || employerConfirmEmailAddressValidationStatus.get() is Invalid
                || employerFaxNumberValidationStatus.get() is Invalid
                || employerWebSiteValidationStatus.get() is Invalid
                || employerContactNameValidationStatus.get() is Invalid
                || employerContactTitleValidationStatus.get() is Invalid
                || employerContactPhoneNumberValidationStatus.get() is Invalid
                || employerContactExtValidationStatus.get() is Invalid
                || employerContactEmailValidationStatus.get() is Invalid
                || employerConfirmContactEmailAddressValidationStatus.get() is Invalid
                || employerPreferredTextMessageNumberValidationStatus.get() is Invalid)
    }

    /**
     * Each validator builds a new validation object, passes it the current field from
     * employerProfile and stores the result for the bound view to show.
     */
    private fun validateEmployerLocationLineOne() {
        employerLocationLineOneValidationStatus.set(
            EmployerLineOneValidation().isLineOneValid(
                employerProfile.value?.primaryLineOne
            )
        )
    }

    private fun validateEmployerLocationLineTwo() {
        employerLocationLineTwoValidationStatus.set(
            EmployerLineTwoValidation().isLineTwoValid(
                employerProfile.value?.primaryLineTwo
            )
        )
    }

    private fun validateEmployerLocationCity() {
        employerLocationCityValidationStatus.set(
            EmployerCityValidation().isCityValid(
                employerProfile.value?.primaryCity
            )
        )
    }

    /**
     * Zip validity depends on the country as well, so a zip is judged against the location country
     * at the moment of the check.
     */
    private fun validateEmployerLocationZip() {
        employerLocationZipValidationStatus.set(
            EmployerZipValidation().isLocationZipValid(
                employerProfile.value?.primaryZipcode,
                employerProfile.value?.primaryCountry
            )
        )
    }

    /**
     * State and county are objects, and only their display text or title is checked, so a null
     * object reaches the validator as null.
     */
    private fun validateEmployerLocationState() {
        employerLocationStateValidationStatus.set(
            EmployerStateValidation().isStateValid(
                employerProfile.value?.primaryState?.display
            )
        )
    }

    private fun validateEmployerLocationCounty() {
        employerLocationCountyValidationStatus.set(
            EmployerCountyValidation().isCountyValid(
                employerProfile.value?.primaryCounty?.title
            )
        )
    }


    private fun validateEmployerLocationCountry() {
        employerLocationCountryValidationStatus.set(
            EmployerCountryValidation().isCountryValid(
                employerProfile.value?.primaryCountry
            )
        )
    }

    /**
     * The mailing validators repeat the location checks on the secondary* fields of the same
     * profile.
     */
    private fun validateEmployerMailingLineOne() {
        employerMailingLineOneValidationStatus.set(
            EmployerLineOneValidation().isLineOneValid(
                employerProfile.value?.secondaryLineOne
            )
        )
    }

    private fun validateEmployerMailingLineTwo() {
        employerMailingLineTwoValidationStatus.set(
            EmployerLineTwoValidation().isLineTwoValid(
                employerProfile.value?.secondaryLineTwo
            )
        )
    }

    private fun validateEmployerMailingCity() {
        employerMailingCityValidationStatus.set(
            EmployerCityValidation().isCityValid(
                employerProfile.value?.secondaryCity
            )
        )
    }

    /**
     * Shares the location zip method, so the mailing zip is checked against the mailing country.
     */
    private fun validateEmployerMailingZip() {
        employerMailingZipValidationStatus.set(
            EmployerZipValidation().isLocationZipValid(
                employerProfile.value?.secondaryZipcode,
                employerProfile.value?.secondaryCountry
            )
        )
    }

    private fun validateEmployerMailingState() {
        employerMailingStateValidationStatus.set(
            EmployerStateValidation().isStateValid(
                employerProfile.value?.secondaryState?.display
            )
        )
    }

    private fun validateEmployerMailingCounty() {
        employerMailingCountyValidationStatus.set(
            EmployerCountyValidation().isCountyValid(
                employerProfile.value?.secondaryCounty?.title
            )
        )
    }


    private fun validateEmployerMailingCountry() {
        employerMailingCountryValidationStatus.set(
            EmployerCountryValidation().isCountryValid(
                employerProfile.value?.secondaryCountry
            )
        )
    }

    private fun validateEmployerPhoneNumber() {
        employerPhoneNumberValidationStatus.set(
            EmployerPhoneNumberValidation().isEmployerPhoneNumberValid(
                employerProfile.value?.primaryPrimaryPhone
            )
        )
    }

    private fun validateEmployerExt() {
        employerExtValidationStatus.set(
            EmployerExtValidation().isEmployerExtValid(
                employerProfile.value?.primaryExt
            )
        )
    }

    private fun validateEmployerEmailAddress() {
        employerEmailAddressValidationStatus.set(
            EmployerEmailAddressValidation().isEmployerEmailAddressValid(
                employerProfile.value?.primaryEmailAddress
            )
        )
    }

    private fun validateEmployerConfirmEmailAddress() {
        employerConfirmEmailAddressValidationStatus.set(
            EmployerConfirmEmailAddressValidation().isEmployerConfirmEmailAddressValid(
                employerProfile.value?.primaryEmailAddress,
                employerConfirmEmailAddress
            )
        )
    }

    private fun validateEmployerFaxNumber() {
        employerFaxNumberValidationStatus.set(
            EmployerFaxNumberValidation().isEmployerFaxNumberValid(
                employerProfile.value?.primaryFax
            )
        )
    }

    private fun validateEmployerWebSite() {
        employerWebSiteValidationStatus.set(
            EmployerWebSiteValidation().isEmployerWebSiteValid(
                employerProfile.value?.primaryUrl
            )
        )
    }

    private fun validateEmployerContactName() {
        employerContactNameValidationStatus.set(
            EmployerContactNameValidation().isEmployerContactNameValid(
                employerProfile.value?.contactName
            )
        )
    }

    private fun validateEmployerContactTitle() {
        employerContactTitleValidationStatus.set(
            EmployerContactTitleValidation().isEmployerContactTitleValid(
                employerProfile.value?.contactTitle
            )
        )
    }

    /**
     * The contact person's phone, extension and email come from the secondary* fields; the
     * business versions use the primary* fields.
     */
    private fun validateEmployerContactPhoneNumber() {
        employerContactPhoneNumberValidationStatus.set(
            EmployerContactPhoneNumberValidation().isEmployerContactPhoneNumberValid(
                employerProfile.value?.secondaryPrimaryPhone
            )
        )
    }

    /**
     * Uses the same extension rule as the business extension, applied to secondaryExt.
     */
    private fun validateEmployerContactExt() {
        employerContactExtValidationStatus.set(
            EmployerExtValidation().isEmployerExtValid(
                employerProfile.value?.secondaryExt
            )
        )
    }

    private fun validateEmployerContactEmail() {
        employerContactEmailValidationStatus.set(
            EmployerContactEmailAddressValidation().isEmployerContactEmailAddressValid(
                employerProfile.value?.secondaryEmailAddress
            )
        )
    }

    /**
     * Compares the stored contact email with the confirm string the screen typed, using the
     * contact-specific confirm class.
     */
    private fun validateEmployerConfirmContactEmailAddress() {
        employerConfirmContactEmailAddressValidationStatus.set(
            EmployerConfirmContactEmailAddressValidation().isEmployerConfirmEmailAddressValid(
                employerProfile.value?.secondaryEmailAddress,
                employerConfirmContactEmailAddress
            )
        )
    }

    private fun validateEmployerPreferredTextMessageNumber() {
        employerPreferredTextMessageNumberValidationStatus.set(
            EmployerPreferredTextMessageNumberValidation().isEmployerPreferredTextMessageNumberValid(
                employerProfile.value?.preferredSmsNumber
            )
        )
    }

    /**
     * Refreshes every status before isDataValid reads them. Fields that do not apply are set to
     * Valid instead of being left alone, so an Invalid from an earlier attempt cannot block the
     * save. For example, if the state was Invalid and the user then picks a non-US location, the
     * else branch turns state and county into Valid.
     */
    private fun validate() {
        validateEmployerLocationLineOne()
        validateEmployerLocationLineTwo()
        validateEmployerLocationCity()
        validateEmployerLocationZip()
        // State is checked only for a US location, and county only when Mississippi is also
        // chosen.
        if (isLocationAddressUsChosen) {
            validateEmployerLocationState()
            if (isLocationMississippiChosen) {
                validateEmployerLocationCounty()
            } else {
                employerLocationCountyValidationStatus.set(Valid)
            }

        } else {
            employerLocationCountyValidationStatus.set(Valid)
            employerLocationStateValidationStatus.set(Valid)
        }
        // Country is checked on every path, whatever the US and state choices.
        validateEmployerLocationCountry()

        // When the mailing address is the same as the location, none of its fields are checked,
        // and all seven mailing statuses are marked Valid.
        if (!isMailingAddressSameAsLocation) {
            validateEmployerMailingLineOne()
            validateEmployerMailingLineTwo()
            validateEmployerMailingCity()
            validateEmployerMailingZip()
            if (isMailingAddressUsChosen) {
                validateEmployerMailingState()
                if (isMailingMississippiChosen) {
                    validateEmployerMailingCounty()
                } else {
                    employerMailingCountyValidationStatus.set(Valid)
                }
            } else {
                employerMailingCountyValidationStatus.set(Valid)
                employerMailingStateValidationStatus.set(Valid)
            }
            validateEmployerMailingCountry()
        } else {
            employerMailingLineOneValidationStatus.set(Valid)
            employerMailingLineTwoValidationStatus.set(Valid)
            employerMailingCityValidationStatus.set(Valid)
            employerMailingZipValidationStatus.set(Valid)
            employerMailingStateValidationStatus.set(Valid)
            employerMailingCountyValidationStatus.set(Valid)
            employerMailingCountryValidationStatus.set(Valid)
        }

        validateEmployerPhoneNumber()
        validateEmployerExt()
        validateEmployerEmailAddress()
        validateEmployerConfirmEmailAddress()
        validateEmployerFaxNumber()
        validateEmployerWebSite()
        validateEmployerContactName()
        validateEmployerContactTitle()
        validateEmployerContactPhoneNumber()
        validateEmployerContactExt()
        validateEmployerContactEmail()
        validateEmployerConfirmContactEmailAddress()

        // The text number is checked only while the toggle is on, so turning the toggle off clears
        // an earlier Invalid result.
        if (isReceiveTextMessagesToggleEnabled)
            validateEmployerPreferredTextMessageNumber()
        else
             employerPreferredTextMessageNumberValidationStatus.set(Valid)
    }

    /**
     * Shows progress, stamps the current profile with the signed-in username and the stored
     * location id, then sends it to the repository. The apply block changes the object held in
     * employerProfile directly. If the repository returns null, the safe calls skip subscribing.
     */
    private fun updateEmployerProfile() {
        showProgressDialog(true)
        employerProfile.value?.apply {
            val context = MSWorksApplication.context
            employerUsername = AuthUtil.getUserToken(context).username
            // A missing stored location id is sent as 0L.
            locationId = PreferenceUtils.getLocationId(context) ?: 0L

            // Results are observed on the main thread because the success path sets LiveData.value
            // and finishes the activity, both of which must happen there.
            editEmployerProfileRepository.updateEmployerProfile(this)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // The server's returned model replaces the edited profile and is written
                        // to preferences, so a later isEveryChangeSaved compares against the saved
                        // data.
                        employerProfile.value = it?.model
                        ProfileUtil.updateEmployerProfile(sharedPreferences, it?.model)
                        showProgressDialog(false)
                        // The activity closes only after a successful save; on error it stays open
                        // and handleError receives the throwable.
                        finishActivity()
                    },
                    {
                        showProgressDialog(false)
                        handleError(it)
                    })
                ?.let { disposables.add(it) }
        }
    }

    /**
     * validate must run first, because the status fields change only there; calling isDataValid
     * alone would judge stale or null statuses.
     */
    fun saveContactInformation() {
        validate()
        if (isDataValid()) {
            updateEmployerProfile()
        }
    }

    /**
     * Fetches the profile from the server for the given request and replaces the local copy with
     * it.
     */
    fun loadEmployerProfile(request: EmployerProfileRequest) {
        isRefreshing.value = true
        // The progress message is set when the subscription starts, before any result arrives.
        editEmployerProfileRepository.retrieveEmployerProfile(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { setProgressDialogMessage(R.string.progress_retrieve_profile) }
            ?.subscribe(
                {
                    // Only the first profile in the result list is used; a null result, results or
                    // list gives null here and stores null in preferences as well.
                    employerProfile.value = it?.results?.resultsList?.get(0)
                    ProfileUtil.updateEmployerProfile(sharedPreferences, it?.results?.resultsList?.get(0))
                    // The profile is set before the callback runs, so the screen reads the new
                    // data when it refreshes.
                    updateEmployerProfileData.invoke()
                    isRefreshing.value = false
                },
                {
                    // On error, the local profile and preferences are left unchanged, and only the
                    // refreshing flag is cleared.
                    handleError(it)
                    isRefreshing.value = false
                })
            ?.let { disposables.add(it) }
    }

    fun isEveryChangeSaved(): Boolean {
        val employerProfileFromMemory = ProfileUtil.getEmployerProfileFromMemory(sharedPreferences)
        return employerProfileFromMemory == employerProfile.value &&
                employerConfirmEmailAddress == employerProfileFromMemory.primaryEmailAddress &&
                employerConfirmContactEmailAddress == employerProfileFromMemory.secondaryEmailAddress
    }
}
