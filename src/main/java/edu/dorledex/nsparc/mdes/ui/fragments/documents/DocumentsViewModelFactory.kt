/*
 * Supplies MyDocumentsViewModel to the view-model provider, building it from the repository
 * injected into this factory; the base class receives the view model's class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.documents

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory

import javax.inject.Inject

class DocumentsViewModelFactory @Inject constructor(
    private val documentsRepository: MyDocumentsRepository

) : BaseViewModelFactory<MyDocumentsViewModel>(
    MyDocumentsViewModel::class.java
) {
    override fun createViewModel() : MyDocumentsViewModel {
        return MyDocumentsViewModel(documentsRepository)
    }
}
