/*
 * Carries one search type string as a Gson-exposed field and makes it Parcelable, so it can be
 * passed between Android components.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobFairRequest (

        @Expose
        var searchType: String

) : Parcelable {

        /**
         * Reads back the single string that writeToParcel stored; the !! throws if the parcel
         * holds a null string at that position.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(searchType)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<JobFairRequest> {
                override fun createFromParcel(parcel: Parcel): JobFairRequest {
                        return JobFairRequest(parcel)
                }

                override fun newArray(size: Int): Array<JobFairRequest?> {
                        return arrayOfNulls(size)
                }
        }

}
