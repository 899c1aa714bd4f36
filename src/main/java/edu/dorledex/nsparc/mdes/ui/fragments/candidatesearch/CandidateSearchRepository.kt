/*
 * Sends a candidate search to the secure API client with the stored auth token and returns the
 * call as an Observable subscribed on the IO scheduler. When getApi() yields null, the result is
 * null, and callers must use safe calls.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.candidatesearch

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.CandidateRequest
import edu.dorledex.nsparc.mdes.models.RestPageCandidateSearchResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CandidateSearchRepository @Inject constructor() {

    fun candidateSearch(requestBody: CandidateRequest): Observable<RestPageCandidateSearchResponse>? {
        return SpurmobileSecureClient.getApi()?.candidateSearch(requestBody, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(
            Schedulers.io()
        )
    }
}
