/*
 * Carries applicant search criteria between Android components by flattening them into a Parcel
 * and rebuilding them from it. writeToParcel and Creator.createFromParcel must use the same field
 * order: three strings, four dates as serializables, three strings, then the optional location id.
 * The Expose marks keep every field in JSON from a Gson that is set to honor only exposed fields.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import java.util.Date

data class ApplicantRequest(
    @Expose
    var searchType: String,
    @Expose
    var employerId: String,
    @Expose
    var jobOrderId: String,
    @Expose
    var dateInterviewFrom: Date?,
    @Expose
    var dateInterviewTo: Date?,
    @Expose
    var dateReferredFrom: Date?,
    @Expose
    var dateReferredTo: Date?,
    @Expose
    var firstName: String,
    @Expose
    var lastName: String,
    @Expose
    var status: String,
    @Expose
    val locationId: Long? = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerId)
        parcel.writeString(jobOrderId)
        // Unset dates are written as null and come back as null.
        parcel.writeSerializable(dateInterviewFrom)
        parcel.writeSerializable(dateInterviewTo)
        parcel.writeSerializable(dateReferredFrom)
        parcel.writeSerializable(dateReferredTo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(status)
        // A flag int comes before the long so that null can be told apart from a real id; for
        // example, id 7 writes 1 then 7, and null writes only 0.
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationId)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds the unparceling factory through this static field named CREATOR, and
         * JvmField exposes it as a plain static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicantRequest> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicantRequest> {
        override fun createFromParcel(parcel: Parcel): ApplicantRequest {
            // The reads follow writeToParcel's order exactly; a flag of 0 skips the long and
            // restores locationId as null.
            return ApplicantRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readLong() }
            )
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ApplicantRequest?> {
            return arrayOfNulls(size)
        }
    }
}
