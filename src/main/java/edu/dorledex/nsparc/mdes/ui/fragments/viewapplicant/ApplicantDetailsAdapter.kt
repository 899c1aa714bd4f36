/*
 * Shows a list of applicants in a RecyclerView, one row per ApplicantsList item, and hands a
 * tapped row's item to the owning ViewApplicantActivity. setApplicantList supplies both the list
 * and the activity, then refreshes every row. Until it is called the item count is zero, so no row
 * is bound. The parent's context is captured when holders are created and passed to each bind,
 * where it resolves the label strings placed before the applicant's name, referral date, score,
 * interview time and job status.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListViewApplicantBinding
import edu.dorledex.nsparc.mdes.models.ApplicantsList
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity
import edu.dorledex.nsparc.mdes.ui.fragments.util.ApplicantUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

class ApplicantDetailsAdapter : RecyclerView.Adapter<ApplicantDetailsAdapter.ApplicantViewHolder>() {

    /**
     * Stays null until setApplicantList runs. getItemCount treats null as empty, so the !! lookups
     * in onBindViewHolder only run once a list is set.
     */
    private var applicantsList: List<ApplicantsList>? = null

    /**
     * Assigned from the RecyclerView's context in onCreateViewHolder, which runs before any bind,
     * and reused for every row.
     */
    var context:Context? = null
    var activityInstance: ViewApplicantActivity?= null

    /**
     * Holds one row's binding. bind fills each text field from the item and picks the status
     * badge's background.
     */
    class ApplicantViewHolder(val binding: ListViewApplicantBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context?,applicantsData: ApplicantsList){
            binding.tvName.text = applicantsData.firsName.plus(" ").plus(applicantsData.lastName)
            binding.tvJobTitle.text = applicantsData.jobTitle

            binding.tvDateReferred.text = context?.getString(R.string.va_date_referred).toString().plus(" ").plus(
                    SystemUtil.millisToDateFormat(applicantsData.dateReferral.toString()))


            // With a null score, the text depends on the answers: it shows va_not_graded if any
            // screening answers exist and va_no_questions if there are none. Otherwise the score
            // is appended after its label.
            if (applicantsData.screeningScore == null) {
                if (applicantsData.screeningAnswers.isNotEmpty()) binding.tvScore.text = context?.getString(R.string.va_not_graded)
                else binding.tvScore.text = context?.getString(R.string.va_no_questions)
            } else {
                binding.tvScore.text = context?.getString(R.string.va_score).toString().plus(" ").plus(applicantsData.screeningScore)
            }

            // With a check-in date, the row shows the formatted date followed by timeCheckIn.
            // Without one, it shows va_interview_not_scheduled.
            if (applicantsData.dateCheckIn != null) {
                val interviewDateTime = SystemUtil.formatTheDateToMonthDateYear(applicantsData.dateCheckIn)
                binding.tvInterviewDetails.text = context?.getString(R.string.va_interview).plus(" ")
                        .plus(interviewDateTime).plus(" ").plus(applicantsData.timeCheckIn)
            }
            else {
                binding.tvInterviewDetails.text = context?.getString(R.string.va_interview_not_scheduled)
            }

            // The colour is matched against the exact strings GRAY and RED. Any other value, and a
            // null result, get the blue background. With a null result the status text is left as
            // it was.
            if (applicantsData.result != null) {
                binding.tvJobStatus.text = ApplicantUtil.getJobStatus(context, applicantsData.result!!)
                if (ApplicantUtil.getJobStatusColor(applicantsData.result!!) == "GRAY")
                    binding.tvJobStatus.setBackgroundResource(R.drawable.background_gray)
                else if (ApplicantUtil.getJobStatusColor(applicantsData.result!!) == "RED")
                    binding.tvJobStatus.setBackgroundResource(R.drawable.background_red)
                else
                    binding.tvJobStatus.setBackgroundResource(R.drawable.background_blue)
            } else
                binding.tvJobStatus.setBackgroundResource(R.drawable.background_blue)

        }
    }

    override fun getItemCount(): Int {
        return applicantsList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicantViewHolder {
        context = parent.context
        val viewHolder =  ListViewApplicantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplicantViewHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: ApplicantViewHolder, position: Int) {
        holder.bind(context,applicantsList!![position])

        /**
         * On Click for the List item functionality
         */
        holder.binding.listItem?.setOnClickListener {
            // The item is looked up by the position passed to this bind and handed to the
            // activity. activityInstance may be null if setApplicantList received null.
            val currentItem = applicantsList!![position]
            activityInstance?.openViewApplicantDetailsFragment(currentItem)
        }
    }

    /**
     * Replaces the list and the click target together. notifyDataSetChanged then rebinds every
     * visible row.
     */
    fun setApplicantList(activity: ViewApplicantActivity?, list: List<ApplicantsList>){
        activityInstance = activity
        applicantsList = list
        notifyDataSetChanged()
    }
}
