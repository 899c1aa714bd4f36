/*
 * Bundles an employer username, participant id, job order id and an optional location id, exposed
 * to Gson and made Parcelable. Three strings are written first, then a flag and the location
 * value, and the parcel constructor reads them back in that same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobOpeningCreateRequest (

        @Expose
        var employerUsername: String,

        @Expose
        var participantId: String,

        @Expose
        var jobOrderId: String,

        @Expose
        var locationId: Long? = 0

) : Parcelable {

        /**
         * Each !! throws if a null string is read. The int read before the long decides whether a
         * long follows, so a flag of 0 yields null without consuming a long.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()) {

        }

        /**
         * With the default locationId of 0 this writes flag 1 then 0L, so 0 and null stay distinct
         * after unparceling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(employerUsername)
                parcel.writeString(participantId)
                parcel.writeString(jobOrderId)
                // Presence flag, then the value when not null
                val locationId = this.locationId
                // The property was copied into a local so this null check smart-casts it to Long
                // for writeLong, which a mutable var property would not allow.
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

        companion object CREATOR : Parcelable.Creator<JobOpeningCreateRequest> {
                override fun createFromParcel(parcel: Parcel): JobOpeningCreateRequest {
                        return JobOpeningCreateRequest(parcel)
                }

                override fun newArray(size: Int): Array<JobOpeningCreateRequest?> {
                        return arrayOfNulls(size)
                }
        }

}
