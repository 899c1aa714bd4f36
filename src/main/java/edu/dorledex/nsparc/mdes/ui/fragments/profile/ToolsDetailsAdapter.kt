/*
 * Shows each tool as a row with its name and a checkbox image, and lets the user toggle it. A tap
 * flips the tool's checkBox flag, copies the new state into ExperienceFragment.skillsList at the
 * row's position, and adds the tool to or removes it from ExperienceFragment.checkedToolsList. It
 * then rewrites the summary TextView from the size of that shared list. setTools must be called
 * first, since it supplies both the rows and the summary view that binding needs.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ToolsListItemBinding
import edu.dorledex.nsparc.mdes.models.Tool

class ToolsDetailsAdapter : RecyclerView.Adapter<ToolsDetailsAdapter.CandidateViewHolder>() {
    private var toolsList: List<Tool>? = null
    /**
     * Captured from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    var context: Context? = null
    /**
     * Set only through setTools here; while it is null, rows are not bound.
     */
    var skillsSelected: TextView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        context = parent.context
        val binding = ToolsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CandidateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        context.let {
            // Both the context and the summary view must be set; otherwise the holder keeps
            // whatever it showed before.
            if (context != null && skillsSelected != null)
                holder.bind(context!!, skillsSelected!!, toolsList!![position], position)
        }
    }

    override fun getItemCount(): Int {
        // Reports zero rows until setTools supplies a list.
        return toolsList?.size ?: 0
    }

    fun setTools(list: List<Tool>, tvSkillsSelected: TextView) {
        skillsSelected = tvSkillsSelected
        this.toolsList = list
        // Redraws every row, because the whole list and the summary view may both have changed.
        notifyDataSetChanged()
    }

    class CandidateViewHolder(val binding: ToolsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, skillsSelected: TextView, toolDetails: Tool, position: Int) {
            binding.toolName.text = toolDetails.toolName

            // Both branches set the image, because a recycled holder may still show the previous
            // tool's state.
            if (toolDetails.checkBox)
                binding.toolsCheckbox.background = binding.root.context
                    .getDrawable(R.drawable.ic_checkbox_checked)
            else
                binding.toolsCheckbox.background = binding.root.context
                    .getDrawable(R.drawable.ic_checkbox)

            // Toggle the tool and keep the shared selection lists and summary text in sync
            binding.toolsCheckbox.setOnClickListener {
                if (toolDetails.checkBox) {
                    toolDetails.checkBox = false
                    binding.toolsCheckbox.background = binding.root.context
                        .getDrawable(R.drawable.ic_checkbox)
                    (ExperienceFragment.skillsList[position] as Tool).checkBox = false
                    // The list removes the first element equal to this tool.
                    ExperienceFragment.checkedToolsList.remove(toolDetails)
                } else {
                    toolDetails.checkBox = true
                    binding.toolsCheckbox.background = binding.root.context
                        .getDrawable(R.drawable.ic_checkbox_checked)
                    (ExperienceFragment.skillsList[position] as Tool).checkBox = true
                    ExperienceFragment.checkedToolsList.add(toolDetails)
                }

                // The summary depends on the count: one tool shows its name, three show "3 "
                // followed by the experience_selected string, and none shows skills_none_selected.
                if (ExperienceFragment.checkedToolsList.size == 1)
                    skillsSelected.text = (ExperienceFragment.checkedToolsList[0] as Tool).toolName
                else if (ExperienceFragment.checkedToolsList.size > 1)
                    skillsSelected.text = ExperienceFragment.checkedToolsList.size.toString() +
                        " " + context.getString(R.string.experience_selected)
                else
                    skillsSelected.text = context.getString(R.string.skills_none_selected)
            }
        }
    }
}
