/*
 * Saves a new or cloned job opening built from the job cached in the injected preferences, by
 * chaining network calls chosen from two flags on that job. saveEmployerJob adds the screening
 * questions, sets location and username, then takes one of four paths: user profile, then employer
 * profile, then job; user profile, then job; employer profile, then job; or job alone. Every call
 * shows a progress dialog whose message depends on the activity title. A failure at any step hides
 * the dialog, reports the error and ends the chain. Only after the job call succeeds are the
 * cached job keys removed and the activity finished, and every subscription goes into disposables.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import android.app.Activity
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.CreateOpeningsUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class JobOpeningsQuestionsDisplayViewModel @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * The activity must be a CreateOpeningActivity, or the cast throws ClassCastException.
     * Questions are appended to customScreeningQuestions; if that list is null, the safe call
     * skips each add without an error.
     */
    fun saveEmployerJob(activity: Activity, questionsList: List<ScreeningQuestions>?) {
        // The data passed by all other activities are saved here
        val activityInstance = activity as CreateOpeningActivity
        val employerValue = EmployerJobUtil.getEmployerJob(sharedPreferences)
        // Order restarts at 0 on each call, whatever entries the list already holds; three
        // questions get orders 0, 1 and 2.
        var position = 0
        if (questionsList != null && questionsList.isNotEmpty()) {
            questionsList.forEach {
                // Display labels become type codes, and a null type stays null.
                it.questionType = it.questionType?.let { type -> questionType(type) }
                it.order = position
                employerValue.customScreeningQuestions?.add(it)
                position++
            }
        }
        val activityTitle = activityInstance.headerTitle
        // Only when the title differs from the create-opening title is the creation date reset to
        // today. The date is formatted MM/dd/yyyy, so the time of day is dropped before conversion
        // to milliseconds. Under the create title, the cached value is kept.
        if (activityTitle != activityInstance.getString(R.string.title_activity_create_opening)) {
            val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            employerValue.dateOrderCreated = SystemUtil.dateToMillisFormat(currentDate).toLong()
        }

        employerValue.locationId = PreferenceUtils.getLocationId(activity)
        employerValue.employerUsername = AuthUtil.getUserToken(activity).username
        // The profile and its locations come from the activity's default SharedPreferences, not
        // from the injected instance.
        val employerProfileFromCache = ProfileUtil.getEmployerProfileBasedOnLocation(PreferenceManager.getDefaultSharedPreferences(activity))
        // Keeps only assigned locations whose id equals the job's locationId; the result is null
        // when assignedLocations is null.
        val assignedLocationsList = ProfileUtil.getEmployerProfileLocation(PreferenceManager.getDefaultSharedPreferences(activity)).assignedLocations?.filter {
                (it.id == employerValue.locationId)
            }
        // The two flags select the chain: both set gives three calls, contact only gives two,
        // address book only gives two, and neither goes straight to job creation.
        if (employerValue.isSaveContactEnabled && employerValue.isSaveAddressBookChecked) {
            saveContactAndAddressBookChecked(activityInstance,employerValue, assignedLocationsList, activityTitle,employerProfileFromCache)
        } else if (employerValue.isSaveContactEnabled && employerValue.isSaveAddressBookChecked.not()) {
            saveContactsApiCall(activityInstance,employerValue, assignedLocationsList, activityTitle)
        } else if(employerValue.isSaveContactEnabled.not() && employerValue.isSaveAddressBookChecked){
            saveLocationApiCall(activityInstance,employerValue, activityTitle,employerProfileFromCache)
        }else {
            callCreateApi(activityInstance,employerValue, activityTitle)
        }
    }

    /**
     * If this fails, the dialog is hidden, the error shown and the job is not created.
     */
    private fun saveLocationApiCall(activity: CreateOpeningActivity, employerValue: EmployerJob, activityTitle: String, employerProfileFromCache: EmployerProfile) {
        // Builds the employer profile request from the job and the cached profile. Success
        // continues to job creation.
        val employerProfileAPI = CreateOpeningsUtil.requestEmployerProfile(employerValue,employerProfileFromCache)
        // If the repository returns null, the safe calls skip the whole chain: no dialog appears
        // and no job is created.
        jobOpeningRepository.createEmployerProfile(employerProfileAPI)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                // The creating message is used only when the title equals the create-opening
                // title; any other title gets the cloning message.
                if (activityTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                // The dialog is hidden here, and callCreateApi shows it again when it subscribes.
                callCreateApi(activity,employerValue,activityTitle)}) {
                showProgressDialog(false)
                handleError(it)
            }?.let { disposables.add(it) }
    }

    /**
     * Longest chain: the user profile is created first, then saveLocationApiCall, which itself
     * ends in callCreateApi.
     */
    private fun saveContactAndAddressBookChecked(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?,
        activityTitle: String,
        employerProfileFromCache: EmployerProfile
    ) {
        val employerUserAPI = CreateOpeningsUtil.createEmployerUserProfile(employerValue,assignedLocationsList)
        jobOpeningRepository.createEmployerUserProfile(employerUserAPI)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                if (activityTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                // The employer profile step runs only after the user profile call succeeds; a
                // failure here stops before any job is created.
                saveLocationApiCall(activity,employerValue,activityTitle,employerProfileFromCache)}) {
                showProgressDialog(false)
                handleError(it)
            }?.let { disposables.add(it) };
    }

    /**
     * Same user profile request as saveContactAndAddressBookChecked, but success goes straight to
     * job creation and skips the employer profile.
     */
    private fun saveContactsApiCall(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?,
        activityTitle: String
    ) {
        val employerUserAPI = CreateOpeningsUtil.createEmployerUserProfile(employerValue,assignedLocationsList)
        jobOpeningRepository.createEmployerUserProfile(employerUserAPI)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                if (activityTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                callCreateApi(activity,employerValue,activityTitle)
            }) {
                showProgressDialog(false)
                handleError(it)
            }?.let { disposables.add(it) }
    }

    /**
     * Final step of every chain; the same employerValue, with its questions, location and date, is
     * sent as the job.
     */
    private fun callCreateApi(activity: CreateOpeningActivity, employerValue: EmployerJob, activityTitle: String) {
        jobOpeningRepository.createJobOpening(employerValue)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                if (activityTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe({ response ->
                clearEmployerJob()
                // The cache is cleared before the activity finishes, so only a successful creation
                // removes the cached job.
                showProgressDialog(false)
                finishActivity()
            }) {
                showProgressDialog(false)
                handleError(it)
            }?.let { disposables.add(it) }
    }

    /**
     * edit without commit = true applies the removals asynchronously.
     */
    private fun clearEmployerJob() {
        sharedPreferences.edit {
            remove("employerJobJson")
            remove("employerWorkKindTitle")
            remove("employerJobPage")
        }
    }

    /**
     * Exact, case-sensitive match: "Yes/No" gives "BOOLEAN", "Open Answer" gives "OPEN_ANSWER".
     * Any other string, including an already converted code such as "NUMERIC", is returned
     * unchanged.
     */
    fun questionType(type : String): String {
        when(type){
            "Yes/No" -> return "BOOLEAN"
            "Numeric Answer" -> return "NUMERIC"
            "Multiple Choice" -> return "MULTIPLE_CHOICE"
            "Open Answer" -> return "OPEN_ANSWER"
        }
        return type
    }

}
