/*
 * Shows one job applicant's details (name, job, status, interview and screening score) from the
 * parcel passed in the fragment arguments. onCreate reads that parcel and builds the view model,
 * then hands it callbacks for navigation and the progress dialog. onCreateView starts the
 * candidate and job lookups, fills the text fields, and attaches tap handlers. Those handlers open
 * the candidate's or the job's activity with whatever the view model holds at tap time, or ask the
 * host ViewApplicantActivity for a status, interview or screening-score screen.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.details

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentVaDetailsBinding
import edu.dorledex.nsparc.mdes.models.ApplicantsList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.EmployerJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.util.ApplicantUtil
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModel
import edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.ViewApplicantViewModelFactory
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import javax.inject.Inject

class ViewApplicantDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewApplicantViewModelFactory

    private lateinit var viewModel: ViewApplicantViewModel

    lateinit var applicantDetails: ApplicantsList

    private lateinit var binding: FragmentVaDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The caller must put an ApplicantsList under "Applicant Details". Otherwise
        // applicantDetails is never set, and reading it in onCreateView throws.
        arguments?.let {
            it.getParcelable<Parcelable>("Applicant Details")
                ?.let { having -> applicantDetails = having as ApplicantsList }
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ViewApplicantViewModel::class.java)
        // These lambdas let the view model drive navigation and the progress dialog without
        // holding the fragment.
        viewModel.openFragment = { fragment: Fragment -> navigateToFragment(fragment) }
        viewModel.showProgressDialog = { state: Boolean -> handleProgressDialogVisibility(state) }
        viewModel.setProgressDialogMessage = { state: Int ->
            progressDialog?.setMessage(resources.getString(state))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVaDetailsBinding.inflate(inflater, container, false)
        // Both lookups start here and are not awaited. The click handlers below read their results
        // later, and pass a null extra if nothing is held yet.
        viewModel.candidateRetrieve(applicantDetails.participantId.toString())
        viewModel.jobDetailsRetrieve(applicantDetails.jobOrderId.toString())

        // For example, "Ana" and "Ruiz" give "Ana Ruiz", and title "Welder" with job order 42
        // gives "Welder  (#42)", with two spaces.
        binding.tvName.text = applicantDetails.firsName + " " + applicantDetails.lastName
        binding.tvJobTitle.text =
            applicantDetails.jobTitle + "  (#" + applicantDetails.jobOrderId +
                    ")"
        // A null result sets the status text to null, so the field shows empty.
        binding.tvStatusValue.text = applicantDetails.result?.let { ApplicantUtil.getJobStatus(context, it) }
        // Must run after the status text is set, because it decides drawables and listeners from
        // that text.
        updateInterviewDetails()
        updateScoreDetails()
        binding.btnResume.setOnClickListener {
            val intent = Intent(context, CandidateSearchDetailsActivity::class.java)
            intent.putExtra("Candidate Details", viewModel.participantResult.value as Parcelable?)
            context?.startActivity(intent)
        }
        binding.tvJobTitle.setOnClickListener {
            val intent = Intent(context, EmployerJobDetailsActivity::class.java)
            intent.putExtra("employer job", viewModel.employerResult.value as Parcelable?)
            startActivity(intent)
        }
        statusClicksAndNavigations()
        screeningScoreClicksAndNavigations()
        return binding.root
    }

    private fun statusClicksAndNavigations() {
        with(binding) {
            tvStatusValue.setOnClickListener {
                // When isRoleTypeView is true, taps do nothing. The cast requires the host to be a
                // ViewApplicantActivity, or it throws ClassCastException.
                if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                    (activity as ViewApplicantActivity).openApplicationStatusFragment()
                }
            }
            tvStatus.setOnClickListener {
                if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                    (activity as ViewApplicantActivity).openApplicationStatusFragment()
                }
            }
        }
    }

    private fun screeningScoreClicksAndNavigations() {
        with(binding) {
            tvScreeningScoreValue.setOnClickListener {
                // This compares against the text updateScoreDetails sets, so an applicant with no
                // screening questions never opens the score screen.
                if (tvScreeningScoreValue.text != getString(R.string.va_no_questions)) {
                    if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                        (activity as ViewApplicantActivity).openApplicationScreeningScoreFragment(
                            applicantDetails
                        )
                    }
                }
            }
        }
    }

    private fun updateScoreDetails() {
        with(binding) {

            // There are three outcomes. No score but some answers shows "not graded". No score and
            // no answers shows "no questions" and clears the icons. A score such as 85 shows "85".
            if (applicantDetails.screeningScore == null) {
                if (applicantDetails.screeningAnswers.size > 0) {
                    tvScreeningScoreValue.text = context?.getString(R.string.va_not_graded)
                } else {
                    tvScreeningScoreValue.text = context?.getString(R.string.va_no_questions)
                    tvScreeningScoreValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                tvScreeningScoreValue.text = applicantDetails.screeningScore.toString()
            }
        }
    }

    private fun updateInterviewDetails() {
        with(binding) {
            if (tvStatusValue.text == "Hired") {
                tvInterviewValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            if (applicantDetails.dateCheckIn != null) {
                // The formatted check-in date and the raw check-in time are joined with one space.
                tvInterviewValue.text = SystemUtil.formatTheDateToMonthDateYear(applicantDetails.dateCheckIn) + " " + applicantDetails.timeCheckIn
            } else {
                tvInterviewValue.text = context?.getString(R.string.va_not_scheduled)
            }

            // Interview taps are wired only when the status is not the hired resource string, so a
            // hired applicant's interview fields stay inert.
            if (tvStatusValue.text != context?.getString(R.string.applicant_status_hired)) {
                tvInterviewValue.setOnClickListener {
                    if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                        (activity as ViewApplicantActivity).openInterviewFragment()
                    }
                }
                tvInterview.setOnClickListener {
                    if (!EmployerJobUtil.isRoleTypeView(requireContext())) {
                        (activity as ViewApplicantActivity).openInterviewFragment()
                    }
                }
            }
        }
    }
}
