/*
 * Holds one page of job fair results with its page number and page size, and flattens them into a
 * Parcel in a fixed order: two ints, the list size, then each item written by its own
 * writeToParcel. The reading constructor consumes values in that same order, so changing either
 * side alone breaks the round trip.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobFairResponse (

        @Expose
        val pageNumber: Int,

        @Expose
        val maxPerPage: Int,

        @Expose
        val resultsList: List<JobFairList>

) : Parcelable {

        // The list is stored as its size followed by each item in order
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { JobFairList.CREATOR.createFromParcel(parcel) }) {
        }

        /**
         * For a page with 3 results this writes pageNumber, maxPerPage and 3, then three item
         * records back to back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(pageNumber)
                parcel.writeInt(maxPerPage)
                parcel.writeInt(resultsList.size)
                for (item in resultsList) {
                        item.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<JobFairResponse> {
                override fun createFromParcel(parcel: Parcel): JobFairResponse {
                        return JobFairResponse(parcel)
                }

                override fun newArray(size: Int): Array<JobFairResponse?> {
                        return arrayOfNulls(size)
                }
        }

}
