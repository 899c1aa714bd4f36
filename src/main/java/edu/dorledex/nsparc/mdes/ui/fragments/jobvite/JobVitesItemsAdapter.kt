/*
 * Shows job-vite entries as RecyclerView rows, each with a location, participant id, job title,
 * referral date and status badge. setJobVites stores the list and one employer profile that every
 * row shares, then redraws all rows. onBindViewHolder passes each entry and that profile to the
 * view holder. Tapping a row sends both back to the hosting JobViteActivity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListItemJobVitesBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.JobVitesList
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity
import edu.dorledex.nsparc.mdes.util.SystemUtil

class JobVitesItemsAdapter : RecyclerView.Adapter<JobVitesItemsAdapter.JobVitesViewHolder>() {
    /**
     * Stays null until setJobVites is first called, so the item count is zero and no row is bound
     * before then.
     */
    private var jobVitesList: List<JobVitesList>? = null
    private var employerDetails: EmployerProfile? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobVitesViewHolder {
        val binding = ListItemJobVitesBinding.inflate(LayoutInflater.from(parent.context))
        return JobVitesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JobVitesViewHolder, position: Int) {
        // The force-unwrap holds because this runs only for positions below getItemCount, which is
        // zero while the list is null.
        holder.bind(jobVitesList!![position], employerDetails)
    }

    override fun getItemCount(): Int = jobVitesList?.size ?: 0

    fun setJobVites(list: List<JobVitesList>, employerDetails: EmployerProfile?) {
        this.jobVitesList = list
        this.employerDetails = employerDetails
        // Redraws every row because no per-item diff is computed.
        notifyDataSetChanged()
    }

    class JobVitesViewHolder(val binding: ListItemJobVitesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jobVites: JobVitesList, employerProfile: EmployerProfile?) = with(binding) {

            // The city and the state each fall back to the employer's primary city or state when
            // the entry lacks them. The state is lowercased and then capitalized, so "TX" shows as
            // "Tx".
            if (jobVites.locationCity != null && jobVites.locationState != null) {
                tvName.text = jobVites.locationCity + ", " + jobVites.locationState?.lowercase()?.capitalize()
            } else if (jobVites.locationCity != null && jobVites.locationState == null) {
                tvName.text = jobVites.locationCity + ", " + employerProfile?.primaryState.toString().lowercase().capitalize()
            } else if (jobVites.locationCity == null && jobVites.locationState != null) {
                tvName.text = employerProfile?.primaryCity + ", " + jobVites.locationState?.lowercase()?.capitalize()
            } else {
                tvName.text = employerProfile?.primaryCity + ", " + employerProfile?.primaryState.toString().lowercase().capitalize()
            }

            tvScore.text = jobVites.participantId.toString()
            tvJobTitle.text = jobVites.jobTitle + " (#" + jobVites.jobOrderNumber + ")"
            tvDateReferred.text = root.context.getString(R.string.jv_date_referred) + SystemUtil.millisToDateFormat(jobVites.dateCreation.toString())
            tvStatus.text = JobViteUtil.getResult(root.context, jobVites)
            tvStatus.setBackgroundResource(JobViteUtil.getColorCode(jobVites))

            // The cast requires the list to be hosted in a JobViteActivity; any other context
            // throws ClassCastException when a row is tapped.
            listItem.setOnClickListener {
                (root.context as JobViteActivity).openJobViteDetails(jobVites, employerProfile)
            }
        }
    }
}
