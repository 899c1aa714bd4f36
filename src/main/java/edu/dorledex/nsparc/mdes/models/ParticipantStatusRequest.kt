/*
 * Holds a participant status payload whose exposed fields are serialized by Gson and also
 * flattened into an Android Parcel. writeToParcel writes the four nullable strings and then the
 * long, in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two sequences must always change together.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ParticipantStatusRequest(
        @Expose
        val id: String?,
        @Expose
        val result: String?,
        @Expose
        val dateCheckIn: String ?= null,
        @Expose
        val timeCheckIn: String?,
        @Expose
        val dateResult: Long): Parcelable {
    /**
     * Because the string fields are nullable, a null written for any of them reads back as null
     * without error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(result)
        parcel.writeString(dateCheckIn)
        parcel.writeString(timeCheckIn)
        parcel.writeLong(dateResult)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParticipantStatusRequest> {
        override fun createFromParcel(parcel: Parcel): ParticipantStatusRequest {
            return ParticipantStatusRequest(parcel)
        }

        override fun newArray(size: Int): Array<ParticipantStatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
