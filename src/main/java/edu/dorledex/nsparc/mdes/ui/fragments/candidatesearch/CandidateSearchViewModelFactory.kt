/*
 * Lets BaseViewModelFactory build CandidateSearchViewModel by passing in the injected repository
 * each time createViewModel is called.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class CandidateSearchViewModelFactory @Inject constructor(private val viewApplicantRepository: CandidateSearchRepository) :
    BaseViewModelFactory<CandidateSearchViewModel>(CandidateSearchViewModel::class.java) {

    override fun createViewModel(): CandidateSearchViewModel {
        return CandidateSearchViewModel(viewApplicantRepository)
    }

}
