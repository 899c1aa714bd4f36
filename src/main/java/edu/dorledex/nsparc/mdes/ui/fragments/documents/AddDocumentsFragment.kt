/*
 * Lets the user pick one file, check that it is at most 6 MB, and submit it as a new or edited
 * document. onCreate wires the view model's navigation and progress callbacks, and onCreateView
 * builds the form. The chooser result arrives in onActivityResult, which stores fileUri and
 * fileToSave and clears both when the size check fails. On submit the file is read again through
 * the content resolver and Base64-encoded. It is then passed with its name, document type and
 * content type to createDocument or editDocument, and a true createDocumentResult finishes the
 * host activity.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProviders
import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentAddDocumentBinding
import edu.dorledex.nsparc.mdes.models.Document
import edu.dorledex.nsparc.mdes.ui.activities.AddDocumentsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class AddDocumentsFragment : BaseFragment() {

    /**
     * Created in onCreate from viewModelFactory, so it exists only after injection has run.
     */
    private lateinit var viewModel: MyDocumentsViewModel

    @Inject
    lateinit var viewModelFactory: DocumentsViewModelFactory

    lateinit var binding: FragmentAddDocumentBinding

    /**
     * Built from the picked URI's path. Submit only checks that it is non-null; the bytes
     * themselves are read through fileUri.
     */
    var fileToSave: File? = null
    /**
     * Content URI returned by the chooser. It is cleared together with fileToSave when the file
     * fails isValidFile.
     */
    var fileUri: Uri? = null

    /**
     * A lifecycle method that initializes the ViewModel and sets up related listeners.
     *
     * @param savedInstanceState The saved instance state Bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because viewModelFactory is used in the next statement.
        MSWorksApplication.appComponent.inject(this)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MyDocumentsViewModel::class.java)

        // These lambdas let the view model drive navigation and the BaseFragment progress dialog,
        // passing string resource ids for the dialog message.
        viewModel.openFragment = { navigateToFragment(it) }
        viewModel.showProgressDialog = { handleProgressDialogVisibility(it) }
        viewModel.setProgressDialogMessage =
            { progressDialog?.setMessage(resources.getString(it)) }
    }

    /**
     * A lifecycle method that inflates the layout for the fragment and initializes various components.
     *
     * @param inflater LayoutInflater object to inflate the layout.
     * @param container ViewGroup to attach the inflated view to.
     * @param savedInstanceState The saved instance state Bundle.
     * @return The inflated view for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentAddDocumentBinding.inflate(inflater, container, false).also {
        // The binding is stored before the init calls, because each of them reads it.
        binding = it
        initTitles()
        initDocumentTypeDropdown()
        buttonClickInitializations()
        attachObservers()
    }.root

    /**
     * Initializes the titles of the document form based on the context (editing or adding).
     */
    private fun initTitles() {
        // A non-null documentDetails on the host activity selects edit mode. Its file name is
        // shown until a new file is picked.
        if ((activity as AddDocumentsActivity).documentDetails != null) {
            binding.addDocument.text = getString(R.string.my_doc_edit_document)
            binding.tvFileName.text = (activity as AddDocumentsActivity).documentDetails!!.fileName
        } else {
            binding.addDocument.text = getString(R.string.my_doc_add_document)
        }
    }

    /**
     * Attaches observers to the ViewModel's LiveData properties.
     */
    private fun attachObservers() {
        // A successful create or edit closes the screen; a failed one keeps the form open.
        viewModel.createDocumentResult.observe(viewLifecycleOwner) {
            if (it) activity?.finish()
        }
    }

    /**
     * Initializes click events for buttons and interactions in the fragment UI.
     */
    private fun buttonClickInitializations() {
        binding.btnCancel.setOnClickListener {
            activity?.finish()
        }

        /*
        * On clicking on choose file section, select file explorer from the
        * devices using the following code
        */
        binding.tvChooseFile.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_GET_CONTENT)
            // With the intent type set to all types, EXTRA_MIME_TYPES narrows the chooser to
            // images, PDF and the two Word formats.
            val mimeTypes = arrayOf(
                "image/*",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

            // Request code 1 is the value onActivityResult matches to recognise this chooser.
            startActivityForResult(Intent.createChooser(intent, "Choose a file"), 1)
        }

        binding.btnSubmit.setOnClickListener {
            // The file is validated again here, so its size is measured and the file name label
            // refreshed right before upload.
            if (fileToSave != null && fileUri != null && isValidFile(fileUri)) {
                // Today's date is formatted as MM/dd/yyyy, converted by
                // SystemUtil.dateToMillisFormat and parsed to a Long. The same value fills both
                // date fields.
                val date =
                    SystemUtil.dateToMillisFormat(
                        LocalDateTime.now().format(
                            DateTimeFormatter.ofPattern("MM/dd/yyyy")
                        )
                    ).toLong()
                val fileName = getFileName(fileUri!!)
                // The branch is chosen from the title text set by initTitles, so the wording of
                // that string resource decides between edit and create.
                if (binding.addDocument.text.contains("Edit")) {
                    val addDocumentsActivity = activity as AddDocumentsActivity
                    // Edit reuses the id from documentDetails, while the create branch below
                    // passes null. Otherwise both build the same Document, with fileName in three
                    // fields.
                    val document = getBase64FromPath(fileUri)?.let { base64 ->
                        Document(
                            addDocumentsActivity.documentDetails?.id,
                            base64,
                            fileName,
                            fileName,
                            getDocumentType(),
                            fileName,
                            getContentType(fileUri),
                            AuthUtil.getUserToken(activity).username,
                            date,
                            date
                        )
                    }
                    document?.let { viewModel.editDocument(it) }
                } else {
                    val document = getBase64FromPath(fileUri)?.let { base64 ->
                        Document(
                            null,
                            base64,
                            fileName,
                            fileName,
                            getDocumentType(),
                            fileName,
                            getContentType(fileUri),
                            AuthUtil.getUserToken(activity).username,
                            date,
                            date
                        )
                    }
                    document?.let { viewModel.createDocument(it) }
                }
            }

        }

    }

    /**
     * Initializes the document type dropdown selection.
     */
    private fun initDocumentTypeDropdown() {
        // The dropdown entries come from R.array.document_type, and getDocumentType reads the
        // selected one back on submit.
        val authors = resources.getStringArray(R.array.document_type)

        val arrayAdapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line, authors
            )
        binding.docTypeSpinner.setAdapter(arrayAdapter)
    }

    /**
     * A lifecycle method that handles the result of selecting a file with the chooser.
     *
     * @param requestCode The request code passed to startActivityForResult().
     * @param resultCode The result code returned by the child activity.
     * @param data An Intent object that contains the result data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for code 1 replaces the previous selection. A null data Intent leaves both
        // fields null, so submit does nothing.
        if (requestCode == 1) {
            fileUri = data?.data
            fileToSave = fileUri?.let { fileData ->
                fileData.path?.let { filePath ->
                    File(filePath)
                }
            }
            // Invalid files are dropped here, so submit stays inert until a file within the limit
            // is picked.
            if (fileToSave != null && !isValidFile(fileUri)) {
                fileUri = null
                fileToSave = null
            }
        }
    }

    private fun getFileName(uri: Uri): String {
        var result: String? = null
        // For content URIs the provider's DISPLAY_NAME column is used when the query returns a
        // row.
        if (uri.scheme == "content") {
            val cursor = activity?.contentResolver?.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor?.close()
            }
        }
        // The fallback keeps the last path segment: a path of /docs/cv.pdf gives cv.pdf, and a
        // path without a slash is returned whole.
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }

    private fun getContentType(uri: Uri?): String {
        var contentType = uri?.let { activity?.contentResolver?.getType(it) }
        // Any MIME type containing "document", such as the .docx type, is sent as
        // application/octet-stream. application/msword and image types pass unchanged, and an
        // unknown type becomes an empty string.
        if (contentType != null && contentType.contains("document")) {
            contentType = "application/octet-stream"
        } else if (contentType == null) {
            contentType = ""
        }
        return contentType
    }

    private fun getDocumentType() = binding.docTypeSpinner.selectedItem.toString().let {
        // The label "Cover Letter" is sent as CoverLetter; every other label is sent as shown.
        if (it == "Cover Letter") {
            "CoverLetter"
        } else {
            it
        }
    }

    /**
     * Reads the whole file into memory and encodes it with Base64.DEFAULT, which inserts line
     * breaks. On IOException the empty string is returned.
     */
    fun getBase64FromPath(uri: Uri?): String {
        var base64 = ""
        try {
            val buffer = uri?.let { activity?.contentResolver?.openInputStream(it) }
                ?.use { it.readBytes() }!!
            val bytesRead = buffer.size
            base64 = bytesRead?.let { Base64.encodeToString(buffer, 0, it, Base64.DEFAULT) }
                .toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return base64
    }

    private fun isValidFile(uri: Uri?): Boolean {
        // Stays null when the URI is null or no stream is opened, and that makes the method return
        // false.
        var fileSize: Int? = null
        try {
            uri?.let { activity?.contentResolver?.openInputStream(it) }?.use { inputStream ->
                fileSize = streamSize(inputStream)
            }
        } catch (e: IOException) {
            return false
        }
        // Besides returning a result, this updates the UI. It either shows the size error and
        // resets the label, or shows the file name and hides the error.
        if (fileSize != null) {
            // Files larger than 6 MB are rejected
            if (fileSize!! > 6 * 1024 * 1024) {
                binding.errorFileSize.visibility = View.VISIBLE
                binding.tvFileName.text = getString(R.string.document_no_file_selected)
                return false
            }
            binding.tvFileName.text = getFileName(uri!!)
            binding.errorFileSize.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Counts bytes in DEFAULT_BUFFER_SIZE chunks without keeping them. Counting stops once the
     * total passes 6 MB (6,291,456 bytes), so any larger result only means "too large".
     */
    private fun streamSize(inputStream: InputStream): Int {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var total = 0
        while (true) {
            val read = inputStream.read(buffer)
            if (read < 0) return total
            total += read
            if (total > 6 * 1024 * 1024) return total
        }
    }

}
