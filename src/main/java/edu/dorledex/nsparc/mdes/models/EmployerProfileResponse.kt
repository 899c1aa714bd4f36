/*
 * Holds one page of employer profiles together with its paging counts, and carries it across
 * Android Parcels. writeToParcel writes the four counts in declaration order, then the list size
 * and each profile. The Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class EmployerProfileResponse(
    @Expose val pageNumber: Int,
    @Expose val maxPerPage: Int,
    @Expose val totalCount: Int,
    @Expose val pageCount: Int,
    @Expose val resultsList: List<EmployerProfile>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // Size followed by the profiles, each written without a null marker
        List(parcel.readInt()) { EmployerProfile.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNumber)
        parcel.writeInt(maxPerPage)
        parcel.writeInt(totalCount)
        parcel.writeInt(pageCount)
        parcel.writeInt(resultsList.size)
        for (profile in resultsList) {
            // Calls the profile's own writeToParcel instead of writeParcelable, so no class name
            // is written and the reader must rebuild each one through EmployerProfile.CREATOR.
            profile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmployerProfileResponse> {
        override fun createFromParcel(parcel: Parcel): EmployerProfileResponse {
            return EmployerProfileResponse(parcel)
        }

        override fun newArray(size: Int): Array<EmployerProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
