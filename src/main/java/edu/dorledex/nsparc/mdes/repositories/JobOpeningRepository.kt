package edu.dorledex.nsparc.mdes.repositories

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.Cip
import edu.dorledex.nsparc.mdes.models.CipSearch
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerUserProfile
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageSearchListResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Repository to handle data convenience layer
 */
class JobOpeningRepository @Inject
constructor() {

    /**
     * Creates a job opening
     * @return a Observable for a RestModelResponse
     */
    fun createJobOpening(employerJob: EmployerJob?): Observable<RestModelResponse<EmployerJob>>? {
        // Returns null when getApi yields none, so callers must check before subscribing.
        val api = SpurmobileSecureClient.getApi()
        // The stored token is read on each call, so a token changed later applies only to the next
        // request. A null job is forwarded unchanged.
        return api?.createEmployerJob(employerJob, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Creates an employer user profile
     * @return a Observable for a RestModelResponse
     */
    fun createEmployerUserProfile(employerJob: EmployerUserProfile?): Observable<RestModelResponse<EmployerJob>>? {
        val api = SpurmobileSecureClient.getApi()
        return api?.createEmployerUserProfile(employerJob, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Creates an employer profile
     * @return a Observable for a RestModelResponse
     */
    fun createEmployerProfile(employerJob: EmployerProfile?): Observable<RestModelResponse<EmployerJob>>? {
        val api = SpurmobileSecureClient.getApi()
        return api?.createEmployerProfile(employerJob, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Search job openings
     * @return a Observable for a RestPageSearchListResponse
     */
    fun searchJobOpening(employerJobSearch: EmployerJobSearch?): Observable<RestPageSearchListResponse<EmployerJob>>? {
        val api = SpurmobileSecureClient.getApi()
        // A null search is forwarded as is. Matches come back paged as a
        // RestPageSearchListResponse, not as a plain list.
        return api?.searchEmployerJob(employerJobSearch, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Searches CIP codes
     * @param cipSearch the CIP data to be used for searching
     * @return a Observable stream to be subscribed to
     */
    fun searchCip(cipSearch: CipSearch?): Observable<RestPageSearchListResponse<Cip>>? {
        val api = SpurmobileSecureClient.getApi()
        // Same pattern as above: IO scheduler, stored token, and a null argument passed straight
        // to the API.
        return api?.searchCip(cipSearch, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

}
