/*
 * Fetches future job fairs through the repository when subscribed, shows a progress dialog while
 * the request runs, and posts the results into jobFairsResponse for the screen to observe.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobfairs

import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.JobFairRequest
import edu.dorledex.nsparc.mdes.models.JobFairResponse
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class JobFairsViewModel @Inject constructor(
    private val jobFairsRepository:JobFairsRepository
):BaseViewModel() {

    val jobFairsResponse:MutableLiveData<JobFairResponse> = MutableLiveData()

    fun jobFairsList() {
        val jobFairRequest = JobFairRequest("LIST_ALL_FUTURE")
        // If the repository returns null, the safe calls skip the whole chain, so no dialog
        // appears and nothing is posted.
        jobFairsRepository.jobFairs(jobFairRequest)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.job_fairs_title)
            }
            ?.subscribe({
                showProgressDialog.invoke(false)
                jobFairsResponse.postValue(it.results)
            }, {
                // On error the dialog is only hidden, and jobFairsResponse keeps its previous
                // value.
                showProgressDialog.invoke(false)
            })
    }
}
