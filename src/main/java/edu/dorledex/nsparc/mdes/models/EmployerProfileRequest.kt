/*
 * Carries an employer username and an optional location id as a Parcelable request. The username
 * is written as a plain string, while locationId uses a presence flag (0 for null, or 1 followed
 * by the long), which CREATOR reads back in the same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class EmployerProfileRequest(
    @Expose
    var employerUsername: String,
    @Expose
    var locationId: Long? = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(employerUsername)
        if (locationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // locationId is a var, so Kotlin cannot smart-cast it after the null check and !! is
            // needed; the default of 0 writes 1 then 0.
            dest.writeLong(locationId!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployerProfileRequest> =
            object : Parcelable.Creator<EmployerProfileRequest> {
                override fun createFromParcel(source: Parcel): EmployerProfileRequest {
                    return EmployerProfileRequest(
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readLong()
                    )
                }

                override fun newArray(size: Int): Array<EmployerProfileRequest?> =
                    arrayOfNulls(size)
            }

    }
}
