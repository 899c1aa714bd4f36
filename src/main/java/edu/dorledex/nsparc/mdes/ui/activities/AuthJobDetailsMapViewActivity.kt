/*
 * Shows a single job on a map: onCreate requires a Job extra under "Job Details", puts
 * JobDetailsMapViewFragment into the container, and the back button just finishes the activity.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsMapBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details_map.JobDetailsMapViewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment

class AuthJobDetailsMapViewActivity : BaseTopLevelActivity(), NavDrawerAuthFragment.NavDrawerCallbacks {
    lateinit var binding: ActivityJobDetailsMapBinding
    lateinit var jobDetails: Job
    lateinit var keyword: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details_map)
        title = getString(R.string.map_view)
        // A missing extras bundle or a missing "Job Details" entry makes this cast throw, so
        // callers must always supply the job.
        jobDetails = intent.extras?.getSerializable("Job Details") as Job
        openMapViewFragment()

        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun openMapViewFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, JobDetailsMapViewFragment())
            .commit()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard;
    }
}
