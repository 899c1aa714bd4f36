/*
 * Shows the job fair list screen. onCreate injects the factory, builds JobFairsViewModel and wires
 * its navigation and progress-dialog hooks to BaseFragment helpers. onCreateView inflates the
 * binding, starts the fetch and observes jobFairsResponse, putting each response into a fresh
 * JobFairAdapter. A text view on the screen opens a web page.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentJobFairBinding
import edu.dorledex.nsparc.mdes.models.JobFairResponse
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration

import javax.inject.Inject

class JobFairsFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: JobFairsViewModelFactory
    private lateinit var binding: FragmentJobFairBinding

    private lateinit var viewModel: JobFairsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the ViewModel is built below.
        MSWorksApplication.appComponent.inject(this)

        super.onCreate(savedInstanceState)

        // ViewModelProviders returns the same JobFairsViewModel for this fragment across
        // configuration changes, so the callbacks below are reassigned to the current instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobFairsViewModel::class.java)

        //region ViewModel callbacks
        viewModel.openFragment = {
            navigateToFragment(it)
        }
        viewModel.showProgressDialog = {
            handleProgressDialogVisibility(it)
        }
        // The ViewModel passes a string resource id, which is resolved here before it reaches the
        // dialog.
        viewModel.setProgressDialogMessage ={
            getProgressDialog()?.setMessage(resources.getString(it))
        }
        //endregion

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJobFairBinding.inflate(inflater, container, false)

        // Starting the fetch before observing is harmless, because LiveData delivers its latest
        // value once the observer becomes active.
        fetchApplicantList()
        viewModel.jobFairsResponse.observe(viewLifecycleOwner, Observer<JobFairResponse> { applicantJob ->
            val jobFairAdapter = JobFairAdapter()
            // true selects full job fair mode, so every entry is listed and titles are recolored.
            jobFairAdapter.jobFair(applicantJob.resultsList, true)
            binding.rvJobFair.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL_LIST))
            binding.rvJobFair.layoutManager = LinearLayoutManager(activity)
            binding.rvJobFair.adapter = jobFairAdapter
        })

        // Hands the page address to whatever app handles ACTION_VIEW for web links.
        binding.tvGovernorsJobFair.setOnClickListener{
            val webpage: Uri = Uri.parse("https://www.jobfairs.ms.gov/event-calendar")
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }

        return binding.root
    }

    /**
     * Only triggers the request; its outcome is read through jobFairsResponse, which onCreateView
     * observes.
     */
    private fun fetchApplicantList() {
        viewModel.jobFairsList()
    }
}
