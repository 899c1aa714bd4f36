/*
 * Shows the employer's job openings in a pull-to-refresh list and opens a details screen when a
 * row is tapped. `onCreate` injects the factory, builds the view model and routes its errors to
 * short toasts. `onViewCreated` prepares the list and empty-state text, starts a load, and
 * observes the view model's openings, empty flag and refresh flag. A tap starts
 * `EmployerJobDetailsActivity` with the job stored under `EMPLOYER_JOB`.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentOpeningsListBinding
import edu.dorledex.nsparc.mdes.extensions.showShortToast
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.SystemUtil
import javax.inject.Inject

class OpeningsListFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: OpeningsListViewModelFactory

    private lateinit var viewModel: OpeningsListViewModel
    private lateinit var binding: FragmentOpeningsListBinding
    private lateinit var openingsListAdapter: OpeningsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the factory is used below, or the `lateinit` property throws.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OpeningsListViewModel::class.java).apply {
            // If `requireContext` or error handling throws, for example once the fragment is
            // detached, the exception is swallowed so a late error shows no toast.
            handleError = {
                try {
                    requireContext().showShortToast(CustomErrorHandler.handleError(it).localizedMessage)
                } catch (ex: Exception) {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpeningsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the openings observer calls `submitList`, because it is
        // `lateinit`.
        initOpeningsRecyclerView()
        // The message is chosen once, from connectivity at view creation, and later refreshes do
        // not update it.
        setNoResultsView()
        refreshOpenings()

        // Observing with `viewLifecycleOwner` stops updates at `onDestroyView` and avoids
        // duplicate observers when the view is recreated.
        viewModel.openings.observe(viewLifecycleOwner) {
            openingsListAdapter.submitList(it)
        }

        viewModel.isNoResultsVisible.observe(viewLifecycleOwner) {
            if (it) {
                binding.tvMyOpeningsEmpty.visibility = View.VISIBLE
            } else {
                binding.tvMyOpeningsEmpty.visibility = View.GONE
            }
        }

        // Reruns the same load; the spinner is cleared only through the `isRefreshing` observer
        // below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshOpenings()
        }

        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun setNoResultsView() {
        if (SystemUtil.hasNetworkConnectivity()) {
            binding.tvMyOpeningsEmpty.text = getString(R.string.message_search_empty_title)
        } else {
            binding.tvMyOpeningsEmpty.text = getString(R.string.exception_connectivity)
        }
    }

    private fun initOpeningsRecyclerView() {
        val mDividerItemDecoration = DividerItemDecoration(
            context,
            LinearLayoutManager.VERTICAL
        )
        binding.rvMyOpenings.addItemDecoration(mDividerItemDecoration)

        openingsListAdapter = OpeningsListAdapter { adapterOnClick(it) }
        binding.rvMyOpenings.adapter = openingsListAdapter
    }

    private fun adapterOnClick(employerJob: EmployerJob) {
        Intent(context, EmployerJobDetailsActivity::class.java).also {
            // The job is attached as an extra under the `EMPLOYER_JOB` key.
            it.putExtra(EMPLOYER_JOB, employerJob)
            startActivity(it)
        }
    }

    fun refreshOpenings() {
        // The calls run in this order, and `getOpenings` is skipped when the fragment has no
        // activity.
        viewModel.getEmployerJobSearch()
        viewModel.getDateSorting()
        activity?.let {
            viewModel.getOpenings(it)
        }
    }
}

/**
 * Intent extra key under which a tapped job is passed to the details screen.
 */
const val EMPLOYER_JOB = "employer job"
