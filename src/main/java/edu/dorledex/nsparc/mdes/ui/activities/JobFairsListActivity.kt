/*
 * Shows the job fairs list for a user who is not signed in, using the anonymous navigation drawer
 * callbacks. The setup matches the signed-in job fairs screen: the applicant-view layout with its
 * extra views hidden and a JobFairsFragment in the container.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityViewApplicantBinding
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairsFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment

class JobFairsListActivity : BaseTopLevelActivity(), NavDrawerAnonFragment.NavDrawerCallbacks {
    lateinit var binding: ActivityViewApplicantBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_applicant)
        title = getString(R.string.job_fairs_title)
        toolbar?.setNavigationIcon(R.drawable.ic_menu_white_24dp)
        openJobFairsFragment()
    }

    /**
     * Hides the search widget and details panel, restores the title and menu icon, then swaps in a
     * new JobFairsFragment.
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
        // A single drawer ID is used here, with no employer or participant check.
        return R.id.nav_job_fair
    }
}
