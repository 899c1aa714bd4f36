/*
 * Shows a list of the jobs passed in through the fragment's arguments, with a divider between
 * rows. onCreate reads the job list and the coordinates from the argument bundle. onCreateView
 * then passes that list to a ClusterJobDetailsAdapter, along with the latitude, longitude and
 * current location read from the host activity. Which activity type the host must be depends on
 * whether the user is authenticated.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps.job_details

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.databinding.FragmentMapJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.activities.AnnClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.AuthClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.ui.fragments.maps.ClusterJobDetailsAdapter
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil

class ClusterJobDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentMapJobDetailsBinding
    private lateinit var jobsList: List<Job>
    private var currentLocationOfTheUser: Location? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before any base-class
        // setup runs.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // This cast is unchecked, and if the "Jobs List" entry is missing, casting the resulting
        // null to the non-null List type throws.
        jobsList = arguments?.getSerializable("Jobs List") as List<Job>
        arguments?.getParcelable<Location>("locationDetails")?.let {
            currentLocationOfTheUser = it
        }
        // getDouble returns 0.0 for an absent key, so the !! fails only when there is no argument
        // bundle at all.
        latitude = arguments?.getDouble("LATITUDE")!!
        longitude = arguments?.getDouble("LONGITUDE")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapJobDetailsBinding.inflate(inflater, container, false)

        val adapter = ClusterJobDetailsAdapter()
        // An authenticated user must be hosted by AuthClusterJobDetailsActivity and any other user
        // by AnnClusterJobDetailsActivity, because any other host makes the cast throw.
        if (AuthUtil.isAuthenticated(activity as Context?)) {
            (activity as AuthClusterJobDetailsActivity).let {
                // The adapter gets its coordinates and location from the host activity, not from
                // the values read out of the arguments in onCreate.
                adapter.setApplicantList(jobsList, it.latitude, it.longitude, it.currentLocation)
            }
        } else {
            (activity as AnnClusterJobDetailsActivity).let {
                adapter.setApplicantList(jobsList, it.latitude, it.longitude, it.currentLocation)
            }
        }
        binding.rvApplicants.addItemDecoration(DividerItemDecoration(binding.rvApplicants.context, DividerItemDecoration.VERTICAL_LIST))
        binding.rvApplicants.adapter = adapter

        return binding.root
    }

}
