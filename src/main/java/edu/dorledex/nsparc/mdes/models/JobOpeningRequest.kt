/*
 * Describes a job opening search by search type, username, status and an optional location id,
 * exposed to Gson and Parcelable. The three strings come before a presence flag and the long, and
 * reading follows that order exactly.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobOpeningRequest (

        @Expose
        var searchType: String,

        @Expose
        var username: String,

        @Expose
        var status: String,

        @Expose
        var locationId: Long? = 0

) : Parcelable {

        /**
         * The flag int is read first: 0 gives null, and any other value is followed by a long, so
         * for locationId 42 the parcel holds 1 then 42.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong() ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(searchType)
                parcel.writeString(username)
                parcel.writeString(status)
                // Presence flag, then the value when not null
                val locationId = this.locationId
                if (locationId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeLong(locationId)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<JobOpeningRequest> {
                override fun createFromParcel(parcel: Parcel): JobOpeningRequest {
                        return JobOpeningRequest(parcel)
                }

                override fun newArray(size: Int): Array<JobOpeningRequest?> {
                        return arrayOfNulls(size)
                }
        }

}
