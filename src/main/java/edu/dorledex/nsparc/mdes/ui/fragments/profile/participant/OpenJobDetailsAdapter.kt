/*
 * Binds a list of Job records into RecyclerView rows and opens a detail screen when a row is
 * tapped. Each row shows the title, employer, city with distance in miles, source id and opened
 * date. setApplicantList must run before any binding, because it supplies the list and the
 * lateinit reference location together and then triggers a full refresh. onCreateViewHolder
 * records the parent's context, and onBindViewHolder uses it both for the holder and for the click
 * intent. Each row's distance is computed in the holder from the shared location and the job's
 * coordinates.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ListOpenJobBinding
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.ui.activities.ParticipantJobDetailActivity

import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Adapter that shows a list of open jobs with their distance from a given location.
 *
 * Tapping a job opens [ParticipantJobDetailActivity].
 */
class OpenJobDetailsAdapter : RecyclerView.Adapter<OpenJobDetailsAdapter.ApplicantViewHolder>() {

    var context: Context? = null
    var activityInstance: Activity? = null
    /**
     * Null until setApplicantList runs; getItemCount then reports 0, so no row is bound.
     */
    private var applicantsList: List<Job>? = null
    lateinit var location: Location

    class ApplicantViewHolder(val binding: ListOpenJobBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, jobDetails: Job, location: Location) {
            binding.apply {
                tvTitle.text = jobDetails.jobTitle
                tvCompanyName.text = jobDetails.employerName
                tvLocation.text = "${jobDetails.city} - ${getDistance(location, jobDetails)} Miles"
                tvScore.text = jobDetails.jobSourceId
                val qLocation = Calendar.getInstance()
                qLocation.time = jobDetails.vetReleaseDate
                qLocation.get(Calendar.SECOND)
                // Calendar.MONTH is zero-based, hence the +1; the text reads day/month/year, so
                // January prints its month as 1.
                tvOpenDateDetails.text = "Opened " + qLocation.get(Calendar.DAY_OF_MONTH) + "/" + (qLocation[Calendar.MONTH] + 1) + "/" + qLocation[Calendar.YEAR]

            }
        }

        private fun getDistance(areaLocation: Location, details: Job): String {
            val locationOne = Location("location1")
            locationOne.latitude = areaLocation.latitude
            locationOne.longitude = areaLocation.longitude
            val locationTwo = Location("location2")
            locationTwo.latitude = details.lat.toDouble()
            locationTwo.longitude = details.lon.toDouble()
            // distanceTo returns meters; for example, 804.67 m times the factor gives about 0.50
            // miles.
            val distance = locationTwo.distanceTo(locationOne) * 0.000621371192 // 0.000621371192 Miles a meter
            // The pattern keeps at least one integer digit and exactly two decimals, so 0.5
            // formats as 0.50.
            val df = DecimalFormat("#####0.00")
            return df.format(distance)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = ListOpenJobBinding.inflate(inflater, parent, false)

        return ApplicantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ApplicantViewHolder, position: Int) {
        holder.bind(context, applicantsList!![position], location)

        holder.binding?.listItem?.setOnClickListener {
            val jobModel: Job = applicantsList!![position]
            val intent = Intent(context, ParticipantJobDetailActivity::class.java).apply {
                // parseLong throws NumberFormatException when jobSourceId is not a plain decimal
                // long.
                putExtra("extraId", java.lang.Long.parseLong(jobModel.jobSourceId))
                putExtra("Job", jobModel as Serializable)
                putExtra("extraPosition", position)
                putExtra("extraType", 0)
            }
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return if (applicantsList == null) {
            0
        } else applicantsList!!.size
    }

    fun setApplicantList(activity: Activity?, list: List<Job>, locationDetails: Location) {
        activityInstance = activity
        this.applicantsList = list
        this.location = locationDetails
        // Replaces the whole list, so every row is rebound against the new location.
        notifyDataSetChanged()
    }

}
