/*
 * Wraps the secure API client's calls for the applicant screens, each returning an Observable that
 * subscribes on the IO scheduler, or null when SpurmobileSecureClient.api is null. The search,
 * candidate retrieve and status update calls attach the auth token read from the application
 * context. The job details and employer retrieve calls send no token.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.viewapplicant

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.ApplicantRequestFormatting
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.ParticipantStatusRequest
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageApplicantResponse
import edu.dorledex.nsparc.mdes.models.RestPageCandidateResponse
import edu.dorledex.nsparc.mdes.models.RestPageCandidateSearchResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ViewApplicantRepository @Inject constructor() {
    fun applicantSearch(requestBody: ApplicantRequestFormatting): Observable<RestPageApplicantResponse>? {
        // subscribeOn only chooses the thread where the request starts; nothing is sent until a
        // caller subscribes, and callers must switch threads themselves before touching views.
        return SpurmobileSecureClient.api?.applicantSearch(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    fun candidateRetrieve(requestBody: String?): Observable<RestPageCandidateResponse>? {
        // A null requestBody throws NullPointerException here, before any request is built.
        return SpurmobileSecureClient.api?.candidateRetrieve(requestBody!!, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    fun applicantStatusUpdate(requestBody: ParticipantStatusRequest): Observable<RestPageCandidateSearchResponse>? {
        return SpurmobileSecureClient.api?.applicantStatusUpdate(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    fun jobDetailsRetrieve(requestBody: String): Observable<RestPageEmployerResponse>? {
        return SpurmobileSecureClient.api?.jobOpeningRetrieve(requestBody)?.subscribeOn(Schedulers.io())
    }

    fun employerRetrieve(requestBody: String): Observable<RestModelResponse<EmployerProfile>>? {
        return SpurmobileSecureClient.api?.employerRetrieve(requestBody)?.subscribeOn(Schedulers.io())
    }
}
