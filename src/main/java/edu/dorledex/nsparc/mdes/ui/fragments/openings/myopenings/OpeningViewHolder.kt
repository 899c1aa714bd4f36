/*
 * Shows one employer job as a list row and reports taps on it. `bind` stores the job and fills the
 * title, formatted creation date, openings left, status and id. The status turns orange only when
 * it is `OPEN`, and black otherwise. The click listener is set once in `init` and reads the stored
 * job when the tap happens, so a recycled holder always reports the job it currently shows.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.databinding.ListItemOpeningBinding
import edu.dorledex.nsparc.mdes.enums.JobOrderStatus
import edu.dorledex.nsparc.mdes.models.EmployerJob

class OpeningViewHolder(
    private val binding: ListItemOpeningBinding,
    val onClick: (EmployerJob) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The job from the latest `bind`; it stays null until the first bind, so a tap before then
     * does nothing.
     */
    private var employerJob: EmployerJob? = null

    init {
        // Registered only once per holder; it looks up the field at click time instead of
        // capturing a job.
        binding.root.setOnClickListener { employerJob?.let(onClick) }
    }

    fun bind(employerJob: EmployerJob) {
        this.employerJob = employerJob
        with(binding) {
            tvMyOpeningTitle.text = employerJob.jobTitle
            tvMyOpeningDate.text = Formatter.EMPLOYER_DATE_FORMAT.format(employerJob.dateOrderCreated)
            tvMyOpeningNumber.text = employerJob.nbrOpensLeft.toString()
            // A null status sets the text to null and falls through to the black branch below.
            tvMyOpeningStatus.text = employerJob.jobOrderStatus?.display
            // Both branches set a color because a recycled row would otherwise keep the previous
            // job's color.
            if (employerJob.jobOrderStatus == JobOrderStatus.OPEN) {
                tvMyOpeningStatus.setTextColor(
                    ContextCompat.getColor(
                        MSWorksApplication.context,
                        R.color.orange_primary
                    )
                )
            } else {
                tvMyOpeningStatus.setTextColor(
                    ContextCompat.getColor(
                        MSWorksApplication.context,
                        android.R.color.black
                    )
                )
            }
            tvMyOpeningJobNumber.text = employerJob.id
        }
    }
}
