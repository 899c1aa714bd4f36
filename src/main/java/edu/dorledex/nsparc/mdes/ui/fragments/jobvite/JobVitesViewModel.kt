/*
 * Drives the job-vite screens by subscribing to JobVitesRepository requests and publishing each
 * outcome through its own LiveData field. Results arrive on the Android main thread. Most calls
 * show a progress dialog when subscription starts and hide it on both success and failure. On
 * failure most calls post nothing, so observers keep their previous value; only jobOpeningCreate
 * reports failure, as false.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningCreateRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningResponse
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.models.JobViteUpdateRequest
import edu.dorledex.nsparc.mdes.models.JobVitesList
import edu.dorledex.nsparc.mdes.models.JobVitesResponse
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class JobVitesViewModel @Inject constructor(private val jobVitesRepository: JobVitesRepository) : BaseViewModel() {

    val jobViteResult = MutableLiveData<JobVitesResponse>()
    val jobOpeningResult = MutableLiveData<JobOpeningResponse>()
    val employerResult = MutableLiveData<EmployerProfile>()
    val jobViteCreateResult = MutableLiveData<Boolean>()
    val jobViteUpdateResult = MutableLiveData<JobVitesList>()
    /**
     * Fed only when jobVitesList is called with isFromJobVite true, so the results for the two
     * kinds of caller never mix.
     */
    val jobViteListResult = MutableLiveData<JobVitesResponse>()

    fun jobVitesList(requestBody: JobViteRequest, isFromJobVite: Boolean = false) {
        jobVitesRepository.jobVitesList(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // Runs at subscription, before the response arrives, so the dialog stays visible
                // for the whole request.
                showProgressDialog(true)
                setProgressDialogMessage(R.string.jv_job_vites)
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                // Picks the target LiveData: true goes to jobViteListResult, and the default false
                // goes to jobViteResult.
                if (isFromJobVite) {
                    jobViteListResult.postValue(response.results)
                } else {
                    jobViteResult.postValue(response.results)
                }
            }, {
                showProgressDialog(false)
            })

    }

    fun jobOpenings(requestBody: JobOpeningRequest) {
        jobVitesRepository.jobOpeningsList(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.jv_job_vites)
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                jobOpeningResult.postValue(response.results)
            }, {
                showProgressDialog(false)
            })
    }

    fun employerDetails(request: EmployerProfileRequest) {
        // Shows no progress dialog, and an error leaves employerResult unchanged.
        jobVitesRepository.employerDetails(request)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }.subscribe({ response ->
                val employerData = response.results?.resultsList?.get(0)
                // Posts only the first profile. A null results or resultsList posts null. An empty
                // list makes get(0) throw, and RxJava routes that throw to the empty error
                // handler, so nothing is posted.
                employerResult.postValue(employerData)
            }, {

            })
    }

    fun jobOpeningCreate(requestBody: JobOpeningCreateRequest) {
        jobVitesRepository.jobOpeningsCreate(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.jv_job_vites)
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                // Uses value rather than postValue, which is allowed only because observeOn has
                // moved this callback to the main thread.
                jobViteCreateResult.value = true
            }, {
                showProgressDialog(false)
                // Reports failure as false, so observers can tell a failed create from one that
                // has not finished.
                jobViteCreateResult.value = false
            })
    }

    fun jobViteUpdate(requestBody: JobViteUpdateRequest) {
        jobVitesRepository.jobViteUpdate(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.jv_job_vites)
            }
            ?.subscribe({ response ->
                showProgressDialog(false)
                jobViteUpdateResult.postValue(response.results)
            }, {
                showProgressDialog(false)
            })
    }
}
