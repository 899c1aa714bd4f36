/*
 * Runs applicant, participant, job and employer requests through ViewApplicantRepository and
 * exposes each outcome as its own LiveData for the screen to observe. Every method follows one
 * pattern: take the repository's nullable stream, move delivery to the Android main thread,
 * optionally show a progress dialog with a message on subscribe, then post the result or a success
 * flag. When the repository returns null, the whole safe-call chain is skipped, so no dialog is
 * shown and nothing is posted. Status updates report success or failure as true or false, while
 * the retrieve calls post only on success.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant

import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.ApplicantRequestFormatting
import edu.dorledex.nsparc.mdes.models.ApplicantResponse
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.ParticipantStatusRequest
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ViewApplicantViewModel @Inject constructor(
    private val applicantRepository: ViewApplicantRepository
) : BaseViewModel() {

    val applicantResult = MutableLiveData<ApplicantResponse>()
    val participantResult = MutableLiveData<CandidateSearchList>()
    /**
     * Set to true when the status update completes and to false when it fails, so observers can
     * tell the two outcomes apart.
     */
    val participantStatusResult = MutableLiveData<Boolean>()
    val employerResult = MutableLiveData<EmployerJob>()
    val participantInterviewResult = MutableLiveData<Boolean>()
    val jobOrderResult = MutableLiveData<EmployerJob>()
    val employerProfileResult = MutableLiveData<EmployerProfile>()

    fun applicantSearch(requestBody: ApplicantRequestFormatting) {
        applicantRepository.applicantSearch(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.fetch_applicant_details)
            }
            ?.subscribe({
                showProgressDialog(false)
                applicantResult.postValue(it.results)
            }, {
                // On failure only the dialog is closed, so applicantResult keeps its previous
                // value and no error reaches observers.
                showProgressDialog(false)
            })
            ?.let { disposables.add(it) }
    }

    fun candidateRetrieve(requestBody: String) {
        applicantRepository.candidateRetrieve(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.fetch_applicant_details)
            }
            ?.subscribe({
                showProgressDialog(false)
                participantResult.postValue(it.results)
            }, {
                showProgressDialog(false)
            })
    }

    fun applicantStatusUpdate(requestBody: ParticipantStatusRequest) {
        applicantRepository.applicantStatusUpdate(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.post_application_status)
            }
            ?.subscribe({
                showProgressDialog(false)
                participantStatusResult.postValue(true)
            }, {
                showProgressDialog(false)
                participantStatusResult.postValue(false)
            })
    }

    /**
     * Fetches with no progress dialog, and a failure is ignored, so employerResult is simply left
     * unchanged.
     */
    fun jobDetailsRetrieve(id: String) {
        applicantRepository.jobDetailsRetrieve(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {

            }
            ?.subscribe({
                employerResult.postValue(it.results)
            }, {

            })
    }

    /**
     * Sends the same repository request as applicantStatusUpdate but uses its own dialog message
     * and its own LiveData, so interview updates and status updates can be observed separately.
     */
    fun interviewDetailsUpdate(requestBody: ParticipantStatusRequest) {
        applicantRepository.applicantStatusUpdate(requestBody)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog(true)
                setProgressDialogMessage(R.string.interview_update)
            }
            ?.subscribe({
                showProgressDialog(false)
                participantInterviewResult.postValue(true)
            }, {
                showProgressDialog(false)
                participantInterviewResult.postValue(false)
            })
    }

    /**
     * Uses the same repository call as jobDetailsRetrieve but posts to jobOrderResult, so one
     * screen can hold a job and a job order at the same time.
     */
    fun jobOrderDetailsRetrieve(id: String) {
        applicantRepository.jobDetailsRetrieve(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {

            }
            ?.subscribe({
                jobOrderResult.postValue(it.results)
            }, {

            })
    }

    fun employerRetrieve(id: String) {

        applicantRepository.employerRetrieve(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { }
            ?.subscribe({
                // The model is cast to EmployerProfile?, so a null response or a null model posts
                // null to observers.
                employerProfileResult.postValue(it?.model as EmployerProfile?)
            }, {

            })

    }

}
