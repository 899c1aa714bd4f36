/*
 * Shows one job invite passed in through the fragment arguments, lets the employer revoke or
 * resubmit it, and links to the candidate and job detail screens. onCreate reads the invite and
 * the employer profile, then wires both view models' callbacks to this fragment's navigation and
 * progress dialog. onCreateView inflates the layout, observes update results and calls
 * serviceCalls, which fetches the job and candidate records and fills the views. When an update
 * result arrives, it replaces jobVites and serviceCalls runs again, so the fetch and the redraw
 * repeat.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentJobViteDetailsBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.JobViteUpdateRequest
import edu.dorledex.nsparc.mdes.models.JobVitesList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil
import javax.inject.Inject

class JobViteDetailsFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: JobVitesViewModelFactory
    @Inject lateinit var viewApplicantViewModelFactory: ViewApplicantViewModelFactory

    private lateinit var viewModel: JobVitesViewModel
    private lateinit var viewApplicantViewModel: ViewApplicantViewModel
    var jobVites: JobVitesList? = null
    var employerProfile: EmployerProfile? = null
    private lateinit var binding: FragmentJobViteDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that both factories are set before the view models are built
        // below.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The keys must match those used when the fragment's arguments were built; if an argument
        // is absent, its field stays null.
        arguments?.getParcelable<JobVitesList>("Job Vite Details")?.let {
            jobVites = it
        }

        arguments?.getParcelable<EmployerProfile>("Employer Profile")?.let {
            employerProfile = it
        }

        // ViewModelProviders keeps the same view model across configuration changes, so the
        // callbacks are reassigned on each onCreate to point at the current fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(JobVitesViewModel::class.java).apply {
            openFragment = { fragment -> this@JobViteDetailsFragment.navigateToFragment(fragment) }
            showProgressDialog = this@JobViteDetailsFragment::handleProgressDialogVisibility
            setProgressDialogMessage = { messageId ->
                progressDialog?.setMessage(resources.getString(messageId))
            }
        }

        // The second view model supplies the job and candidate lookups whose results the click
        // handlers below pass on.
        viewApplicantViewModel = ViewModelProviders.of(this, viewApplicantViewModelFactory)
            .get(ViewApplicantViewModel::class.java)
            .apply {
                openFragment = { fragment -> this@JobViteDetailsFragment.navigateToFragment(fragment) }
                showProgressDialog = this@JobViteDetailsFragment::handleProgressDialogVisibility
                setProgressDialogMessage = { messageId ->
                    progressDialog?.setMessage(resources.getString(messageId))
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobViteDetailsBinding.inflate(inflater, container, false)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and attached again on the next onCreateView.
        attachObservers()
        serviceCalls()

        return binding.root
    }

    /**
     * Fetches the job by order number and the candidate by participant id, then fills the location
     * and detail views from the current jobVites.
     */
    private fun serviceCalls() {
        viewApplicantViewModel.jobDetailsRetrieve(jobVites?.jobOrderNumber.toString())
        viewApplicantViewModel.candidateRetrieve(jobVites?.participantId.toString())
        initializeLocationDetails()
        initializeDetails()
    }

    private fun initializeDetails() {
        binding.run {
            // The header shows the participant id after a "#", and tapping it opens the candidate
            // screen.
            tvJobOrderNumber.text = "#" + jobVites?.participantId
            tvJobTitleValue.text = "${jobVites?.jobTitle} (#${jobVites?.jobOrderNumber})"
            tvDateCreatedValue.text = SystemUtil.millisToDateFormat(jobVites?.dateCreation.toString())
            tvStatusValue.text = jobVites?.run {
                activity?.let { activity -> JobViteUtil.getResult(activity, this) }
            }
            // The button toggles the result: a REVOKED_BY_EMPLOYER invite is sent back as
            // "UN_RESULTED", and an "UN_RESULTED" invite is sent as REVOKED_BY_EMPLOYER. Any other
            // result sends nothing, and a null id returns from the listener without a request.
            btnResume.setOnClickListener {
                if (jobVites?.result.equals(JobViteUtil.REVOKED_BY_EMPLOYER)) {
                    viewModel.jobViteUpdate(
                        requestBody = JobViteUpdateRequest(
                            id = jobVites?.id?.toInt() ?: return@setOnClickListener,
                            result = "UN_RESULTED"
                        )
                    )
                } else if (jobVites?.result.equals("UN_RESULTED")) {
                    viewModel.jobViteUpdate(
                        requestBody = JobViteUpdateRequest(
                            id = jobVites?.id?.toInt() ?: return@setOnClickListener,
                            result = JobViteUtil.REVOKED_BY_EMPLOYER
                        )
                    )
                }
            }
            // The button's state follows the toggle above. View-only roles never see it; otherwise
            // it reads resubmit for a revoked invite and revoke for an unresulted one, and it is
            // hidden for any other result.
            if (EmployerJobUtil.isRoleTypeView(requireContext())) {
                btnResume.visibility = View.GONE
            } else {
                if (jobVites?.result.equals(JobViteUtil.REVOKED_BY_EMPLOYER)) {
                    btnResume.text = getString(R.string.jv_resubmit)
                } else if (jobVites?.result.equals("UN_RESULTED")) {
                    btnResume.text = getString(R.string.jv_revoke)
                } else {
                    btnResume.visibility = View.GONE
                }
            }
            // Passes the participant result held when the tap happens, which is null if the
            // candidate fetch has not yet delivered.
            tvJobOrderNumber.setOnClickListener {
                val intent = Intent(context, CandidateSearchDetailsActivity::class.java)
                intent.putExtra(
                    "Candidate Details",
                    viewApplicantViewModel.participantResult.value
                )
                context?.startActivity(intent)
            }
            // Passes the employer job result held at tap time, in the same way as the candidate
            // link.
            tvJobTitleValue.setOnClickListener {
                val intent = Intent(context, EmployerJobDetailsActivity::class.java)
                intent.putExtra(
                    "employer job",
                    viewApplicantViewModel.employerResult.value
                )
                startActivity(intent)
            }
        }
    }

    private fun attachObservers() {
        // The returned invite becomes the new jobVites, and serviceCalls redraws the status and
        // the button for the new result.
        viewModel.jobViteUpdateResult.observe(viewLifecycleOwner) { data ->
            jobVites = data
            serviceCalls()
        }
    }

    private fun initializeLocationDetails() {
        binding.run {
            // Uses the job's city and state where present, and takes the employer profile's
            // primary city or state for whichever is missing. The state is lowercased and then
            // capitalized, so "TEXAS" shows as "Texas".
            if (jobVites?.locationCity != null && jobVites?.locationState != null) {
                tvLocation.text =
                    jobVites!!.locationCity + ", " + jobVites!!.locationState?.lowercase()?.capitalize()

            } else if (jobVites?.locationCity != null && jobVites?.locationState == null) {
                tvLocation.text =
                    jobVites!!.locationCity + ", " + employerProfile?.primaryState.toString()?.lowercase()
                        ?.capitalize()
            } else if (jobVites?.locationCity == null && jobVites?.locationState != null) {
                tvLocation.text =
                    employerProfile?.primaryCity + ", " + jobVites?.locationState!!.lowercase().capitalize()
            } else {
                tvLocation.text =
                    employerProfile?.primaryCity + ", " + employerProfile?.primaryState.toString()?.lowercase()
                        ?.capitalize()
            }
            // Tapping the location opens the same candidate screen as the header.
            tvLocation.setOnClickListener {
                val intent = Intent(context, CandidateSearchDetailsActivity::class.java)
                intent.putExtra(
                    "Candidate Details",
                    viewApplicantViewModel.participantResult.value
                )
                context?.startActivity(intent)
            }
        }
    }
}
