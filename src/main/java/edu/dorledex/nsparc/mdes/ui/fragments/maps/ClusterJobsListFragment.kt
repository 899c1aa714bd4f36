/*
 * Shows the jobs of a map cluster as a list grouped by employer. When the view is created, it
 * reads the job list from the hosting activity, picking the signed-in or anonymous activity type
 * through AuthUtil.isAuthenticated. It then groups the jobs by employerName and hands the groups,
 * with the activity's latitude, longitude and currentLocation, to a ClusterJobListAdapter bound to
 * the RecyclerView.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps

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
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration
import edu.dorledex.nsparc.mdes.util.AuthUtil

class ClusterJobsListFragment : BaseFragment() {

    private var jobList: List<Job>? = null
    private lateinit var binding: FragmentMapJobDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // fragment's own setup runs.
        MSWorksApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapJobDetailsBinding.inflate(inflater, container, false)
        createAMap()
        return binding.root
    }

    private fun createAMap() {
        // The host must be AuthClusterJobDetailsActivity when signed in and
        // AnnClusterJobDetailsActivity otherwise, or the cast throws; a null list makes the loop's
        // !! throw.
        jobList = if(AuthUtil.isAuthenticated(activity)) {
            (activity as AuthClusterJobDetailsActivity).jobDetailsList
        } else {
            (activity as AnnClusterJobDetailsActivity).jobDetailsList
        }

        // Insertion order is kept, so employers appear in the order first met: jobs A(X), B(Y),
        // C(X) give X→[A, C], then Y→[B].
        val resultsMap: MutableMap<String, ArrayList<Job>> = LinkedHashMap()

        for(job in jobList!!){
            if(resultsMap.containsKey(job.employerName)){
                resultsMap[job.employerName]?.add(job)
                resultsMap[job.employerName]?.let { resultsMap.put(job.employerName, it) }
            }else{
                resultsMap[job.employerName] = arrayListOf(job)
            }
        }

        displayTheList(resultsMap)
    }

    private fun displayTheList(resultsList: MutableMap<String, ArrayList<Job>>) {
        val adapter = ClusterJobListAdapter()

        if(AuthUtil.isAuthenticated(activity)){
            val authenticationActivity = activity as AuthClusterJobDetailsActivity
            // The adapter gets the activity in the slot matching its type and null in the other
            // slot.
            adapter.setApplicantList(null, (activity as AuthClusterJobDetailsActivity?), resultsList, authenticationActivity.latitude, authenticationActivity.longitude, authenticationActivity.currentLocation)
        }else{
            val anonymousActivity = activity as AnnClusterJobDetailsActivity
            adapter.setApplicantList((activity as AnnClusterJobDetailsActivity?), null, resultsList, anonymousActivity.latitude, anonymousActivity.longitude, anonymousActivity.currentLocation)
        }

        binding.rvApplicants.addItemDecoration(
                DividerItemDecoration(binding.rvApplicants.context, DividerItemDecoration.VERTICAL_LIST)
        )
        binding.rvApplicants.adapter = adapter
    }

}
