/*
 * Holds a request with a search type, employer, participant, result and optional filters: job id,
 * creation-time bounds, location, title and location id. It is sent through Gson by its @Expose
 * fields and carried across Android components as a Parcelable. writeToParcel and the Creator must
 * share one field order. Strings go through writeString, and each nullable Long gets an int
 * presence flag. Adding or reordering a field needs the same change on both sides.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobViteRequest(

    @Expose
    var searchType: String,

    @Expose
    var employerId: String,

    @Expose
    var participantId: String,

    @Expose
    var jobId: String? = "",

    @Expose
    var employerName: String,

    @Expose
    var dateCreateMin: Long? = null,

    @Expose
    var dateCreateMax: Long? = null,

    @Expose
    var locationCity: String? = "",

    @Expose
    var locationState: String? = "",

    @Expose
    var jobTitle: String? = "",

    @Expose
    var result: String,

    @Expose
    var locationId: Long? = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerId)
        parcel.writeString(participantId)
        parcel.writeString(jobId)
        parcel.writeString(employerName)
        // Nullable Longs use a presence flag. A null value writes only int 0, and a value writes 1
        // and then the long, so dateCreateMin = 5 becomes 1, 5.
        if (dateCreateMin == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(dateCreateMin?:0)
        }
        if (dateCreateMax == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(dateCreateMax?:0)
        }
        // These nullable strings are written as they are, since writeString accepts null.
        parcel.writeString(locationCity)
        parcel.writeString(locationState)
        parcel.writeString(jobTitle)
        parcel.writeString(result)
        // locationId defaults to 0L, not null, so an object built with the default writes flag 1
        // and then 0.
        if (locationId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(locationId?:0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobViteRequest> {
        override fun createFromParcel(parcel: Parcel): JobViteRequest {
            // Kotlin evaluates arguments left to right, so these reads follow the write order, and
            // each flag is read just before its optional long. Required strings use !!, which
            // throws if the parcel held null, while jobId, locationCity, locationState and
            // jobTitle keep a null they read.
            return JobViteRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<JobViteRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobViteRequest> = JobViteRequest.Creator()
    }
}
