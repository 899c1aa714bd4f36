/*
 * Drives the fifth page of the job opening form. It loads the stored EmployerJob from
 * SharedPreferences into LiveData, validates four of its fields into observable statuses, and on
 * save stores the job and opens page six. saveEmployerJob runs validate before isDataValid, so the
 * statuses are current when they are checked. isEveryChangeSaved and isEmployerValuesSaved compare
 * the stored or typed values with the loaded job to tell whether edits are pending.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive

import android.app.Activity
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_FIVE
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.five.ApplicantsInstructionsValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.five.DurationValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.five.StaffInstructionsValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.five.WorkedHoursValidation

import javax.inject.Inject

class JobOpeningPageFiveViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Working copy of the job. loadEmployerJob fills it, and only saveEmployerJob writes it back
     * to preferences.
     */
    val employerJob = MutableLiveData<EmployerJob>()
    /**
     * These statuses stay empty until validate runs. An empty status is not Invalid, so it does
     * not block a save.
     */
    var staffInstructionsValidationStatus = ObservableField<Validation>()
    var applicantsInstructionsValidationStatus = ObservableField<Validation>()
    var durationValidationStatus = ObservableField<Validation>()
    var workedHoursValidationStatus = ObservableField<Validation>()

    fun loadEmployerJob() {
        // postValue delivers the value on the main thread later, so employerJob.value can still
        // hold the old job right after this call.
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    private fun validate() {
        // With no loaded job, each validator receives null for its field.
        val currentEmployerJob = employerJob.value

        staffInstructionsValidationStatus.set(
            StaffInstructionsValidation().isStaffInstructionValid(currentEmployerJob?.referralInstructions)
        )
        applicantsInstructionsValidationStatus.set(
            ApplicantsInstructionsValidation().isApplicantsInstructionValid(
                currentEmployerJob?.publicReferralInstructions
            )
        )
        durationValidationStatus.set(
            DurationValidation().isDurationValid(currentEmployerJob?.jobDuration?.display)
        )
        workedHoursValidationStatus.set(
            WorkedHoursValidation().isWorkedHoursValueValid(currentEmployerJob?.hoursPerWeek)
        )
    }

    private fun isDataValid(): Boolean {
        return staffInstructionsValidationStatus.get() !is Invalid
                && applicantsInstructionsValidationStatus.get() !is Invalid
                && durationValidationStatus.get() !is Invalid
                && workedHoursValidationStatus.get() !is Invalid
    }

    fun saveEmployerJob(activity: Activity) {
        // Validation refreshes the statuses first, then the job is stored, page five is recorded
        // as last updated, and page six opens. Any Invalid status stops all three steps, and the
        // activity must be a CreateOpeningActivity or the cast throws.
        validate()
        if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_FIVE)
            openFragment.invoke(JobOpeningPageSixFragment())
        }
    }

    fun isEveryChangeSaved(): Boolean {
        return EmployerJobUtil.getEmployerJob(sharedPreferences) == employerJob.value
    }

    /**
     * Returns true when any typed value differs from the loaded job. The three local flags become
     * true on a difference, not on a match.
     */
    fun isEmployerValuesSaved(
        staff: String?,
        applicant: String,
        workHours: String?
    ): Boolean {
        val currentEmployerJob = employerJob.value

        var isInstructionsSame = false
        var isApplicantsInstructionsSame = false
        var isWorkedHoursSame = false

        // Nothing typed and no job loaded returns false. A null staff or workHours value skips
        // this early return.
        if (staff?.isEmpty() == true
            && applicant.isEmpty() && workHours?.isEmpty() == true
            && currentEmployerJob == null
        ) {
            return false
        }

        // Empty text maps to null so that a blank field matches an unset stored field, e.g. staff
        // "" against referralInstructions null counts as unchanged.
        val updatedfInstructions = if (staff?.isEmpty() == true) {
            null
        } else {
            staff
        }

        val updatedPublicInstructions = if (applicant.isEmpty()) {
            null
        } else {
            applicant
        }

        isInstructionsSame =
            !updatedfInstructions.equals(currentEmployerJob?.referralInstructions)

        isApplicantsInstructionsSame =
            !updatedPublicInstructions.equals(currentEmployerJob?.publicReferralInstructions)

        // Example: with staff and applicant unchanged, workHours "40" and hoursPerWeek 40 leave
        // all three flags false and return false. Non-numeric text with a loaded job makes toInt
        // throw NumberFormatException.
        if (!workHours.isNullOrEmpty()) {
            // Hours are only parsed when there is a saved job to compare against
            isWorkedHoursSame = currentEmployerJob == null
                    || currentEmployerJob.hoursPerWeek != workHours.toInt()
            if (!isWorkedHoursSame && !isInstructionsSame && !isApplicantsInstructionsSame) {
                return false
            }
        } else {
            // A null hours value counts as a change; an empty string does only when hours were stored.
            isWorkedHoursSame = workHours == null || currentEmployerJob?.hoursPerWeek != null
        }
        // True when at least one flag marks a difference.
        return !(!isInstructionsSame && !isApplicantsInstructionsSame && !isWorkedHoursSame)
    }
}
