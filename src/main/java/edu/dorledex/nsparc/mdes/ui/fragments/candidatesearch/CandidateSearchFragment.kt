/*
 * Shows paged candidate search results in a list, using the search stored in the hosting
 * CandidateSearchActivity's searchDetails. On creation it builds a CandidateSearchViewModel
 * through the injected factory and points the view model's dialog and navigation callbacks back at
 * this fragment. The view then requests the current page. The first result replaces the list and
 * later pages are appended to it. A scroll listener asks for the next page when the user nears the
 * bottom, and it advances the page counter kept in the activity's searchDetails.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.CandidateRequest
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil
import javax.inject.Inject

class CandidateSearchFragment : BaseFragment() {

    private lateinit var binding: FragmentViewApplicantBinding
    private lateinit var viewModel: CandidateSearchViewModel

    @Inject
    lateinit var viewModelFactory: CandidateSearchViewModelFactory

    /**
     * Copy of the rows on screen: the first result replaces it, and each later page is appended
     * before the whole list goes back to the adapter.
     */
    var listOfCandidates: MutableList<CandidateSearchList> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so that viewModelFactory is set before the provider below uses
        // it.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CandidateSearchViewModel::class.java).apply {
            openFragment = { navigateToFragment(it) }
            showProgressDialog = { handleProgressDialogVisibility(it) }
            setProgressDialogMessage = { progressDialog?.setMessage(resources.getString(it)) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentViewApplicantBinding.inflate(inflater, container, false)
        // Page total from the last first-page result, shared by the observer and the scroll
        // listener; it stays 0 until a non-empty result arrives, and 0 keeps paging off.
        var pageCount = 0

        fetchCandidatesList()
        val adapter = CandidateDetailsAdapter()
        binding.rvApplicants.addItemDecoration(DividerItemDecoration(binding.rvApplicants.context, DividerItemDecoration.VERTICAL_LIST))
        binding.rvApplicants.adapter = adapter

        viewModel.candidateSearchResult.observe(viewLifecycleOwner) {
            adapter.setCandidates(it.resultsList)
            listOfCandidates = it.resultsList.toMutableList()

            if (it.resultsList.isNotEmpty()) {
                pageCount = it.pageCount.toInt()
                binding.tvNoRecords.visibility = View.GONE
            } else {
                // An empty result resets the total, so no further page is requested while page is
                // zero or more.
                pageCount = 0
                binding.tvNoRecords.visibility = View.VISIBLE
            }

        }

        viewModel.candidateSearchNextPageResult.observe(viewLifecycleOwner) { rxPage ->
            if (rxPage.resultsList.isNotEmpty()) {
                listOfCandidates.addAll(rxPage.resultsList)
                adapter.setCandidates(listOfCandidates)
                (binding.rvApplicants.adapter as CandidateDetailsAdapter).notifyDataSetChanged()
            }
        }

        binding.rvApplicants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    val lastVisible = it.findLastVisibleItemPosition()

                    // Loading starts five rows early: with 20 items and row 15 the last visible,
                    // 15 + 5 >= 20 holds.
                    val endHasBeenReached = lastVisible + 5 >= totalItemCount
                    if (totalItemCount > 0 && endHasBeenReached) {
                        // you are near the bottom of your recycler view
                        val searchDetails = (activity as CandidateSearchActivity).searchDetails
                        // The page is advanced on the activity before the request goes out, so
                        // with page 1 and pageCount 3 page 2 is requested and later scroll events
                        // compare against 2.
                        if (searchDetails.page < pageCount) {
                            val CandidateRequest = CandidateRequest(searchDetails.searchType, AuthUtil.getUserToken(requireContext()).username, searchDetails.jobOrderId, searchDetails.keyword, searchDetails.previousOsoc, searchDetails.educationLevel, searchDetails.range, searchDetails.centerZipcode, searchDetails.lastLogin, searchDetails.countyMatch, searchDetails.page + 1)
                            (activity as CandidateSearchActivity).searchDetails.page = searchDetails.page + 1
                            viewModel.candidateSearchOfNextPage(CandidateRequest)
                        }
                    }
                }
            }
        })
        return binding.root
    }

    fun fetchCandidatesList() {
        val searchDetails = (activity as CandidateSearchActivity).searchDetails
        // Uses the stored search, the signed-in user's name and the current page as it stands, not
        // the next one.
        val CandidateRequest = CandidateRequest(searchDetails.searchType, AuthUtil.getUserToken(requireContext()).username, searchDetails.jobOrderId, searchDetails.keyword, searchDetails.previousOsoc, searchDetails.educationLevel, searchDetails.range, searchDetails.centerZipcode, searchDetails.lastLogin, searchDetails.countyMatch, searchDetails.page)
        viewModel.candidateSearch(CandidateRequest)
    }

}
