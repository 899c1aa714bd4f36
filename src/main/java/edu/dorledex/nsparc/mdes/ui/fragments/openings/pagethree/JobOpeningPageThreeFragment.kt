/*
 * Drives the third page of the job-opening form, which holds the description, the minimum and
 * maximum pay and the wage period. The view model loads the EmployerJob into a LiveData, and the
 * observer copies it into the fields through setUpData. collectData copies the fields back into
 * that same object before the Next button saves it and before the back check compares it. A shared
 * TextWatcher on the three text fields updates two flags on the hosting CreateOpeningActivity,
 * which must be that activity type or the cast fails.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageThreeBinding
import edu.dorledex.nsparc.mdes.enums.WagesPer
import edu.dorledex.nsparc.mdes.extensions.getNullableFloat
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoFragment
import edu.dorledex.nsparc.mdes.ui.views.CurrencyTextWatcher
import javax.inject.Inject

class JobOpeningPageThreeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: JobOpeningPageThreeViewModelFactory

    private lateinit var viewModel: JobOpeningPageThreeViewModel

    private lateinit var binding: FragmentJobOpeningPageThreeBinding

    private lateinit var activityInstance: CreateOpeningActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(JobOpeningPageThreeViewModel::class.java).apply {
                // Gives the view model a way to switch fragments, so it can navigate itself, for
                // example after a save.
                setOpenFragment { fragment -> navigateToFragment(fragment) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentJobOpeningPageThreeBinding.inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = this@JobOpeningPageThreeFragment
                    viewModel = this@JobOpeningPageThreeFragment.viewModel
                    // The same watcher instance is registered on all three fields, and each edit
                    // re-reads every field rather than only the changed one.
                    etJobOpeningThreeJobDescription.addTextChangedListener(textWatcher)
                    etJobOpeningThreeMinPay.addTextChangedListener(textWatcher)
                    etJobOpeningThreeMaxPay.addTextChangedListener(textWatcher)
                }
        activityInstance = activity as CreateOpeningActivity
        // A freshly built page starts with both dialog flags cleared until a field edit sets them
        // again.
        activityInstance.saveDialogNeedToShow = false
        activityInstance.dialogShowed = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initJobDescriptionScroll()
        initPayFields()
        initWagesDropDown()

        binding.btnJobOpeningThreeBack.setOnClickListener {
            // isEveryChangeSaved writes the current field values into the job before comparing, so
            // unsaved edits prompt a confirmation before the page goes back.
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_back_job_opening) {
                    navigateToFragment(JobOpeningPageTwoFragment())
                }
            } else {
                navigateToFragment(JobOpeningPageTwoFragment())
            }
        }

        binding.btnJobOpeningThreeNext.setOnClickListener {
            // When the LiveData is still null, collectData does nothing and only the save call
            // runs.
            collectData(viewModel.employerJob.value)
            viewModel.saveEmployerJob(activity)
        }

        viewModel.getEmployerJob()
        // Every new job value overwrites the fields, and those setText calls also fire the text
        // watchers.
        viewModel.employerJob.observe(viewLifecycleOwner) { employerJob ->
            employerJob?.let { setUpData(it) }
        }
    }

    override fun isEveryChangeSaved(): Boolean {
        collectData(viewModel.employerJob.value)
        return viewModel.isEveryChangeSaved()
    }

    private fun collectData(employerJob: EmployerJob?) {
        // The job held by the LiveData is changed in place, with no copy made.
        employerJob?.apply {
            jobDescription = binding.etJobOpeningThreeJobDescription.getNullableString()
            minimumPay = binding.etJobOpeningThreeMinPay.getNullableFloat()
            maximumPay = binding.etJobOpeningThreeMaxPay.getNullableFloat()
            // The dropdown text is mapped back to a WagesPer through its display string, the same
            // string setUpData shows.
            wagesPer = WagesPer.getByDisplay(binding.actvJobOpeningThreeWagesPer.text.toString())
        }
    }

    private fun setUpData(employerJob: EmployerJob) {
        binding.apply {
            etJobOpeningThreeJobDescription.setText(employerJob.jobDescription)
            // A null pay leaves the field's current text alone instead of clearing it.
            employerJob.minimumPay?.also { minimum ->
                etJobOpeningThreeMinPay.setText(minimum.toString())
            }
            employerJob.maximumPay?.also { maximum ->
                etJobOpeningThreeMaxPay.setText(maximum.toString())
            }
            // Passing false sets the text without filtering, so the suggestion list does not pop
            // open.
            actvJobOpeningThreeWagesPer.setText(employerJob.wagesPer?.display, false)
        }
    }

    // Lets the description field scroll on its own instead of the parent container.
    private fun initJobDescriptionScroll() {
        binding.etJobOpeningThreeJobDescription.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK removes the pointer-index bits, so a masked action equal to ACTION_UP
            // gives scrolling back to the parent once the finger lifts.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                view.parent.requestDisallowInterceptTouchEvent(false)
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and scrolling.
            return@setOnTouchListener false
        }
    }

    private fun initWagesDropDown() {
        val wagesPer =
            resources.getStringArray(R.array.wages_per)
        val wagesAdapter =
            ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, wagesPer)
        binding.actvJobOpeningThreeWagesPer.setAdapter(wagesAdapter)
    }

    private fun initPayFields() {
        // These currency watchers are added after the shared watcher, so each pay field has two
        // listeners.
        binding.etJobOpeningThreeMaxPay.addTextChangedListener(CurrencyTextWatcher(binding.etJobOpeningThreeMaxPay))
        binding.etJobOpeningThreeMinPay.addTextChangedListener(CurrencyTextWatcher(binding.etJobOpeningThreeMinPay))
    }

    // Updates the activity's save-dialog flags whenever one of the fields changes.
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

            val description: String =
                binding.etJobOpeningThreeJobDescription.text.toString()
            val minPay: String =
                binding.etJobOpeningThreeMinPay.text.toString()
            val maxPay: String =
                binding.etJobOpeningThreeMaxPay.text.toString()

            // This check ignores whitespace, so a field of only spaces counts as blank here.
            if ((description.trim().isNotEmpty()) || (minPay.trim().isNotEmpty()) || (maxPay.trim()
                    .isNotEmpty())
            ) {
                activityInstance.saveDialogNeedToShow = true
                activityInstance.dialogShowed = false
            }

            // Each branch of this chain sets both flags, so its result overrides the block above.
            // When all three fields are exactly empty, the flag becomes false. When a field holds
            // only spaces, it is not empty, so the view model comparison decides.
            if ((description.isEmpty()) && (minPay.isEmpty()) && (maxPay
                    .isEmpty())
            ) {
                activityInstance.saveDialogNeedToShow = false
                activityInstance.dialogShowed = false
            } else if (viewModel.isEmployerValuesSaved(
                    description,
                    minPay,
                    maxPay
                )
            ) {
                activityInstance.saveDialogNeedToShow = true
                activityInstance.dialogShowed = false
            } else {
                activityInstance.saveDialogNeedToShow = false
                activityInstance.dialogShowed = false
            }
        }

    }
}
