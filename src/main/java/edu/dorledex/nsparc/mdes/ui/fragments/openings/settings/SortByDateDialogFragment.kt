/*
 * Shows a dialog for filtering openings by posting date: show all, posted on one day, this month,
 * this year, or between two dates. When the view is created, the view model loads the saved
 * DateSorting, and setUpDateSorting mirrors it onto the radio group and text fields. The three
 * date pickers write picked dates into that same DateSorting and check the matching radio button.
 * On confirm, collectData rewrites the object from the checked button and field text, and sets the
 * view model's two checked flags before validate() runs. Only data that passes isDataValid()
 * reaches the callback, and only then does the dialog close.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.databinding.FragmentSortByDateDialogBinding
import edu.dorledex.nsparc.mdes.enums.DateStatus
import edu.dorledex.nsparc.mdes.extensions.DatePickerConfig
import edu.dorledex.nsparc.mdes.extensions.getNullableString
import edu.dorledex.nsparc.mdes.extensions.mapToTimestamp
import edu.dorledex.nsparc.mdes.models.DateSorting
import edu.dorledex.nsparc.mdes.ui.fragments.util.DatePickerFragment
import java.util.Calendar
import javax.inject.Inject

/**
 * The callback is a var so onCreate can fill it in when the constructor passed null.
 */
class SortByDateDialogFragment(private var onDateSortingSelected: OnDateSortingSelected? = null) :
    DialogFragment() {

    /**
     * One Calendar, created when the dialog is, is passed to all three date pickers.
     */
    private var calendar = Calendar.getInstance()
    private lateinit var binding: FragmentSortByDateDialogBinding
    private lateinit var viewModel: SortByDateDialogViewModel

    @Inject
    lateinit var viewModelFactory: SortByDateDialogViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because viewModelFactory is a lateinit read at the end of this
        // method, and reading it before injection would throw
        // UninitializedPropertyAccessException.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
        // A dialog that the system re-creates gets no callback, so the screen that showed it is
        // found again in the same fragment manager.
        onDateSortingSelected = onDateSortingSelected
            ?: parentFragmentManager.fragments.filterIsInstance<OnDateSortingSelected>().firstOrNull()
        // The view model is scoped to this dialog, so it and its loaded DateSorting survive
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SortByDateDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSortByDateDialogBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's bindings observe the view model's
        // LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null DateSorting is ignored by the observer, so the controls keep their layout
        // defaults until a value arrives.
        viewModel.loadDateSorting()
        viewModel.dateSorting.observe(viewLifecycleOwner) { dateSorting ->
            dateSorting?.let {
                setUpDateSorting(it)
            }
        }

        binding.etOpeningsSettingsDate.setOnClickListener {
            showOpenDatePicker()
        }

        binding.etOpeningsSettingsSortStartDate.setOnClickListener {
            showStartDatePicker()
        }

        binding.etOpeningsSettingsSortEndDate.setOnClickListener {
            showEndDatePicker()
        }

        binding.btnOpeningsSettingsConfirm.setOnClickListener {

            // collectData mutates the DateSorting held inside the LiveData without posting a new
            // value, so observers are not re-run. The mutated object is what validate() and the
            // callback see.
            collectData(binding.viewModel?.dateSorting?.value)

            binding.viewModel?.validate()
            // A null view model compares as not true, so the dialog stays open, as it does for
            // invalid data.
            if (binding.viewModel?.isDataValid() == true) {
                onDateSortingSelected?.selectedDateSorting(binding.viewModel?.dateSorting?.value)
                dismiss()
            }
        }
    }

    private fun collectData(dateSorting: DateSorting?) {
        // The when has no else. If no button is checked, the id is -1 and the DateSorting is
        // validated unchanged.
        when (binding.rgOpeningsSettingsSortByDate.checkedRadioButtonId) {
            R.id.rb_openings_settings_sort_show_all -> {
                handleShowAllButton(dateSorting)
            }

            R.id.rb_openings_settings_sort_posted -> {
                handlePostedOnButton(dateSorting)
            }

            R.id.rb_openings_settings_sort_this_month -> {
                handleThisMonthButton(dateSorting)
            }

            R.id.rb_openings_settings_sort_this_year -> {
                handleThisYearButton(dateSorting)
            }

            R.id.rb_openings_settings_sort_between -> {
                handleBetweenButton(dateSorting)
            }
        }
    }

    private fun handleBetweenButton(dateSorting: DateSorting?) {
        dateSorting?.apply {
            date = null
            dateStatus = DateStatus.BETWEEN
        }

        viewModel.isBetweenPostedOnRadioButtonChecked = true
        viewModel.isPostedOnRadioButtonChecked = false

        // Both fields must yield a non-null string. If only one is filled, both range dates are
        // cleared rather than keeping half a range.
        if (binding.etOpeningsSettingsSortStartDate.getNullableString() != null && binding.etOpeningsSettingsSortEndDate.getNullableString() != null) {
            dateSorting?.startDate =
                Formatter.EMPLOYER_DATE_FORMAT.parse(binding.etOpeningsSettingsSortStartDate.text.toString())
            dateSorting?.endDate =
                Formatter.EMPLOYER_DATE_FORMAT.parse(binding.etOpeningsSettingsSortEndDate.text.toString())
        } else {
            dateSorting?.apply {
                startDate = null
                endDate = null
            }
        }
    }

    private fun handleThisYearButton(dateSorting: DateSorting?) {
        dateSorting?.apply {
            date = null
            dateStatus = DateStatus.THIS_YEAR
        }

        viewModel.isBetweenPostedOnRadioButtonChecked = false
        viewModel.isPostedOnRadioButtonChecked = false

        val calendar = Calendar.getInstance()

        // getInstance keeps the current time of day, so both bounds carry that time rather than
        // midnight.
        calendar.set(
            Calendar.DAY_OF_YEAR, 1
        )

        dateSorting?.startDate = calendar.time

        // getActualMaximum gives 366 in a leap year and 365 otherwise, so endDate lands on the
        // last day of the current year.
        calendar[Calendar.DAY_OF_YEAR] = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        dateSorting?.endDate = calendar.time
    }

    private fun handleThisMonthButton(dateSorting: DateSorting?) {
        dateSorting?.apply {
            date = null
            dateStatus = DateStatus.THIS_MONTH
        }

        viewModel.isBetweenPostedOnRadioButtonChecked = false
        viewModel.isPostedOnRadioButtonChecked = false

        val calendar = Calendar.getInstance()

        calendar.set(
            Calendar.DAY_OF_MONTH, 1
        )

        dateSorting?.startDate = calendar.time

        // For February the maximum is 29 in a leap year and 28 otherwise. Other months give 30 or
        // 31.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        dateSorting?.endDate = calendar.time
    }

    private fun handlePostedOnButton(dateSorting: DateSorting?) {
        viewModel.isPostedOnRadioButtonChecked = true
        viewModel.isBetweenPostedOnRadioButtonChecked = false

        dateSorting?.dateStatus = DateStatus.POSTED_ON
        // The date is re-parsed from the text field, so any date a picker stored earlier is
        // replaced by what the field shows.
        binding.etOpeningsSettingsDate.getNullableString()?.let {
            dateSorting?.date =
                Formatter.EMPLOYER_DATE_FORMAT.parse(binding.etOpeningsSettingsDate.text.toString())
        } ?: run {
            dateSorting?.date = null
        }

        // Range dates are dropped so a posted-on filter never carries bounds from an earlier
        // "between" choice.
        dateSorting?.apply {
            startDate = null
            endDate = null
        }
    }

    private fun handleShowAllButton(dateSorting: DateSorting?) {
        viewModel.isPostedOnRadioButtonChecked = false
        viewModel.isBetweenPostedOnRadioButtonChecked = false

        dateSorting?.apply {
            dateStatus = DateStatus.SHOW_ALL
            date = null
            startDate = null
            endDate = null
        }
    }

    /**
     * Rebuilds the controls from a saved DateSorting. Of all the statuses, only POSTED_ON also
     * sets a view-model flag here.
     */
    private fun setUpDateSorting(dateSorting: DateSorting) {
        when (dateSorting.dateStatus) {
            DateStatus.SHOW_ALL -> binding.rbOpeningsSettingsSortShowAll.isChecked = true
            DateStatus.POSTED_ON -> {
                viewModel.isPostedOnRadioButtonChecked = true
                binding.rbOpeningsSettingsSortPosted.isChecked = true
                dateSorting.date?.let { date ->
                    binding.etOpeningsSettingsDate.setText(
                        Formatter.EMPLOYER_DATE_FORMAT.format(
                            date
                        )
                    )
                }
            }
            DateStatus.THIS_MONTH -> binding.rbOpeningsSettingsSortThisMonth.isChecked = true
            DateStatus.THIS_YEAR -> binding.rbOpeningsSettingsSortThisYear.isChecked = true
            DateStatus.BETWEEN -> {
                binding.rbOpeningsSettingsSortBetween.isChecked = true
                // Neither range field is filled unless both startDate and endDate are present.
                dateSorting.startDate?.let { startDate ->
                    dateSorting.endDate?.let { endDate ->
                        binding.etOpeningsSettingsSortStartDate.setText(
                            Formatter.EMPLOYER_DATE_FORMAT.format(
                                startDate
                            )
                        )
                        binding.etOpeningsSettingsSortEndDate.setText(
                            Formatter.EMPLOYER_DATE_FORMAT.format(
                                endDate
                            )
                        )
                    }
                }
            }
            else -> Log.d("TAG", "Condition didn't match")
        }
    }

    /**
     * Picking a posted-on date clears both range fields and checks the Posted radio button, so
     * only one mode shows dates at a time.
     */
    private fun showOpenDatePicker() {
        DatePickerFragment.showDatePicker(
            calendar,
            childFragmentManager
        ) { year: Int, month: Int, dayOfMonth: Int ->
            val pickedDate =
                DatePickerConfig(dayOfMonth, month, year).mapToTimestamp()
            // If no DateSorting has loaded yet, only the text field changes. Confirm reads the
            // text again in any case.
            viewModel.dateSorting.value?.date = pickedDate
            binding.etOpeningsSettingsDate.setText(Formatter.EMPLOYER_DATE_FORMAT.format(pickedDate))
            binding.etOpeningsSettingsSortStartDate.setText(null)
            binding.etOpeningsSettingsSortEndDate.setText(null)
            binding.rbOpeningsSettingsSortPosted.isChecked = true
        }
    }

    private fun showStartDatePicker() {
        DatePickerFragment.showDatePicker(
            calendar,
            childFragmentManager
        ) { year: Int, month: Int, dayOfMonth: Int ->
            val pickedDate =
                DatePickerConfig(dayOfMonth, month, year).mapToTimestamp()
            viewModel.dateSorting.value?.startDate = pickedDate
            binding.etOpeningsSettingsSortStartDate.setText(Formatter.EMPLOYER_DATE_FORMAT.format(pickedDate))
            // The end field is left as it is, so a range is complete only after both ends have
            // been picked.
            binding.rbOpeningsSettingsSortBetween.isChecked = true
            binding.etOpeningsSettingsDate.setText(null)
        }
    }

    private fun showEndDatePicker() {
        DatePickerFragment.showDatePicker(
            calendar,
            childFragmentManager
        ) { year: Int, month: Int, dayOfMonth: Int ->
            val pickedDate =
                DatePickerConfig(dayOfMonth, month, year).mapToTimestamp()
            // The end date is stored without checking it against startDate. Any such check is left
            // to the view model's validate().
            viewModel.dateSorting.value?.endDate = pickedDate
            binding.etOpeningsSettingsSortEndDate.setText(Formatter.EMPLOYER_DATE_FORMAT.format(pickedDate))
            binding.rbOpeningsSettingsSortBetween.isChecked = true
            binding.etOpeningsSettingsDate.setText(null)
        }
    }

    /**
     * The callback receives the DateSorting only after validation passes. onCreate falls back to
     * any fragment in the parent manager that implements it.
     */
    interface OnDateSortingSelected {
        fun selectedDateSorting(dateSorting: DateSorting?)
    }
}
