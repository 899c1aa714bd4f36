/*
 * Wraps the three secure API calls used by the employer profile screen. Each Observable is
 * subscribed on the IO scheduler, so network work runs off the caller's thread, and the caller
 * chooses where results are observed.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ParticipantProfileRepository @Inject constructor() {

    /**
     * Returns null when the API client is null; the caller must handle that case.
     */
    fun employerRetrieve(requestBody: String): Observable<RestModelResponse<EmployerProfile>>?
            = SpurmobileSecureClient.api?.employerRetrieve(requestBody)?.subscribeOn(Schedulers.io())


    /**
     * Here and in companyLogoRetrieve, a null API client throws NullPointerException instead of
     * returning null.
     */
    fun openPositions(requestBody: JobSearchRequest): Observable<RestPageListResponse<Job>> =
            SpurmobileSecureClient.api?.openPositions(requestBody)?.subscribeOn(Schedulers.io())!!

    fun companyLogoRetrieve(requestBody: String): Observable<RestModelResponse<CompanyLogo>> =
            SpurmobileSecureClient.api?.companyLogoRetrieve(requestBody)?.subscribeOn(Schedulers.io())!!
}
