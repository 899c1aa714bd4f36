/*
 * Fetches an employer's profile, its open positions and its company logo through the repository,
 * and posts each result into its own LiveData for a view to observe. Each method subscribes to the
 * repository stream, moves delivery to the Android main thread and posts what arrives. Only
 * employerRetrieve drives the progress dialog inherited from BaseViewModel. The three calls share
 * no state, so they can run in any order.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ParticipantProfileViewModel @Inject constructor(
    private val participantProfileRepository: ParticipantProfileRepository
): BaseViewModel() {

    val employerProfileResult = MutableLiveData<EmployerProfile?>()

    val openPositionsResult = MutableLiveData<RestPageListResponse<Job>?>()

    var logo: MutableLiveData<CompanyLogo?> = MutableLiveData()

    fun employerRetrieve(id: String) {
        participantProfileRepository.employerRetrieve(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // The dialog is shown when the subscription starts, before any result arrives, and
                // the message is set once it is visible.
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.fetch_details)
            }
            ?.subscribe({
                showProgressDialog.invoke(false)

                // Posts null when either the response or its model is null, so observers must
                // handle an empty profile.
                employerProfileResult.postValue(it?.model)
            },{
                // On error the dialog is hidden but employerProfileResult is not posted, so
                // observers keep the previous value.
                showProgressDialog.invoke(false)
            })
    }

    fun openPositions(id: JobSearchRequest) {
        participantProfileRepository.openPositions(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
            }
            ?.subscribe({
                // Posts the whole page response rather than only its items; errors leave the
                // previous value in place.
                openPositionsResult.postValue(it)
            },{
            })
    }

    fun companyLogoRetrieve(id: String) {
        participantProfileRepository.companyLogoRetrieve(id)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
            }
            ?.subscribe({
                // Posts only the model, which is null when the response or its model is null.
                logo.postValue(it?.model)
            },{
            })
    }

}
