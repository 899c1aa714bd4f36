/*
 * Edits the page-six part of a job opening draft (shifts, workdays, schedule hours and term),
 * which is kept in SharedPreferences. getEmployerJob loads the stored EmployerJob into LiveData
 * for the screen. saveEmployerJob runs the four validators and puts their results in observable
 * fields the view can bind to. Only when none of them is Invalid does it write the job back, mark
 * page six as last updated and open page seven. isEveryChangeSaved compares the stored job with
 * the edited one.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix

import android.app.Activity
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_SIX
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.six.DayValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.six.ScheduleHoursValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.six.ScheduleTermValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.six.ShiftValidation

import javax.inject.Inject

class JobOpeningPageSixViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val employerJob = MutableLiveData<EmployerJob>()

    var scheduleHoursValidationStatus = ObservableField<Validation>()
    var scheduleTermValidationStatus = ObservableField<Validation>()
    var shiftValidationStatus = ObservableField<Validation>()
    var dayValidationStatus = ObservableField<Validation>()

    fun getEmployerJob() {
        // postValue hands the value to the main thread later, so employerJob.value may still be
        // the old job right after this returns.
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    /**
     * If employerJob has no value yet, every argument passed to the validators is null.
     */
    private fun validate() {
        shiftValidationStatus.set(
            ShiftValidation().isShiftValid(
                employerJob.value?.shiftDay,
                employerJob.value?.shiftNight,
                employerJob.value?.shiftSplit,
                employerJob.value?.shiftEvening,
                employerJob.value?.shiftRotate
            )
        )

        dayValidationStatus.set(
            DayValidation().isDayValid(
                employerJob.value?.workdayM,
                employerJob.value?.workdayT,
                employerJob.value?.workdayW,
                employerJob.value?.workdayR,
                employerJob.value?.workdayF,
                employerJob.value?.workdaySa,
                employerJob.value?.workdaySu,
            )
        )

        scheduleHoursValidationStatus.set(
            ScheduleHoursValidation().isScheduleHoursValid(
                employerJob.value?.scheduleHours
            )
        )

        scheduleTermValidationStatus.set(
            ScheduleTermValidation().isScheduleTermValid(
                employerJob.value?.scheduleTerm
            )
        )
    }

    /**
     * A null status is not Invalid, so it passes. Only an explicit Invalid result blocks the save.
     */
    private fun isDataValid(): Boolean {
        return (shiftValidationStatus.get() !is Invalid && dayValidationStatus.get() !is Invalid
                && scheduleHoursValidationStatus.get() !is Invalid
                && scheduleTermValidationStatus.get() !is Invalid)
    }

    fun saveEmployerJob(activity: Activity) {
        // Validating first makes isDataValid judge the current job rather than results from an
        // earlier attempt.
        validate()
        if (isDataValid()) {
            // The job is written before the activity cast below, so the activity must be a
            // CreateOpeningActivity.
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_SIX)
            openFragment(JobOpeningPageSevenFragment())
        }
    }

    fun isEveryChangeSaved(): Boolean {
        // Re-reads SharedPreferences on each call and compares with ==, so the result depends on
        // how EmployerJob defines equality.
        return EmployerJobUtil.getEmployerJob(sharedPreferences) == employerJob.value
    }
}
