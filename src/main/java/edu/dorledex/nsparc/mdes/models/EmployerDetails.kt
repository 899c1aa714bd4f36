/*
 * Carries one employer event record, made of three strings and three long dates, between Android
 * components as a Parcelable. writeToParcel writes the six fields in constructor order with no
 * null flags, and CREATOR reads them back in that same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class EmployerDetails(
    @Expose
    val id: String,
    @Expose
    val employerName: String,
    @Expose
    val eventDescription: String,
    @Expose
    val dateEvent: Long,
    @Expose
    val dateImpact: Long,
    @Expose
    val dateNotification: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All six fields are non-null, so no presence flags are needed, and the reader relies on
        // this fixed order.
        parcel.writeString(id)
        parcel.writeString(employerName)
        parcel.writeString(eventDescription)
        parcel.writeLong(dateEvent)
        parcel.writeLong(dateImpact)
        parcel.writeLong(dateNotification)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployerDetails> =
            object : Parcelable.Creator<EmployerDetails> {
                override fun createFromParcel(source: Parcel): EmployerDetails {
                    // The !! assertions throw if a string slot holds null, which the writer never
                    // produces for these non-null fields.
                    return EmployerDetails(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readLong(),
                        source.readLong()
                    )
                }

                override fun newArray(size: Int): Array<EmployerDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
