/*
 * Wraps a list of EmployerDetails for Gson and Parcel transport. The parcel form is a count
 * followed by each element's own writeToParcel output, and the constructor reads that count and
 * calls EmployerDetails.CREATOR once per element.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RapidResponse(
    @Expose
    val resultsList: List<EmployerDetails>
): Parcelable {
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) {
            EmployerDetails.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a 0 count, which reads back as an empty list.
        parcel.writeInt(resultsList.size)
        resultsList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RapidResponse> {
        override fun createFromParcel(parcel: Parcel): RapidResponse {
            return RapidResponse(parcel)
        }

        override fun newArray(size: Int): Array<RapidResponse?> {
            return arrayOfNulls(size)
        }
    }
}
