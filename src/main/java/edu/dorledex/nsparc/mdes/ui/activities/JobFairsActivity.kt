/*
 * Shows the job fairs list for a signed-in user. It reuses the applicant-view layout, hiding that
 * layout's search widget and details panel, and puts a JobFairsFragment in the container. The
 * drawer selection depends on whether the user is an employer.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil

class JobFairsActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    /**
     * Bound to the applicant-view layout, which also supplies jobSearchWidget, rlViewDetails and
     * the fragment container.
     */
    lateinit var binding: ActivityViewApplicantBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_applicant)
        title = getString(R.string.job_fairs_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        openJobFairsFragment()
    }

    /**
     * Resets the toolbar, title and menu icon and hides the unrelated views. It then replaces the
     * container's fragment with a new JobFairsFragment, so calling it again shows a fresh list.
     */
    fun openJobFairsFragment() {
        toolbar?.visibility = View.VISIBLE
        binding.jobSearchWidget.visibility = View.GONE
        binding.rlViewDetails.visibility = View.GONE
        title = getString(R.string.job_fairs_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, JobFairsFragment()).commit()
    }

    override fun getCurrentNavSelection(): Int {
        // Employers and participants have different drawer menus, so each needs its own job-fair
        // item ID.
        return if (AuthUtil.isEmployer(this)) R.id.nav_job_fair else R.id.participant_nav_job_fair
    }
}
