/*
 * Backs the employer company-information form: it copies the employer profile stored in shared
 * preferences into observable fields, looks up NAICS titles through the repository, and sends
 * edits back. A save runs validate(), which checks name, FEIN, EAN and company size at once and
 * then starts an asynchronous NAICS search; only that search's success callback decides, through
 * isDataValid(), whether updateEmployerProfile runs. employerProfileFromMemory is shared state:
 * fillInEmployerFields replaces it, the radio-button setters read it, and
 * collectEmployerProfileValues overwrites its fields just before upload.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation

import android.content.SharedPreferences

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.CompanySize
import edu.dorledex.nsparc.mdes.enums.NaicsSearchType
import edu.dorledex.nsparc.mdes.extensions.FieldObservableString
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.Naics
import edu.dorledex.nsparc.mdes.models.NaicsSearch
import edu.dorledex.nsparc.mdes.models.RestPageSearchListResponse
import edu.dorledex.nsparc.mdes.repositories.EditEmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.companyinformation.EmployerCompanySizeValidation
import edu.dorledex.nsparc.mdes.validation.employer.companyinformation.EmployerEanValidation
import edu.dorledex.nsparc.mdes.validation.employer.companyinformation.EmployerFeinValidation
import edu.dorledex.nsparc.mdes.validation.employer.companyinformation.EmployerNaicsValidation
import edu.dorledex.nsparc.mdes.validation.employer.companyinformation.EmployerNameValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

/**
 * The repository supplies every network call, and the shared preferences hold the cached profile
 * and NAICS title that this class reads and writes.
 */
class EmployerCompanyInformationViewModel @Inject constructor(
    private val editEmployerProfileRepository: EditEmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Read once at construction and replaced by fillInEmployerFields; the private setter stops
     * outside replacement, but its fields are still mutated in place before a save.
     */
    var employerProfileFromMemory = ProfileUtil.getEmployerProfileFromMemory(sharedPreferences)
        private set
    /**
     * Public and mutable, so whatever search is stored here when searchNaicsByTitle or
     * validateEmployerNaics runs is the one they send.
     */
    var naicsSearch = NaicsSearch("", null, NaicsSearchType.BY_NAICS_TITLE)
    var companySize = MutableLiveData<CompanySize>()
    /**
     * Written only by validateEmployerNaics and read only by collectEmployerProfileValues, so it
     * stays empty until a NAICS validation search succeeds.
     */
    private var naicsCode = ""
    /**
     * Titles from the latest searchNaicsByTitle call, replaced as a whole on each success.
     */
    var naics = MutableLiveData<List<String>>()
    /**
     * Title found for the profile's stored NAICS code when the fields are filled in.
     */
    var initialNaics = MutableLiveData<String>()
    val isRefreshing = MutableLiveData<Boolean>()

    val employerName = FieldObservableString()
    val employerFein = FieldObservableString()
    val employerEan = FieldObservableString()
    /**
     * Each Yes/No pair is set together by the radio-button setters so one side is true; only the
     * Yes values are copied into a profile.
     */
    val employerRehireYes = ObservableBoolean()
    val employerRehireNo = ObservableBoolean()
    val employerContractorYes = ObservableBoolean()
    val employerContractorNo = ObservableBoolean()
    val employerCompanySize = FieldObservableString()
    val employerNaicsTitle = FieldObservableString()

    /**
     * These stay null until validate runs, and a null status is not Invalid, so it counts as
     * passing in isDataValid.
     */
    var employerNameValidationStatus = ObservableField<Validation>()
    var employerFeinValidationStatus = ObservableField<Validation>()
    var employerEanValidationStatus = ObservableField<Validation>()
    var employerCompanySizeValidationStatus = ObservableField<Validation>()
    var employerNaicsValidationStatus = ObservableField<Validation>()

    private fun validateEmployerName() {
        employerNameValidationStatus.set(EmployerNameValidation().isEmployerNameValid(employerName.value))
    }

    private fun validateEmployerFein() {
        employerFeinValidationStatus.set(EmployerFeinValidation().isEmployerFeinValid(employerFein.value))
    }

    private fun validateEmployerEan() {
        employerEanValidationStatus.set(EmployerEanValidation().isEmployerEanValid(employerEan.value))
    }

    private fun validateEmployerCompanySize() {
        employerCompanySizeValidationStatus.set(EmployerCompanySizeValidation().isEmployerCompanySizeValid(employerCompanySize.value))
    }

    /**
     * True unless some status is Invalid. If the name check returns Invalid while the other four
     * pass, the result is false and no update is sent.
     */
    private fun isDataValid() =
        employerNameValidationStatus.get() !is Invalid &&
        employerFeinValidationStatus.get() !is Invalid &&
        employerEanValidationStatus.get() !is Invalid &&
        employerCompanySizeValidationStatus.get() !is Invalid &&
        employerNaicsValidationStatus.get() !is Invalid

    /**
     * The four synchronous checks run first, so their statuses are already set when the NAICS
     * search callback later calls isDataValid.
     */
    private fun validate() {
        validateEmployerName()
        validateEmployerFein()
        validateEmployerEan()
        validateEmployerCompanySize()
        validateEmployerNaics()
    }

    /**
     * Re-reads the stored profile, copies it into the fields, then looks up the title for its
     * NAICS code; the progress dialog opened here is closed in either callback. Company size goes
     * to the companySize LiveData, not to employerCompanySize.
     */
    fun fillInEmployerFields() {
        showProgressDialog.invoke(true)
        setProgressDialogMessage.invoke(R.string.progress_retrieve_profile)

        val employerProfile = ProfileUtil.getEmployerProfileFromMemory(sharedPreferences)
        employerProfileFromMemory = employerProfile
        employerName.set(employerProfile.employerName)
        employerFein.set(employerProfile.fein)
        employerEan.set(employerProfile.ean)
        companySize.value = employerProfile.companySize
        setRehireRadioButton()
        setContractorRadioButton()

        // A missing code is sent as an empty string inside the one-element list.
        val naicsSearch = NaicsSearch("", arrayListOf(employerProfile.naicsCode.orEmpty()),
            NaicsSearchType.BY_NAICS_CODES)

        searchNaics(naicsSearch)?.subscribe(
            {
                // Uses the first result only; an empty list throws here and the error callback
                // handles it.
                initialNaics.value = it?.results?.resultsList?.get(0)?.naicsTitle
                // Stores the looked-up title so isEveryChangeSaved has a stored title to compare
                // with.
                ProfileUtil.updateNaicsTitle(sharedPreferences, initialNaics.value)
                showProgressDialog.invoke(false)
            }, {
                handleError.invoke(it)
                showProgressDialog.invoke(false)
            }
        )
    }

    /**
     * This reads employerProfileFromMemory, the profile fillInEmployerFields has just read.
     */
    private fun setRehireRadioButton() {
        if (employerProfileFromMemory.doesRehire == true) {
            employerRehireYes.set(true)
            employerRehireNo.set(false)
        } else {
            employerRehireNo.set(true)
            employerRehireYes.set(false)
        }
    }

    /**
     * A null or false hasFedContrListing selects No, the same rule the rehire setter follows.
     */
    private fun setContractorRadioButton() {
        if (employerProfileFromMemory.hasFedContrListing == true) {
            employerContractorYes.set(true)
            employerContractorNo.set(false)
        } else {
            employerContractorNo.set(true)
            employerContractorYes.set(false)
        }
    }

    /**
     * Only starts validation; the upload happens later, inside the NAICS search callback, and only
     * if every status passes.
     */
    fun saveCompanyInformation() {
        validate()
    }

    /**
     * The name is trimmed but FEIN and EAN are copied as typed; company size is not copied. A
     * missing location id is saved as 0.
     */
    private fun collectEmployerProfileValues() {
        employerProfileFromMemory.employerName = employerName.value.trim()
        employerProfileFromMemory.fein = employerFein.value
        employerProfileFromMemory.ean = employerEan.value
        employerProfileFromMemory.doesRehire = employerRehireYes.get()
        employerProfileFromMemory.hasFedContrListing = employerContractorYes.get()
        employerProfileFromMemory.naicsCode = naicsCode
        employerProfileFromMemory.employerUsername = AuthUtil.getUserToken(MSWorksApplication.context).username
        employerProfileFromMemory.locationId = PreferenceUtils.getLocationId(MSWorksApplication.context) ?: 0L
    }

    /**
     * Fetches the profile, stores the first result in preferences, then refills the form from
     * preferences; isRefreshing is cleared on success and on error.
     */
    fun loadEmployerProfile(request: EmployerProfileRequest) {
        isRefreshing.value = true

        val employerProfileObservable = editEmployerProfileRepository.retrieveEmployerProfile(request)

        employerProfileObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                setProgressDialogMessage.invoke(R.string.progress_retrieve_profile)
            }
            ?.subscribe(
                {
                    val employerProfile: EmployerProfile? = it?.results?.resultsList?.get(0)
                    ProfileUtil.updateEmployerProfile(sharedPreferences, employerProfile)

                    // Must come after the store above, because fillInEmployerFields reads the
                    // profile back from preferences.
                    fillInEmployerFields()

                    isRefreshing.value = false
                }, {
                    handleError.invoke(it)
                    isRefreshing.value = false
                }
            )
    }

    /**
     * On success the returned model and the typed NAICS title are stored and the activity is
     * finished; on error the screen stays open with the user's input.
     */
    private fun updateEmployerProfile() {
        showProgressDialog.invoke(true)
        collectEmployerProfileValues()
        val employerProfileObservable = editEmployerProfileRepository.updateEmployerProfile(employerProfileFromMemory)
        employerProfileObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    ProfileUtil.updateEmployerProfile(sharedPreferences, it?.model)
                    showProgressDialog.invoke(false)
                    // The stored title is taken from the text field, which is the value
                    // isEveryChangeSaved later compares against.
                    ProfileUtil.updateNaicsTitle(sharedPreferences, employerNaicsTitle.value)
                    finishActivity.invoke()
                }, {
                    showProgressDialog.invoke(false)
                    handleError.invoke(it)
                }
            )
    }

    /**
     * Null or empty results leave an empty title list rather than keeping the old one.
     */
    fun searchNaicsByTitle() {
        val naicsListObservable: Observable<RestPageSearchListResponse<Naics>>? = searchNaics(naicsSearch)
        naicsListObservable?.subscribe(
            {
                val naicsNames = ArrayList<String>()
                it?.results?.resultsList?.forEach { naics ->
                    naicsNames.add(naics.naicsTitle)
                }
                naics.value = naicsNames
            }, {
                handleError.invoke(it)
            }
        )
    }

    /**
     * Callbacks are observed on the main thread so they can set LiveData values directly; a null
     * from the repository makes every caller skip its subscription.
     */
    private fun searchNaics(naicsSearch: NaicsSearch): Observable<RestPageSearchListResponse<Naics>>? =
        editEmployerProfileRepository.searchNaics(naicsSearch)?.observeOn(AndroidSchedulers.mainThread())

    // The profile is saved only after the NAICS title has been checked against the search results.
    private fun validateEmployerNaics() {
        searchNaics(naicsSearch)?.subscribe(
            {
                val naicsNames = ArrayList<String>()
                it?.results?.resultsList?.forEach { naics ->
                    naicsNames.add(naics.naicsTitle)
                }

                employerNaicsValidationStatus.set(EmployerNaicsValidation().isEmployerNaicsValid(naicsNames, employerNaicsTitle.value))
                // The code saved is the id of the result whose title matches, else of the first
                // result. An empty result list throws inside onNext, which RxJava routes to the
                // error handler, so no save happens.
                val results = it?.results?.resultsList
                // With results titled A and B, typing B stores B's id, and typing C stores A's id.
                // If the chosen result is null, toString yields the text "null".
                val naicsCodeString: String = (results?.firstOrNull { naics -> naics.naicsTitle == employerNaicsTitle.value }
                    ?: results?.get(0))?.id.toString()

                naicsCode = naicsCodeString
                // This is the one point where all five statuses are current, so the save decision
                // is made here.
                if (isDataValid()) {
                    updateEmployerProfile()
                }
            }, {
                // A failed search is reported to the user. The NAICS status stays as it was and
                // nothing is saved.
                handleError.invoke(it)
            }
        )
    }

    /**
     * Compares the form with the stored profile: name, FEIN, EAN, both Yes flags and the NAICS
     * title. Company size and NAICS code are not compared. True means nothing differs.
     */
    fun isEveryChangeSaved(): Boolean {
        val originalProfile = ProfileUtil.getEmployerProfileFromMemory(sharedPreferences)
        val modifiedProfile = ProfileUtil.getEmployerProfileFromMemory(sharedPreferences)
        modifiedProfile.employerName = employerName.value
        modifiedProfile.fein = employerFein.value
        modifiedProfile.ean = employerEan.value
        modifiedProfile.doesRehire = employerRehireYes.get()
        modifiedProfile.hasFedContrListing = employerContractorYes.get()

        // Stored nulls are read as empty text, so a null stored EAN matches an empty EAN field.
        return  modifiedProfile.employerName == (originalProfile.employerName ?: "") &&
                modifiedProfile.fein == (originalProfile.fein ?: "") &&
                modifiedProfile.ean == (originalProfile.ean ?: "") &&
                modifiedProfile.doesRehire == originalProfile.doesRehire &&
                modifiedProfile.hasFedContrListing == originalProfile.hasFedContrListing &&
                employerNaicsTitle.value == (ProfileUtil.getNaicsTitle(sharedPreferences) ?: "")
    }
}
