/*
 * Backs the E-Verify address form of the employer profile. It publishes the profile cached in
 * shared preferences and checks the E-Verify address fields into observable validation statuses.
 * Only when none of them is Invalid does it send the profile through
 * EditEmployerProfileRepository. On success, the returned model replaces both the LiveData value
 * and the cached copy, and then the activity finishes.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCityValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountryValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerCountyValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineOneValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerLineTwoValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerStateValidation
import edu.dorledex.nsparc.mdes.validation.employer.contactinformation.locationandmailingaddress.EmployerZipValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EmployerEVerifyInformationViewModel(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Holds the profile being edited; loadProfile fills it from the preference cache, and a
     * successful update replaces it with the server's model.
     */
    val profile = MutableLiveData<EmployerProfile>()

    /**
     * Only validate reads these flags: turning US off skips the state and county checks, and
     * turning Mississippi off skips the county check. Both default to true.
     */
    var isMississippiChosen = true
    var isUSChosen = true

    // Validation Statuses
    var lineOneValidationStatus = ObservableField<Validation>()
    /**
     * Each status stays null until validate runs.
     */
    var lineTwoValidationStatus = ObservableField<Validation>()
    var cityValidationStatus = ObservableField<Validation>()
    var zipValidationStatus = ObservableField<Validation>()
    var stateValidationStatus = ObservableField<Validation>()
    var countyValidationStatus = ObservableField<Validation>()
    var countryValidationStatus = ObservableField<Validation>()

    fun loadProfile() {
        profile.postValue(ProfileUtil.getEmployerProfileFromMemory(sharedPreferences))
    }

    /**
     * Validation runs first; if any field is Invalid, the method returns with no network call,
     * leaving the statuses set.
     */
    fun updateEmployerProfile(employerProfile: EmployerProfile) {
        validate(employerProfile)
        if (isDataValid()) {
            showProgressDialog(true)
            val context = MSWorksApplication.context
            // The username and location id always come from the stored token and preferences,
            // replacing whatever the incoming profile held; a missing location id becomes 0.
            employerProfile.employerUsername = AuthUtil.getUserToken(context).username
            employerProfile.locationId = PreferenceUtils.getLocationId(context) ?: 0

            // Results are delivered on the main thread, so the success handler can set
            // profile.value directly.
            editEmployerProfileRepository.updateEmployerProfile(employerProfile)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    profile.value = it.model
                    // The cache is updated as well, so a later loadProfile returns the saved
                    // profile.
                    ProfileUtil.updateEmployerProfile(sharedPreferences, it.model)
                    showProgressDialog(false)
                    finishActivity()
                }) {
                    // On failure the dialog closes but the activity is not finished.
                    handleError(it)
                    showProgressDialog(false)
                }
        }
    }

    /**
     * Every call resets all seven statuses. The zip is checked against the chosen country, and the
     * state and county results depend on the two flags.
     */
    private fun validate(profile: EmployerProfile) {
        // Line One Validation
        lineOneValidationStatus.set(
            EmployerLineOneValidation().isLineOneValid(
                profile.everifyLineOne
            )
        )
        // Line Two Validation
        lineTwoValidationStatus.set(
            EmployerLineTwoValidation().isLineTwoValid(
                profile.everifyLineTwo
            )
        )
        // City Validation
        cityValidationStatus.set(EmployerCityValidation().isCityValid(profile.everifyCity))
        // Zip Validation
        zipValidationStatus.set(
            EmployerZipValidation().isLocationZipValid(
                profile.everifyZipcode,
                profile.everifyCountry
            )
        )
        // Country Validation
        countryValidationStatus.set(EmployerCountryValidation().isCountryValid(profile.everifyCountry))
        // Outside the US, state and county are forced to Valid, so errors left from an earlier US
        // attempt cannot block saving.
        if (!isUSChosen) {
            countyValidationStatus.set(Valid)
            stateValidationStatus.set(Valid)
        } else {
            // State Validation
            stateValidationStatus.set(EmployerStateValidation().isStateValid(profile.everifyState?.display))
            // County Validation
            if (isMississippiChosen) {
                // Only a Mississippi address needs a county. For example, with US on and
                // Mississippi off, county is set Valid while state is still checked.
                countyValidationStatus.set(EmployerCountyValidation().isCountyValid(profile.everifyCounty?.title))
            } else {
                countyValidationStatus.set(Valid)
            }

        }
    }

    private fun isDataValid(): Boolean {
        // True when no status is Invalid; a status that was never set (null) also passes.
        return lineOneValidationStatus.get() !is Invalid &&
                lineTwoValidationStatus.get() !is Invalid &&
                cityValidationStatus.get() !is Invalid &&
                zipValidationStatus.get() !is Invalid &&
                stateValidationStatus.get() !is Invalid &&
                countyValidationStatus.get() !is Invalid &&
                countryValidationStatus.get() !is Invalid
    }
}
