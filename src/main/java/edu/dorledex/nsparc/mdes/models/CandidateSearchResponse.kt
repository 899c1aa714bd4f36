package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * The search response for finding Candidates
 * @param pageCount The total pages for the result
 * @param totalCount The total number of results possible
 * @param pageNumber The current page
 * @param maxPerPage The maximum per page
 * @param search The search that produced these results
 * @param resultsList The list of the results for the search request
 */
data class CandidateSearchResponse(
        @Expose val pageCount: Long,
        @Expose val totalCount: Long,
        @Expose val pageNumber: Int,
        @Expose val maxPerPage: Int,
        @Expose val search: CandidateSearch,
        @Expose val resultsList: List<CandidateSearchList>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pageCount)
        parcel.writeLong(totalCount)
        parcel.writeInt(pageNumber)
        parcel.writeInt(maxPerPage)
        // Written inline with no class name or null marker, so it is read back directly with
        // CandidateSearch.CREATOR at this same point.
        search.writeToParcel(parcel, flags)
        // The count precedes the entries so createFromParcel knows how many to read; an empty list
        // writes 0.
        parcel.writeInt(resultsList.size)
        for (result in resultsList) {
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CandidateSearchResponse> {
        override fun createFromParcel(parcel: Parcel): CandidateSearchResponse {
            // Reads follow the order of writeToParcel exactly; change both sides together.
            return CandidateSearchResponse(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CandidateSearch.CREATOR.createFromParcel(parcel),
                    (0 until parcel.readInt()).map { CandidateSearchList.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CandidateSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
