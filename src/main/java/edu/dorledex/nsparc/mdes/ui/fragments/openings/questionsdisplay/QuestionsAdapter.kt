/*
 * Shows each screening question's text in a list_question_item row. setQuestions swaps the whole
 * list and rebinds every row, and a null list shows no rows. Each holder exposes its delete icon,
 * but this adapter attaches no listener to it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.activities.CreateOpeningActivity
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions

class QuestionsAdapter(tvNumberOfQuestions: TextView, activity: CreateOpeningActivity) :
    RecyclerView.Adapter<QuestionsAdapter.QuestionsViewHolder>() {
    /**
     * Null until the first view holder is created, then holds the parent's context.
     */
    var context: Context? = null
    var _tvNumberOfQuestions: TextView = tvNumberOfQuestions
    var activityInstance: CreateOpeningActivity? = activity

    private var questionsList: List<ScreeningQuestions>? = null



    class QuestionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertions throw at holder creation if the layout lacks either id.
         */
        private val tvQuestion: TextView = itemView.findViewById<TextView>(R.id.tv_screening_title)!!
        val deleteIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_delete)!!

        fun bind(questionsData: ScreeningQuestions) {
            tvQuestion.text = questionsData.question

        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionsAdapter.QuestionsViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_question_item, parent, false)
        return QuestionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionsViewHolder, position: Int) {
        // Not reached with a null list, because getItemCount returns 0 then.
        holder.bind(questionsList!![position])

    }


    override fun getItemCount(): Int {
        return questionsList?.size ?: 0
    }

    /**
     * Keeps the caller's list reference; changes the caller makes later are not shown until
     * another notify call.
     */
    fun setQuestions(list: List<ScreeningQuestions>?) {
        questionsList = list
        notifyDataSetChanged()
    }
}
