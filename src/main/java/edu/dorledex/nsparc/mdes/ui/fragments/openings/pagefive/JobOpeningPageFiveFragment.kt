/*
 * Runs the fifth page of the job-opening wizard, where the employer enters staff and applicant
 * referral instructions, a duration from a drop-down and weekly hours. A shared TextWatcher on the
 * three text fields updates the hosting CreateOpeningActivity's saveDialogNeedToShow and
 * dialogShowed flags. On view creation the view model loads the job, and the observed job fills
 * the fields. Next copies the fields into that job and asks the view model to save it. Back shows
 * a dialog when isEveryChangeSaved reports unsaved edits. Navigation requested by the view model
 * goes through the callback registered in onCreate.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive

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
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageFiveBinding
import edu.dorledex.nsparc.mdes.enums.JobDuration
import edu.dorledex.nsparc.mdes.extensions.getNullableInt
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourFragment
import javax.inject.Inject

class JobOpeningPageFiveFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: JobOpeningPageFiveViewModelFactory

    private lateinit var binding: FragmentJobOpeningPageFiveBinding

    /**
     * Lazy, so the factory injected at the start of onCreate is ready before the first access on
     * the following lines.
     */
    private val viewModel: JobOpeningPageFiveViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageFiveViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, so the text watcher and collectData must not run before that.
     */
    private lateinit var activityInstance: CreateOpeningActivity


    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            val staffInstructionsText = binding.etJobOpeningFiveStaffInstructions.text.toString()
            val applicantsInstructionsText = binding.etJobOpeningFiveApplicantsInstructions.text.toString()
            val hoursText = binding.etJobOpeningFiveWorkedHours.text.toString()

            if(staffInstructionsText.trim().isNotEmpty() || applicantsInstructionsText.trim().isNotEmpty()
                || hoursText.trim().isNotEmpty()
            ) {
                activityInstance.saveDialogNeedToShow = true
                activityInstance.dialogShowed = false
            }

            // This decision sets the final flag values: all three fields empty gives false.
            // Otherwise isEmployerValuesSaved decides; for example staff text "a" with the others
            // empty reaches the view model check. dialogShowed is reset to false in every branch.
            if(staffInstructionsText.isEmpty() && applicantsInstructionsText.isEmpty() && hoursText.isEmpty()) {
                activityInstance.saveDialogNeedToShow = false
                activityInstance.dialogShowed = false
            } else {
                if(viewModel.isEmployerValuesSaved(staffInstructionsText, applicantsInstructionsText, hoursText)) {
                    activityInstance.saveDialogNeedToShow = true
                    activityInstance.dialogShowed = false
                } else {
                    activityInstance.saveDialogNeedToShow = false
                    activityInstance.dialogShowed = false
                }
            }

        }

        // Left empty because only afterTextChanged is used.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before the lazy
        // viewModel is read below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The view model picks the target fragment, and the fragment performs the transaction.
        viewModel.setOpenFragment {
            navigateToFragment(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentJobOpeningPageFiveBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates under this lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.etJobOpeningFiveStaffInstructions.addTextChangedListener(textWatcher)
        binding.etJobOpeningFiveApplicantsInstructions.addTextChangedListener(textWatcher)
        binding.etJobOpeningFiveWorkedHours.addTextChangedListener(textWatcher)
        // The cast throws ClassCastException if another activity hosts this fragment.
        activityInstance = activity as CreateOpeningActivity
        // Resets the flags each time the page's view is built, before any text is restored.
        activityInstance.saveDialogNeedToShow = false
        activityInstance.dialogShowed = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScrollForInstructionsFields()
        initDurationDropDown()

        binding.btnJobOpeningFiveBack.setOnClickListener {
            // isEveryChangeSaved first writes the current field values into the job, so unsaved
            // typing is detected.
            if (!isEveryChangeSaved()) {
                showDialog(R.string.dialog_alert_back_job_opening) { navigateToFragment(JobOpeningPageFourFragment()) }
            } else {
                navigateToFragment(JobOpeningPageFourFragment())
            }
        }
        binding.btnJobOpeningFiveNext.setOnClickListener {
            // If the job is still null, only the activity's entered details get updated.
            collectData(viewModel.employerJob.value)

            // Skipped when the fragment is no longer attached to an activity.
            activity?.let { viewModel.saveEmployerJob(it) }
        }
        viewModel.loadEmployerJob()
        viewModel.employerJob.observe(viewLifecycleOwner) {
            // setUpData calls setText, which fires the text watcher, so the dialog flags are
            // recomputed from the loaded values.
            it?.let { setUpData(it) }
        }

    }

    override fun isEveryChangeSaved(): Boolean {
        // Mutates the loaded job so the view model compares it with what is on screen.
        collectData(viewModel.employerJob.value)
        return viewModel.isEveryChangeSaved()
    }

    private fun initScrollForInstructionsFields() {
        binding.etJobOpeningFiveStaffInstructions.setOnTouchListener { view, motionEvent ->
            setScroll(view, motionEvent); false
        }
        binding.etJobOpeningFiveApplicantsInstructions.setOnTouchListener { view, motionEvent ->
            setScroll(view, motionEvent); false
        }
    }

    // Keeps the parent from stealing the touch so the field can scroll its own text until the finger lifts
    private fun setScroll(view: View, motionEvent: MotionEvent) {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Masking removes the pointer-index bits, so multi-touch events still compare against
        // ACTION_UP.
        if (motionEvent.action.and(MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun initDurationDropDown() {
        // The entries come from R.array.duration, and collectData maps the chosen text back with
        // JobDuration.getByDisplay.
        val durationAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line,
            resources.getStringArray(R.array.duration)
        )
        binding.actvJobOpeningFiveDuration.setAdapter(durationAdapter)
    }

    private fun collectData(employerJob: EmployerJob?) {
        if (employerJob != null) {
            employerJob.referralInstructions =
                binding.etJobOpeningFiveStaffInstructions.getNullableString()
            employerJob.publicReferralInstructions =
                binding.etJobOpeningFiveApplicantsInstructions.getNullableString()
            employerJob.jobDuration =
                JobDuration.getByDisplay(binding.actvJobOpeningFiveDuration.text.toString())
            employerJob.hoursPerWeek = binding.etJobOpeningFiveWorkedHours.getNullableInt()

        }

        // The activity copy takes the raw field text rather than the extension-based reads used
        // for the job above.
        activityInstance.getEnteredEmployerJobDetails().referralInstructions = binding.etJobOpeningFiveStaffInstructions.text.toString()
        activityInstance.getEnteredEmployerJobDetails().publicReferralInstructions = binding.etJobOpeningFiveApplicantsInstructions.text.toString()
        // Empty text gives null. Otherwise the text is parsed with Integer.parseInt, so "40"
        // becomes 40.
        activityInstance.getEnteredEmployerJobDetails().hoursPerWeek = if(binding.etJobOpeningFiveWorkedHours.text?.isNotEmpty() == true) Integer.parseInt(binding.etJobOpeningFiveWorkedHours.text.toString()) else null

    }

    private fun setUpData(employerJob: EmployerJob?) {
        // A null value here leaves the field empty.
        binding.etJobOpeningFiveStaffInstructions.setText(employerJob?.referralInstructions)
        binding.etJobOpeningFiveApplicantsInstructions.setText(employerJob?.publicReferralInstructions)
        // Passing false stops filtering, so restoring the value does not pop open the drop-down
        // list.
        binding.actvJobOpeningFiveDuration.setText(employerJob?.jobDuration?.display, false)
        // When hoursPerWeek is null, the hours field keeps whatever it already shows.
        employerJob?.hoursPerWeek?.let {
            binding.etJobOpeningFiveWorkedHours.setText(it.toString())
        }
    }
}
