/*
 * Shows a candidate's details, a JobVites list and single JobVites details, one at a time in the
 * same container. The candidate comes from the launching intent and is passed to each screen as a
 * fragment argument. A private title string records which screen is showing. The header button and
 * the system back button both use it to step back one level: details to list, list to candidate,
 * and candidate out of the activity.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityCandidateBinding
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.models.JobOpeningsList
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails.CandidateDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesDetailsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites.JobVitesListFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

class CandidateSearchDetailsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {

    private val autoDisposable = AutoDisposable()
    private lateinit var binding: ActivityCandidateBinding
    /**
     * Screen marker compared by the back handlers. Inside this class, title resolves to this
     * member rather than to the activity's inherited title property.
     */
    private var title: String = ""
    private var candidateDetails: CandidateSearchList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_candidate)

        autoDisposable.bindTo(lifecycle)

        candidateDetails = intent.getParcelableExtra("Candidate Details")
        // The intent must carry a Candidate Details parcelable; without one, the non-null
        // assertion throws.
        openCandidateDetailsFragment(candidateDetails!!)

        // Uses the same three-way mapping as onBackPressed, so the header arrow and the system
        // back button step back the same way.
        binding.back.setOnClickListener {
            when (title) {
                getString(R.string.candidate_details) -> finish()
                getString(R.string.jv_title) -> openCandidateDetailsFragment(candidateDetails!!)
                else -> openJobVitesFragment(candidateDetails!!)
            }
        }
    }

    fun openCandidateDetailsFragment(candidateDetails: CandidateSearchList) {
        title = getString(R.string.candidate_details)
        binding.tvTitle.text = getString(R.string.candidate_details)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CandidateDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Candidate Details", candidateDetails)
                }
            }).commit()
    }

    fun openJobVitesFragment(candidateDetails: CandidateSearchList) {
        title = getString(R.string.jv_title)
        binding.tvTitle.text = getString(R.string.jv_title)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, JobVitesListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Candidate Details", candidateDetails)
                }
            }).commit()
    }

    fun openJobVitesDetails(jobVitesList: JobOpeningsList) {
        // The added "2" makes this marker match neither back case, so back takes the else branch
        // and reopens the list. The header still shows the same text as the list.
        title = getString(R.string.jv_title) + "2"
        binding.tvTitle.text = getString(R.string.jv_title)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, JobVitesDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Job Openings", jobVitesList)
                    // The details screen also receives the candidate, so it has both the opening
                    // and the person (the activity's: inside apply the fragment's own unset
                    // candidateDetails would be read).
                    putParcelable("Candidate Details", this@CandidateSearchDetailsActivity.candidateDetails)
                }
            }).commit()
    }

    /**
     * Uses safe calls on candidateDetails, so when it is null, back on the list or details screens
     * does nothing.
     */
    override fun onBackPressed() {
        when (title) {
            getString(R.string.candidate_details) -> finish()
            getString(R.string.jv_title) -> candidateDetails?.let { openCandidateDetailsFragment(it) }
            else -> candidateDetails?.let { openJobVitesFragment(it) }
        }
    }

    /**
     * Reports the dashboard item as this screen's navigation selection.
     */
    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }
}
