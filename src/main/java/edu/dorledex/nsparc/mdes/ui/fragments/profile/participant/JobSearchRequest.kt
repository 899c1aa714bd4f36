/*
 * Holds a search type and employer id, exposed to Gson, and moves them between Android components
 * as a Parcelable.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobSearchRequest(
        @Expose val searchType: String,
        @Expose val employerId: String
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; a null string fails the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobSearchRequest> {
            override fun createFromParcel(parcel: Parcel): JobSearchRequest {
                return JobSearchRequest(
                        parcel
                )
            }

            override fun newArray(size: Int): Array<JobSearchRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
