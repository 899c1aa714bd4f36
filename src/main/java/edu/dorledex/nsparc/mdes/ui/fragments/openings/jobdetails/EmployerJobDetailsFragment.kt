/*
 * Shows a read-only summary of one employer job order taken from the fragment arguments and wires
 * buttons that open other activities with it. The job goes whole to the edit and clone screens,
 * while candidate search and the participant view receive it converted by toJob into a Job.
 * Sharing sends a link built from SHARING_URL and the job id through the system chooser.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.databinding.FragmentJobOpeningBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchActivity
import edu.dorledex.nsparc.mdes.ui.activities.CloneJobOrderActivity
import edu.dorledex.nsparc.mdes.ui.activities.EditEmployerActivity
import edu.dorledex.nsparc.mdes.ui.activities.ViewParticipantActivity
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

/**
 * Base of the shared link and of Job.url; the job id is appended with no separator.
 */
private const val SHARING_URL = "https://portal-qa.example/app/job/"

/**
 * Details of one opening of the employer, passed as the "employer job" argument, with the ways on
 * from here: edit, clone, candidate search for this job, view as a job seeker, and share.
 */
class EmployerJobDetailsFragment : Fragment() {

    private lateinit var binding: FragmentJobOpeningBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobOpeningBinding.inflate(inflater, container, false)
        // If the argument is missing, showJob never runs, so the views keep their layout defaults
        // and no button gets a listener.
        val employerJob = arguments?.getParcelable<EmployerJob>("employer job")
        employerJob?.let { showJob(it) }
        return binding.root
    }

    private fun showJob(employerJob: EmployerJob) {
        binding.jobTitleTextView.text = employerJob.jobTitle
        binding.jobOpeningStatus.text = employerJob.jobOrderStatus?.display
        // Only an explicit false uses the job's own location; true or null falls back to the
        // location saved in preferences, or empty text if none is saved. Nulls are dropped before
        // joining, so a city with no state shows just the city.
        binding.iobLocationTextView.text = if (employerJob.useEmployerAddress == false) {
            listOfNotNull(employerJob.otherLocationCity, employerJob.otherLocationState?.display).joinToString(", ")
        } else {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(PrefKey.LOCATION_SELECTED, "")
        }
        // With both dates the text reads open - close; with one missing, only the other date
        // shows, with no dash.
        binding.iobDatesTextView.text = listOfNotNull(employerJob.dateOrderOpen, employerJob.dateOrderClose)
            .joinToString(" - ") { SystemUtil.millisToDateFormat(it.toString()) }
        // A null count sets null text, which shows as empty.
        binding.iobNumberCountTextView.text = employerJob.nbrJobOpenings?.toString()
        binding.iobReferralsCountTextView.text = employerJob.nbrRefRequested?.toString()
        binding.iobReferralsMadeCountTextView.text = employerJob.nbrRefMade?.toString()

        // View-only employers may look, but not change or copy the opening.
        if (EmployerJobUtil.isRoleTypeView(requireContext())) {
            binding.editButton.visibility = View.GONE
            binding.cloneButton.visibility = View.GONE
        }
        // Edit and clone both receive the unchanged EmployerJob under the same extra key.
        binding.editButton.setOnClickListener {
            startActivity(Intent(activity, EditEmployerActivity::class.java).putExtra("Employer Job", employerJob))
        }
        binding.cloneButton.setOnClickListener {
            startActivity(Intent(activity, CloneJobOrderActivity::class.java).putExtra("Employer Job", employerJob))
        }
        binding.searchButton.setOnClickListener {
            // Search receives only the converted Job, not the EmployerJob.
            startActivity(Intent(activity, CandidateSearchActivity::class.java).putExtra("View Participant", toJob(employerJob)))
        }
        binding.viewParticipantButton.setOnClickListener {
            startActivity(
                Intent(activity, ViewParticipantActivity::class.java)
                    .putExtra("Employer Job", employerJob)
                    .putExtra("View Participant", toJob(employerJob))
            )
        }
        binding.shareButton.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, employerJob.jobTitle)
                putExtra(Intent.EXTRA_TEXT, SHARING_URL + employerJob.id)
            }
            startActivity(Intent.createChooser(share, getString(R.string.share_job_title)))
        }
    }

    /**
     * The opening as a job seeker's job: the candidate search takes its order id from
     * jobSourceId, and the participant view and its map read the rest.
     */
    private fun toJob(employerJob: EmployerJob) = Job().apply {
        jobSourceId = employerJob.id
        jobTitle = employerJob.jobTitle
        employerName = employerJob.employerName
        description = employerJob.jobDescription
        // Missing pay and coordinates become zero rather than null in the Job.
        minimumPay = employerJob.minimumPay?.toDouble() ?: 0.0
        maximumPay = employerJob.maximumPay?.toDouble() ?: 0.0
        city = employerJob.otherLocationCity
        state = employerJob.otherLocationState?.display
        zipCode = employerJob.otherLocationZipcode
        lat = employerJob.lat ?: 0f
        lon = employerJob.lon ?: 0f
        // The same link that the share button sends.
        url = SHARING_URL + employerJob.id
    }
}
