/*
 * Describes a candidate search request with mutable fields, so values can be changed after
 * construction. It passes between components through Parcel and serializes through Gson's @Expose
 * fields. writeToParcel and CREATOR.createFromParcel must keep the same field order. Three
 * optional filters are nullable, and every other String is required.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 *Kotlin data class representing Service Request
 *
 * @param searchType String
 * @param employerId String
 * @param jobOrderId String
 * @param keyword String
 * @param previousOsoc String
 * @param educationLevel String
 * @param range Integer
 * @param centerZipcode String
 * @param lastLogin String
 * @param countyMatch String
 * @param page Integer
 *
 * @constructor Creates CandidateRequest object
 */
data class CandidateRequest(
    @Expose
    var searchType: String,
    @Expose
    var employerId: String,
    @Expose
    var jobOrderId: String,
    @Expose
    var keyword: String?,
    @Expose
    var previousOsoc: String?,
    @Expose
    var educationLevel: String?,
    @Expose
    var range: Int,
    @Expose
    var centerZipcode: String,
    @Expose
    var lastLogin: String,
    @Expose
    var countyMatch: String,
    @Expose
    var page: Int
) : Parcelable {

    /**
     * Returning 0 declares that no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is five strings, one Int (range), three strings and one Int (page). The reader
     * must call readString and readInt in exactly this sequence, or a String slot would read Int
     * data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchType)
        out.writeString(employerId)
        out.writeString(jobOrderId)
        out.writeString(keyword)
        out.writeString(previousOsoc)
        out.writeString(educationLevel)
        out.writeInt(range)
        out.writeString(centerZipcode)
        out.writeString(lastLogin)
        out.writeString(countyMatch)
        out.writeInt(page)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateRequest> = object : Parcelable.Creator<CandidateRequest> {
            override fun createFromParcel(`in`: Parcel): CandidateRequest {
                // The `!!` on searchType, employerId, jobOrderId, centerZipcode, lastLogin and
                // countyMatch throws NullPointerException if the parcel holds null there. keyword,
                // previousOsoc and educationLevel are passed through as nullable.
                return CandidateRequest(`in`.readString()!!,
                                            `in`.readString()!!,
                                            `in`.readString()!!,
                                            `in`.readString(),
                                            `in`.readString(),
                                            `in`.readString(),
                                            `in`.readInt(),
                                            `in`.readString()!!,
                                            `in`.readString()!!,
                                            `in`.readString()!!,
                                            `in`.readInt())
            }

            // Creates a typed array of nulls of the given size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<CandidateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
