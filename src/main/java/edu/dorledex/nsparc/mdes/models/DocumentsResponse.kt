/*
 * Holds one page of document results with its paging counters and passes it between Android
 * components as a Parcelable. writeToParcel writes each nullable field as an int presence flag (1
 * present, 0 null) followed by the value. CREATOR reads back that same sequence in constructor
 * order, so the writer and reader must change together. The result list is written as a count
 * followed by each DocumentsList item's own parcel data.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class DocumentsResponse(
    @Expose
    val pageCount: Long? = 0L,
    @Expose
    val totalCount: Long? = 0L,
    @Expose
    val pageNumber: Long? = 0L,
    @Expose
    val maxPerPage: Long? = 0L,
    @Expose
    val resultsList: ArrayList<DocumentsList>? = arrayListOf()
) : Parcelable {

    /**
     * No special object kinds, such as file descriptors, are written, so the content mask is zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a lone 0 and a value as 1 then the long; for example, pageCount 3
        // writes 1, 3, while null writes only 0.
        if (pageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pageCount)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalCount)
        }
        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pageNumber)
        }
        if (maxPerPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxPerPage)
        }
        if (resultsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many DocumentsList entries to
            // rebuild; an empty list writes 1 then 0.
            parcel.writeInt(resultsList.size)
            for (document in resultsList) {
                document.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentsResponse> =
            object : Parcelable.Creator<DocumentsResponse> {
                override fun createFromParcel(parcel: Parcel): DocumentsResponse {
                    // Arguments are evaluated left to right, so the flags and values are read in
                    // exactly the order writeToParcel wrote them.
                    return DocumentsResponse(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if ((parcel.readInt() == 0)) null else parcel.readLong(),
                        if ((parcel.readInt() == 0)) null else parcel.readLong(),
                        if ((parcel.readInt() == 0)) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else {
                            val resultListSize = parcel.readInt()
                            val resultsList = ArrayList<DocumentsList>(resultListSize)
                            for (i in 0 until resultListSize)
                                resultsList.add(DocumentsList.CREATOR.createFromParcel(parcel))
                            resultsList
                        }

                    )
                }

                override fun newArray(size: Int): Array<DocumentsResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
