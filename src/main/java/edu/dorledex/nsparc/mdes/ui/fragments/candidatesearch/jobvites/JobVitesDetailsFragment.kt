/*
 * Confirms inviting one candidate to one job opening. The opening and the candidate come from the
 * fragment's arguments, both ids are shown, and the confirm button sends a creation request
 * through the view model. The view model gets callbacks for navigating, showing the progress
 * dialog and setting its message, so it drives those parts of the screen through this fragment. A
 * true result shows a toast and hands the candidate back to the hosting
 * CandidateSearchDetailsActivity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobVitesDetailsBinding
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.models.JobOpeningCreateRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningsList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.jobvite.JobVitesViewModelFactory
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.PreferenceUtils

import javax.inject.Inject

class JobVitesDetailsFragment : BaseFragment() {

    private lateinit var viewModel: JobVitesViewModel
    private lateinit var binding: FragmentJobVitesDetailsBinding

    @Inject
    lateinit var viewModelFactory: JobVitesViewModelFactory
    lateinit var jobOpeningsList: JobOpeningsList
    lateinit var candidateDetails: CandidateSearchList

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before viewModelFactory is used below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // Both keys must be present in the arguments, because onCreateView and the confirm
            // handler read these lateinit properties. A missing value leaves its property unset.
            getParcelable<JobOpeningsList>("Job Openings")?.let {
                jobOpeningsList = it
            }
            getParcelable<CandidateSearchList>("Candidate Details")?.let {
                candidateDetails = it
            }
        }

        // The view model is scoped to this fragment, so the same instance is kept across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[JobVitesViewModel::class.java]

        viewModel.apply {
            setOpenFragment { fragment ->
                navigateToFragment(fragment)
            }

            setShowProgressDialog { show ->
                handleProgressDialogVisibility(show)
            }

            // The callback receives a string resource id, which is resolved here against the
            // fragment's resources.
            setSetProgressDialogMessage { id ->
                progressDialog?.setMessage(resources.getString(id))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJobVitesDetailsBinding.inflate(inflater, container, false)

        binding.apply {

            jobVitesJob.text = jobOpeningsList?.jobTitle + " (# " + jobOpeningsList?.id + ")"

            // For candidate id 12 and opening id 34 this reads "<invite text> #12 <apply text>
            // #34".
            jobInviteCandidate.text = getString(R.string.jv_invite_candidate) + " #" + candidateDetails?.id + " " + getString(R.string.jv_apply_job) + " #" + jobOpeningsList?.id

            btnConfirm.setOnClickListener {
                // With no attached activity locationId stays null; with an activity but no stored
                // location id it becomes 0L.
                val locationId: Long? = activity?.let { it1 -> PreferenceUtils.getLocationId(it1) ?: 0L }
                // The request carries the signed-in username, the candidate id, the opening id and
                // the location id, in that order.
                viewModel.jobOpeningCreate(
                    JobOpeningCreateRequest(
                        AuthUtil.getUserToken(requireContext()).username,
                        candidateDetails.id,
                        jobOpeningsList.id,
                        locationId
                    )
                )
            }

            // Tied to the view lifecycle, so the observer is removed with the view. On success the
            // user returns to this candidate's details; a failed invitation stays here.
            viewModel.jobViteCreateResult.observe(viewLifecycleOwner) {
                if (it) {
                Toast.makeText(
                    activity,
                    getString(R.string.jv_success),
                    Toast.LENGTH_LONG
                ).show()
                (activity as CandidateSearchDetailsActivity).openCandidateDetailsFragment(candidateDetails)
                }
            }

        }
        return binding.root
    }
}
