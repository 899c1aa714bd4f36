/*
 * Shows job openings as rows, each with the title and id and a city and state line, where a
 * missing city or state falls back to the employer's primary one. The owning activity passes the
 * list, itself and the employer profile together through setJobVites, which redraws every row;
 * until that call the adapter shows no rows. Tapping a row hands that row's opening back to the
 * same activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.jobvites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ItemJobVitesBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.JobOpeningsList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity

class JobVitesAdapter : RecyclerView.Adapter<JobVitesAdapter.JobVitesViewHolder>() {
    /**
     * Null until setJobVites runs, which getItemCount reports as zero rows.
     */
    private var jobVitesList: List<JobOpeningsList>? = null
    private var context: CandidateSearchDetailsActivity? = null
    private var employerProfile: EmployerProfile? = null

    class JobVitesViewHolder(val binding: ItemJobVitesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: CandidateSearchDetailsActivity?,
            jobOpeningsList: JobOpeningsList,
            employerProfile: EmployerProfile
        ) {
            binding.apply {
                tvName.text = jobOpeningsList.jobTitle + " (#" + jobOpeningsList.id + ")"

                // Each half is chosen on its own: for example otherLocationCity "A" with a null
                // otherLocationState and primaryState "B" gives "A, B", and with both null the
                // employer's city and state are used.
                if (jobOpeningsList.otherLocationCity != null && jobOpeningsList.otherLocationState != null) {
                    tvCityState.text = jobOpeningsList.otherLocationCity + ", " + jobOpeningsList.otherLocationState
                } else if (jobOpeningsList.otherLocationCity != null && jobOpeningsList.otherLocationState == null) {
                    tvCityState.text = jobOpeningsList.otherLocationCity + ", " + employerProfile.primaryState
                } else if (jobOpeningsList.otherLocationCity == null && jobOpeningsList.otherLocationState != null) {
                    tvCityState.text = employerProfile.primaryCity + ", " + jobOpeningsList.otherLocationState
                } else {
                    tvCityState.text = employerProfile.primaryCity + ", " + employerProfile.primaryState
                }

                // The listener captures this row's opening, so when a recycled holder is rebound
                // it takes the new row's opening.
                rvJobVite.setOnClickListener {
                    (context as CandidateSearchDetailsActivity).openJobVitesDetails(jobOpeningsList)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobVitesViewHolder {
        // Inflated without the parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        val binding = ItemJobVitesBinding.inflate(LayoutInflater.from(parent.context))
        return JobVitesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JobVitesViewHolder, position: Int) {
        // A row is bound only once employerProfile is set. setJobVites sets it together with the
        // list, so any nonzero item count comes with a profile.
        employerProfile?.let {
            holder.bind(context, jobVitesList!![position], it)
        }
    }

    override fun getItemCount(): Int {
        return if (jobVitesList == null) 0 else jobVitesList!!.size
    }

    /**
     * notifyDataSetChanged comes last, so all three fields are in place before every visible row
     * is rebound.
     */
    fun setJobVites(context: CandidateSearchDetailsActivity, list: List<JobOpeningsList>, employerProfile: EmployerProfile) {
        jobVitesList = list
        this.context = context
        this.employerProfile = employerProfile
        notifyDataSetChanged()
    }

}
