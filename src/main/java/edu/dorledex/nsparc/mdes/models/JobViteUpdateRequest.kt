/*
 * Pairs an int id with a result string. It is sent through Gson by its @Expose fields and passed
 * between Android components as a Parcelable.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobViteUpdateRequest(

    @Expose
    var id: Int,

    @Expose
    var result: String

) : Parcelable {

    /**
     * The id is written as an int before the result string, and createFromParcel must read them in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobViteUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): JobViteUpdateRequest {
            // The !! throws if result came back from the parcel as null.
            return JobViteUpdateRequest(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JobViteUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobViteUpdateRequest> = JobViteUpdateRequest.Creator()
    }
}
