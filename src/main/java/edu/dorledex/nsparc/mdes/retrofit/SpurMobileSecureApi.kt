/*
 * Declares the Retrofit endpoints the app uses for employer, job, applicant, candidate, document,
 * logo, tool, code-table and participant profile data. Every method is a POST to a path ending in
 * .json, resolved against the base URL of the Retrofit instance that SpurmobileSecureClient
 * builds. Each returns an RxJava 3 Observable, so nothing is sent until a caller subscribes. Most
 * methods take the token as an Authorization argument. The interface keeps no state, so callers
 * must hold that token and pass it on every call.
 */
package edu.dorledex.nsparc.mdes.retrofit

import edu.dorledex.nsparc.mdes.models.ApplicantRequestFormatting
import edu.dorledex.nsparc.mdes.models.CandidateRequest
import edu.dorledex.nsparc.mdes.models.Cip
import edu.dorledex.nsparc.mdes.models.CipSearch
import edu.dorledex.nsparc.mdes.models.CompanyLogo
import edu.dorledex.nsparc.mdes.models.Document
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerProfileRequest
import edu.dorledex.nsparc.mdes.models.EmployerRetrieveRequest
import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.models.EmployerUserProfile
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.JobFairRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningCreateRequest
import edu.dorledex.nsparc.mdes.models.JobOpeningRequest
import edu.dorledex.nsparc.mdes.models.JobReferral
import edu.dorledex.nsparc.mdes.models.JobReferralHistory
import edu.dorledex.nsparc.mdes.models.JobReferralHistorySearch
import edu.dorledex.nsparc.mdes.models.JobSearch
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.models.JobViteUpdateRequest
import edu.dorledex.nsparc.mdes.models.MyDocumentsRequest
import edu.dorledex.nsparc.mdes.models.Naics
import edu.dorledex.nsparc.mdes.models.NaicsSearch
import edu.dorledex.nsparc.mdes.models.ParticipantExperience
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch
import edu.dorledex.nsparc.mdes.models.ParticipantProfile
import edu.dorledex.nsparc.mdes.models.ParticipantStatusRequest
import edu.dorledex.nsparc.mdes.models.RapidResponseRequest
import edu.dorledex.nsparc.mdes.models.RequestWithEmployerNameAndLocationId
import edu.dorledex.nsparc.mdes.models.RestEmployerNameResponse
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageApplicantResponse
import edu.dorledex.nsparc.mdes.models.RestPageCandidateResponse
import edu.dorledex.nsparc.mdes.models.RestPageCandidateSearchResponse
import edu.dorledex.nsparc.mdes.models.RestPageDocumentsResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerProfileResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobFairResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobOpeningsResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobVitesResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobVitesUpdateResponse
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.models.RestPageRapidResponse
import edu.dorledex.nsparc.mdes.models.RestPageSearchListResponse
import edu.dorledex.nsparc.mdes.models.RestValueResponse
import edu.dorledex.nsparc.mdes.models.Tool
import edu.dorledex.nsparc.mdes.models.ToolSearch
import edu.dorledex.nsparc.mdes.ui.fragments.profile.participant.JobSearchRequest

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing it; the base URL therefore has to end in a slash. The Observable return types also
 * mean the Retrofit instance must have an RxJava 3 call adapter registered.
 */
interface SpurMobileSecureApi {
    /**
     * Its reply is parsed with the same wrapper type as employerProfileRetrieve, although the two
     * post to different resources. A null token makes Retrofit leave the Authorization header out
     * rather than send it empty.
     */
    @POST("employeruserprofile/search.json")
    fun employerUserProfileRetrieve(
        @Body request: EmployerRetrieveRequest?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageEmployerProfileResponse>

    /**
     * jobOpening and searchEmployerJob post to the same search path with different body types and
     * parse the reply into different wrappers, so the choice depends on which response shape the
     * caller reads.
     */
    @POST("jobopening/search.json")
    fun jobOpening(
        @Body search: JobOpeningRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageJobOpeningsResponse>

    /**
     * Paired with jobViteUpdate, which posts to the update path of the same resource and parses
     * its reply with its own wrapper.
     */
    @POST("jobvite/search.json")
    fun jobViteSearch(
        @Body search: JobViteRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageJobVitesResponse>

    /**
     * The create reply is parsed as a single-model wrapper of EmployerJob, while the search in the
     * next method is parsed as a search-list wrapper of the same model.
     */
    @POST("jobopening/create.json")
    fun createEmployerJob(
        @Body employerJob: EmployerJob?,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<EmployerJob>>

    @POST("jobopening/search.json")
    fun searchEmployerJob(
        @Body employerJobSearch: EmployerJobSearch?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageSearchListResponse<EmployerJob>>

    /**
     * applicantStatusUpdate posts to the update path of this same resource but parses its reply as
     * a candidate search page, not an applicant page.
     */
    @POST("applicant/search.json")
    fun applicantSearch(
        @Body search: ApplicantRequestFormatting,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageApplicantResponse>

    @POST("jobvite/update.json")
    fun jobViteUpdate(
        @Body search: JobViteUpdateRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageJobVitesUpdateResponse>

    @POST("employerprofile/search.json")
    fun employerProfileRetrieve(
        @Body request: EmployerProfileRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageEmployerProfileResponse>

    /**
     * One of six methods with no Authorization parameter. This request carries only the String id
     * body, so it goes out without a token unless the HTTP client adds one.
     */
    @POST("jobopening/retrieve.json")
    fun jobOpeningRetrieve(@Body id: String): Observable<RestPageEmployerResponse>

    /**
     * Posts the edited EmployerJob and reads the reply with the same wrapper that
     * jobOpeningRetrieve uses.
     */
    @POST("jobopening/update.json")
    fun jobOpeningsUpdate(
        @Body search: EmployerJob?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageEmployerResponse>

    @POST("jobcandidate/search.json")
    fun candidateSearch(
        @Body search: CandidateRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageCandidateSearchResponse>

    /**
     * Posts to the applicant resource yet parses the reply as RestPageCandidateSearchResponse, the
     * same type as candidateSearch, so both replies can share handling code.
     */
    @POST("applicant/update.json")
    fun applicantStatusUpdate(
        @Body search: ParticipantStatusRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageCandidateSearchResponse>

    /**
     * The body is a bare String rather than a request object. How it is written on the wire
     * depends on the converter registered when the Retrofit instance was built.
     */
    @POST("jobcandidate/retrieve.json")
    fun candidateRetrieve(
        @Body request: String,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageCandidateResponse>

    /**
     * All four mobiledocument calls (search, update, create and delete) parse their reply as
     * RestPageDocumentsResponse, so one handler can read any of them.
     */
    @POST("mobiledocument/search.json")
    fun documentsRetrieve(
        @Body request: MyDocumentsRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageDocumentsResponse>

    @POST("mobiledocument/update.json")
    fun editDocument(
        @Body request: Document?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageDocumentsResponse>

    /**
     * Posts a JobReferral to the create path. referralSearch later reads records from the same
     * resource back as JobReferralHistory entries.
     */
    @POST("jobreferral/create.json")
    fun jobApply(
        @Body jobReferral: JobReferral,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<JobReferral>>

    /**
     * Sends a String body, expects a single-model wrapper and carries no token.
     * employerRetrieveLogo posts to this same path with a structured request.
     */
    @POST("companyLogo/search.json")
    fun companyLogoRetrieve(@Body search: String): Observable<RestModelResponse<CompanyLogo>>

    @POST("mobiledocument/create.json")
    fun createDocument(
        @Body request: Document,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageDocumentsResponse>

    /**
     * The document to delete is named by the String body alone.
     */
    @POST("mobiledocument/delete.json")
    fun deleteDocument(
        @Body request: String,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageDocumentsResponse>

    /**
     * getTools, toolSearch and employerToolSearch all post a ToolSearch to the same path. The
     * first two have identical signatures, and the third parses the entries as EmployerTool
     * instead of Tool.
     */
    @POST("tool/search.json")
    fun getTools(
        @Body request: ToolSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<Tool>>

    @POST("tool/search.json")
    fun toolSearch(
        @Body search: ToolSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<Tool>>

    /**
     * This job search sends a token. openPositions posts to the separate jobPublic path without
     * one and takes its request type from a UI fragment package.
     */
    @POST("job/search.json")
    fun jobSearchRx(
        @Body search: JobSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<Job>>

    @POST("jobPublic/search.json")
    fun openPositions(@Body search: JobSearchRequest): Observable<RestPageListResponse<Job>>

    /**
     * naicsSearch and searchCip are code-table lookups parsed as search-list wrappers, the same
     * wrapper family that searchEmployerJob and employerRetrieveLogo use.
     */
    @POST("naics/search.json")
    fun naicsSearch(
        @Body search: NaicsSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageSearchListResponse<Naics>>

    @POST("cip/search.json")
    fun searchCip(
        @Body search: CipSearch?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageSearchListResponse<Cip>>

    /**
     * Reads from employerprofilepage, a different resource from the employerprofile paths used for
     * search, create and update, and sends no token.
     */
    @POST("employerprofilepage/retrieve.json")
    fun employerRetrieve(@Body id: String): Observable<RestModelResponse<EmployerProfile>>

    @POST("employerprofile/create.json")
    fun createEmployerProfile(
        @Body employerJob: EmployerProfile?,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<EmployerJob>>


    @POST("employeruserprofile/create.json")
    fun createEmployerUserProfile(
        @Body employerJob: EmployerUserProfile?,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<EmployerJob>>


    @POST("employerprofile/update.json")
    fun employerProfileUpdate(
        @Body employerProfile: EmployerProfile,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<EmployerProfile>>

    /**
     * The participantexperience calls form a create, search, update and delete set. Create and
     * update send the whole ParticipantExperience and get it back in a model wrapper, while delete
     * sends only the numeric id and gets a RestValueResponse.
     */
    @POST("participantexperience/update.json")
    fun experienceUpdate(
        @Body participantexperience: ParticipantExperience,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<ParticipantExperience>>

    @POST("participantexperience/delete.json")
    fun experienceDelete(
        @Body id: Long?,
        @Header("Authorization") authToken: String?
    ): Observable<RestValueResponse>

    @POST("participantexperience/search.json")
    fun experienceSearch(
        @Body search: ParticipantExperienceSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<ParticipantExperience>>

    @POST("participantexperience/create.json")
    fun experienceCreate(
        @Body participantexperience: ParticipantExperience,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<ParticipantExperience>>

    /**
     * profileRetrieve fetches the same ParticipantProfile model by a String id, so the two calls
     * read and write one profile object.
     */
    @POST("participantprofile/update.json")
    fun profileUpdate(
        @Body participantProfile: ParticipantProfile,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<ParticipantProfile>>

    @POST("participantprofile/retrieve.json")
    fun profileRetrieve(
        @Body id: String?,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<ParticipantProfile>>

    /**
     * getEmployerNameDetails and getEmployerName both post to the mobilerapidresponseevent
     * resource. This one searches with a RapidResponseRequest, and the other retrieves a single
     * record by a String body.
     */
    @POST("mobilerapidresponseevent/search.json")
    fun getEmployerNameDetails(
        @Body request: RapidResponseRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageRapidResponse>

    @POST("mobilerapidresponseevent/retrieve.json")
    fun getEmployerName(
        @Body request: String,
        @Header("Authorization") authToken: String?
    ): Observable<RestEmployerNameResponse>

    /**
     * The job fair search sends no Authorization header.
     */
    @POST("jobfair/search.json")
    fun jobFairs(@Body search: JobFairRequest): Observable<RestPageJobFairResponse>

    /**
     * Posts to jobvite/create.json, not the jobopening path, and reads the reply with the same
     * job-opening page wrapper that jobOpening uses.
     */
    @POST("jobvite/create.json")
    fun jobOpeningCreate(
        @Body search: JobOpeningCreateRequest,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageJobOpeningsResponse>

    @POST("jobreferral/search.json")
    fun referralSearch(
        @Body search: JobReferralHistorySearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<JobReferralHistory>>

    /**
     * Logo update and create send the whole CompanyLogo and get it back in a model wrapper. Delete
     * also sends the whole object rather than an id, and gets a RestValueResponse.
     */
    @POST("companyLogo/update.json")
    fun updateEmployerLogo(
        @Body logo: CompanyLogo,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<CompanyLogo>>

    /**
     * Looks up logos by employer name and location id without a token and gets a list wrapper,
     * unlike companyLogoRetrieve on the same path.
     */
    @POST("companyLogo/search.json")
    fun employerRetrieveLogo(@Body request: RequestWithEmployerNameAndLocationId?): Observable<RestPageSearchListResponse<CompanyLogo>>

    @POST("companyLogo/create.json")
    fun createEmployerLogo(
        @Body logo: CompanyLogo,
        @Header("Authorization") authToken: String?
    ): Observable<RestModelResponse<CompanyLogo>>

    @POST("companyLogo/delete.json")
    fun deleteEmployerLogo(
        @Body logo: CompanyLogo?,
        @Header("Authorization") authToken: String?
    ): Observable<RestValueResponse>

    @POST("tool/search.json")
    fun employerToolSearch(
        @Body search: ToolSearch,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageListResponse<EmployerTool>>

}
