/*
 * Runs candidate searches through the repository and publishes the results to two LiveData fields:
 * one for a first page, which the fragment shows as a new list, and one for later pages, which it
 * appends. Results are observed on the main thread, and each subscription is added to disposables
 * from BaseViewModel. The dialog callbacks must be set before a search starts.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.CandidateRequest
import edu.dorledex.nsparc.mdes.models.CandidateSearchResponse
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CandidateSearchViewModel @Inject constructor(private val applicantRepository: CandidateSearchRepository) : BaseViewModel() {

    val candidateSearchResult = MutableLiveData<CandidateSearchResponse>()
    val candidateSearchNextPageResult = MutableLiveData<CandidateSearchResponse>()

    fun candidateSearch(requestBody: CandidateRequest) {
        // If the repository returns null, the whole chain is skipped and no dialog appears.
        applicantRepository.candidateSearch(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // The dialog opens on subscribe and closes on both success and error.
                showProgressDialog(true)
                setProgressDialogMessage(R.string.fetch_candidate_search_details)
            }
            ?.subscribe({
                showProgressDialog(false)
                candidateSearchResult.postValue(it.results)
            }, {
                showProgressDialog(false)
            })?.let { disposables.add(it) }
    }

    fun candidateSearchOfNextPage(requestBody: CandidateRequest) {
        applicantRepository.candidateSearch(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // Only the message is set here; the dialog is not shown for later pages.
                setProgressDialogMessage(R.string.fetch_candidate_search_details)
            }
            ?.subscribe({
                candidateSearchNextPageResult.postValue(it.results)

            }, {
                // errors while loading further pages are ignored
            })?.let { disposables.add(it) }
    }
}
