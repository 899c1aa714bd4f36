/*
 * Bundles the criteria for one applicant search into an immutable Parcelable value that can be
 * passed through an Android Bundle or Intent. Every field carries @Expose for Gson output. Paging
 * values appear both here and inside dSearch, and nothing here keeps the two in step.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

/**
 * Only the four interview and referral date bounds default to null; every other field must be
 * supplied.
 */
@Parcelize
data class ApplicantSearch(
    @Expose val dSearch: ApplicantSearchDetails,
    @Expose val page: Long,
    @Expose val maxPerPage: Long,
    @Expose val id: String,
    @Expose val searchType: String,
    @Expose val employerID: String,
    @Expose val jobOrderID: String,
    @Expose val dateInterviewFrom: String? = null,
    @Expose val dateInterviewTo: String? = null,
    @Expose val dateReferredFrom: String? = null,
    @Expose val dateReferredTo: String? = null,
    @Expose val status: String,
    @Expose val firstName: String,
    @Expose val lastName: String,
) : Parcelable
