/*
 * Shows each document as a list row with its file name, a bold type label before the update date,
 * and a coloured approval status, and opens bottom-sheet dialogs from the row's edit button. A tap
 * on edit offers editing or removal. Editing hands the document over through the shared
 * Constants.documentDetails field and opens AddDocumentsActivity, while removal opens a second
 * confirmation sheet. Only a confirmed delete reaches the owner, through the
 * DeleteDocumentClicksInterface passed to the constructor.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.ItemsDocumentsBinding
import edu.dorledex.nsparc.mdes.models.DocumentsList
import edu.dorledex.nsparc.mdes.ui.activities.AddDocumentsActivity
import edu.dorledex.nsparc.mdes.util.Constants
import edu.dorledex.nsparc.mdes.util.SystemUtil

/**
 * Keeps the caller's list reference and reads it on every count and bind, so changes to that list
 * show only after the adapter is notified or replaced.
 */
class DocumentsListAdapter(val list: ArrayList<DocumentsList>, val interfaceInstance: DeleteDocumentClicksInterface) : RecyclerView.Adapter<DocumentsListAdapter.DocumentsViewHolder>() {
    class DocumentsViewHolder(val binding: ItemsDocumentsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Status values that pick the row's label and colour in bind; each holder holds its own
         * copy.
         */
        val SAFE = "Safe"
        val APPROVAL = "Approval"

        fun bind(documentDetails: DocumentsList, deleteDocInterface : DeleteDocumentClicksInterface) {
            binding.fileType.text = documentDetails.fileName
            val date: String = SystemUtil.millisToDateFormat(documentDetails.lastUpdated.toString())
            val typeNonNull = documentDetails.documentType ?: "Unknown"
            // Builds, for example, "Resume  <date>  " with two spaces after each part; a null type
            // becomes "Unknown", so neither the text nor the bold range is built from null.
            val dateModified = "$typeNonNull  $date  "
            val boldSpan = StyleSpan(Typeface.BOLD)
            val spannableString = SpannableString(dateModified)
            // Bolds only the type prefix: for "Resume" the span covers characters 0 to 6, leaving
            // the date in normal weight.
            spannableString.setSpan(boldSpan, 0, typeNonNull.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.resumeDetails.text = spannableString
            val context = binding.root.context
            // A null or unrecognised status falls to else and is shown as unapproved in red; only
            // the exact, case-sensitive strings "Safe" and "Approval" reach the other branches.
            when(documentDetails.status) {
                SAFE -> {
                    binding.status.text = context.getString(R.string.my_doc_approved)
                    binding.status.setTextColor(Color.GREEN)
                }
                APPROVAL -> {
                    binding.status.text = context.getString(R.string.my_doc_pending)
                    binding.status.setTextColor(Color.GRAY)
                }
                else -> {
                    binding.status.text = context.getString(R.string.my_doc_unapproved)
                    binding.status.setTextColor(Color.RED)
                }
            }
            // Replaced on every bind, so a recycled holder's button acts on the document it
            // currently shows.
            binding.edit.setOnClickListener {
                editOrRemoveDialog(documentDetails, deleteDocInterface)
            }
        }

        fun editOrRemoveDialog(docDetails: DocumentsList, deleteDocInterface : DeleteDocumentClicksInterface) {
            val context = binding.root.context
            val deleteProfileDialog = BottomSheetDialog(context)
            deleteProfileDialog.setContentView(R.layout.dialog_edit)
            // findViewById can return null here, so a button missing from dialog_edit leaves that
            // action unwired instead of crashing.
            val btnEdit = deleteProfileDialog.findViewById<TextView>(R.id.btn_edit)
            val btnRemove = deleteProfileDialog.findViewById<TextView>(R.id.btn_remove)
            btnEdit?.setOnClickListener {
                deleteProfileDialog.cancel()
                // The add button in MyDocumentsListFragment sets this same field to null before
                // opening the same activity.
                Constants.documentDetails = docDetails
                it.context.startActivity(Intent(it.context, AddDocumentsActivity::class.java))
            }
            btnRemove?.setOnClickListener {
                deleteProfileDialog.cancel()
                removeDialog(docDetails, deleteDocInterface)
            }
            deleteProfileDialog.show()
        }

        /**
         * Reuses the dialog_edit layout and relabels it: btn_edit becomes the red delete action,
         * btn_remove becomes cancel, and the delete description is made visible.
         */
        private fun removeDialog(
            docDetails: DocumentsList,
            deleteDocInterface: DeleteDocumentClicksInterface
        ) {
            val context = binding.root.context
            val deleteProfileDialog = BottomSheetDialog(context)
            deleteProfileDialog.setContentView(R.layout.dialog_edit)
            val tvDesc = deleteProfileDialog.findViewById<TextView>(R.id.tv_delete_desc)
            tvDesc?.visibility = View.VISIBLE
            val btnEdit = deleteProfileDialog.findViewById<TextView>(R.id.btn_edit)
            btnEdit?.text = context.getString(R.string.my_doc_delete_document)
            btnEdit?.setTextColor(context.getColor(R.color.red))
            val btnRemove = deleteProfileDialog.findViewById<TextView>(R.id.btn_remove)
            btnRemove?.text = context.getString(R.string.cancel)
            btnRemove?.setTextColor(context.getColor(R.color.bg_blue))
            btnRemove?.setOnClickListener {
                deleteProfileDialog.cancel()
            }
            btnEdit?.setOnClickListener {
                deleteProfileDialog.cancel()
                // The only path to the owner's delete; in MyDocumentsListFragment this asks the
                // view model to remove the document by id, and the list reloads once the result
                // arrives.
                deleteDocInterface.delete(docDetails)
            }
            deleteProfileDialog.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemsDocumentsBinding.inflate(inflater, parent, false)

        return DocumentsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        val documentDetails = list[position]
        // Every row gets the adapter's single callback, so all rows report deletes to the same
        // owner.
        holder.bind(documentDetails, interfaceInstance)
    }
}
