package edu.dorledex.nsparc.mdes.retrofit

import edu.dorledex.nsparc.mdes.models.ApplicantRequest
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.Feedback
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.JobCenter
import edu.dorledex.nsparc.mdes.models.JobCenterSearch
import edu.dorledex.nsparc.mdes.models.JobFairRequest
import edu.dorledex.nsparc.mdes.models.JobSearch
import edu.dorledex.nsparc.mdes.models.JobViteRequest
import edu.dorledex.nsparc.mdes.models.ParticipantRegistration
import edu.dorledex.nsparc.mdes.models.RestModelResponse
import edu.dorledex.nsparc.mdes.models.RestPageApplicantResponse
import edu.dorledex.nsparc.mdes.models.RestPageEmployerResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobFairResponse
import edu.dorledex.nsparc.mdes.models.RestPageJobVitesResponse
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.models.UserToken
import edu.dorledex.nsparc.mdes.models.ZipCode
import edu.dorledex.nsparc.mdes.models.ZipCodeSearch

import io.reactivex.rxjava3.core.Observable

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Open API interface.
 *
 */
interface SpurMobileOpenApi {

    /**
     * Record that a user opened a job by clicking on it.
     */
    @GET("jobPublic/view/{jobSourceId}")
    fun recordJobView(
        @Path(value = "jobSourceId") jobSourceId: String
    ): Call<Response<Any>>

    /**
     * Record that a user clicked job application link.
     */
    @GET("jobPublic/howToApply/{jobSourceId}")
    fun recordHowToApplyView(
        @Path(value = "jobSourceId") jobSourceId: String
    ): Call<Response<Any>>

    /**
     * Send user token information to create a newly registered user.
     */
    @POST("usertoken/create.json")
    fun tokenCreateRx(@Body userToken: UserToken): Observable<RestModelResponse<UserToken>>

    /**
     * Retrieve list of job center data
     */
    @POST("jobcenter/search.json")
    fun jobCenterSearch(@Body search: JobCenterSearch): Observable<RestPageListResponse<JobCenter>>

    /**
     * Search zip codes.
     */
    @POST("zipcode/search.json")
    fun zipCodeSearch(@Body zipCodeSearch: ZipCodeSearch): Observable<RestPageListResponse<ZipCode>>

    /**
     * Create an applicant registration
     */
    @POST("participantregistration/create.json")
    fun registrationCreate(@Body participantRegistration: ParticipantRegistration): Observable<RestModelResponse<ParticipantRegistration>>

    /**
     * Retrieve Employer Profile Details
     *
     * @param id - Triple O*Net Soc Code
     */
    @POST("employerprofilepage/retrieve.json")
    fun employerRetrieve(@Body id: String): Observable<RestModelResponse<EmployerProfile>>

    /**
     * Retrieve Employer Profile page
     *
     * @param id - Triple O*Net Soc Code
     */
    @POST("jobopening/retrieve.json")
    fun jobOpeningRetrieve(@Body id: String): Observable<RestPageEmployerResponse>

    /**
     * Retrieve job fairs.
     *
     * @param jobFairRequest - Jobfairrequest object
     */
    @POST("jobfair/search.json")
    fun jobFairs(@Body jobFairRequest: JobFairRequest): Observable<RestPageJobFairResponse>

    /**
     * Send user feedback.
     */
    @POST("feedback/create.json")
    fun feedbackCreate(@Body feedback: Feedback): Observable<RestModelResponse<Feedback>>

    /**
     * Retrieve the jobs stats.
     * This is public api.
     */
    @GET(JOB_STATS)
    fun stats(): Observable<Int>

    /**
     * Search JobVites.
     */
    @POST("jobvite/search.json")
    fun jobViteSearch(
        @Body search: JobViteRequest?,
        @Header("Authorization") authToken: String?
    ): Observable<RestPageJobVitesResponse>

    /**
     * Search applicants.
     */
    @POST("applicant/search.json")
    fun applicantSearch(@Body request: ApplicantRequest?, @Header("Authorization") authToken: String?): Observable<RestPageApplicantResponse>

    /**
     * Retrieve list of jobs.
     */
    @POST("jobPublic/search.json")
    fun jobSearchRx(@Body search: JobSearch?): Observable<RestPageListResponse<Job>>

    /**
     * Annotation arguments must be compile-time constants, so the stats path is a const val here
     * rather than a runtime value. Like the other paths it has no leading slash, so it resolves
     * relative to the base URL given to Retrofit, and that base URL must end with a slash. The
     * stats() endpoint is decoded straight to a bare Int with no response wrapper.
     */
    companion object {
        const val JOB_STATS = "job/stats"
    }
}
