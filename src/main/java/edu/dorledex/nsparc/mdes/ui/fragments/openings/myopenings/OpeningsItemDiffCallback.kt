package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import androidx.recyclerview.widget.DiffUtil
import edu.dorledex.nsparc.mdes.models.EmployerJob

/**
 * Two rows are the same opening when their ids match; their contents are the same when the jobs
 * are equal.
 */
class OpeningsItemDiffCallback : DiffUtil.ItemCallback<EmployerJob>() {

    override fun areItemsTheSame(oldItem: EmployerJob, newItem: EmployerJob): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: EmployerJob, newItem: EmployerJob): Boolean =
        oldItem == newItem
}
