package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.repositories.SkillsRepository
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_ONE
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.CloseDateValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.JobTitleValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.OpenDateValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.OpeningsNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.ReferralsNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.WorkKindValidation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

import javax.inject.Inject

/**
 * Keeps page one of a job opening (title, kind of work, numbers and dates) in sync with the job
 * stored in shared preferences. Saving also loads the tools of the chosen kind of work, which page
 * seven offers as skills.
 */
class JobOpeningPageOneViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val skillsRepository: SkillsRepository
) : BaseViewModel() {

    val employerJob = MutableLiveData<EmployerJob>()

    /** Title of the chosen kind of work; the job itself keeps only its OSOC code. */
    var workKindTitle: String? = null

    /** Whether the typed kind of work matches an entry of the list. */
    var isWorkTitleExists = false

    var jobTitleValidationStatus = ObservableField<Validation>()
    var workKindValidationStatus = ObservableField<Validation>()
    var openingsNumberValidationStatus = ObservableField<Validation>()
    var referralsNumberValidationStatus = ObservableField<Validation>()
    var openDateValidationStatus = ObservableField<Validation>()
    var closeDateValidationStatus = ObservableField<Validation>()

    fun getEmployerJob() {
        workKindTitle = sharedPreferences.getString(PrefKey.EMPLOYER_WORK_KIND_TITLE, null)
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    private fun validate() {
        val job = employerJob.value
        jobTitleValidationStatus.set(JobTitleValidation().isJobTitleValid(job?.jobTitle))
        workKindValidationStatus.set(WorkKindValidation().isWorkKindValid(isWorkTitleExists, job?.osocCode))
        openingsNumberValidationStatus.set(OpeningsNumberValidation().isOpeningsNumberValid(job?.nbrJobOpenings))
        referralsNumberValidationStatus.set(ReferralsNumberValidation().isReferralsNumberValid(job?.nbrRefRequested))
        val openDate = job?.dateOrderOpen?.let { Date(it) }
        openDateValidationStatus.set(OpenDateValidation().isOpenDateValid(openDate))
        // The close date can only be compared once there is an open date.
        closeDateValidationStatus.set(
            if (openDate == null) Invalid(R.string.err_job_opening_close_date_required)
            else CloseDateValidation().isCloseDateValid(openDate, job?.dateOrderClose?.let { Date(it) })
        )
    }

    private fun isDataValid(): Boolean {
        return jobTitleValidationStatus.get() !is Invalid
                && workKindValidationStatus.get() !is Invalid
                && openingsNumberValidationStatus.get() !is Invalid
                && referralsNumberValidationStatus.get() !is Invalid
                && openDateValidationStatus.get() !is Invalid
                && closeDateValidationStatus.get() !is Invalid
    }

    /**
     * Validates the page, loads the tools of the chosen kind of work into the job, saves it and
     * opens page two. A failed tool search is reported and the page stays.
     */
    fun saveEmployerJob(activity: FragmentActivity?) {
        validate()
        val job = employerJob.value
        if (!isDataValid() || job == null) return
        skillsRepository.getEmployerTools(listOf(job.osocCode.orEmpty()))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.progress_retrieve_tools)
            }
            .subscribe({ response ->
                showProgressDialog(false)
                job.allTools = response.results?.resultsList
                sharedPreferences.edit().putString(PrefKey.EMPLOYER_WORK_KIND_TITLE, workKindTitle).apply()
                EmployerJobUtil.updateEmployerJob(sharedPreferences, job)
                EmployerJobUtil.updateLastCompletedPage(sharedPreferences, EMPLOYER_JOB_PAGE_ONE)
                (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_ONE)
                openFragment(JobOpeningPageTwoFragment())
            }, {
                showProgressDialog(false)
                handleError(it)
            })
            .also { disposables.add(it) }
    }

    fun isEveryChangeSaved() =
        EmployerJobUtil.getEmployerJob(sharedPreferences) == employerJob.value
}
