/*
 * Holds employer profile screen state: the profile, a refresh flag, the NAICS title and the
 * company logo. Loading the profile saves the first result to shared preferences through
 * ProfileUtil, posts the saved copy, and then looks up its NAICS title. Creating or updating a
 * logo re-fetches it by the returned id, and deleting one resets it to an empty CompanyLogo. Each
 * chain observes on the Android main thread, so LiveData values are set directly. Every
 * subscription is added to the inherited disposables.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile

import android.app.Activity
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.enums.NaicsSearchType
import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.NaicsSearch
import edu.dorledex.nsparc.mdes.models.RequestWithEmployerNameAndLocationId
import edu.dorledex.nsparc.mdes.models.RestValueResponse
import edu.dorledex.nsparc.mdes.repositories.EmployerProfileRepository
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.PreferenceUtils
import edu.dorledex.nsparc.mdes.util.ProfileUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EmployerProfileViewModel(
    private val employerProfileRepository: EmployerProfileRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val profile = MutableLiveData<EmployerProfile?>()
    /**
     * True from subscription until the profile request or the NAICS lookup fails, or the profile
     * request succeeds.
     */
    val isRefresh = MutableLiveData(false)
    var naicsTitle = MutableLiveData<String?>()
    var logo = MutableLiveData<CompanyLogo?>()

    /**
     * Reads the stored copy rather than a network response, so observers see what was persisted.
     */
    fun postProfileFromMemory() {
        profile.postValue(ProfileUtil.getEmployerProfileFromMemory(sharedPreferences))
    }

    fun loadEmployerProfile(request: EmployerProfileRequest, token: String) {
        // With the safe-call chain, nothing happens and no subscription is kept if the repository
        // returns null.
        employerProfileRepository
            .retrieveEmployerProfile(request, token)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { isRefresh.value = true }
            ?.subscribe({ response ->
                ProfileUtil.updateEmployerProfile(
                    sharedPreferences,
                    response?.results?.resultsList?.get(0)
                )
                // Runs after updateEmployerProfile, so the posted profile is the one just written.
                postProfileFromMemory()
                // The NAICS lookup starts only after a successful profile load, using the same
                // first result's code.
                getNaicsTitleByCode(response?.results?.resultsList?.get(0)?.naicsCode)
                isRefresh.value = false
            }, {
                handleError.invoke(it)
                isRefresh.value = false
            })?.let { disposables.add(it) }
    }

    fun getLogo(request: RequestWithEmployerNameAndLocationId) {
        employerProfileRepository.getLogo(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                // The dialog is shown on subscribe and hidden in both the success and error
                // callbacks.
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.logo_retrieving)
            }
            ?.subscribe(
                { response ->
                    logo.value = response?.results?.resultsList?.get(0)
                    showProgressDialog.invoke(false)
                },
                {
                    // A failed logo fetch only hides the dialog. It does not call handleError.
                    showProgressDialog.invoke(false)
                }
            )?.let { disposables.add(it) }
    }

    fun updateLogo(activity: Activity, logo: CompanyLogo, authToken: String) {
        employerProfileRepository.updateCompanyLogo(logo, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.logo_updating)
            }
            ?.subscribe(
                { response ->
                    showProgressDialog.invoke(false)
                    // If the response or its model is null, the id falls back to an empty string.
                    val logoId = response?.model?.id.orEmpty()
                    // The re-fetch pairs the returned id with the stored location id, and getLogo
                    // shows its own retrieving dialog.
                    getLogo(RequestWithEmployerNameAndLocationId(logoId, PreferenceUtils.getLocationId(activity)))
                },
                {
                    showProgressDialog.invoke(false)
                    // Update failures reach handleError, but create failures only hide the dialog.
                    handleError.invoke(it)
                }
            )?.let { disposables.add(it) }
    }

    fun createLogo(activity: Activity, logo: CompanyLogo, authToken: String) {
        employerProfileRepository.createCompanyLogo(logo, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.logo_creating)
            }
            ?.subscribe(
                { response ->
                    showProgressDialog.invoke(false)
                    val logoId = response?.model?.id.orEmpty()
                    getLogo(RequestWithEmployerNameAndLocationId(logoId, PreferenceUtils.getLocationId(activity)))
                },
                {
                    showProgressDialog.invoke(false)
                }
            )?.let { disposables.add(it) }
    }

    /**
     * Despite its name, userName is the CompanyLogo passed to the delete call.
     */
    fun deleteLogo(userName: CompanyLogo, authToken: String?) {
        employerProfileRepository.deleteCompanyLogo(userName, authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                showProgressDialog.invoke(true)
                setProgressDialogMessage.invoke(R.string.logo_removing)
            }
            ?.subscribe(
                { _: RestValueResponse? ->
                    showProgressDialog.invoke(false)
                    // Posts an empty CompanyLogo instead of null, so observers receive a cleared
                    // logo object.
                    logo.value = CompanyLogo()
                },
                {
                    showProgressDialog.invoke(false)
                }
            )?.let { disposables.add(it) }
    }

    private fun getNaicsTitleByCode(naicsCode: String?) {
        // Searches with an empty query text and a one-element code list; a null code becomes an
        // empty string.
        employerProfileRepository.searchNaics(NaicsSearch("", arrayListOf(naicsCode.orEmpty()), NaicsSearchType.BY_NAICS_CODES))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                if (response!!.results!!.resultsList!!.size > 0) {
                    naicsTitle.value = response.results?.resultsList?.get(0)?.naicsTitle
                    ProfileUtil.updateNaicsTitle(sharedPreferences, naicsTitle.value)
                }
            }, { e ->
                handleError.invoke(e)
                // Also clears the refresh flag, because this lookup belongs to the profile
                // refresh.
                isRefresh.value = false
            })?.let { disposables.add(it) }
    }
}
