/*
 * Drives page one of the opening wizard over a LiveData job held by its view model. onCreate
 * builds the view model and loads the occupation list from the local database. onViewCreated wires
 * the fields, asks the view model for the stored job, and fills the form when the job is posted.
 * Every edit runs a text watcher that copies the form into the observed job and compares it with
 * the stored draft to set the activity's unsaved-change flags. Next copies the form into the job
 * and leaves validation, saving and navigation to the view model.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.j256.ormlite.android.apptools.OpenHelperManager

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.database.DatabaseHelper
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageOneBinding
import edu.dorledex.nsparc.mdes.extensions.getNullableInt
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.Osoc
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import javax.inject.Inject

/**
 * First page of the job-opening wizard: job title, kind of work (an occupation of the local OSOC
 * list), numbers of openings and referrals, and the open and close dates.
 */
class JobOpeningPageOneFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: JobOpeningPageOneViewModelFactory
    private lateinit var viewModel: JobOpeningPageOneViewModel
    private lateinit var binding: FragmentJobOpeningPageOneBinding
    /**
     * Empty until onCreate loads it; the dropdown and every lookup between title and code read
     * this list.
     */
    private var osocList: List<Osoc> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageOneViewModel::class.java)
        // The view model reports navigation, progress and errors only through these lambdas, so
        // they are set before any save can start.
        viewModel.openFragment = { fragment: Fragment -> navigateToFragment(fragment) }
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }
        viewModel.setProgressDialogMessage = { progressDialog?.setMessage(resources.getString(it)) }
        // The snackbar uses the binding root, which exists only after onCreateView has run.
        viewModel.handleError = { SystemUtil.showSnackbar(binding.root, it.localizedMessage) }
        // The list is read once per fragment instance, and the helper is released right after.
        osocList = OpenHelperManager.getHelper(activity, DatabaseHelper::class.java).osocDao.queryForAll()
        OpenHelperManager.releaseHelper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobOpeningPageOneBinding.inflate(inflater, container, false)
        // Lets the layout observe LiveData of the view model it is given below.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // A freshly shown page starts with no unsaved-change dialog pending; the cast throws if
        // the host is another activity.
        val activityInstance = activity as CreateOpeningActivity
        activityInstance.saveDialogNeedToShow = false
        activityInstance.dialogShowed = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ArrayAdapter shows each Osoc through its toString, while collectData matches the chosen
        // text against title, so the two must agree for a picked entry to resolve.
        binding.actvJobOpeningOneWorkKind.setAdapter(
            ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, osocList)
        )
        binding.etJobOpeningOneOpenDate.setOnClickListener {
            DialogUtil.showDatePicker(requireActivity(), binding.etJobOpeningOneOpenDate)
        }
        binding.etJobOpeningOneCloseDate.setOnClickListener {
            DialogUtil.showDatePicker(requireActivity(), binding.etJobOpeningOneCloseDate)
        }
        // All six inputs share one watcher, so any edit re-reads the whole form.
        listOf(
            binding.etJobOpeningOneJobTitle, binding.actvJobOpeningOneWorkKind,
            binding.etJobOpeningOneOpeningsNumber, binding.etJobOpeningOneReferralsNumber,
            binding.etJobOpeningOneOpenDate, binding.etJobOpeningOneCloseDate
        ).forEach { it.addTextChangedListener(textWatcher) }

        // Cancel acts like Back, so leaving is handled by the activity.
        binding.btnJobOpeningOneCancel.setOnClickListener { activity?.onBackPressed() }
        binding.btnJobOpeningOneNext.setOnClickListener {
            // The form is copied into the observed job first, because saveEmployerJob validates
            // and stores what the job holds.
            collectData(viewModel.employerJob.value)
            viewModel.saveEmployerJob(activity)
        }

        // The stored job is posted to the main thread, so setUpData runs later through the
        // observer registered below, which still receives the latest value.
        viewModel.getEmployerJob()
        // Each posted job refills the form, and a null job leaves the form unchanged.
        viewModel.employerJob.observe(viewLifecycleOwner) { employerJob ->
            employerJob?.let { setUpData(it) }
        }
    }

    /**
     * Like the other pages, this first copies the form into the observed job, then compares it
     * with the saved draft.
     */
    override fun isEveryChangeSaved(): Boolean {
        // This has a side effect: the live job takes the form's values before the comparison, so
        // the answer reflects what is on screen.
        collectData(viewModel.employerJob.value)
        return viewModel.isEveryChangeSaved()
    }

    private fun collectData(employerJob: EmployerJob?) {
        val workKind = binding.actvJobOpeningOneWorkKind.text.toString()
        // Exact title match; text typed but not picked from the list gives no code and sets
        // isWorkTitleExists to false for validation.
        val osoc = osocList.find { it.title == workKind }
        viewModel.isWorkTitleExists = osoc != null
        // Only a matched title is kept, so unmatched text is never stored as the kind-of-work
        // title.
        viewModel.workKindTitle = osoc?.title
        // A null job is skipped, but the view model's work-kind fields above are still updated.
        employerJob?.apply {
            jobTitle = binding.etJobOpeningOneJobTitle.getNullableString()
            osocCode = osoc?.id
            nbrJobOpenings = binding.etJobOpeningOneOpeningsNumber.getNullableInt()
            nbrRefRequested = binding.etJobOpeningOneReferralsNumber.getNullableInt()
            // The date text is converted to a millisecond string and parsed as a Long; when
            // getNullableString gives null, the date stays null.
            dateOrderOpen = binding.etJobOpeningOneOpenDate.getNullableString()?.let { SystemUtil.dateToMillisFormat(it).toLong() }
            dateOrderClose = binding.etJobOpeningOneCloseDate.getNullableString()?.let { SystemUtil.dateToMillisFormat(it).toLong() }
        }
    }

    /**
     * The view model's saved work-kind title takes priority over a lookup by OSOC code, so a title
     * restored from preferences is shown even without a code match.
     */
    private fun setUpData(employerJob: EmployerJob) {
        // Every setText runs the text watcher, which copies the whole form into this same job, so
        // all values are read before the first field is filled.
        val values = listOf(
            employerJob.jobTitle,
            viewModel.workKindTitle ?: osocList.find { it.id == employerJob.osocCode }?.title,
            employerJob.nbrJobOpenings?.toString(),
            employerJob.nbrRefRequested?.toString(),
            employerJob.dateOrderOpen?.let { SystemUtil.millisToDateFormat(it.toString()) },
            employerJob.dateOrderClose?.let { SystemUtil.millisToDateFormat(it.toString()) }
        )
        binding.apply {
            etJobOpeningOneJobTitle.setText(values[0])
            // Passing false sets the text without opening the dropdown.
            actvJobOpeningOneWorkKind.setText(values[1], false)
            etJobOpeningOneOpeningsNumber.setText(values[2])
            etJobOpeningOneReferralsNumber.setText(values[3])
            // Dates are converted back from stored milliseconds into the display format, the
            // reverse of collectData.
            etJobOpeningOneOpenDate.setText(values[4])
            etJobOpeningOneCloseDate.setText(values[5])
        }
    }

    // Keeps the activity's leave-dialog flags in step with the form.
    private val textWatcher: TextWatcher = object : TextWatcher {
        // Only afterTextChanged does any work; the other two callbacks exist because the interface
        // requires them.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The safe cast with return skips the update when the fragment is detached or hosted
            // by another activity.
            val activityInstance = activity as? CreateOpeningActivity ?: return
            // The save dialog is needed exactly when the form differs from the stored draft;
            // because isEveryChangeSaved copies the form first, each keystroke also updates the
            // live job.
            activityInstance.saveDialogNeedToShow = !isEveryChangeSaved()
            // Any edit clears dialogShowed, so the leave dialog can be shown again for the new
            // change.
            activityInstance.dialogShowed = false
        }
    }
}
