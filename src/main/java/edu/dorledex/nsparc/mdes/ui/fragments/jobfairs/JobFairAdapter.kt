/*
 * Renders job fair entries in a RecyclerView, with each row bound through ListJobFairBinding by
 * the nested view holder. Callers set the list and the mode together through jobFair, which then
 * refreshes every row. isFromJobFair decides both how many rows appear and whether titles get the
 * fixed color.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ListJobFairBinding
import edu.dorledex.nsparc.mdes.models.JobFairList
import edu.dorledex.nsparc.mdes.util.SystemUtil

class JobFairAdapter : RecyclerView.Adapter<JobFairAdapter.JobFairViewHolder>() {
    var jobFairList: List<JobFairList>? = null
    /**
     * true on the full job fair screen; false caps the count at three rows and keeps the layout's
     * title color.
     */
    var isFromJobFair = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobFairViewHolder {
        return JobFairViewHolder(ListJobFairBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: JobFairViewHolder, position: Int) {
        // A null list or a null entry skips binding, so the holder keeps whatever it showed
        // before.
        jobFairList?.get(position)?.let {
            holder.bind(it, isFromJobFair)
        }
    }

    // Outside the job fair screen at most three entries are shown
    override fun getItemCount(): Int {
        return if (isFromJobFair) {
            jobFairList!!.size
        } else {
            val size = jobFairList?.size
            if (size!! > 3) 3 else jobFairList!!.size
        }
    }

    fun jobFair(jobFairList: List<JobFairList>, isFromJobFair: Boolean) {
        this.jobFairList = jobFairList
        this.isFromJobFair = isFromJobFair
        // Refreshes all rows because both the data and the row count may have changed.
        notifyDataSetChanged()
    }

    class JobFairViewHolder(val binding: ListJobFairBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jobDetail: JobFairList, isFromJobFair: Boolean) {
            binding.tvJobFairTitle.text = jobDetail.fairName
            // There is no else branch, so outside job fair mode the title keeps the layout's
            // color.
            if (isFromJobFair) {
                binding.tvJobFairTitle.setTextColor(Color.parseColor("#1f84af"))
            }
            // dateFair is converted with toLong and then formatted; a null date sets the text to
            // null.
            binding.tvDate.text =
                    jobDetail.dateFair?.toLong()?.let { SystemUtil.formatDateWithDateMonthWithYear(it) }
            binding.tvLocation.text = jobDetail.locationName
            binding.tvCity.text = jobDetail.locationCity
        }
    }
}
