/*
 * Shows a list of screening questions with the applicant's answer and a grading status for each.
 * The list is handed in whole through seScreeningQuestions, which redraws every row. Each
 * ScreeningScoreViewHolder then fills its row from one ScreeningAnswers item, turning answer codes
 * into readable text and picking a status colour and label.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant.screeningscore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ListViewScreeningScoreBinding
import edu.dorledex.nsparc.mdes.models.ScreeningAnswers

class ScreeningScoreAdapter : RecyclerView.Adapter<ScreeningScoreAdapter.ScreeningScoreViewHolder>() {

    /**
     * Stays null until seScreeningQuestions is called, and getItemCount then reports 0, so no row
     * is bound before data arrives.
     */
    private var screeningQuestionsList: List<ScreeningAnswers>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreeningScoreViewHolder {
        val binding = ListViewScreeningScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreeningScoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return screeningQuestionsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ScreeningScoreViewHolder, position: Int) {
        // run on a null list does nothing, so binding before data is set leaves the row as
        // inflated.
        screeningQuestionsList?.run { holder.bind(this[position]) }
    }

    /**
     * Swaps in the new list reference and redraws every row, with no per-item change tracking.
     */
    fun seScreeningQuestions(screeningAnswers: List<ScreeningAnswers>) {
        screeningQuestionsList = screeningAnswers
        notifyDataSetChanged()
    }

    class ScreeningScoreViewHolder(val binding: ListViewScreeningScoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(screeningAnswers: ScreeningAnswers) {
            binding.run {
                tvScreeningQuestion.text = screeningAnswers.question
                // Only the codes "y" and "n" are matched, in any case, and turned into the
                // localized yes and no strings. Any other value, such as free text, is shown
                // unchanged.
                if (screeningAnswers.answer.equals("y", ignoreCase = true)) {
                    tvScreeningAnswer.text = root.context.getString(R.string.yes)
                } else if (screeningAnswers.answer.equals("n", ignoreCase = true)) {
                    tvScreeningAnswer.text = root.context.getString(R.string.no)
                } else {
                    tvScreeningAnswer.text = screeningAnswers.answer
                }
                // The outline and the hidden tvIncorrect are reset on every bind because holders
                // are recycled. Without this, a row that once showed a wrong answer would keep its
                // correct-answer line.
                tvScreeningAnswer.setBackgroundResource(R.drawable.textview_outline)
                tvIncorrect.visibility = View.GONE
                // isCorrect is checked first, so it wins over isGraded. Not correct and not graded
                // gives yellow "not graded". Graded but not correct gives red plus the correct
                // answer.
                tvScreeningAnswerStatus.text =
                    if (screeningAnswers.isCorrect) {
                        tvScreeningAnswerStatus.setBackgroundResource(R.drawable.background_green)
                        root.context.getString(R.string.status_correct)
                    } else {
                        if (!screeningAnswers.isGraded) {
                            tvScreeningAnswerStatus.setBackgroundResource(R.drawable.background_light_yellow)
                            root.context.getString(R.string.va_not_graded)
                        } else {
                            tvScreeningAnswerStatus.setBackgroundResource(R.drawable.background_red)
                            tvIncorrect.visibility = View.VISIBLE
                            // The correct answer is appended raw, not mapped like the answer. For
                            // example, "n" shows as the label followed by " n".
                            tvIncorrect.text = root.context.getString(R.string.status_correct_text) +
                                    " " + screeningAnswers.correctAnswer
                            root.context.getString(R.string.status_incorrect)
                        }
                    }
            }
        }
    }
}
