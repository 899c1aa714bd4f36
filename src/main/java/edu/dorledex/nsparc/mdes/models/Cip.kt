package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * The Class for the Cip Class
 * @param id The id of the Cip
 * @param cipCode The Cip Code
 * @param majorTitle The major title value be displayed
 */
data class Cip(
        @Expose var id: Int,
        @Expose var cipCode: String?,
        @Expose var majorTitle: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeString accepts null, and readString returns it as null, so the nullable fields
        // round-trip.
        parcel.writeString(cipCode)
        parcel.writeString(majorTitle)
    }

    companion object CREATOR : Parcelable.Creator<Cip> {

        override fun createFromParcel(parcel: Parcel): Cip {
            // Reads must match the order in writeToParcel: id, then cipCode, then majorTitle.
            return Cip(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Cip?> {
            return arrayOfNulls(size)
        }
    }
}
