/*
 * Shows, for the candidate passed in the fragment arguments, the jobs already sent to them as job
 * vites and the open job openings not yet sent. onCreate builds the view model and hooks up its
 * navigation and progress-dialog callbacks. onCreateView then requests employer details and job
 * vites. Each job vite result in turn requests the open openings. Openings are filtered against
 * the job vite order ids, and the adapter is filled only once employer details arrive. Both result
 * observers end by calling updateNoJobs, which decides whether the openings list is shown.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentJobVitesListBinding
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningsList
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import javax.inject.Inject

class JobVitesListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: JobVitesViewModelFactory
    private lateinit var viewModel: JobVitesViewModel
    private lateinit var binding: FragmentJobVitesListBinding
    lateinit var candidateDetails: CandidateSearchList

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that viewModelFactory is set before the view
        // model is created below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The "Candidate Details" argument is required. Without a CandidateSearchList there,
        // candidateDetails stays uninitialized, and fetchJobVitesList throws when it reads its id.
        arguments?.let {
            (it.getParcelable("Candidate Details") as? CandidateSearchList)?.let { candidate ->
                candidateDetails = candidate
            }
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)[JobVitesViewModel::class.java]
        viewModel.setOpenFragment { navigateToFragment(it) }
        viewModel.setShowProgressDialog { handleProgressDialogVisibility(it) }
        viewModel.setSetProgressDialogMessage { progressDialog?.setMessage(resources.getString(it)) }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentJobVitesListBinding.inflate(inflater, container, false)

        // Requests are sent each time the view is created. The observers are bound to
        // viewLifecycleOwner, so they are removed when the view is destroyed.
        fetchJobVitesList()
        return binding.root
    }

    private fun fetchJobVitesList() {
        var employerProfileRequest : EmployerProfileRequest
        if (AuthUtil.isEmployer(activity)) {
            // This is null only when the fragment has no activity; a missing stored location
            // becomes 0.
            val locationid = activity?.let { PreferenceUtils.getLocationId(it) ?: 0L }
            employerProfileRequest = EmployerProfileRequest(AuthUtil.getUserToken(requireContext()).username, locationid)
        } else {
            employerProfileRequest = EmployerProfileRequest(AuthUtil.getUserToken(requireContext()).username, 0L)
        }
        viewModel.employerDetails(employerProfileRequest)
        val jobViteRequest = JobViteRequest(
            "BY_ALL_PARAMETERS", AuthUtil.getUserToken(
                requireContext()
            ).username,
            participantId = candidateDetails.id,
            employerName = "",
            result = ""
        )

        val jobOpeningRequest: JobOpeningRequest = JobOpeningRequest(
            "BY_STATUS", AuthUtil.getUserToken(
                requireContext()
            ).username,
            status = "OPEN"
        )

        // For employers, the stored location scopes both requests. Unlike the employer request
        // above, there is no 0 fallback here, so a missing preference leaves locationId null.
        if(AuthUtil.isEmployer(activity)) {
            val locationid = activity?.let { PreferenceUtils.getLocationId(it) }
            jobViteRequest.locationId = locationid
            jobOpeningRequest.locationId = locationid
        }

        viewModel.jobVitesList(jobViteRequest)
        // Openings are requested only after job vites arrive, so the filter below always has job
        // vites to compare against.
        viewModel.jobViteResult.observe(viewLifecycleOwner, Observer {

            viewModel.jobOpenings(jobOpeningRequest)

            val stringBuilder = StringBuilder()
            if (it.resultsList.isNotEmpty()) {

                // Only the first vite per jobOrderId is kept. For example, two vites for order 42
                // produce a single "Title (#42)" line.
                val uniqueList =
                    it.resultsList.distinctBy { item -> item.jobOrderId }
                for (jobList in uniqueList) {
                    stringBuilder.append(jobList.jobTitle + " (#" + jobList.jobOrderId + ") \n\n")
                }
                binding.tvJobVites.text = stringBuilder
            } else {
                binding.tvJobVitesTitle.visibility = View.GONE
                binding.tvJobVites.visibility = View.GONE
            }
            updateNoJobs()

        })

        viewModel.jobOpeningResult.observe(viewLifecycleOwner, Observer {

            // Job vites are read directly from the LiveData value; if it is null, jobVitesList is
            // null and the filter keeps every opening.
            var jobVitesResponse = viewModel.jobViteResult.value
            var jobVitesList = jobVitesResponse?.resultsList?.map { item -> item.jobOrderId }

            // Skip openings whose id already appears among the job vites
            val filteredResults: List<JobOpeningsList> = it.resultsList.filter { item: JobOpeningsList ->
                jobVitesList?.any { jobOrderId -> jobOrderId.toString() == item.id } != true
            }

            if(filteredResults.isNotEmpty()){
                updateJobOpeningsList(filteredResults)
            } else {
                binding.rvJobOpenings.visibility = View.GONE
                binding.tvJobOpeningsTitle.visibility = View.GONE
            }
            updateNoJobs()
        })
    }

    /**
     * The openings list is hidden only when both results are present and both lists are empty. Any
     * other case, including a null result, sets it visible.
     */
    private fun updateNoJobs(){
        if (viewModel.jobViteResult.value !=null){
            viewModel.jobViteResult.value?.resultsList?.let{
                if (it.size == 0){
                    if (viewModel.jobOpeningResult.value!=null){
                        viewModel.jobOpeningResult.value?.resultsList?.let{
                            if (it.size ==0){
                                binding.rvJobOpenings.visibility = View.GONE
                                return
                            }
                        }
                    }
                }
            }
        }
        binding.rvJobOpenings.visibility = View.VISIBLE
    }

    private fun updateJobOpeningsList(filteredList: List<JobOpeningsList>){

        // A new adapter is built on each call and replaces the previous one on the RecyclerView.
        val rvJobOpeningsList = JobVitesAdapter()

        // Removing earlier observers stops every openings emission from adding another observer
        // that would refill the adapter with an older filtered list.
        viewModel.employerResult.removeObservers(viewLifecycleOwner)
        viewModel.employerResult.observe(viewLifecycleOwner, Observer { employer ->
            employer?.let {
                // The fragment must be hosted by CandidateSearchDetailsActivity; otherwise this
                // cast throws a ClassCastException.
                rvJobOpeningsList.setJobVites(
                    activity as CandidateSearchDetailsActivity,
                    filteredList,
                    it
                )
                rvJobOpeningsList.notifyDataSetChanged()
            }
        })
        // The count check stops a second divider from being added when openings arrive again.
        if (binding.rvJobOpenings.itemDecorationCount == 0) {
            binding.rvJobOpenings.addItemDecoration(
                DividerItemDecoration(
                    binding.rvJobOpenings.context,
                    DividerItemDecoration.VERTICAL_LIST
                )
            )
        }
        binding.rvJobOpenings.layoutManager = LinearLayoutManager(context)
        binding.rvJobOpenings.adapter = rvJobOpeningsList

    }
}
