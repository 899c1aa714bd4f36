/*
 * Backs page seven of the job opening form: it loads the draft job and its online-applying
 * requirement from SharedPreferences into LiveData, lets the screen edit them, and writes them
 * back only after validation passes. Both save paths run validate() and then isDataValid(), and on
 * success they store the job, the last completed page and the requirement. saveEmployerJob then
 * navigates to the next page, while isEditDataValid only returns the result. searchCip runs a
 * delayed CIP lookup through the repository and fills cipTitles and cip. The lateinit callbacks
 * must be assigned by the screen before any method that calls them runs.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven

import android.app.Activity
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.CipSearchType
import edu.dorledex.nsparc.mdes.models.Cip
import edu.dorledex.nsparc.mdes.models.CipSearch
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.models.OnlineApplyingRequirement
import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight.JobOpeningPageEightFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_SEVEN
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.AdditionalRequirementsValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.DriverLicenseClassValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.DriverLicensePreferredValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.EducationLevelValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.MonthsValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.seven.YearsValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class JobOpeningPageSevenViewModel @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    val employerJob = MutableLiveData<EmployerJob>()
    val onlineApplyingRequirement = MutableLiveData<OnlineApplyingRequirement>()
    var cipTitles = MutableLiveData<List<String?>>()
    var cip = MutableLiveData<List<Cip?>>()
    val cipSearch = CipSearch("", null, CipSearchType.BY_MAJOR_TITLE)
    /**
     * These checkbox flags are passed to the validators with the matching job fields;
     * isDriverLicensePreferred decides whether the licence class is checked at all.
     */
    var isYearsFieldChecked = false
    var isEducationLevelChecked = false
    var isDriverLicenseChecked = false
    var isDriverLicensePreferred: Boolean? = null
    /**
     * Raw text from the screen; toIntOrNull turns empty or non-numeric text into null.
     */
    var months: String? = null
    /**
     * validate() sets these status fields and isDataValid() reads them; they stay null until the
     * first validate() call.
     */
    var yearsValidationStatus = ObservableField<Validation>()
    var monthsValidationStatus = ObservableField<Validation>()
    var educationLevelValidationStatus = ObservableField<Validation>()
    var additionalRequirementsValidationStatus = ObservableField<Validation>()
    var driverLicensePreferredValidationStatus = ObservableField<Validation>()
    var driverLicenseClassValidationStatus = ObservableField<Validation>()
    /**
     * Calling any of these before the screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showDropdown: () -> Unit
    lateinit var hideSkills: () -> Unit
    lateinit var showDialog: (messageID: Int) -> Unit
    val chosenCipTitles = mutableListOf<String>()
    var chosenCips: MutableList<Cip> = mutableListOf()
    private var cipSearchDisposable: Disposable? = null

    fun getEmployerJob() {
        // postValue applies the value later on the main thread, so reading employerJob.value right
        // after this call can still give the old value or null.
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
        onlineApplyingRequirement.postValue(EmployerJobUtil.getOnlineApplyingRequirement(sharedPreferences))
    }

    fun hideSkillsIcon() {
        // hideSkills runs when the job, or its allTools, is null, and also when allTools is empty;
        // a non-empty list makes let return Unit, so the elvis branch does not run.
        employerJob.value?.allTools
            ?.let {
                if (it.isEmpty()) {
                    hideSkills()
                }
            }
            ?: kotlin.run { hideSkills() }
    }

    fun saveSkills(list: List<EmployerTool>, skills: ArrayList<String>) {
        // Changes the current job object in place; if there is no job yet, nothing is changed, but
        // null is still passed to updateEmployerJob below.
        employerJob.value?.let {
            it.tools = list
            it.osoc = skills
        }
        // Assigning the same object again notifies observers, which changing its fields alone does
        // not; setValue must run on the main thread.
        employerJob.value = employerJob.value
        EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
    }

    /**
     * Recomputes all six statuses from the current job, text and flags. For example, monthsExpReq
     * 30 gives expReq 2 by integer division, and a missing job or monthsExpReq gives null.
     */
    private fun validate() {
        // Required experience is stored in months; the years field shows whole years.
        val expReq = employerJob.value?.monthsExpReq?.div(12)
        val years = months?.toIntOrNull() ?: 0
        yearsValidationStatus.set(YearsValidation().isYearsFieldValid(isYearsFieldChecked, expReq, years))
        monthsValidationStatus.set(MonthsValidation().isMonthsFieldValid(isYearsFieldChecked, expReq, months?.toIntOrNull()))
        educationLevelValidationStatus.set(
            EducationLevelValidation().isEducationLevelValid(
                isEducationLevelChecked, employerJob.value?.reqsEduLevel
            )
        )
        driverLicensePreferredValidationStatus.set(
            DriverLicensePreferredValidation().isDriverLicensePreferredValid(
                isDriverLicenseChecked, employerJob.value?.needDriversLicense
            )
        )
        // Only an exact true checks the class; for null or false it is set to Valid, which clears
        // any earlier Invalid.
        if (isDriverLicensePreferred == true) {
            driverLicenseClassValidationStatus.set(
                DriverLicenseClassValidation().isDriverLicenseClassValid(employerJob.value?.reqDLClass)
            )
        } else {
            driverLicenseClassValidationStatus.set(Valid)
        }
        additionalRequirementsValidationStatus.set(
            AdditionalRequirementsValidation().isAdditionalRequirementsValid(employerJob.value?.reqEduDesc)
        )
    }

    /**
     * A status that was never set is null, which is not Invalid, so it counts as passing; both
     * callers run validate() first so every field is set.
     */
    private fun isDataValid(): Boolean {
        return if (yearsValidationStatus.get() is Invalid
            || monthsValidationStatus.get() is Invalid
            || educationLevelValidationStatus.get() is Invalid
            || driverLicensePreferredValidationStatus.get() is Invalid
            || additionalRequirementsValidationStatus.get() is Invalid
            || driverLicenseClassValidationStatus.get() is Invalid
        ) {
            false
        } else {
            true
        }
    }

    /**
     * The cast throws ClassCastException if the activity is not a CreateOpeningActivity, but only
     * after the three preference writes have happened.
     */
    fun saveEmployerJob(activity: Activity) {
        validate()
        if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            EmployerJobUtil.updateLastCompletedPage(sharedPreferences, EMPLOYER_JOB_PAGE_SEVEN)
            EmployerJobUtil.updateOnlineApplyingRequirement(
                sharedPreferences,
                onlineApplyingRequirement.value
            )
            (activity as CreateOpeningActivity).lastUpdatedFragment = EMPLOYER_JOB_PAGE_SEVEN
            // If the activity holds any questions, the questions display comes next; otherwise it
            // goes straight to page eight.
            if (activity.questionsList.size > 0) {
                openFragment(JobOpeningsQuestionsDisplayFragment())
            } else {
                openFragment(JobOpeningPageEightFragment())
            }
        } else {
            showDialog(R.string.dialog_alert_job_opening_validation)
        }
    }

    /**
     * Does the same validation and storing as saveEmployerJob but returns the result instead of
     * navigating, so the caller decides what to do next.
     */
    fun isEditDataValid(activity: Activity): Boolean {
        validate()
        return if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            EmployerJobUtil.updateLastCompletedPage(sharedPreferences, EMPLOYER_JOB_PAGE_SEVEN)
            EmployerJobUtil.updateOnlineApplyingRequirement(
                sharedPreferences,
                onlineApplyingRequirement.value
            )
            (activity as CreateOpeningActivity).lastUpdatedFragment = EMPLOYER_JOB_PAGE_SEVEN
            true
        } else {
            showDialog(R.string.dialog_alert_job_opening_validation)
            false
        }
    }

    fun searchCip() {
        // Each call builds its own one-item stream from the current cipSearch, so results arrive
        // at least 500 ms later. Titles shorter than 3 characters send no request. A new call
        // cancels the previous search.
        cipSearchDisposable?.dispose()
        // The stream emits the shared cipSearch object itself, so the filter and the request read
        // its fields as they are after the delay, including edits made while waiting.
        cipSearchDisposable = Observable.create<CipSearch> { emitter: ObservableEmitter<CipSearch> ->
            emitter.onNext(
                cipSearch
            )
        }
            .debounce(
                CIPS_SEARCH_DEBOUNCE_TIME,
                TimeUnit.MILLISECONDS
            )
            .filter { cipSearch ->
                cipSearch.majorTitle?.isNotEmpty() == true
                        && cipSearch.majorTitle!!.length >= CIPS_SEARCH_MIN_TITLE_LENGTH
            }
            .distinctUntilChanged()
            .switchMap { cipSearch: CipSearch -> jobOpeningRepository.searchCip(cipSearch)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val cipsResponse: MutableList<String?> =
                    ArrayList()
                // A null response still shows the dropdown, with an empty title list and a null
                // cip list.
                if (response != null) {
                    response.results?.resultsList?.forEach {
                        // Entries with no majorTitle are skipped, so a position in cipTitles can
                        // refer to a different entry in cip.
                        it?.majorTitle?.let { it1 ->
                            cipsResponse.add(it1)
                        }
                    }
                }
                cipTitles.value = cipsResponse
                cip.value = response?.results?.resultsList
                showDropdown()
            }) { ex: Throwable -> handleError(ex) }
    }

    /**
     * Compares the stored draft with the in-memory values using ==, so the result depends on how
     * these models define equals; a null in-memory value never matches the stored one.
     */
    fun isEveryChangeSaved(): Boolean {
        val cachedEmployerJob: EmployerJob = EmployerJobUtil.getEmployerJob(sharedPreferences)
        val cachedOnlineApplyingRequirement: OnlineApplyingRequirement =
            EmployerJobUtil.getOnlineApplyingRequirement(sharedPreferences)
        return (cachedEmployerJob == employerJob.value
                && cachedOnlineApplyingRequirement == onlineApplyingRequirement.value)
    }

    /**
     * Writes only to preferences, leaving the onlineApplyingRequirement LiveData unchanged, so
     * isEveryChangeSaved can report unsaved changes afterwards unless the two values are equal.
     */
    fun updateOnlineApplyingRequirement(onlineApplyingRequirement: OnlineApplyingRequirement) {
        EmployerJobUtil.updateOnlineApplyingRequirement(
            sharedPreferences,
            onlineApplyingRequirement
        )
    }

    /**
     * Returns what is stored in preferences, not the value being edited in employerJob.
     */
    fun getEmployerDetailsFromPreferences(): EmployerJob {
        return EmployerJobUtil.getEmployerJob(sharedPreferences)
    }
}

private const val CIPS_SEARCH_DEBOUNCE_TIME = 500L
private const val CIPS_SEARCH_MIN_TITLE_LENGTH = 3
