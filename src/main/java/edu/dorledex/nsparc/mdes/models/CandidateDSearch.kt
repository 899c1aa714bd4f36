/*
 * Holds an id plus paging values, and parcels them as a string and two longs that are read back in
 * the same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class CandidateDSearch(
    @Expose
    val id: String,
    @Expose
    val maxPerPage: Long,
    @Expose
    val page: Long) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(maxPerPage)
        parcel.writeLong(page)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CandidateDSearch> {
        override fun createFromParcel(parcel: Parcel): CandidateDSearch {
            return CandidateDSearch(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<CandidateDSearch?> {
            return arrayOfNulls(size)
        }
    }
}
