/*
 * Shows one row per job on the map screen: title, employer, an area name, the distance from the
 * user and a favourite star. setApplicantList stores the jobs, a coordinate pair and the user's
 * location, then redraws. onBindViewHolder passes these to ClusterViewHolder.bind, which resolves
 * the area through Geocoder and computes the distance. Tapping a row opens JobDetailActivity for
 * that job. setApplicantList must run before any row is bound, because currentLocation is
 * lateinit; until then getItemCount reports zero rows, so no binding happens.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.maps

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListItemMapJobDetailsBinding
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.activities.JobDetailActivity
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Locale

class ClusterJobDetailsAdapter :
    RecyclerView.Adapter<ClusterJobDetailsAdapter.ClusterViewHolder>() {

    /**
     * Null until setApplicantList runs; getItemCount treats null as an empty list.
     */
    private var jobDetailsList: List<Job>? = null
    lateinit var currentLocation: Location
    /**
     * Shared by every row, so each row's area text comes from this single pair, not from the job's
     * own lat and lon.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    /**
     * Captured from the parent in onCreateViewHolder and reused for geocoding and for starting the
     * detail activity.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder {
        context = parent.context
        return ClusterViewHolder(
            ListItemMapJobDetailsBinding.inflate(
                LayoutInflater.from(context)
            )
        )
    }

    override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
        val job = jobDetailsList?.get(position)
        job?.let {
            holder.bind(
                context,
                it,
                latitude,
                longitude,
                currentLocation
            )
        }

        // The listener captures this row's position and job, and each rebind replaces it, so a
        // recycled view never opens a stale job.
        holder.binding.rlJobItem.setOnClickListener {
            val intent = Intent(context, JobDetailActivity::class.java)
            // The detail screen receives the job's source id, the job itself as a Serializable
            // extra, the row position and a type value of 0.
            intent.putExtra(
                "extraId",
                job?.jobSourceId
            )
            intent.putExtra(
                "Job",
                job as Serializable?
            )
            intent.putExtra(
                "extraPosition",
                position
            )
            intent.putExtra(
                "extraType",
                0
            )
            context?.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return jobDetailsList?.size ?: 0
    }

    fun setApplicantList(
        list: List<Job>,
        latitude: Double,
        longitude: Double,
        location: Location
    ) {
        this.jobDetailsList = list
        this.latitude = latitude
        this.longitude = longitude
        this.currentLocation = location
        notifyDataSetChanged()
    }


    class ClusterViewHolder(val binding: ListItemMapJobDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context?,
            jobObject: Job,
            latitude: Double?,
            longitude: Double?,
            currentLocation: Location
        ) {
            binding.jobTitle.text = jobObject.jobTitle
            binding.jobEmployerName.text = jobObject.employerName
            binding.jobCity.text = getAddress(
                context,
                latitude,
                longitude
            )
            // Produces text such as "( 3.25 miles)".
            binding.jobDistance.text = "( ${getDistance(currentLocation, jobObject)} miles)"
            binding.jobSourceId.text = jobObject.jobSourceId
            if (jobObject.isFavorite) {
                binding.jobFavoriteStar.setImageResource(R.drawable.ic_star_selected)
            } else {
                binding.jobFavoriteStar.setImageResource(R.drawable.ic_star_unselected)
            }

        }

        /**
         * Null coordinates are looked up as 0.0. With no context, the result is an empty string.
         * Any exception, including an empty or null result list, also yields an empty string.
         */
        fun getAddress(context: Context?, latitude: Double?, longitude: Double?): String {
            var address = ""
            var addresses: List<Address?>? = null
            if (context != null) {
                val geocoder = Geocoder(
                    context,
                    Locale.getDefault()
                )
                return try {
                    // From API 33 the lookup is asynchronous: the method returns the still-empty
                    // address at once, and the callback later posts the area onto jobCity on the
                    // UI thread.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(
                            latitude ?: 0.0, longitude ?: 0.0, 1
                        ) { addresses ->
                            var area = addresses.firstOrNull()?.adminArea ?: ""
                            if (area == USState.MISSISSIPPI.display) {
                                area = "MS"
                            }
                            binding.jobCity.post { binding.jobCity.text = area }
                        }
                    } else {
                        // Before API 33 the call blocks, and the first result's adminArea becomes
                        // the return value.
                        addresses = geocoder.getFromLocation(
                            latitude ?: 0.0, longitude ?: 0.0, 1
                        )
                        address = addresses!![0]!!.adminArea
                    }
                    // An area equal to the MISSISSIPPI display text is shortened to MS, the same
                    // rule the API 33 callback applies.
                    if (address == USState.MISSISSIPPI.display) {
                        address = "MS"
                    }
                    address
                } catch (ioException: Exception) {
                    ""
                }
            }
            return address
        }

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
            // 1609.344 m times the factor gives about 1.0, shown as 1.00. The pattern keeps at
            // least one integer digit and exactly two decimals, so 402 m shows as 0.25.
            val decimalFormat = DecimalFormat("#####0.00")
            return decimalFormat.format(distance)
        }
    }
}
