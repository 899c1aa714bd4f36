package edu.dorledex.nsparc.mdes.repositories

import edu.dorledex.nsparc.mdes.models.EmployerRetrieveRequest
import edu.dorledex.nsparc.mdes.models.ParticipantExperience
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.models.UserToken
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Data layer for login retrieval in the repository pattern.
 *
 */
class LoginRepository @Inject constructor() {

    /**
     * Send a user token to the server.
     *
     * @param userToken - Creating account for.
     */
    fun sendUserToken(userToken: UserToken): Observable<RestModelResponse<UserToken>>? {
        // Uses the open client, not the secure one, since the token is sent before the user has an
        // auth token. Returns null when no API instance is available, and runs the request on the
        // IO scheduler.
        val api = SpurmobileClient.getApi()
        val obs = api?.tokenCreateRx(userToken)
        return obs?.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieve Participant Profile Details
     *
     * @param userName - Username for which to retrieve profile
     */
    fun retrieveProfile(
        userName: String?,
        authToken: String?
    ): Observable<RestModelResponse<ParticipantProfile>>? {
        // No scheduler is applied here, so the request runs on whatever thread the caller
        // subscribes from. Returns null when the secure API is unavailable.
        val api = SpurmobileSecureClient.getApi()
        return api?.profileRetrieve(userName, authToken)
    }

    /**
     * Search participant Experience
     *
     * @param search - Search Object
     */
    fun searchExperience(
        search: ParticipantExperienceSearch,
        authToken: String?
    ): Observable<RestPageListResponse<ParticipantExperience>>? {
        // Returns null when the secure API is unavailable, and no scheduler is set.
        return SpurmobileSecureClient.getApi()?.experienceSearch(search, authToken)
    }

    /**
     * Retrieve Employer Profile Page by zipcode
     *
     * @param request - The request composed of triple O*Net SOC Code and zipcode
     */
    fun retrieveEmployerProfile(
        request: EmployerRetrieveRequest?,
        authToken: String?
    ): Observable<RestPageEmployerProfileResponse>? {
        val api = SpurmobileSecureClient.getApi()
        // The auth token is sent as the Authorization header value exactly as given.
        return api?.employerUserProfileRetrieve(request, authToken)
    }
}
