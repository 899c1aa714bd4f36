/*
 * Feeds job lists into a `RecyclerView` as `OpeningViewHolder` rows, using
 * `OpeningsItemDiffCallback` to compare each submitted list with the last one. Every holder it
 * creates shares the click handler given at construction.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import edu.dorledex.nsparc.mdes.databinding.ListItemOpeningBinding
import edu.dorledex.nsparc.mdes.models.EmployerJob

class OpeningsListAdapter(private val onClick: (EmployerJob) -> Unit) :
    ListAdapter<EmployerJob, OpeningViewHolder>(OpeningsItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpeningViewHolder {
        val binding =
            ListItemOpeningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same `onClick` is handed to each holder, so every row tap reaches one callback.
        return OpeningViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: OpeningViewHolder, position: Int) {
        // Reads from the list most recently passed to `submitList`.
        val item = getItem(position)
        holder.bind(item)
    }
}
