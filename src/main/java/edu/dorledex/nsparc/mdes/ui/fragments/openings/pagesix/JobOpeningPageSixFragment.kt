/*
 * Shows and edits the schedule part of an employer job opening: schedule hours, schedule term,
 * shifts and workdays. After the view is created, the view model is asked to load the job, and the
 * observer fills the widgets through setUpData. collectData copies the widget state back into the
 * same EmployerJob object held in viewModel.employerJob, both before saving and before checking
 * for unsaved changes. Each of the hours and term choices is split across two RadioGroups, and
 * paired listeners make each pair act as one group.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningPageSixBinding
import edu.dorledex.nsparc.mdes.enums.ScheduleHours
import edu.dorledex.nsparc.mdes.enums.ScheduleTerm
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveFragment
import javax.inject.Inject

class JobOpeningPageSixFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: JobOpeningPageSixViewModelFactory

    private lateinit var viewModel: JobOpeningPageSixViewModel
    private lateinit var binding: FragmentJobOpeningPageSixBinding

    /**
     * When a button in the first hours group is checked, this clears the second hours group. Its
     * listener is detached during clearCheck so that clearing cannot fire
     * scheduleHoursListenerTwo, which would in turn clear the choice just made. An id of -1 means
     * a group was cleared and is ignored.
     */
    private val scheduleHoursListenerOne: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.rgJobOpeningSixScheduleHours2.run {
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    setOnCheckedChangeListener(scheduleHoursListenerTwo)
                }
            }
        }

    /**
     * This mirrors scheduleHoursListenerOne: checking in the second hours group clears the first,
     * with the first group's listener detached while it clears.
     */
    private val scheduleHoursListenerTwo: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.rgJobOpeningSixScheduleHours.run {
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    setOnCheckedChangeListener(scheduleHoursListenerOne)
                }
            }
        }

    /**
     * This is the same exclusive-pair scheme as the hours listeners, applied to the two term
     * groups. Checking in the first term group clears the second.
     */
    private val scheduleTermListenerOne: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.rgJobOpeningSixScheduleTerm2.run {
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    setOnCheckedChangeListener(scheduleTermListenerTwo)
                }
            }
        }

    /**
     * Checking in the second term group clears the first, and scheduleTermListenerOne is restored
     * afterwards.
     */
    private val scheduleTermListenerTwo: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                binding.rgJobOpeningSixScheduleTerm.run {
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    setOnCheckedChangeListener(scheduleTermListenerOne)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before viewModelFactory is read below, or the lateinit access
        // throws.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment and gets a callback, so it can navigate
        // through this fragment's navigateToFragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobOpeningPageSixViewModel::class.java).also {
            it.setOpenFragment { fragment -> navigateToFragment(fragment) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJobOpeningPageSixBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are attached before the observer runs setUpData, so checking a saved radio
        // button also clears its partner group.
        initRadioGroup()

        binding.btnJobOpeningSixBack.setOnClickListener {
            // If unsaved changes exist, returning to page five goes through a confirmation dialog;
            // otherwise it navigates at once.
            if (!isEveryChangeSaved())
                showDialog(R.string.dialog_alert_back_job_opening) {
                    navigateToFragment(JobOpeningPageFiveFragment())
                }
            else navigateToFragment(JobOpeningPageFiveFragment())
        }

        binding.btnJobOpeningSixNext.setOnClickListener {
            // Writes the screen into the loaded job in place, then saves it. If no job is loaded,
            // nothing is written; if the fragment has no activity, nothing is saved.
            collectData(viewModel.employerJob.value)
            activity?.let { viewModel.saveEmployerJob(it) }
        }

        // Starts loading the job; its value then arrives through the observer below, and a null
        // value is skipped.
        viewModel.getEmployerJob()

        viewModel.employerJob.observe(viewLifecycleOwner, Observer {
            it?.let { employerJob -> setUpData(employerJob) }
        })
    }

    override fun isEveryChangeSaved(): Boolean {
        // Copies the current widget state into the job first, so the view model compares what is
        // on screen rather than stale values. As a side effect, the job is mutated.
        collectData(viewModel.employerJob.value)

        return viewModel.isEveryChangeSaved()
    }

    /**
     * A radio pair with nothing checked matches no branch, so the job's previous scheduleHours or
     * scheduleTerm is kept. The checkboxes always overwrite their fields, including with false.
     */
    private fun collectData(employerJob: EmployerJob?) {
        employerJob?.let {
            when {
                binding.rbJobOpeningSixFullTime.isChecked -> it.scheduleHours = ScheduleHours.FULL_TIME
                binding.rbJobOpeningSixPartTime.isChecked -> it.scheduleHours = ScheduleHours.PART_TIME
                binding.rbJobOpeningSixBothFullPartTime.isChecked -> it.scheduleHours = ScheduleHours.BOTH
            }

            when {
                binding.rbJobOpeningSixPermanent.isChecked -> it.scheduleTerm = ScheduleTerm.PERMANENT
                binding.rbJobOpeningSixTemporary.isChecked -> it.scheduleTerm = ScheduleTerm.TEMPORARY
                binding.rbJobOpeningSixSeasonal.isChecked -> it.scheduleTerm = ScheduleTerm.SEASONAL
                binding.rbJobOpeningSixInternship.isChecked -> it.scheduleTerm = ScheduleTerm.INTERNSHIP
            }

            //Shift
            it.shiftDay = binding.cbJobOpeningSixDays.isChecked
            it.shiftNight = binding.cbJobOpeningSixNights.isChecked
            it.shiftSplit = binding.cbJobOpeningSixSplit.isChecked
            it.shiftEvening = binding.cbJobOpeningSixEvenings.isChecked
            it.shiftRotate = binding.cbJobOpeningSixRotating.isChecked

            //Workdays
            it.workdayM = binding.cbJobOpeningSixMonday.isChecked
            it.workdayT = binding.cbJobOpeningSixTuesday.isChecked
            it.workdayW = binding.cbJobOpeningSixWednesday.isChecked
            it.workdayR = binding.cbJobOpeningSixThursday.isChecked
            it.workdayF = binding.cbJobOpeningSixFriday.isChecked
            it.workdaySa = binding.cbJobOpeningSixSaturday.isChecked
            it.workdaySu = binding.cbJobOpeningSixSunday.isChecked
        }
    }

    /**
     * Each group of a pair gets the listener that clears the other group of that pair.
     */
    private fun initRadioGroup() {
        binding.rgJobOpeningSixScheduleTerm.setOnCheckedChangeListener(scheduleTermListenerOne)
        binding.rgJobOpeningSixScheduleTerm2.setOnCheckedChangeListener(scheduleTermListenerTwo)

        binding.rgJobOpeningSixScheduleHours.setOnCheckedChangeListener(scheduleHoursListenerOne)
        binding.rgJobOpeningSixScheduleHours2.setOnCheckedChangeListener(scheduleHoursListenerTwo)
    }

    /**
     * A null enum leaves the radio buttons untouched, whereas checkboxes use == true, so a null
     * job or null field shows as unchecked; for example, shiftDay null gives an unchecked Days
     * box.
     */
    private fun setUpData(employerJob: EmployerJob?) {
        when (employerJob?.scheduleHours) {
            ScheduleHours.FULL_TIME -> binding.rbJobOpeningSixFullTime.isChecked = true
            ScheduleHours.PART_TIME -> binding.rbJobOpeningSixPartTime.isChecked = true
            ScheduleHours.BOTH -> binding.rbJobOpeningSixBothFullPartTime.isChecked = true
            else -> Unit
        }

        when (employerJob?.scheduleTerm) {
            ScheduleTerm.PERMANENT -> binding.rbJobOpeningSixPermanent.isChecked = true
            ScheduleTerm.TEMPORARY -> binding.rbJobOpeningSixTemporary.isChecked = true
            ScheduleTerm.SEASONAL -> binding.rbJobOpeningSixSeasonal.isChecked = true
            ScheduleTerm.INTERNSHIP -> binding.rbJobOpeningSixInternship.isChecked = true
            else -> Unit
        }

        //Shift
        binding.cbJobOpeningSixDays.isChecked = employerJob?.shiftDay == true
        binding.cbJobOpeningSixNights.isChecked = employerJob?.shiftNight == true
        binding.cbJobOpeningSixSplit.isChecked = employerJob?.shiftSplit == true
        binding.cbJobOpeningSixEvenings.isChecked = employerJob?.shiftEvening == true
        binding.cbJobOpeningSixRotating.isChecked = employerJob?.shiftRotate == true

        //Workdays
        binding.cbJobOpeningSixMonday.isChecked = employerJob?.workdayM == true
        binding.cbJobOpeningSixTuesday.isChecked = employerJob?.workdayT == true
        binding.cbJobOpeningSixWednesday.isChecked = employerJob?.workdayW == true
        binding.cbJobOpeningSixThursday.isChecked = employerJob?.workdayR == true
        binding.cbJobOpeningSixFriday.isChecked = employerJob?.workdayF == true
        binding.cbJobOpeningSixSaturday.isChecked = employerJob?.workdaySa == true
        binding.cbJobOpeningSixSunday.isChecked = employerJob?.workdaySu == true
    }
}
