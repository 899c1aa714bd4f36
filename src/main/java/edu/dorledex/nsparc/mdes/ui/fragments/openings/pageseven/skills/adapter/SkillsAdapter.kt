/*
 * Shows SkillsOsoc items in a RecyclerView: each row is inflated from ItemSkillsBinding and filled
 * by SkillsViewHolder.bind, and a tap on a row passes that row's item to the onClick callback the
 * caller supplied.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ItemSkillsBinding
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills.SkillsOsoc

class SkillsAdapter(private val context: Context, private val onClick: (SkillsOsoc) -> Unit) : RecyclerView.Adapter<SkillsViewHolder>() {

    private var list: ArrayList<SkillsOsoc> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillsViewHolder {
        val inflate = ItemSkillsBinding.inflate(LayoutInflater.from(context), parent, false)
        return SkillsViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: SkillsViewHolder, position: Int) {
        val osoc = list[position]
        holder.bind(osoc)
        holder.itemView.setOnClickListener {
            onClick(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

    fun setList(data: ArrayList<SkillsOsoc>) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged rebinds
        // every visible row.
        list = data
        notifyDataSetChanged()
    }
}
