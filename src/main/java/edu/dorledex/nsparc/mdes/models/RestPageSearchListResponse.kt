/*
 * Generic response envelope pairing an error flag and error list with a paged result set.
 */
package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

data class RestPageSearchListResponse<T>(
        @Expose
        var errors: List<SerializableError>,
        @Expose
        val error: Boolean,
        @Expose
        var results: PageSearchList<T>)
