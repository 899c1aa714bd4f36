/*
 * Shows an applicant search form that is pre-filled from the search details held by the hosting
 * ViewApplicantActivity, and writes the form back into that same object on save. The host is cast
 * and cached in onCreateView before the views are set up, because the fill-in steps read its
 * searchDetails. Tapping any of the four date fields opens a past-dates picker, and each date
 * field has a clear button. On save, the referred and interview ranges are checked and errors are
 * shown on the "to" fields; only a valid form is copied back before the activity switches to its
 * view fragment, while cancel switches back without copying.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputEditText
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.databinding.FragmentVaSearchBinding
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import java.util.Date

class ViewApplicantSearchFragment : BaseFragment() {

    /**
     * Set in onCreateView; every listener below reads it, so none of them can run before
     * inflation.
     */
    private lateinit var binding: FragmentVaSearchBinding

    /**
     * Cached host whose searchDetails object is both the source of the initial field values and
     * the target of a save.
     */
    private lateinit var activityInstance: ViewApplicantActivity

    /**
     * Lifecycle Method onCreate: Dependency Injection
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection is placed before super.onCreate, so injected members are already set when the
        // base class's onCreate runs.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Lifecycle Method [onCreateView]: To inflate Views
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaSearchBinding.inflate(inflater, container, false)
        // Lets any LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        // Must come before initialiseViews, since setDataToFields and initStatusDropDown read
        // activityInstance.searchDetails.
        activityInstance = activity as ViewApplicantActivity
        initialiseViews()
        return binding.root
    }

    /**
     * Initialise Views
     */
    private fun initialiseViews() {
        buttonClickListeners()
        datePickerViews()
        // Runs before initStatusDropDown, which sets a default status only when the stored one is
        // empty, so a stored status is kept when present.
        setDataToFields()
        initStatusDropDown()
        editTextClearData()
    }

    /**
     * Method to clear text in EditText fields
     */
    private fun editTextClearData() {
        // Clearing a "to" date also removes its range error, because isDataValid only ever sets
        // errors on the "to" fields and never clears them.
        binding.ivInterviewToClear.setOnClickListener {
            binding.etInterviewToDate.text?.clear()
            binding.searchInterviewTo.error = null
            binding.searchInterviewTo.isErrorEnabled = false
        }
        binding.ivInterviewFromClear.setOnClickListener {
            binding.etInterviewFromDate.text?.clear()
        }
        binding.ivReferredFromClear.setOnClickListener {
            binding.etFromDate.text?.clear()
        }
        binding.ivReferredToClear.setOnClickListener {
            binding.etToDate.text?.clear()
            binding.searchDateTo.error = null
            binding.searchDateTo.isErrorEnabled = false
        }
    }

    /**
     * Set Data of Search to the Fields
     */
    private fun setDataToFields() {
        val searchDet = activityInstance.searchDetails
        binding.etSearchJobId.setText(searchDet.jobOrderId)
        binding.etFirstName.setText(searchDet.firstName)
        binding.etLastName.setText(searchDet.lastName)
        binding.actvStatus.setText(searchDet.status)
        // Uses the same formatter that formatDate parses with, so a stored date can be shown here
        // and read back on save.
        val sdf = Formatter.EMPLOYER_DATE_FORMAT
        // A null date leaves the field untouched, and formatDate reads an empty field back as
        // null.
        if (searchDet.dateReferredFrom != null) {
            binding.etFromDate.setText(sdf.format(searchDet.dateReferredFrom))
        }
        if (searchDet.dateReferredTo != null) {
            binding.etToDate.setText(sdf.format(searchDet.dateReferredTo))
        }
        if (searchDet.dateInterviewFrom != null) {
            binding.etInterviewFromDate.setText(sdf.format(searchDet.dateInterviewFrom))
        }
        if (searchDet.dateInterviewTo != null) {
            binding.etInterviewToDate.setText(sdf.format(searchDet.dateInterviewTo))
        }
    }

    /**
     * Button ClickListeners
     */
    private fun buttonClickListeners() {
        binding.cancel.setOnClickListener {
            (activity as ViewApplicantActivity).openViewApplicantFragment()
        }
        binding.save.setOnClickListener {
            // When validation fails, nothing is copied and the fragment stays open with the errors
            // shown.
            if (isDataValid()) {
                // Writes straight into the activity's shared object, so the view fragment opened
                // next sees the new criteria; empty date fields are stored as null.
                with(activityInstance.searchDetails) {
                    jobOrderId = binding.etSearchJobId.text.toString()
                    firstName = binding.etFirstName.text.toString()
                    lastName = binding.etLastName.text.toString()
                    dateReferredFrom = formatDate(binding.etFromDate)
                    dateReferredTo = formatDate(binding.etToDate)
                    dateInterviewFrom = formatDate(binding.etInterviewFromDate)
                    dateInterviewTo = formatDate(binding.etInterviewToDate)
                    searchType = "BY_PARAMETERS"
                    status = binding.actvStatus.text.toString()
                }
                (activity as ViewApplicantActivity).openViewApplicantFragment()
            }
        }
    }

    /**
     * Validate the date ranges and show errors on invalid "to" dates
     */
    private fun isDataValid(): Boolean {
        var isDateToValid = true
        var isInterviewToValid = true
        // A range is compared only when both ends are filled, so a single open end passes; for
        // example, an empty "from" with a filled "to" leaves isDateToValid true.
        if (binding.etFromDate.text.toString().isNotEmpty() && binding.etToDate.text.toString().isNotEmpty()) {
            isDateToValid = SearchValidations.isToDateValid(
                formatDate(binding.etFromDate),
                formatDate(binding.etToDate)
            )
        }
        if (binding.etInterviewFromDate.text.toString().isNotEmpty() &&
            binding.etInterviewToDate.text.toString().isNotEmpty()
        ) {
            isInterviewToValid =
                SearchValidations.isToDateValid(
                    formatDate(binding.etInterviewFromDate),
                    formatDate(binding.etInterviewToDate)
                )
        }
        // Errors are only set here; they are removed by the clear buttons in editTextClearData.
        if (!isDateToValid) {
            binding.searchDateTo.isErrorEnabled = true
            binding.searchDateTo.error = getString(R.string.err_to_date)
        }
        if (!isInterviewToValid) {
            binding.apply {
                searchInterviewTo.isErrorEnabled = true
                searchInterviewTo.error = getString(R.string.err_to_date)
            }
        }
        // Both ranges are evaluated before returning, so each invalid "to" field gets its error in
        // the same pass.
        return isDateToValid && isInterviewToValid
    }

    /**
     * Parse the field's text as a date, or null when the field is empty
     */
    private fun formatDate(edittext: TextInputEditText): Date? {
        val sdf = Formatter.EMPLOYER_DATE_FORMAT
        // Both null and empty text give null, so an unset field maps to an unset date.
        return if (edittext.text != null && edittext.text?.isNotEmpty() == true) {
            sdf.parse(edittext.text.toString())
        } else {
            null
        }
    }

    private fun datePickerViews() {
        binding.etFromDate.setOnClickListener {
            showDatePickers(binding.etFromDate)
        }
        binding.etToDate.setOnClickListener {
            showDatePickers(binding.etToDate)
        }
        binding.etInterviewFromDate.setOnClickListener {
            showDatePickers(binding.etInterviewFromDate)
        }
        binding.etInterviewToDate.setOnClickListener {
            showDatePickers(binding.etInterviewToDate)
        }
    }

    /**
     * Show the Date Picker
     */
    private fun showDatePickers(textInputEditText: TextInputEditText) {
        // activity is null when the fragment is not attached, and in that case no picker is shown.
        activity?.let { searchFrag ->
            DialogUtil.showDatePickerWithPastDates(searchFrag, textInputEditText)
        }
    }

    /**
     * initialize Status drop down
     */
    private fun initStatusDropDown() {
        // The dropdown items come from the Status string-array resource.
        val array = resources.getStringArray(R.array.Status)
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_dropdown_item_1line, array
        )
        // An empty stored status is displayed as the status_both string, and on save that
        // displayed text is what gets stored as status.
        if (activityInstance.searchDetails.status.isEmpty()) {
            binding.actvStatus.setText(getString(R.string.status_both))
        }
        binding.actvStatus.setAdapter(adapter)
        binding.actvStatus.onItemClickListener = OnItemClickListener { _, _, index, _ ->
            val status = array[index]
        }
    }
}
