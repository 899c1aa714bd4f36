/*
 * Wraps one page of JobVitesList results, with its paging counters, as a Parcelable. writeToParcel
 * writes the four counters, then the list length, then each item through that item's own
 * writeToParcel. The Creator reads the same sequence back and passes each item to
 * JobVitesList.CREATOR, so the item layout is defined in one place only.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobVitesResponse (
        @Expose val pageCount: Long,
        @Expose val totalCount: Long,
        @Expose val pageNumber: Int,
        @Expose val maxPerPage: Int,
        @Expose val resultsList: List<JobVitesList>
) : android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pageCount)
        parcel.writeLong(totalCount)
        parcel.writeInt(pageNumber)
        parcel.writeInt(maxPerPage)
        parcel.writeInt(resultsList.size)
        // The caller's flags are passed through unchanged; items are written back to back with no
        // separators, so the reader finds each boundary only by parsing every item in full.
        resultsList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<JobVitesResponse> {
        override fun createFromParcel(parcel: Parcel): JobVitesResponse {
            val pageCount = parcel.readLong()
            val totalCount = parcel.readLong()
            val pageNumber = parcel.readInt()
            val maxPerPage = parcel.readInt()
            // Items are written without per-item null markers, so read them back one by one
            val size = parcel.readInt()
            // The capacity is set to the stored count; a size of 3, for example, leads to three
            // JobVitesList reads in a row.
            val resultsList = ArrayList<JobVitesList>(size)
            var i = 0
            while (i != size) {
                resultsList.add(JobVitesList.CREATOR.createFromParcel(parcel))
                i++
            }
            return JobVitesResponse(pageCount, totalCount, pageNumber, maxPerPage, resultsList)
        }

        override fun newArray(size: Int): Array<JobVitesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<JobVitesResponse> = Creator()
    }
}
