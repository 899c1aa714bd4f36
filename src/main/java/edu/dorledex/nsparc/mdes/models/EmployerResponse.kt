/*
 * Carries an employer search type, two ids, four optional date bounds, a first and last name and a
 * status across Android Parcels, with every field exposed to Gson. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so any added or reordered field has
 * to be changed in both places.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.util.Date

data class EmployerResponse(
    @Expose var searchType: String,
    @Expose var employerId: String,
    @Expose var jobOrderId: String,
    @Expose var dateInterviewFrom: Date?,
    @Expose var dateInterviewTo: Date?,
    @Expose var dateReferredFrom: Date?,
    @Expose var dateReferredTo: Date?,
    @Expose var firstName: String,
    @Expose var lastName: String,
    @Expose var status: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerId)
        parcel.writeString(jobOrderId)
        // Dates go through Java serialization, which accepts null, so the nullable bounds need no
        // separate presence flag.
        parcel.writeSerializable(dateInterviewFrom)
        parcel.writeSerializable(dateInterviewTo)
        parcel.writeSerializable(dateReferredFrom)
        parcel.writeSerializable(dateReferredTo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances; newArray only allocates a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<EmployerResponse> {
        override fun createFromParcel(parcel: Parcel): EmployerResponse {
            return EmployerResponse(parcel)
        }

        override fun newArray(size: Int): Array<EmployerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
