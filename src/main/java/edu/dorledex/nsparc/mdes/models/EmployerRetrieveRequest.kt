/*
 * Holds an employer username, a search type that defaults to BY_USERNAME and a nullable location
 * id that defaults to 0, with Gson-exposed fields and Parcel support.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class EmployerRetrieveRequest(
    @Expose val searchType: String? = "BY_USERNAME",
    @Expose var employerUsername: String,
    @Expose var locationId: Long? = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        // A zero flag marks a missing location id
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerUsername)
        // Copied to a local so the smart cast to a non-null Long holds, since the var property is
        // not smart-castable. A value of 5 is written as 1 then 5, and null as 0 alone.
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

    companion object CREATOR : Parcelable.Creator<EmployerRetrieveRequest> {
        override fun createFromParcel(parcel: Parcel): EmployerRetrieveRequest {
            return EmployerRetrieveRequest(parcel)
        }

        override fun newArray(size: Int): Array<EmployerRetrieveRequest?> {
            return arrayOfNulls(size)
        }
    }
}
