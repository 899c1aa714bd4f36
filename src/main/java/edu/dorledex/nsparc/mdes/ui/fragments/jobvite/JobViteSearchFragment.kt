/*
 * Lets the user edit the job-invite search filter held by the hosting JobViteActivity, then
 * returns to the list screen. When the view is created, the fields are wired up and prefilled from
 * the activity's searchDetails object. Save checks the date range, writes every field back into
 * that same object and opens the list fragment; Cancel goes back without writing anything. Dates
 * are stored as milliseconds and shown as formatted text, the state is stored in uppercase, and
 * the status label becomes a result value, with an empty string meaning both. The fragment must be
 * hosted by a JobViteActivity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputEditText
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteSearchBinding
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.search.SearchValidations
import edu.dorledex.nsparc.mdes.util.SystemUtil
import java.util.Date

class JobViteSearchFragment : BaseFragment() {

        private lateinit var binding: FragmentJobViteSearchBinding
        /**
         * Set in onCreateView before any method that reads searchDetails, so none of those methods
         * may run earlier.
         */
        private lateinit var activityInstance: JobViteActivity

        override fun onCreate(savedInstanceState: Bundle?) {
                MSWorksApplication.appComponent.inject(this)
                super.onCreate(savedInstanceState)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
                // The binding must exist first, because every init call below reads its views and
                // reading a lateinit property before it is set throws.
                binding = FragmentJobViteSearchBinding.inflate(inflater, container, false)

                // This cast throws ClassCastException if the host is not a JobViteActivity. It
                // must come before initialiseDataForFields and initStatusDropDown, which read
                // searchDetails through it.
                activityInstance = (activity as JobViteActivity)

                buttonClickListeners()
                datePickerViews()
                // Prefilling runs before the next two calls attach the dropdown adapters.
                initialiseDataForFields()
                initStatusDropDown()
                initCountryDropdown()
                initClearFields()
                return binding.root
        }

        /**
         * Each clear icon empties only its own field; nothing reaches searchDetails until Save is
         * pressed.
         */
        private fun initClearFields() {
                binding.apply {
                        ivFromDateClear.setOnClickListener {
                                etFromDate.text?.clear()
                        }

                        ivToDateClear.setOnClickListener {
                                etToDate.text?.clear()
                        }

                        ivCityClear.setOnClickListener {
                                etCity.text?.clear()
                        }

                        ivStateClear.setOnClickListener {
                                actvState.text?.clear()
                        }
                }
        }

        /**
         * Copies the saved filter into the form. A null or empty city or state leaves that field
         * untouched, and with no saved filter the whole form stays blank.
         */
        private fun initialiseDataForFields() {
                binding.apply {
                        if (activityInstance.searchDetails != null) {
                                activityInstance.searchDetails?.let { jobViteFilterDetails ->
                                        etSearchJobId.setText(jobViteFilterDetails.jobId)
                                        etJobTitle.setText(jobViteFilterDetails.jobTitle)
                                        // Dates are kept as milliseconds and turned back into
                                        // display text through their string form with
                                        // SystemUtil.millisToDateFormat.
                                        jobViteFilterDetails.dateCreateMin?.let {
                                                etFromDate.setText(
                                                    SystemUtil.millisToDateFormat(
                                                        it.toString()
                                                    )
                                                )
                                        }
                                        jobViteFilterDetails.dateCreateMax?.let {
                                                etToDate.setText(
                                                    SystemUtil.millisToDateFormat(
                                                        it.toString()
                                                    )
                                                )
                                        }
                                        jobViteFilterDetails.locationCity?.let {
                                                if (it.isNotEmpty()) {
                                                        etCity.setText(jobViteFilterDetails.locationCity)
                                                }
                                        }
                                        jobViteFilterDetails.locationState?.let {
                                                if (it.isNotEmpty()) {
                                                        // Save stores the state in uppercase, so here it is
                                                        // lowercased and its first letter raised: for
                                                        // example NEW YORK becomes new york and then New
                                                        // york.
                                                        val value = it.lowercase()
                                                        actvState.setText(value.capitalize())
                                                }
                                        }

                                        // Save records the both-statuses choice as an empty
                                        // result, so that case is shown again as the status_both
                                        // label.
                                        if (jobViteFilterDetails.result.isNotEmpty()) {
                                                val value = jobViteFilterDetails.result
                                                actvStatus.setText(value)
                                        } else {
                                                actvStatus.setText(getString(R.string.status_both))
                                        }
                                }
                        }
                }
        }

        /**
         * Tapping either date field opens DialogUtil's past-dates picker for that field.
         */
        private fun datePickerViews() {
                binding.apply {
                        etFromDate.setOnClickListener {
                                showDatePickers(etFromDate)
                        }
                        etToDate.setOnClickListener {
                                showDatePickers(etToDate)
                        }
                }
        }

        /**
         * Returns false only when both dates are filled and SearchValidations rejects the pair; if
         * either date is empty the check is skipped and the result is true. On failure the error
         * text goes on the to-date layout and Save stops there.
         */
        private fun isDataValid(): Boolean {
                var isToDateValid = true
                binding.apply {
                        if (etFromDate.text.toString().isNotEmpty() && etToDate.text.toString().isNotEmpty()) {
                                isToDateValid = SearchValidations.isToDateValid(
                                    formatDate(etFromDate),
                                    formatDate(etToDate)
                                )
                        }
                        if (!isToDateValid) {
                                searchDateTo.isErrorEnabled = true
                                searchDateTo.error = getString(R.string.err_to_date)
                        }
                }
                return isToDateValid
        }

        /**
         * Parses the field with Formatter.EMPLOYER_DATE_FORMAT and returns null when the text is
         * null or empty.
         */
        private fun formatDate(edittext: TextInputEditText): Date? {
                val dateFormat = Formatter.EMPLOYER_DATE_FORMAT
                if (edittext.text != null && edittext.text!!.isNotEmpty()) {
                        return dateFormat.parse(edittext.text.toString())
                }
                return null
        }

        /**
         * Attaches the USState string array as suggestions for the state field; Save stores
         * whatever text is there in uppercase, whether or not it came from the list.
         */
        private fun initCountryDropdown() {
                val countries = resources.getStringArray(R.array.USState)
                val arrayAdapterCountry = ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_dropdown_item_1line,
                    countries
                )
                binding.apply {
                        actvState.setAdapter(arrayAdapterCountry)
                }
        }

        /**
         * Offers the Status string array as the status choices.
         */
        private fun initStatusDropDown() {
                val status = resources.getStringArray(R.array.Status)
                val arrayAdapterStatus = ArrayAdapter(
                    requireActivity(),
                    android.R.layout.simple_dropdown_item_1line,
                    status
                )
                binding.apply {

                        // When a saved filter has an empty result, the status text is set to
                        // status_both before the adapter is attached. initialiseDataForFields has
                        // already done the same for that case, so the field shows that label
                        // either way.
                        if (activityInstance.searchDetails != null &&
                            activityInstance.searchDetails?.result?.isEmpty() == true
                        ) {
                                actvStatus.setText(getString(R.string.status_both))
                        }

                        actvStatus.setAdapter(arrayAdapterStatus)

                        actvStatus.onItemClickListener =
                            AdapterView.OnItemClickListener { _, _, position, _ ->
                                    status[position]
                            }
                }
        }

        /**
         * Does nothing when the fragment is not attached, because activity is then null.
         */
        private fun showDatePickers(textInputEditText: TextInputEditText) {
                activity?.let {
                        DialogUtil.showDatePickerWithPastDates(it, textInputEditText)
                }
        }

        private fun buttonClickListeners() {

                binding.apply {
                        /*
                         * Once the 'Cancel' button is clicked, the user is taken
                         * back to the list fragment
                         */
                        cancel.setOnClickListener {
                                (activity as JobViteActivity).openJobViteListFragment()
                        }
                        /*
                         * Once the user clicks on Save,we'll check validity of the data and
                         * proceed to fetching filtered result and so on
                         */
                        save.setOnClickListener {
                                // Save changes the activity's searchDetails object in place. If
                                // that object is null, no filter is stored, yet the list fragment
                                // still opens.
                                if (isDataValid()) {
                                        // Empty text fields are stored as empty strings but empty
                                        // dates as null, which matches the null checks on the
                                        // dates in initialiseDataForFields.
                                        activityInstance.searchDetails?.let { jobViteFilterDetails ->
                                                if (etSearchJobId.text.isNullOrEmpty().not()) {
                                                        jobViteFilterDetails.jobId =
                                                            etSearchJobId.text.toString()
                                                } else {
                                                        jobViteFilterDetails.jobId = ""
                                                }
                                                if (etJobTitle.text.isNullOrEmpty().not()) {
                                                        jobViteFilterDetails.jobTitle =
                                                            etJobTitle.text.toString()
                                                } else {
                                                        jobViteFilterDetails.jobTitle = ""
                                                }

                                                // The date text is turned into milliseconds with
                                                // SystemUtil.dateToMillis, the counterpart of the
                                                // millisToDateFormat call used when prefilling.
                                                if (etFromDate.text.isNullOrEmpty().not()) {
                                                        val fromDate =
                                                            SystemUtil.dateToMillis(etFromDate.text.toString())
                                                        jobViteFilterDetails.dateCreateMin = fromDate
                                                } else {
                                                        jobViteFilterDetails.dateCreateMin = null
                                                }

                                                if (etToDate.text.isNullOrEmpty().not()) {
                                                        val toDate = SystemUtil.dateToMillis(etToDate.text.toString())
                                                        jobViteFilterDetails.dateCreateMax = toDate
                                                } else {
                                                        jobViteFilterDetails.dateCreateMax = null
                                                }

                                                if (etCity.text.isNullOrEmpty().not()) {
                                                        jobViteFilterDetails.locationCity =
                                                            etCity.text.toString()
                                                } else {
                                                        jobViteFilterDetails.locationCity = ""
                                                }

                                                // The state is uppercased before storing; for
                                                // example, typed Texas is saved as TEXAS.
                                                if (actvState.text.isNotEmpty()) {
                                                        val state = actvState.text.toString().uppercase()
                                                        jobViteFilterDetails.locationState = state
                                                } else {
                                                        jobViteFilterDetails.locationState = ""
                                                }

                                                // Only the status_pending and search_result labels
                                                // are kept as result values. Any other text,
                                                // including status_both, becomes an empty result,
                                                // and an empty status field leaves the previous
                                                // result in place.
                                                if (actvStatus.text.isNotEmpty()) {
                                                        if (actvStatus.text.toString() ==
                                                            getString(R.string.status_pending)
                                                        ) {
                                                                jobViteFilterDetails.result =
                                                                    getString(R.string.status_pending)
                                                        } else if (actvStatus.text.toString() ==
                                                            getString(R.string.search_result)
                                                        ) {
                                                                jobViteFilterDetails.result =
                                                                    getString(R.string.search_result)
                                                        } else {
                                                                jobViteFilterDetails.result = ""
                                                        }
                                                }
                                        }
                                        /*
                                         *After setting all the filters data into Pojo class, we are opening list fragment
                                         */
                                        (activity as JobViteActivity).openJobViteListFragment()
                                }
                        }
                }
        }
}
