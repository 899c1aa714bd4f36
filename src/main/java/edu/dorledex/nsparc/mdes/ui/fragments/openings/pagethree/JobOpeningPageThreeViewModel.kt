/*
 * Backs the third page of the job-opening form, which holds the job description and pay range.
 * getEmployerJob loads the draft job from SharedPreferences into employerJob, and every later
 * check reads that LiveData value. saveEmployerJob validates it, writes it back, records this page
 * in the activity and opens page four. isEmployerValuesSaved and isEveryChangeSaved report whether
 * there are edits that have not been saved. postValue delivers the value later, so
 * employerJob.value may still be null just after getEmployerJob runs.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree

import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourFragment
import edu.dorledex.nsparc.mdes.util.EMPLOYER_JOB_PAGE_THREE
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.three.JobDescriptionValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.three.MaximumPayValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.three.MinimumPayValidation

import javax.inject.Inject

class JobOpeningPageThreeViewModel @Inject constructor(private val sharedPreferences: SharedPreferences) :
    BaseViewModel() {

    /**
     * Holds the draft being edited, and every validation and comparison method reads it, so it
     * stays null until a posted load arrives.
     */
    val employerJob = MutableLiveData<EmployerJob>()

    /**
     * These stay empty until validate() runs, and an empty status is not Invalid, so isDataValid
     * lets it pass.
     */
    var jobDescriptionValidationStatus = ObservableField<Validation>()
    var minPayValidationStatus = ObservableField<Validation>()
    var maxPayValidationStatus = ObservableField<Validation>()

    fun getEmployerJob() {
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    private fun validate() {
        // Each status is recomputed from the current job, and the maximum-pay check gets the
        // minimum as well so it can compare the two.
        jobDescriptionValidationStatus.set(JobDescriptionValidation().isJobDescriptionValid(employerJob.value?.jobDescription))
        minPayValidationStatus.set(MinimumPayValidation().isMinimumPayValid(employerJob.value?.minimumPay))
        maxPayValidationStatus.set(
            MaximumPayValidation().isMaximumPayValid(
                employerJob.value?.minimumPay,
                employerJob.value?.maximumPay
            )
        )
    }

    /**
     * Reads only the stored statuses, so it is up to date only right after validate().
     */
    private fun isDataValid(): Boolean {
        return jobDescriptionValidationStatus.get() !is Invalid
                && minPayValidationStatus.get() !is Invalid
                && maxPayValidationStatus.get() !is Invalid
    }

    fun saveEmployerJob(activity: FragmentActivity?) {
        // Must run before isDataValid, which would otherwise judge stale or empty statuses.
        validate()
        if (isDataValid()) {
            EmployerJobUtil.updateEmployerJob(sharedPreferences, employerJob.value)
            (activity as CreateOpeningActivity).setLastUpdatedFragment(EMPLOYER_JOB_PAGE_THREE)
            openFragment(JobOpeningPageFourFragment())
        }
    }

    /**
     * Uses EmployerJob's equals to compare the stored draft with the one held in memory.
     */
    fun isEveryChangeSaved() =
        EmployerJobUtil.getEmployerJob(sharedPreferences) == employerJob.value

    /**
     * Returns true when the raw field text differs from the loaded job. It returns false when all
     * three fields are empty and no job is loaded.
     */
    fun isEmployerValuesSaved(jobDescription: String?, minPay: String, maxPay: String?) = when {
        jobDescription?.isEmpty() == true && minPay.isEmpty() && maxPay?.isEmpty() == true && employerJob.value == null -> false
        else -> {
            // An empty description becomes null, so it matches a job with no stored description.
            val description = if (jobDescription?.isEmpty() == true) null else jobDescription
            val minPayValue = when {
                // Text of one character or less after trimming, such as a lone "$", counts as 0.
                minPay.trim().length <= 1 -> 0f
                minPay.isEmpty() -> 0f
                // Dollar signs and spaces are stripped before parsing, so "$ 12.50" becomes 12.5.
                // Text that is still no number, such as "1,800" before the currency watcher
                // reformats it, counts as no pay here and in the maximum below.
                minPay.contains("$") -> when {
                    minPay.replace("$", "").contains(" ") -> minPay.replace(
                        "$",
                        ""
                    ).replace(" ", "").toFloatOrNull() ?: 0f
                    else -> minPay.replace("$", "").toFloatOrNull() ?: 0f
                }
                else -> when {
                    // Inner spaces are removed, so "12 .5" parses as 12.5.
                    minPay.contains(" ") -> minPay.replace(" ", "").toFloatOrNull() ?: 0f
                    else -> minPay.toFloatOrNull() ?: 0f
                }
            }

            // Unlike the minimum, a missing maximum becomes null rather than 0, so it matches a
            // job with no stored maximum.
            val maxPayValue = when {
                maxPay?.trim()?.length!! <= 1 -> null
                maxPay.isEmpty() -> null
                maxPay.contains("$") -> when {
                    maxPay.replace("$", "").contains(" ") -> maxPay.replace("$", "").replace(
                        " ",
                        ""
                    ).toFloatOrNull()
                    else -> maxPay.replace("$", "").toFloatOrNull()
                }
                else -> when {
                    maxPay.contains(" ") -> maxPay.replace(" ", "").toFloatOrNull()
                    else -> maxPay.toFloatOrNull()
                }
            }

            // A null description matched with a null stored description counts as unchanged.
            val descriptionChanged = !description.equals(employerJob.value?.jobDescription)
            // For example, "$ 20" gives 20f, which equals a stored maximum of 20f, so there is no
            // change.
            val maxPayChanged = maxPayValue != employerJob.value?.maximumPay

            // Any changed field decides the result: the description, the maximum pay, or the minimum pay when it differs from the stored one or is newly entered
            descriptionChanged || maxPayChanged || (if (employerJob.value?.minimumPay != null)
                minPayValue != employerJob.value?.minimumPay
            else
                minPayValue > 0f && employerJob.value?.minimumPay == null)
        }
    }
}
