/*
 * Shows each string of a list on its own ListItemBinding row, in list order, through the row's
 * tvEducation text view.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch.candidatedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.databinding.ListItemBinding

/**
 * One line per occupation the candidate wants to work in.
 */
class CandidateDesiredOccupationAdapter : RecyclerView.Adapter<CandidateDesiredOccupationAdapter.ViewHolder>() {

    /**
     * These are the strings shown, in order. Replacing the list does not notify the adapter, so
     * the caller must refresh it afterwards.
     */
    var tools: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row position maps straight to the list index, and the string is shown unchanged.
        holder.binding.tvEducation.text = tools[position]
    }

    override fun getItemCount() = tools.size

    class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
