/*
 * Wraps the secured network API for the job-vite screens. Each method builds one call with the
 * current auth token and sets it to subscribe on the RxJava IO scheduler, so the request work
 * stays off the caller's thread. Callers add their own observeOn to pick the thread that gets the
 * results.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningCreateRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningRequest
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.models.JobViteUpdateRequest
import edu.dorledex.nsparc.mdes.models.RestPageEmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobOpeningsResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobVitesResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobVitesUpdateResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class JobVitesRepository @Inject constructor() {

    /**
     * Returns null instead of an Observable when getApi() yields null, so callers must use safe
     * calls. jobOpeningsList, jobOpeningsCreate and jobViteUpdate behave the same way.
     */
    fun jobVitesList(requestBody: JobViteRequest): Observable<RestPageJobVitesResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.jobViteSearch(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    fun jobOpeningsList(requestBody: JobOpeningRequest): Observable<RestPageJobOpeningsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.jobOpening(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other methods, a null API client makes this throw NullPointerException instead of
     * returning null. That lets the view model chain on it without safe calls.
     */
    fun employerDetails(request: EmployerProfileRequest): Observable<RestPageEmployerProfileResponse> {
        return SpurmobileSecureClient.getApi()?.employerProfileRetrieve(
            request,
            AuthUtil.getAuthToken(MSWorksApplication.context)
        )?.subscribeOn(Schedulers.io())!!
    }

    fun jobOpeningsCreate(requestBody: JobOpeningCreateRequest): Observable<RestPageJobOpeningsResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.jobOpeningCreate(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }

    fun jobViteUpdate(requestBody: JobViteUpdateRequest): Observable<RestPageJobVitesUpdateResponse>? {
        return SpurmobileSecureClient.getApi()
            ?.jobViteUpdate(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))
            ?.subscribeOn(Schedulers.io())
    }
}
