/*
 * Fills one skills row from a SkillsOsoc, showing the check mark only for selected items.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ItemSkillsBinding
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.SkillsOsoc

class SkillsViewHolder(private val binding: ItemSkillsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SkillsOsoc) {
        binding.titleOsoc.text = item.title
        if (item.isSelected)
            binding.isCheckedView.visibility = View.VISIBLE
        else
            binding.isCheckedView.visibility = View.INVISIBLE
    }
}
