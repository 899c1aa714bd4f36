/*
 * Builds ViewApplicantViewModel from the injected repository, so that BaseViewModelFactory can
 * hand out view models of that class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class ViewApplicantViewModelFactory @Inject constructor(
    private val viewApplicantRepository: ViewApplicantRepository
) : BaseViewModelFactory<ViewApplicantViewModel>(ViewApplicantViewModel::class.java) {

    /**
     * Each call makes a new view model that shares this factory's repository instance.
     */
    override fun createViewModel() =
        ViewApplicantViewModel(
            viewApplicantRepository
        )

}
