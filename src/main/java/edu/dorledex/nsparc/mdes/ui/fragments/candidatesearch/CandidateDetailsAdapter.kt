/*
 * RecyclerView adapter that shows candidate search results as rows with a location, an education
 * level, an id and up to three skill titles, and opens a details screen when a row is tapped. The
 * screen calls setCandidates to swap in a new list and redraw every row; until then getItemCount
 * reports zero, so nothing is bound. onCreateViewHolder stores the parent's context in a shared
 * field, and each bind receives that context to look up strings and start the details activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListViewCandidateSearchBinding
import edu.dorledex.nsparc.mdes.enums.State
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.ui.activities.CandidateSearchDetailsActivity
import edu.dorledex.nsparc.mdes.util.CandidateSearchUtil

class CandidateDetailsAdapter : RecyclerView.Adapter<CandidateDetailsAdapter.CandidateViewHolder>() {
    /**
     * Null until the first holder is created; afterwards it holds the context of the most recent
     * parent passed to onCreateViewHolder.
     */
    var context: Context? = null
    private var candidateList: List<CandidateSearchList>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        context = parent.context
        val binding =
            ListViewCandidateSearchBinding.inflate(LayoutInflater.from(context))
        return CandidateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        // The non-null assertion relies on RecyclerView binding only positions below getItemCount,
        // which stays 0 while the list is null.
        holder.bind(context, candidateList!![position])
    }

    override fun getItemCount(): Int {
        return candidateList?.size ?: 0
    }

    /**
     * The new list is kept by reference and not copied.
     */
    fun setCandidates(list: List<CandidateSearchList>) {
        candidateList = list
        // There is no diffing, so every visible row is rebound, even if only one candidate
        // changed.
        notifyDataSetChanged()
    }

    class CandidateViewHolder(val binding: ListViewCandidateSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?, candidateData: CandidateSearchList) {
            // Location labels use the view's own context; the rest uses the adapter's context
            val rootContext = binding.root.context
            // When both values are present, the state string must exactly match a State constant
            // name; valueOf throws IllegalArgumentException for any other value. The text shows
            // that constant's state property.
            if (candidateData.state != null && candidateData.city != null) {
                binding.tvName.text =
                    "${candidateData.city}, ${State.valueOf(candidateData.state ?: "").state} "
            } else if (candidateData.city != null && candidateData.state == null) {
                binding.tvName.text =
                    "${candidateData.city}, ${rootContext.getString(R.string.unknown_sate)}"
            } else if (candidateData.city == null && candidateData.state != null) {
                binding.tvName.text =
                    "${rootContext.getString(R.string.unknown_city)}, ${candidateData.state}"
            } else {
                binding.tvName.text =
                    "${rootContext.getString(R.string.unknown_city)}, ${rootContext.getString(R.string.unknown_sate)}"
            }

            // A non-empty code is turned into display text by CandidateSearchUtil using the
            // adapter's context.
            if (!candidateData.educationLevel.isNullOrEmpty()) {
                val educationLevel =
                    if (context != null)
                        CandidateSearchUtil.getEducationLevel(
                            context,
                            candidateData.educationLevel
                        )
                    else
                        null
                binding.tvDegree.text = educationLevel.toString()
            } else {
                binding.tvDegree.text =
                    if (context != null)
                        context.getString(R.string.education_level_not_available)
                    else null
            }

            binding.tvId.text = candidateData.id

            val experiences = candidateData.experience
            // More than three skills become a single count label; for example, five experiences
            // show "5 " followed by the label_skills string.
            if (experiences.size > 3) {
                val totalSkillCount =
                    experiences.size.toString() + " ${context?.getString(R.string.label_skills)}"
                binding.tvSkill1.visibility = View.VISIBLE
                binding.tvSkill1.text = totalSkillCount
                binding.tvSkill2.visibility = View.GONE
                binding.tvSkill3.visibility = View.GONE
            } else if (experiences.size > 0) {
                // Every branch sets the visibility of all three skill views, because recycled
                // holders keep whatever was hidden or shown for an earlier row.
                if (experiences.size == 1) {
                    binding.tvSkill1.visibility = View.VISIBLE
                    binding.tvSkill1.text = experiences[0]?.osocTitle.toString()
                    binding.tvSkill2.visibility = View.GONE
                    binding.tvSkill3.visibility = View.GONE
                } else if (experiences.size == 2) {
                    binding.tvSkill1.visibility = View.VISIBLE
                    binding.tvSkill2.visibility = View.VISIBLE
                    binding.tvSkill1.text = experiences[0]?.osocTitle.toString()
                    binding.tvSkill2.text = experiences[1]?.osocTitle.toString()
                    binding.tvSkill3.visibility = View.GONE
                } else {
                    binding.tvSkill1.visibility = View.VISIBLE
                    binding.tvSkill2.visibility = View.VISIBLE
                    binding.tvSkill3.visibility = View.VISIBLE
                    binding.tvSkill1.text = experiences[0]?.osocTitle.toString()
                    binding.tvSkill2.text = experiences[1]?.osocTitle.toString()
                    binding.tvSkill3.text = experiences[2]?.osocTitle.toString()
                }
            } else {
                // With no experiences, all three skill views are hidden.
                binding.tvSkill1.visibility = View.GONE
                binding.tvSkill2.visibility = View.GONE
                binding.tvSkill3.visibility = View.GONE
            }

            // Each bind sets a new listener that captures this row's candidate, so a recycled view
            // opens the candidate it currently shows.
            binding.rvItem.setOnClickListener {
                val i =
                    Intent(context, CandidateSearchDetailsActivity::class.java)
                // The details activity must read the candidate under this same key, and the cast
                // needs CandidateSearchList to implement Parcelable.
                i.putExtra("Candidate Details", candidateData as Parcelable?)
                context?.startActivity(i)
            }
        }
    }
}
