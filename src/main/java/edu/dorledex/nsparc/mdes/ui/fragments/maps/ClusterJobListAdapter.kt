/*
 * Lists groups of jobs on the map screen, one row per map entry. Each row shows the group's first
 * job's employer, an address line, the distance from the user and a job count. setApplicantList
 * stores the groups, a coordinate pair, the user's location and two activity references, then
 * redraws. Tapping a row hands the whole group to openJobDetailsFragment. The auth activity
 * receives it when AuthUtil reports the user as authenticated; otherwise the ann activity does. As
 * with the per-job adapter, currentLocation is lateinit and must be set before rows bind.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.databinding.ListMapJobDetailsBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.activities.AnnClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.ui.activities.AuthClusterJobDetailsActivity
import edu.dorledex.nsparc.mdes.util.AuthUtil
import java.text.DecimalFormat
import java.util.Locale

class ClusterJobListAdapter :
    RecyclerView.Adapter<ClusterJobListAdapter.ClusterViewHolder>() {
    /**
     * The keys only select rows: a row is found by walking the key set in the map's iteration
     * order, so row order follows that order.
     */
    private var jobDetailsList: Map<String, ArrayList<Job>>? = null
    lateinit var currentLocation: Location
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var context: Context? = null
    /**
     * Either reference may be null; a tap routed to a null instance does nothing because of the
     * safe-call run.
     */
    var annActivityInstance: AnnClusterJobDetailsActivity? = null
    var authActivityInstance: AuthClusterJobDetailsActivity? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder {
        context = parent.context
        return ClusterViewHolder(
            ListMapJobDetailsBinding.inflate(
                LayoutInflater.from(context)
            )
        )
    }

    override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
        // For position 2, the third key of the key set is taken and then that key's list is
        // fetched.
        val jobListArrayList = jobDetailsList?.keys?.elementAt(position)
            ?.let { jobDetailsList?.get(it) }
        // The group's first job stands for the whole row, and the list size becomes the count
        // label.
        jobListArrayList?.get(0)?.let {
            holder.bind(
                context,
                it,
                latitude,
                longitude,
                jobListArrayList.size,
                currentLocation
            )
        }
        // The listener captures this row's group, so the detail screen receives every job in it,
        // not just the first.
        holder.binding.rlItem.setOnClickListener {
            if (AuthUtil.isAuthenticated(context)) {
                authActivityInstance?.run {
                    openJobDetailsFragment(
                        jobListArrayList,
                        currentLocation,
                        latitude,
                        longitude
                    )
                }
            } else {
                annActivityInstance?.run {
                    openJobDetailsFragment(
                        jobListArrayList,
                        currentLocation,
                        latitude,
                        longitude
                    )
                }

            }

        }
    }

    override fun getItemCount(): Int {
        return jobDetailsList?.size ?: 0
    }

    /**
     * Replaces all state at once and redraws every row, since notifyDataSetChanged reports no
     * finer change.
     */
    fun setApplicantList(
        annActivity: AnnClusterJobDetailsActivity?,
        authActivity: AuthClusterJobDetailsActivity?,
        list: Map<String, ArrayList<Job>>,
        latitude: Double,
        longitude: Double,
        location: Location
    ) {
        this.annActivityInstance = annActivity
        this.authActivityInstance = authActivity
        this.jobDetailsList = list
        this.latitude = latitude
        this.longitude = longitude
        this.currentLocation = location
        notifyDataSetChanged()
    }


    class ClusterViewHolder(val binding: ListMapJobDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context?,
            jobObject: Job,
            latitude: Double?,
            longitude: Double?,
            size: Int,
            currentLocation: Location
        ) {
            // The row title shows the employer name rather than a job title, because the row
            // represents a group.
            binding.jobTitle.text = jobObject.employerName
            binding.jobCity.text = getAddress(
                context,
                latitude,
                longitude
            )
            binding.jobDistance.text = "( ${getDistance(currentLocation, jobObject)} miles)"
            // A size of 1 gives "1 Job"; 3 gives "3 Jobs".
            if (size > 1) {
                binding.jobsCount.text = "$size Jobs"
            } else {
                binding.jobsCount.text = "$size Job"

            }
        }

        /**
         * Unlike the per-job adapter, this method uses the first full address line and applies no
         * state shortening. A missing context or any exception yields an empty string.
         */
        fun getAddress(context: Context?, latitude: Double?, longitude: Double?): String {
            if (context != null) {
                val geocoder = Geocoder(
                    context,
                    Locale.getDefault()
                )
                return try {
                    var address = ""
                    // From API 33 the lookup is asynchronous: the method returns the empty address
                    // immediately, and the callback later posts the line onto jobCity on the UI
                    // thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            latitude ?: 0.0, longitude ?: 0.0, 1
                        ) { addresses ->
                            val line = addresses.firstOrNull()?.getAddressLine(0) ?: ""
                            binding.jobCity.post { binding.jobCity.text = line }
                        }
                    } else {
                        // Before API 33 the call blocks, and the first result's first address line
                        // is returned.
                        val  addresses: List<Address?>? = geocoder.getFromLocation(
                            latitude ?: 0.0, longitude ?: 0.0, 1
                        )
                        address = addresses!![0]!!.getAddressLine(0)
                    }
                    address
                } catch (ioException: Exception) {
                    ""
                }
            }
            return ""
        }

        /**
         * Measures meters between the user and the first job with distanceTo, then scales them to
         * miles formatted with two decimals.
         */
        private fun getDistance(
            currentLocation: Location,
            jobDetails: Job
        ): String {
            val startPoint = Location("location1")
            startPoint.latitude = currentLocation.latitude
            startPoint.longitude = currentLocation.longitude
            val endPoint = Location("location2")
            endPoint.latitude = jobDetails.lat.toDouble()
            endPoint.longitude = jobDetails.lon.toDouble()
            // meters to miles
            val distance = endPoint.distanceTo(startPoint) * 0.000621371192
            // For example, 8046.72 m times the factor is 5.000, shown as 5.00; a distance below
            // one mile keeps its leading zero, such as 0.40.
            val decimalFormat = DecimalFormat("#####0.00")
            return decimalFormat.format(distance)
        }
    }
}
