/*
 * Shows the signed-in user's job invitations in a swipe-refreshable list, filtered by the search
 * criteria held on the hosting JobViteActivity. When the view is created, it asks the view model
 * for employer details. Once those arrive, it sends a list request built from the activity's
 * search details. The list observer then installs a fresh adapter or shows the empty-state text. A
 * text watcher on the activity's job search field waits two seconds after typing stops and reruns
 * the search through callJobViteList. The watcher is removed in onDestroyView, and the host must
 * be a JobViteActivity because the activity is cast without checking.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class JobViteListFragment : BaseFragment() {

    private lateinit var binding: FragmentJobViteBinding
    private lateinit var viewModel: JobVitesViewModel

    @Inject
    lateinit var viewModelFactory: JobVitesViewModelFactory

    /**
     * Search mode string passed as the first JobViteRequest argument of every request built here.
     */
    private val SEARCH_PARAMETER = "BY_ALL_PARAMETERS"

    /**
     * Kept so onDestroyView can remove it from the activity's field, which outlives this view;
     * otherwise each recreated view would add another watcher.
     */
    private var jobTitleWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobVitesViewModel::class.java)
        // These callbacks let the view model navigate, toggle the progress dialog, and set its
        // message by string resource id; the message callback does nothing while progressDialog is
        // null.
        viewModel.setOpenFragment {
            navigateToFragment(it)
        }
        viewModel.setShowProgressDialog {
            handleProgressDialogVisibility(it)
        }
        viewModel.setSetProgressDialogMessage {
            progressDialog?.setMessage(resources.getString(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentJobViteBinding.inflate(inflater, container, false)
        // attachObserver reads binding, so inflation must come first.
        attachObserver()
        jobSearch()
        refreshScreen()
        return binding.root
    }

    override fun onDestroyView() {
        // The as? cast means nothing is removed if the host is no longer a JobViteActivity.
        jobTitleWatcher?.let { (activity as? JobViteActivity)?.binding?.jobSearch?.removeTextChangedListener(it) }
        jobTitleWatcher = null
        super.onDestroyView()
    }

    private fun attachObserver() {
        // Employers send their stored location id, or 0 when none is stored; other users always
        // send 0.
        val isEmployer = AuthUtil.isEmployer(activity)
        if (isEmployer) {
            viewModel.employerDetails(EmployerProfileRequest(
                    AuthUtil.getUserToken(requireContext()).username!!,
                    activity?.run { PreferenceUtils.getLocationId(this) ?: 0L }))
        } else {
            viewModel.employerDetails(EmployerProfileRequest(
                    AuthUtil.getUserToken(requireContext()).username!!, 0))
        }

        //Observer the changes in the search details and send API request accordingly.
        val selectedSearchItemInfo = (activity as JobViteActivity).searchDetails
        // Without search details, no list request is made here; only the result observer below is
        // registered.
        if (selectedSearchItemInfo != null) {

            // Maps the localized result label to the status value the request carries; any other
            // label sends an empty string.
            val status = when (selectedSearchItemInfo.result) {
                getString(R.string.status_pending) -> "PENDING"
                getString(R.string.search_result) -> JobViteUtil.RESULTED
                else -> ""
            }
            // Text typed in the activity's search field takes priority over the saved job title.
            val jobTitle =
                    if ((activity as JobViteActivity).binding.jobSearch.text?.isNotEmpty() == true)
                        (activity as JobViteActivity).binding.jobSearch.text.toString()
                    else selectedSearchItemInfo.jobTitle.toString()
            val request = JobViteRequest(
                    SEARCH_PARAMETER,
                    AuthUtil.getUserToken(requireContext()).username!!, "",
                    selectedSearchItemInfo.jobId ?: "", "",
                    selectedSearchItemInfo.dateCreateMin,
                    selectedSearchItemInfo.dateCreateMax,
                    selectedSearchItemInfo.locationCity,
                    selectedSearchItemInfo.locationState,
                    jobTitle, result = status
            )

            if (AuthUtil.isEmployer(activity)) {
                // Here the location id stays null when none is stored, unlike the 0L default in
                // the profile request above.
                request.locationId = activity?.run { PreferenceUtils.getLocationId(this) }
            }
            // The search waits for employer details; every new emission of employerResult resends
            // this same request, built once.
            viewModel.employerResult.observe(viewLifecycleOwner) {
                viewModel.jobVitesList(request, isFromJobVite = true)
            }
        }

        viewModel.jobViteListResult.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = false
            // An empty result hides the list and shows tvNoRecords instead.
            if (it.resultsList.size > 0) {
                binding.tvNoRecords.visibility = View.GONE
                binding.rvJobVites.visibility = View.VISIBLE
                binding.rvJobVites.removeAllViews()

                // A new adapter is built on each result, using whatever employer details the view
                // model holds at that moment.
                val profileAdapter = JobVitesItemsAdapter()
                profileAdapter.setJobVites(it.resultsList, viewModel.employerResult.value)
                // Add the divider only once, the list is re-rendered on every refresh
                if (binding.rvJobVites.itemDecorationCount == 0) {
                    binding.rvJobVites.addItemDecoration(DividerItemDecoration(binding.rvJobVites.context, DividerItemDecoration.VERTICAL_LIST))
                }
                binding.rvJobVites.adapter = profileAdapter
            } else {
                binding.rvJobVites.visibility = View.GONE
                binding.tvNoRecords.visibility = View.VISIBLE
            }
        }
    }

    //Add swipe refresh
    private fun refreshScreen() {
        binding.swipeContainer.setOnRefreshListener {
            binding.swipeContainer.setRefreshing(true);
            // An empty title makes callJobViteList fall back to the search field text, then to the
            // saved title.
            callJobViteList("")
            if ((activity as JobViteActivity).searchDetails == null) binding.swipeContainer.isRefreshing = false
        }
    }

    //Get search details and set API request accordingly.
    fun callJobViteList(title: String) {
        // Posted to the UI thread because the debounce timer calls this from its own thread;
        // nothing runs when the fragment has no activity.
        activity?.runOnUiThread {
            val selectedSearchItemInfo = (activity as JobViteActivity).searchDetails
            if (selectedSearchItemInfo != null) {

                val status = when (selectedSearchItemInfo.result) {
                    getString(R.string.status_pending) -> "PENDING"
                    getString(R.string.search_result) -> JobViteUtil.RESULTED
                    else -> ""
                }
                // Priority is explicit title, then search field text, then saved job title; for
                // example, title "" with field "Nurse" searches for "Nurse".
                val selectedJobTitle =
                        if (title.isNotEmpty()) {
                            title
                        } else if ((activity as JobViteActivity).binding.jobSearch.text?.isNotEmpty() == true) {
                            (activity as JobViteActivity).binding.jobSearch.text.toString()
                        } else {
                            selectedSearchItemInfo.jobTitle.toString()
                        }
                val request = JobViteRequest(
                        SEARCH_PARAMETER,
                        AuthUtil.getUserToken(requireContext()).username!!, "",
                        selectedSearchItemInfo.jobId ?: "", "",
                        selectedSearchItemInfo.dateCreateMin,
                        selectedSearchItemInfo.dateCreateMax,
                        selectedSearchItemInfo.locationCity,
                        selectedSearchItemInfo.locationState,
                        jobTitle = selectedJobTitle, result = status
                )
                val isEmployer = AuthUtil.isEmployer(activity)
                if (isEmployer) {
                    request.locationId = activity?.run { PreferenceUtils.getLocationId(this) }
                }
                viewModel.jobVitesList(request, true)
            }
        }
    }

    //Search the list based on Job Title
    private fun jobSearch() {
        (activity as JobViteActivity).binding.jobSearch.hint = getString(R.string.jv_job_title)
        FilterBasedOnJobTitle()
    }

    //Filter the jobs list based on the given job title
    private fun FilterBasedOnJobTitle() {
        jobTitleWatcher = object : TextWatcher {
            // Each edit cancels the previous Timer and starts a new one, so only the last edit
            // within 2000 ms triggers a search; edits at 0, 500 and 1200 ms send one search at
            // about 3200 ms.
            private var timer = Timer()
            private val DELAY: Long = 2000 // Milliseconds

            override fun afterTextChanged(s: Editable) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Both branches pass the text through; empty text becomes "", so
                        // callJobViteList falls back to the field and then the saved title.
                        if (s.toString().isNotEmpty()) {
                            val jobTitleStr = s.toString()
                            callJobViteList(jobTitleStr)
                        } else {
                            callJobViteList("")
                        }
                    }
                }, DELAY)
            }

            // Only afterTextChanged drives the search; these two are required by the interface.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        }
        (activity as JobViteActivity).binding.jobSearch.addTextChangedListener(jobTitleWatcher)
    }
}
