package edu.dorledex.nsparc.mdes.repositories

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.NaicsSearch
import edu.dorledex.nsparc.mdes.models.Naics
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.RestPageSearchListResponse
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Repository to handle data convenience layer
 */
class EditEmployerProfileRepository @Inject
constructor() {

    /**
     * Update an employerProfile
     * @param employerProfile the data to be used to update
     * @return Observable stream that can be subscribed to
     */
    fun updateEmployerProfile(employerProfile: EmployerProfile): Observable<RestModelResponse<EmployerProfile>>? {
        // getApi can yield null. Each method here then returns null rather than an Observable, so
        // callers must check before subscribing.
        val api = SpurmobileSecureClient.getApi()
        // The stored token is read when this method runs, not at subscription. subscribeOn moves
        // the upstream work onto the IO scheduler so it stays off the calling thread.
        return api?.employerProfileUpdate(employerProfile, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieves an employerProfile
     * @param request the data to be used to retrieve
     * @return Observable stream that can be subscribed to
     */
    fun retrieveEmployerProfile(request: EmployerProfileRequest): Observable<RestPageEmployerProfileResponse>? {
        val api = SpurmobileSecureClient.getApi()
        // Unlike EmployerProfileRepository's version, the token comes from stored auth rather than
        // from the caller.
        return api?.employerProfileRetrieve(request, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieves a list of search paginated results based on the Naics parameters
     * @param search the search parameters
     * @return Observable stream that can be subscribed to for Paginated data
     */
    fun searchNaics(search: NaicsSearch): Observable<RestPageSearchListResponse<Naics>>? {
        val api = SpurmobileSecureClient.getApi()
        return api?.naicsSearch(search, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }
}
