/*
 * Holds one job opening: an id, a title, and the city and state of another location. It is sent
 * through Gson by its @Expose fields and passed between Android components as a Parcelable.
 * writeToParcel writes the four strings in a fixed order, and the Creator reads them back in that
 * same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * This entity is for list of Job Openings.
 */
data class JobOpeningsList(

    @Expose
    val id: String,

    @Expose
    val jobTitle: String,

    @Expose
    val otherLocationCity: String,

    @Expose
    val otherLocationState: String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(jobTitle)
        parcel.writeString(otherLocationCity)
        parcel.writeString(otherLocationState)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobOpeningsList> {
        override fun createFromParcel(parcel: Parcel): JobOpeningsList {
            // Each !! throws NullPointerException if the parcel held a null string, because every
            // property here is non-null.
            return JobOpeningsList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JobOpeningsList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOpeningsList> = JobOpeningsList.Creator()
    }

}
