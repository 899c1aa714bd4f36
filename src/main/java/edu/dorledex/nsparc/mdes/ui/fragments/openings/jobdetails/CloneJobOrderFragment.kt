/*
 * Shows a copy form prefilled from a parcelled job, checks it, and posts it as a new job through
 * the secure API. On success it opens the details screen for the returned model and finishes the
 * host activity. onCreateView fills the binding and wires the buttons. Next runs isValid, which
 * writes the form back into the same job object, and only a valid job reaches createClone. The
 * kind-of-work field holds a title that is matched both ways against the locally stored OSOC list.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.j256.ormlite.android.apptools.OpenHelperManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.database.DatabaseHelper
import edu.dorledex.nsparc.mdes.databinding.FragmentCloneJobBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.SystemUtil
import edu.dorledex.nsparc.mdes.validation.Invalid
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.CloseDateValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.JobTitleValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.OpenDateValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.OpeningsNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.ReferralsNumberValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.one.WorkKindValidation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

/**
 * Clone form of a job order: the title, numbers and dates of the passed "Employer Job" are shown
 * for change, and the copy is created as a new opening. Its details are shown after that.
 */
class CloneJobOrderFragment : Fragment() {

    private lateinit var binding: FragmentCloneJobBinding
    private val autoDisposable = AutoDisposable()
    /**
     * The list is loaded once, on first use, and the helper is released in finally even when the
     * query throws. It needs the fragment to be attached, because the activity is passed to
     * getHelper.
     */
    private val osocList by lazy { try { OpenHelperManager.getHelper(activity, DatabaseHelper::class.java).osocDao.queryForAll() } finally { OpenHelperManager.releaseHelper() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCloneJobBinding.inflate(inflater, container, false)
        // Binds the disposable holder to the fragment lifecycle; createClone adds its request
        // subscription to this holder.
        autoDisposable.bindTo(lifecycle)

        // The binding keeps the title in the job itself (two-way) and the other values as text.
        val employerJob = arguments?.getParcelable<EmployerJob>("Employer Job") ?: EmployerJob()
        binding.employerJob = employerJob
        // Null counts stay null, so the fields start empty instead of showing the word null.
        binding.openings = employerJob.nbrJobOpenings?.toString()
        binding.referral = employerJob.nbrRefRequested?.toString()
        // Stored times are millisecond values; they are turned into the display date format here
        // and parsed back in isValid.
        binding.dateOpened = employerJob.dateOrderOpen?.let { SystemUtil.millisToDateFormat(it.toString()) }
        binding.dateClosed = employerJob.dateOrderClose?.let { SystemUtil.millisToDateFormat(it.toString()) }
        // Finds the occupation whose id equals the job's OSOC code. With no match, or no code, the
        // field is left without text.
        binding.etWork.setText(osocList.find { it.id == employerJob.osocCode }?.title)

        binding.etOpenDate.setOnClickListener { DialogUtil.showDatePicker(requireActivity(), binding.etOpenDate) }
        binding.etCloseDate.setOnClickListener { DialogUtil.showDatePicker(requireActivity(), binding.etCloseDate) }
        binding.bottomButtons.cancel.setOnClickListener {
            // Cancel only shows the exit dialog; what happens on leaving is decided by DialogUtil.
            DialogUtil.showDialog(requireActivity(), getString(R.string.dialog_exit))
        }
        binding.bottomButtons.next.setOnClickListener {
            // The same job instance goes to isValid and createClone, so the form values that
            // isValid writes are the ones that get sent.
            if (isValid(employerJob)) {
                createClone(employerJob)
            }
        }
        return binding.root
    }

    /**
     * Copies the form into the job and shows the first message of each invalid field on it.
     */
    private fun isValid(employerJob: EmployerJob): Boolean {
        // Matching is by exact title, so a typed title that differs in case or spacing from every
        // entry gives no OSOC, and the code is set to null.
        val osoc = osocList.find { it.title == binding.etWork.text.toString() }
        employerJob.osocCode = osoc?.id
        // Empty or non-numeric text becomes null, which is what the number validations then
        // receive.
        employerJob.nbrJobOpenings = binding.openings?.toIntOrNull()
        employerJob.nbrRefRequested = binding.referral?.toIntOrNull()
        // Blank dates become null. Otherwise the displayed date is converted to a millisecond
        // string and parsed as a Long, which throws if that string is not numeric.
        employerJob.dateOrderOpen = binding.dateOpened?.takeIf { it.isNotBlank() }?.let { SystemUtil.dateToMillisFormat(it).toLong() }
        employerJob.dateOrderClose = binding.dateClosed?.takeIf { it.isNotBlank() }?.let { SystemUtil.dateToMillisFormat(it).toLong() }
        // The open date is built once and shared by the open-date check and the close-date
        // comparison.
        val openDate = employerJob.dateOrderOpen?.let { Date(it) }
        // Each pair links a form field to its result, so one pass can set or clear every error.
        // Without an open date, the close date is marked required instead of being compared.
        val results = listOf(
            binding.etJobTitle to JobTitleValidation().isJobTitleValid(employerJob.jobTitle),
            binding.etWork to WorkKindValidation().isWorkKindValid(osoc != null, employerJob.osocCode),
            binding.etOpenings to OpeningsNumberValidation().isOpeningsNumberValid(employerJob.nbrJobOpenings),
            binding.etReferrals to ReferralsNumberValidation().isReferralsNumberValid(employerJob.nbrRefRequested),
            binding.etOpenDate to OpenDateValidation().isOpenDateValid(openDate),
            binding.etCloseDate to (openDate?.let { CloseDateValidation().isCloseDateValid(it, employerJob.dateOrderClose?.let { close -> Date(close) }) }
                ?: Invalid(R.string.err_job_opening_close_date_required))
        )
        // Errors are set on valid fields too, where a null message clears an error left by an
        // earlier attempt.
        results.forEach { (field, validation) ->
            field.error = (validation as? Invalid)?.let { getString(it.errorMessageId) }
        }
        // All six checks have already run, so every bad field shows its message at once rather
        // than only the first.
        return results.none { it.second is Invalid }
    }

    private fun createClone(employerJob: EmployerJob) {
        val activity = requireActivity()
        // The copy is sent without the source job's id.
        employerJob.id = null
        // A new opening, as the wizard sends one: no status and new screening questions.
        employerJob.jobOrderStatus = null
        // The questions are changed in place on the same job, and a null list is skipped.
        employerJob.customScreeningQuestions?.forEach { it.id = 0 }
        // The creation time is the moment of cloning, in epoch milliseconds, not the source job's.
        employerJob.dateOrderCreated = System.currentTimeMillis()
        // The copy is tied to the signed-in user's location and username, which are read from
        // preferences and the stored token at the moment of cloning.
        employerJob.locationId = PreferenceUtils.getLocationId(activity)
        employerJob.employerUsername = AuthUtil.getUserToken(activity).username
        // The progress dialog is hidden again in both the success branch and the error branch.
        CustomProgressDialog.showProgress(activity)
        // The request runs on the IO scheduler, and its result is handled on the main thread,
        // where views and activities can be touched.
        val disposable = SpurmobileSecureClient.getApi().createEmployerJob(employerJob, AuthUtil.getAuthToken(activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                CustomProgressDialog.hideProgress()
                // The details screen gets the server's response model, not the local job, under
                // the "employer job" key.
                startActivity(Intent(activity, EmployerJobDetailsActivity::class.java).putExtra("employer job", response.model))
                // Finishing the host activity means Back from the details screen does not return
                // to the clone form.
                activity.finish()
            }, { error ->
                CustomProgressDialog.hideProgress()
                // The error is passed through the custom handler, and its localized message is
                // shown in a snackbar on this form's root.
                SystemUtil.showSnackbar(binding.root, CustomErrorHandler.handleError(error).localizedMessage)
            })
        // Kept in the lifecycle-bound holder so the request belongs to this fragment.
        autoDisposable.add(disposable)
    }
}
