package edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a row pass its holder to the code that handles dragging.
 */
interface StartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    fun requestDrag(viewHolder: RecyclerView.ViewHolder?)
}
