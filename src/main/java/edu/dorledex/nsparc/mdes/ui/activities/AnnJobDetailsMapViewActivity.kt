/*
 * Opens a single job on a map: it reads a Job from the launch extras, sets the activity title, and
 * places a new JobDetailsMapViewFragment in the container, while the back arrow simply closes the
 * activity.
 */
package edu.dorledex.nsparc.mdes.ui.activities

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ActivityJobDetailsMapBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details_map.JobDetailsMapViewFragment
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment

class AnnJobDetailsMapViewActivity : BaseTopLevelActivity(),

    NavDrawerAnonFragment.NavDrawerCallbacks {

    lateinit var keyword:String
    lateinit var jobDetails: Job
    lateinit var binding:ActivityJobDetailsMapBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_details_map)

        title=getString(R.string.map_view)

        // The extra must be a Job under this key; a missing extra gives null, and the cast to the
        // non-null Job type then throws.
        jobDetails = intent.extras?.getSerializable("Job Details") as Job

        openMapViewFragment()


        binding.back.setOnClickListener {


           finish()

        }
}
    private fun openMapViewFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, JobDetailsMapViewFragment()).commit()
    }

    override fun getCurrentNavSelection(): Int {
        return R.id.nav_dashboard
    }
}
