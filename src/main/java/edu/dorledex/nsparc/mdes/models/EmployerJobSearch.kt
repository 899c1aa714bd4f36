/*
 * Holds mutable job-search criteria marked @Expose for Gson; it is not Parcelable, and locationId
 * defaults to 0 rather than null.
 */
package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

import edu.dorledex.nsparc.mdes.enums.JobOrderStatus
import edu.dorledex.nsparc.mdes.enums.JobSearchType

data class EmployerJobSearch(
    @Expose
    var searchType: JobSearchType? = null,
    @Expose
    var username: String? = null,
    @Expose
    var status: JobOrderStatus? = null,
    @Expose
    var locationId: Long? = 0
)
