/*
 * Drives the user's document list, delete, create and edit requests for the UI. Each of the four
 * request methods asks MyDocumentsRepository for an Rx stream, moves delivery to the Android main
 * thread and shows the progress dialog with its own message string when subscription starts. It
 * hides the dialog again on success or error, and outcomes reach the view through three
 * MutableLiveData fields. If the repository returns null, the safe-call chain skips every step, so
 * no dialog appears and nothing is posted.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.Document
import edu.dorledex.nsparc.mdes.models.DocumentsResponse
import edu.dorledex.nsparc.mdes.models.MyDocumentsRequest
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MyDocumentsViewModel @Inject constructor(
        private val myDocumentRepository: MyDocumentsRepository
) : BaseViewModel() {
    /**
     * Receives the results field of the fetched response; a failed fetch leaves the previous value
     * in place.
     */
    var myDocumentsResult = MutableLiveData<DocumentsResponse>()
    /**
     * Set to true after a delete succeeds and false after it fails.
     */
    var removeDocumentResult = MutableLiveData<Boolean>()
    /**
     * Shared by createDocument and editDocument, so observers see true or false without knowing
     * which operation finished.
     */
    var createDocumentResult = MutableLiveData<Boolean>()


    /**
     * The subscription is kept in the disposables collection from BaseViewModel. On error only the
     * dialog is hidden and no value is posted.
     */
    fun getDocumentsList(requestBody: MyDocumentsRequest) {
        myDocumentRepository.getDocuments(requestBody)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    showProgressDialog(true)
                    setProgressDialogMessage(R.string.my_documents_fetch)
                }
                ?.subscribe({
                    showProgressDialog(false)
                    myDocumentsResult.postValue(it.results)
                },
                        {
                            showProgressDialog(false)
                        })
                ?.let { disposables.add(it) }
    }

    /**
     * requestBody is passed unchanged to the repository as the delete argument.
     */
    fun deleteDocument(requestBody: String) {
        myDocumentRepository.deleteDocument(requestBody)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    showProgressDialog(true)
                    setProgressDialogMessage(R.string.my_documents_delete_fetch)
                }
                ?.subscribe({
                    showProgressDialog(false)
                    removeDocumentResult.postValue(true)
                },
                        {
                            showProgressDialog(false)
                            removeDocumentResult.postValue(false)
                        })
    }

    fun createDocument(requestBody: Document) {
        myDocumentRepository.createDocument(requestBody)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    showProgressDialog(true)
                    setProgressDialogMessage(R.string.my_documents_create_fetch)
                }
                ?.subscribe({
                    showProgressDialog(false)
                    createDocumentResult.postValue(true)
                },
                        {
                            showProgressDialog(false)
                            createDocumentResult.postValue(false)
                        })
    }

    /**
     * Reports through createDocumentResult, so edit and create outcomes arrive on the same
     * LiveData.
     */
    fun editDocument(requestBody: Document) {
        myDocumentRepository.editDocument(requestBody)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    showProgressDialog(true)
                    setProgressDialogMessage(R.string.my_documents_edit_fetch)
                }
                ?.subscribe({
                    showProgressDialog(false)
                    createDocumentResult.postValue(true)
                },
                        {
                            showProgressDialog(false)
                            createDocumentResult.postValue(false)
                        })
    }
}
