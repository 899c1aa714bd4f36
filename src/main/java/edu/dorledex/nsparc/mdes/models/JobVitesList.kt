/*
 * Carries one result record (ids, dates, a result string, job and location text, and an invite
 * flag) as a Parcelable, with Gson reading only the @Expose fields. writeToParcel writes the
 * fields in declaration order, and the nested Creator rebuilds an instance by reading them back in
 * exactly that order, so the two methods define one hand-written layout. The companion CREATOR
 * gives that Creator to the platform and to JobVitesResponse, which embeds these records.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class JobVitesList(
        @Expose val id: String,
        @Expose val employerUsername: String? = "",
        @Expose val participantId: Long? = 0,
        @Expose val employerId: Long? = 0,
        @Expose val jobOrderId: Long? = 0,
        @Expose val jobOrderNumber: Long? = 0,
        @Expose val dateCreation: Long? = 0,
        @Expose val dateResult: Long? = 0,
        @Expose val result: String? = "",
        @Expose val jobTitle: String? = "",
        @Expose val employerName: String? = "",
        @Expose val locationCity: String? = "",
        @Expose val locationState: String? = "",
        @Expose val employerCanInvite: Boolean? = false
) : Parcelable {

    // Each nullable non-string value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written first with no presence flag; the reader's
        // readString()!! depends on this and throws if that slot holds null.
        parcel.writeString(id)
        parcel.writeString(employerUsername)
        if (participantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(participantId)
        }
        if (employerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(employerId)
        }
        if (jobOrderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jobOrderId)
        }
        if (jobOrderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jobOrderNumber)
        }
        if (dateCreation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateCreation)
        }
        if (dateResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateResult)
        }
        parcel.writeString(result)
        parcel.writeString(jobTitle)
        parcel.writeString(employerName)
        parcel.writeString(locationCity)
        parcel.writeString(locationState)
        if (employerCanInvite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (employerCanInvite) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobVitesList> {
        override fun createFromParcel(parcel: Parcel): JobVitesList {
            // The argument order must match the write order in writeToParcel, because the parcel
            // stores no field names; swapping any two reads shifts every later field.
            return JobVitesList(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        /**
         * Returns an all-null array of the requested length, which Parcelable.Creator needs for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<JobVitesList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobVitesList> = Creator()
    }
}
