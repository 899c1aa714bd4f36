/*
 * Carries an employer username and an optional location id for Gson and Parcel transport. Because
 * locationId is a nullable Long, writeToParcel emits an int flag before it and the constructor
 * reads that flag to decide whether a long follows.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RequestWithEmployerNameAndLocationId(
    @Expose
    var employerUsername: String,
    @Expose
    val locationId: Long ?= 0L
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if(parcel.readInt() == 0)
            null
        else
            parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employerUsername)
        // Example: locationId 42 writes 1 then 42, while null writes only 0 and no long.
        if(locationId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(locationId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestWithEmployerNameAndLocationId> {
        override fun createFromParcel(parcel: Parcel): RequestWithEmployerNameAndLocationId {
            return RequestWithEmployerNameAndLocationId(parcel)
        }

        override fun newArray(size: Int): Array<RequestWithEmployerNameAndLocationId?> {
            return arrayOfNulls(size)
        }
    }
}
