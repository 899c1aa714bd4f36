package edu.dorledex.nsparc.mdes.repositories

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.Naics
import edu.dorledex.nsparc.mdes.models.NaicsSearch
import edu.dorledex.nsparc.mdes.models.RequestWithEmployerNameAndLocationId
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.RestPageSearchListResponse
import edu.dorledex.nsparc.mdes.models.RestValueResponse
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.util.AuthUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Repository to get data from network
 */
class EmployerProfileRepository @Inject
constructor() {

    /**
     * Retrieves an employerProfile
     * @param request the data to be used to retrieve
     * @param authToken the authentication code for fetching data from the server
     * @return Observable stream that can be subscribed to
     */
    fun retrieveEmployerProfile(request: EmployerProfileRequest, authToken: String?): Observable<RestPageEmployerProfileResponse>? {
        // Returns null when getApi yields none. The token is the caller's and is passed as given,
        // so a null token reaches the API unchanged.
        val api = SpurmobileSecureClient.getApi()
        return api?.employerProfileRetrieve(request, authToken)?.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieves a list of search paginated results based on the Naics parameters
     * @param search the search parameters
     * @return Observable stream that can be subscribed to for Paginated data
     */
    fun searchNaics(search: NaicsSearch): Observable<RestPageSearchListResponse<Naics>>? {
        val api = SpurmobileSecureClient.getApi()
        // Among this class's calls that send a token, only this one reads the stored token itself
        // instead of taking one from the caller.
        return api?.naicsSearch(search, AuthUtil.getAuthToken(MSWorksApplication.context))?.subscribeOn(Schedulers.io())
    }

    /**
     * Retrieves the logos associated to an employer
     * @param request Request object containing the information needed for the server API to supply only
     * the related logos for the current employer
     * @return A Paginated object containing logos
     */
    fun getLogo(request: RequestWithEmployerNameAndLocationId?): Observable<RestPageSearchListResponse<CompanyLogo>>? {
        val api = SpurmobileSecureClient.getApi()
        // No token is sent with this request, and a null request is passed through unchanged.
        return api?.employerRetrieveLogo(request)?.subscribeOn(Schedulers.io())
    }

    /**
     * Updates a company logo
     * @param companyLogo the logo that will be used to update
     * @param authToken the authentication code for fetching data from the server
     * @return the company Logo updated
     */
    fun updateCompanyLogo(companyLogo: CompanyLogo, authToken: String?): Observable<RestModelResponse<CompanyLogo>>? {
        val api = SpurmobileSecureClient.getApi()
        // As in every method here, subscribeOn puts the upstream work on the IO scheduler. A
        // caller needing the main thread must add observeOn.
        return api?.updateEmployerLogo(companyLogo, authToken)?.subscribeOn(Schedulers.io())
    }

    /**
     * Creates a CompanyLogo for the employer and stores it on the server
     * @param companyLogo the logo that will be created
     * @param authToken the authentication code for fetching data from the server
     * @return the company Logo created
     */
    fun createCompanyLogo(companyLogo: CompanyLogo, authToken: String?): Observable<RestModelResponse<CompanyLogo>>? {
        val api = SpurmobileSecureClient.getApi()
        // Create and update take the same body and token and differ only in the API call chosen.
        return api?.createEmployerLogo(companyLogo, authToken)?.subscribeOn(Schedulers.io())
    }

    /**
     * Deletes a CompanyLogo for the employer
     * @param logo the logo that will be deleted
     * @param authToken the authentication code for fetching data from the server
     * @return a value response object indicating that the company Logo has been deleted
     */
    fun deleteCompanyLogo(logo: CompanyLogo?, authToken: String?): Observable<RestValueResponse>? {
        val api = SpurmobileSecureClient.getApi()
        // A null logo is forwarded as is. The result reports deletion through RestValueResponse,
        // not the logo itself.
        return api?.deleteEmployerLogo(logo, authToken)?.subscribeOn(Schedulers.io())
    }
}
