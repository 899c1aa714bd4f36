/*
 * Loads the applicants that match the search criteria held by the host ViewApplicantActivity,
 * shows them in a RecyclerView, and filters them by name as the user types in the activity's
 * search field. onCreate builds the view model and gives it callbacks for navigation and the
 * progress dialog. onCreateView then sends the search request, attaches the text watcher and
 * observes applicantResult. applicantList holds the last non-empty result and is the source the
 * watcher filters. onDestroyView detaches the watcher, so the activity's field does not hold on to
 * this fragment's destroyed views.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.ApplicantRequestFormatting
import edu.dorledex.nsparc.mdes.models.ApplicantsList
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ViewApplicantFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewApplicantViewModelFactory
    private lateinit var viewModel: ViewApplicantViewModel
    private lateinit var binding: FragmentViewApplicantBinding
    var applicantList: List<ApplicantsList> = listOf()
    private var jobSearchWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ViewApplicantViewModel::class.java)
        // The view model triggers navigation and the progress dialog through these function
        // references instead of reaching into the fragment.
        viewModel.openFragment = this@ViewApplicantFragment::navigateToFragment
        viewModel.showProgressDialog = this::handleProgressDialogVisibility
        // If progressDialog is null, the message is silently dropped.
        viewModel.setProgressDialogMessage = { resId -> progressDialog?.setMessage(resources.getString(resId)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewApplicantBinding.inflate(inflater, container, false)

        fetchApplicantList()

        val searchWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A blank or whitespace-only query restores the full list. The match is a
                // case-insensitive substring test on "first last" using the untrimmed query, so
                // "ann " matches "Ann Lee" but "lee " does not.
                if (s.toString().trim().isNotEmpty()) {
                    val list = applicantList.filter { "${it.firsName} ${it.lastName}".uppercase(Locale.getDefault()).contains(s.toString().uppercase(Locale.getDefault())) }

                    // When nothing matches, the old adapter stays attached but is hidden behind
                    // the no-records text.
                    if (list.isNotEmpty()) {
                        displayTheList(list)
                        binding.tvNoRecords.visibility = View.GONE
                        binding.rvApplicants.visibility = View.VISIBLE
                    } else {
                        binding.tvNoRecords.visibility = View.VISIBLE
                        binding.rvApplicants.visibility = View.GONE
                    }
                } else {
                    if (applicantList.isNotEmpty()) {
                        binding.tvNoRecords.visibility = View.GONE
                        binding.rvApplicants.visibility = View.VISIBLE
                        displayTheList(applicantList)
                    } else {
                        binding.tvNoRecords.visibility = View.VISIBLE
                        binding.rvApplicants.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        (activity as ViewApplicantActivity).binding.jobSearch.addTextChangedListener(searchWatcher)
        // The watcher is kept so onDestroyView can remove this exact instance.
        jobSearchWatcher = searchWatcher

        // applicantList is replaced only when the result is non-empty; an empty result keeps the
        // earlier list for the watcher to filter.
        viewModel.applicantResult.observe(viewLifecycleOwner, {
            if (it.resultsList.isNotEmpty()) {
                binding.tvNoRecords.visibility = View.GONE
                binding.rvApplicants.visibility = View.VISIBLE
                displayTheList(it.resultsList)
                applicantList = it.resultsList
            } else {
                binding.tvNoRecords.visibility = View.VISIBLE
                binding.rvApplicants.visibility = View.GONE
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The soft cast avoids throwing when the fragment is no longer attached to a
        // ViewApplicantActivity.
        jobSearchWatcher?.let { (activity as? ViewApplicantActivity)?.binding?.jobSearch?.removeTextChangedListener(it) }
        jobSearchWatcher = null
    }

    private fun displayTheList(resultsList: List<ApplicantsList?>) {
        // A fresh adapter is built on every call, and null entries are dropped before binding.
        val adapter = ApplicantDetailsAdapter()
        adapter.setApplicantList((activity as ViewApplicantActivity?), resultsList.filterNotNull())
        // The list is redisplayed on every search change; add the divider only once.
        if (binding.rvApplicants.itemDecorationCount == 0) {
            binding.rvApplicants.addItemDecoration(DividerItemDecoration(binding.rvApplicants.context, DividerItemDecoration.VERTICAL_LIST))
        }
        binding.rvApplicants.adapter = adapter
    }

    private fun fetchApplicantList() {
        // The search criteria come from the host activity, which must be a ViewApplicantActivity.
        val searchDetails = (activity as ViewApplicantActivity).searchDetails

        // A date that was not chosen stays null and is passed to the request as null.
        var dateInterviewFrom: Long? = null
        var dateInterviewTo: Long? = null
        var dateReferredFrom: Long? = null
        var dateReferredTo: Long? = null

        if (searchDetails.dateInterviewFrom != null) {
            dateInterviewFrom = formatTheDateToLong(searchDetails.dateInterviewFrom!!)
        }

        if (searchDetails.dateInterviewTo != null) {
            dateInterviewTo = formatTheDateToLong(searchDetails.dateInterviewTo!!)
        }

        if (searchDetails.dateReferredFrom != null) {
            dateReferredFrom = formatTheDateToLong(searchDetails.dateReferredFrom!!)
        }

        if (searchDetails.dateReferredTo != null) {
            dateReferredTo = formatTheDateToLong(searchDetails.dateReferredTo!!)
        }

        val request = ApplicantRequestFormatting(
            searchDetails.searchType,
            AuthUtil.getUserToken(requireContext()).username,
            searchDetails.jobOrderId,
            dateInterviewFrom, dateInterviewTo,
            dateReferredFrom, dateReferredTo,
            searchDetails.firstName,
            searchDetails.lastName,
            getStatus(searchDetails.status)
        )

        // Employer users also restrict the search to the location id stored in preferences.
        if (AuthUtil.isEmployer(activity)) {
            request.locationId = PreferenceUtils.getLocationId(activity as ViewApplicantActivity)
        }

        viewModel.applicantSearch(request)
    }

    // Truncates the timestamp to the start of its day (UTC).
    fun formatTheDateToLong(dateToConvert: Date): Long? {
        // A day is 86,400,000 ms, so 90,000,000 becomes 86,400,000. Long division truncates toward
        // zero, so a time before 1970 such as -1000 becomes 0. The result is never null despite
        // the Long? type.
        return (dateToConvert.time / (24 * 60 * 60 * 1000)) * (24 * 60 * 60 * 1000)
    }

    /**
     * A status equal to the localized status_both string is sent as an empty string; any other
     * value passes through unchanged.
     */
    fun getStatus(status: String): String {
        return if (status == getString(R.string.status_both)) {
            ""
        } else {
            status
        }
    }

}
