/*
 * Carries one page of job opening results: a page count and total count as longs, the page number
 * and page size as ints, and the result list. Parceling writes two longs, two ints, the list size
 * and then each item through its own writeToParcel. The reading constructor takes them in that
 * order, so the long and int reads must stay aligned with the writes.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobOpeningResponse (

        @Expose
        val pageCount: Long,

        @Expose
        val totalCount: Long,

        @Expose
        val pageNumber: Int,

        @Expose
        val maxPerPage: Int,

        @Expose
        val resultsList: List<JobOpeningsList>

) : Parcelable {

        // The list is stored as its size followed by each item in order
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { JobOpeningsList.CREATOR.createFromParcel(parcel) }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

                parcel.writeLong(pageCount)
                parcel.writeLong(totalCount)
                parcel.writeInt(pageNumber)
                parcel.writeInt(maxPerPage)
                // Writing 0 for an empty list makes the reader build an empty list without calling
                // the item creator.
                parcel.writeInt(resultsList.size)
                for (item in resultsList) {
                        item.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<JobOpeningResponse> {
                override fun createFromParcel(parcel: Parcel): JobOpeningResponse {
                        return JobOpeningResponse(parcel)
                }

                override fun newArray(size: Int): Array<JobOpeningResponse?> {
                        return arrayOfNulls(size)
                }
        }

}
