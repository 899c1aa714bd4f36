/*
 * Saves a drafted job opening: it reads the draft from shared preferences, sets location, username
 * and sometimes a creation date, then runs a chain of repository calls picked by two flags on the
 * draft. With both flags set, the chain is a user profile call, then an employer profile call,
 * then the job call. With one flag it is a single profile call and then the job call, and with
 * neither it is the job call alone. Each step shows a progress dialog whose message depends on the
 * activity title, moves on only on success, and sends errors to handleError. Only a successful job
 * call clears the draft and finishes the activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageeight

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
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

/**
 * A view model that saves the job opening built in [CreateOpeningActivity]
 */
class JobOpeningPageEightViewModel @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {


    /**
     * Needs a draft in sharedPreferences: if getEmployerJob returns null, the safe call below
     * skips the date and the non-null assertion after it throws.
     */
    fun saveEmployerJob(activity: CreateOpeningActivity) {

        val employerJobValue = EmployerJobUtil.getEmployerJob(sharedPreferences)
        // sets the value of date
        val actTitle = activity.headerTitle
        // The date is reset only when the title differs from the create-opening title, the same
        // case in which the dialog shows the cloning message; otherwise the draft keeps whatever
        // dateOrderCreated it already holds.
        if (actTitle != activity.getString(R.string.title_activity_create_opening)) {
            val now = LocalDateTime.now()
            // The time of day is dropped by this pattern, so the stored value comes only from the
            // month/day/year text as SystemUtil.dateToMillisFormat converts it.
            val formatters = DateTimeFormatter.ofPattern("MM/dd/yyyy")
            val formattedDate = now.format(formatters)
            employerJobValue?.dateOrderCreated = SystemUtil.dateToMillisFormat(formattedDate).toLong()
        }
        employerJobValue!!.locationId = PreferenceUtils.getLocationId(activity)
        employerJobValue.employerUsername = AuthUtil.getUserToken(activity).username

        val employerProfile = ProfileUtil.getEmployerProfileBasedOnLocation(
            PreferenceManager.getDefaultSharedPreferences(activity)
        )
        // Keeps only the assigned locations whose id equals the job's locationId. The result is
        // null when the profile has no list and empty when no id matches, and it is passed on as
        // is.
        val assignedLocationsList =
            ProfileUtil.getEmployerProfileLocation(
                PreferenceManager.getDefaultSharedPreferences(activity)
            ).assignedLocations?.filter { it.id == employerJobValue.locationId }
        when {
            // With isSaveContactEnabled true and isSaveAddressBookChecked true, three calls run in
            // order: user profile, employer profile, job.
            employerJobValue.isSaveContactEnabled && employerJobValue.isSaveAddressBookChecked -> {
                saveContactAndAddressBookChecked(
                    activity,
                    employerJobValue,
                    assignedLocationsList,
                    actTitle,
                    employerProfile
                )
            }
            // Contact flag only: one user profile call, then the job call.
            employerJobValue.isSaveContactEnabled && !employerJobValue.isSaveAddressBookChecked -> {
                saveContactsApiCall(activity, employerJobValue, assignedLocationsList, actTitle)
            }
            // Address book flag only: an employer profile call, then the job call;
            // assignedLocationsList is not used on this path.
            !employerJobValue.isSaveContactEnabled && employerJobValue.isSaveAddressBookChecked -> {
                saveLocationApiCall(activity, employerJobValue, actTitle, employerProfile)
            }
            else -> {
                // Neither flag: the job is created directly from the draft.
                callCreateApi(activity, employerJobValue, actTitle)
            }
        }
    }

    /**
     * Builds the request from the draft plus the employer profile cached in the default
     * preferences, and passes control to callCreateApi once that call succeeds.
     */
    private fun saveLocationApiCall(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        actTitle: String,
        employerProfileFromCache: EmployerProfile
    ) {
        val employerProfileRequest =
            CreateOpeningsUtil.requestEmployerProfile(
                employerValue,
                employerProfileFromCache
            )
        // The next step runs only on success. On error the dialog is hidden and the error shown, so the chain
        // stops, no job is created and the draft stays in preferences. If the repository returns
        // null, nothing is sent and no dialog shows.
        jobOpeningRepository.createEmployerProfile(employerProfileRequest)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // Shown when the subscription starts. Because each step hides the dialog on
                // success before the next step subscribes, a chain hides and shows it again
                // between calls.
                showProgressDialog.invoke(true)
                if (actTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe(
                {
                    showProgressDialog.invoke(false)
                    callCreateApi(activity, employerValue, actTitle)
                },
                {
                    showProgressDialog.invoke(false)
                    handleError.invoke(it)
                }
            )?.let { disposables.add(it) }
    }

    /**
     * First step of the three-call path: on success it hands off to saveLocationApiCall, which
     * then calls callCreateApi. An error at a later step leaves the earlier profile calls done
     * with no job created.
     */
    private fun saveContactAndAddressBookChecked(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?,
        actTitle: String,
        employerProfileFromCache: EmployerProfile
    ) {
        val employerProfileRequest = CreateOpeningsUtil.createEmployerUserProfile(
            employerValue,
            assignedLocationsList
        )
        // If the repository returns null, the whole chain is skipped: no request, no dialog, no
        // disposable, and the method returns silently.
        jobOpeningRepository.createEmployerUserProfile(employerProfileRequest)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                if (actTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe(
                {
                    showProgressDialog.invoke(false)
                    saveLocationApiCall(activity, employerValue, actTitle, employerProfileFromCache)
                },
                {
                    showProgressDialog.invoke(false)
                    handleError.invoke(it)
                }
            )?.let { disposables.add(it) }
    }

    /**
     * Sends the same user profile request as saveContactAndAddressBookChecked but goes straight to
     * callCreateApi, skipping the employer profile call.
     */
    private fun saveContactsApiCall(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?,
        actTitle: String
    ) {
        val employerProfileRequest = CreateOpeningsUtil.createEmployerUserProfile(
            employerValue,
            assignedLocationsList
        )
        jobOpeningRepository.createEmployerUserProfile(employerProfileRequest)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                if (actTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe(
                {
                    showProgressDialog.invoke(false)
                    callCreateApi(activity, employerValue, actTitle)
                },
                {
                    showProgressDialog.invoke(false)
                    handleError.invoke(it)
                }
            )?.let { disposables.add(it) }
    }

    /**
     * Final step of every path, and the only place where the draft is cleared and the activity
     * finished.
     */
    private fun callCreateApi(
        activity: CreateOpeningActivity,
        employerValue: EmployerJob,
        actTitle: String
    ) {
        jobOpeningRepository.createJobOpening(employerValue)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                if (actTitle == activity.getString(R.string.title_activity_create_opening)) {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_creating_job)
                } else {
                    setProgressDialogMessage.invoke(R.string.job_opening_seven_cloning_job)
                }
            }
            ?.subscribe(
                {
                    // The draft keys are removed before finishing, so the flow does not resume
                    // this opening afterwards; on error they stay in place.
                    clearEmployerJob()
                    showProgressDialog.invoke(false)
                    finishActivity.invoke()
                },
                {
                    showProgressDialog.invoke(false)
                    handleError.invoke(it)
                }
            )?.let { disposables.add(it) }
    }

    /**
     * Removes the three keys this flow keeps in preferences. apply updates memory at once and
     * writes to disk in the background.
     */
    private fun clearEmployerJob() {
        with(sharedPreferences.edit()) {
            remove("employerJobJson")
            remove("employerWorkKindTitle")
            remove("employerJobPage")
            apply()
        }
    }

}
