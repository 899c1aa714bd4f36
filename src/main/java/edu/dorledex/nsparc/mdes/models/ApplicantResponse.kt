/*
 * Holds one page of applicant search results with its paging counters, the search that produced
 * it, and the result rows, and makes the page Parcelable. writeToParcel writes the four counters,
 * hands off to the search's own writer, then writes a row count followed by each row.
 * createFromParcel reads the same sequence back in that order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import kotlinx.parcelize.parcelableCreator

data class ApplicantResponse(
    @Expose
    val pageCount: Long,
    @Expose
    val totalCount: Long,
    @Expose
    val pageNumber: Long,
    @Expose
    val maxPerPage: Long,
    @Expose
    val search: ApplicantSearch,
    @Expose
    val resultsList: List<ApplicantsList>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pageCount)
        parcel.writeLong(totalCount)
        parcel.writeLong(pageNumber)
        parcel.writeLong(maxPerPage)
        // The search is written inline with no class name, so the reader must call the
        // ApplicantSearch creator directly at this same position.
        search.writeToParcel(parcel, flags)
        resultsList.also {
            parcel.writeInt(it.size)
            it.forEach {list ->
                list.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicantResponse> {
        override fun createFromParcel(parcel: Parcel): ApplicantResponse {
            return ApplicantResponse(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcelableCreator<ApplicantSearch>().createFromParcel(parcel),
                mutableListOf<ApplicantsList>().apply {
                    // The count written before the rows decides how many rows are read back, and a
                    // count of 0 yields an empty list.
                    val count = parcel.readInt()
                    for(i in 0 until count) {
                        add(ApplicantsList.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ApplicantResponse?> {
            return arrayOfNulls(size)
        }
    }

}
