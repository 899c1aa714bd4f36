/*
 * Lists the signed-in participant's documents, shows how many of the 21 slots are still free, and
 * lets the user add, edit or delete them. The view model comes from an injected factory in
 * onCreate and is wired to the base fragment's navigation and progress-dialog helpers, while views
 * and observers are set up in onCreateView. Every resume requests the list again. Each list result
 * rebuilds the adapter, and each delete result triggers another request, so the screen refreshes
 * after returning from AddDocumentsActivity and after a deletion.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.databinding.FragmentMyDocumentsBinding
import edu.dorledex.nsparc.mdes.models.DocumentsList
import edu.dorledex.nsparc.mdes.models.MyDocumentsRequest
import edu.dorledex.nsparc.mdes.ui.activities.AddDocumentsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseFragment
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.Constants

import javax.inject.Inject

class MyDocumentsListFragment : BaseFragment(), DeleteDocumentClicksInterface {
    lateinit var binding : FragmentMyDocumentsBinding
    private lateinit var viewModel : MyDocumentsViewModel
    @Inject lateinit var viewModelFactory: DocumentsViewModelFactory
    lateinit var interfaceInstance : DeleteDocumentClicksInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the next line reads viewModelFactory; reading that
        // lateinit field earlier would throw.
        MSWorksApplication.appComponent.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[MyDocumentsViewModel::class.java]

        viewModel.openFragment = { fragment ->
            navigateToFragment(fragment)
        }
        viewModel.showProgressDialog = { showDialog ->
            handleProgressDialogVisibility(showDialog)
        }
        viewModel.setProgressDialogMessage = { resource ->
            progressDialog?.setMessage(resources.getString(resource))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyDocumentsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        interfaceInstance  = this
        attachObservers()
        initializeViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getDocuments()
    }

    private fun initializeViews() {
        binding.addDocument.setOnClickListener {
            // A participant can hold at most 21 documents
            if(21 - (viewModel.myDocumentsResult.value?.resultsList?.size ?: 21) > 0) {
                // Clearing the shared field opens AddDocumentsActivity with no document selected,
                // unlike the adapter's edit action, which sets it.
                Constants.documentDetails = null
                startActivity(context?.let { it1 ->
                    Intent(
                        it1, AddDocumentsActivity::class.java
                    )
                })
            }
        }
    }

    private fun getDocuments() {
        val token = AuthUtil.getUserToken(activity)
        val username = token.username
        // The list is requested per participant, using the username held in the stored user token.
        val myDocumentsRequest = MyDocumentsRequest("BY_PARTICIPANT", username)
        viewModel.getDocumentsList(myDocumentsRequest)
    }

    private fun attachObservers() {
        viewModel.myDocumentsResult.observe(viewLifecycleOwner, { response ->
            val noOfDocs : Int = (21 - (response.resultsList?.size!!))
            binding.noOfDocuments.text = "$noOfDocs ${getString(R.string.documents_available)}"
            if(noOfDocs == 21) {
                binding.noRecords.visibility = View.VISIBLE
                binding.rvDocuments.visibility = View.GONE
            } else {
                binding.rvDocuments.visibility = View.VISIBLE
                binding.noRecords.visibility = View.GONE
                binding.rvDocuments.layoutManager = LinearLayoutManager(context)
                val adapter = DocumentsListAdapter(response.resultsList!!, interfaceInstance)
                adapter.notifyDataSetChanged()
                binding.rvDocuments.adapter = adapter
            }
        })
        viewModel.removeDocumentResult.observe(viewLifecycleOwner, {
            // Any delete result, whatever its content, simply requests the list again.
            getDocuments()
        })
    }

    override fun delete(docDetails : DocumentsList) {
        viewModel.deleteDocument(docDetails.id)
    }
}
