/*
 * Holds the parameters of a candidate search so Android can pass them between components as a
 * Parcel, with every field marked @Expose for Gson. writeToParcel writes the fields in constructor
 * order, with the nested CandidateDSearch last, and Creator.createFromParcel reads them back in
 * that same order, so the two must always change together.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CandidateSearch(
        @Expose val page: Long,
        @Expose val maxPerPage: Long,
        @Expose val id: String,
        @Expose val searchType: String,
        @Expose val employerId: String,
        @Expose val jobOrderId: String,
        @Expose val keyword: String,
        @Expose val previousOsoc: String,
        @Expose val educationLevel: String,
        @Expose val range: Long,
        @Expose val centerZipcode: String,
        @Expose val lastLogin: String,
        @Expose val countyMatch: String,
        @Expose val dSearch: CandidateDSearch
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so reading depends on this exact sequence of longs and
     * strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(page)
        writeLong(maxPerPage)
        writeString(id)
        writeString(searchType)
        writeString(employerId)
        writeString(jobOrderId)
        writeString(keyword)
        writeString(previousOsoc)
        writeString(educationLevel)
        writeLong(range)
        writeString(centerZipcode)
        writeString(lastLogin)
        writeString(countyMatch)
        // The nested search writes inline into the same parcel, so its reader must consume exactly
        // what it writes.
        dSearch.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<CandidateSearch> {
        /**
         * readString returns a nullable value; the !! asserts non-null and throws if the stream is
         * misaligned.
         */
        override fun createFromParcel(source: Parcel): CandidateSearch = CandidateSearch(
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                CandidateDSearch.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<CandidateSearch?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidateSearch> = Creator()
    }
}
