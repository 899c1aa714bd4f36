/*
 * Binds job experience records to work-experience rows. Each row shows the occupation title in one
 * view and the months in a formatted string resource. The adapter reads its public list on every
 * bind and count.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListWorkExperienceBinding
import edu.dorledex.nsparc.mdes.models.CandidateJobExperience

/**
 * One line per occupation the candidate has worked in, with the months of experience.
 */
class CandidateWorkExperienceAdapter : RecyclerView.Adapter<CandidateWorkExperienceAdapter.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter, so callers must refresh it themselves.
     */
    var candidateExperience: List<CandidateJobExperience> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListWorkExperienceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val experience = candidateExperience[position]
        // The title is shown as stored, with no lookup.
        holder.binding.tvOsocTitle.text = experience.osocTitle
        // The months value is passed as the format argument of candidate_months_experience, so the
        // resource's text decides the wording around the number.
        holder.binding.tvMonthsExperience.text =
            holder.itemView.context.getString(R.string.candidate_months_experience, experience.monthsExperience)
    }

    override fun getItemCount() = candidateExperience.size

    class ViewHolder(val binding: ListWorkExperienceBinding) : RecyclerView.ViewHolder(binding.root)
}
