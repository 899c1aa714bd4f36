/*
 * Carries a search type and username as a Gson-exposed request that can also pass through an
 * Android Parcel, with both strings written and read back in one fixed order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class MyDocumentsRequest(@Expose var searchType: String, @Expose var username: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyDocumentsRequest> = object : Parcelable.Creator<MyDocumentsRequest> {
            override fun createFromParcel(parcel: Parcel): MyDocumentsRequest {
                // The reads must follow writeToParcel's order, searchType then username; the !!
                // throws if either string comes back null.
                return MyDocumentsRequest (parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MyDocumentsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
