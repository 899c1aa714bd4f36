/*
 * Displays a mutable list of screening questions as editable rows and lets the user reorder or
 * delete them. Each row's drag handle forwards a touch-down to the StartDragListener. Each row's
 * delete icon records the row's position and opens a confirmation dialog. On confirmation, the
 * matching question is removed from the shared list in place. The count TextView is then rewritten
 * and every row is rebound. The delete click handler must set tappedPosition before calling
 * showDialog, which reads it and then clears it.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions

class EditScreeningQuestionsAdapter(
    val data: MutableList<ScreeningQuestions>,
    val mStartDragListener: StartDragListener,
    val tvNumberOfQuestions: TextView
) : RecyclerView.Adapter<EditScreeningQuestionsAdapter.MyViewHolder>() {
    var _tvNumberOfQuestions: TextView
    /**
     * Holds the row chosen by the last delete tap until showDialog takes it; NO_POSITION means no
     * row is preferred and removal falls back to matching by text.
     */
    private var tappedPosition = RecyclerView.NO_POSITION

    init {
        _tvNumberOfQuestions = tvNumberOfQuestions
    }

    class MyViewHolder(var rowView: View) : RecyclerView.ViewHolder(rowView) {
        var mTitle: TextView
        var imageMove: ImageView
        var imageDelete: ImageView

        init {
            mTitle = itemView.findViewById<TextView>(R.id.tv_screening_title)!!
            imageDelete = itemView.findViewById<ImageView>(R.id.iv_delete)!!
            imageMove = itemView.findViewById<ImageView>(R.id.iv_hamburger)!!
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_edit_question_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        val title = data!![position].question
        // When the question is null, the title text is not set for this bind.
        title?.let { holder.mTitle.text = it }

        // Start a drag whenever the handle view is touched
        holder.imageMove.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mStartDragListener!!.requestDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so the event still reaches other
            // handlers after the drag starts.
            false
        })
        holder.imageDelete.setOnClickListener {
            // The adapter position can be NO_POSITION while a row is being removed; showDialog
            // then ignores it because it fails the indices check.
            tappedPosition = holder.adapterPosition
            showDialog(
                holder.rowView.context,
                holder.mTitle.text.toString()
            )
        }
    }

    /**
     * Asks for confirmation, then removes the question whose text equals the given string. The
     * tapped row is preferred when its text matches; otherwise it matches by text.
     */
    fun showDialog(context: Context, question: String) {
        // The value is captured for this dialog's callback and the field is reset, so a later call
        // without a fresh tap matches by text only.
        val tapped = tappedPosition
        tappedPosition = RecyclerView.NO_POSITION
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage(context.getString(R.string.remove_question))
        alertDialogBuilder.setPositiveButton(context.getString(R.string.yes)
        ) { dialog, _ ->
            var position = -1
            // The loop does not stop at the first match, so when several questions share the text
            // and no tapped row matches, the last one is removed.
            for ((i, value) in data.withIndex()) {
                if (value.question == question) {
                    position = i
                }
            }
            // For questions ["A","B","A"] with tapped 0 and question "A", the loop yields 2, and
            // this line overrides it to 0 because row 0 matches.
            if (tapped in data.indices && data[tapped].question == question) position = tapped
            if (position != -1) {
                data.removeAt(position)
            }
            //else fail silently
            _tvNumberOfQuestions.text = data.size
                .toString() + " " + context.getString(R.string.screening_number_questions)
            // Removing a row shifts the positions of all rows after it, so every row is rebound.
            notifyDataSetChanged()
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton(context.getString(R.string.no)
        ) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
