/*
 * Carries applicant search criteria as Gson-exposed fields and flattens them into an Android
 * Parcel so they can be passed between components. writeToParcel and CREATOR.createFromParcel must
 * use the same field order: three strings, four nullable longs, three strings, then the nullable
 * location id. Each nullable long is stored as an int presence flag, followed by the value only
 * when it is present.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ApplicantRequestFormatting(
    @Expose
    var searchType: String,
    @Expose
    var employerId: String,
    @Expose
    var jobOrderId: String,
    @Expose
    var dateInterviewFrom: Long?,
    @Expose
    var dateInterviewTo: Long?,
    @Expose
    var dateReferredFrom: Long?,
    @Expose
    var dateReferredTo: Long?,
    @Expose
    var firstName: String,
    @Expose
    var lastName: String,
    @Expose
    var status: String,
    @Expose
    var locationId: Long? = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchType)
        parcel.writeString(employerId)
        parcel.writeString(jobOrderId)
        // With the presence flag, a null writes a single 0, while a value such as 5 writes 1 and
        // then 5. This tells the reader whether a long follows.
        parcel.run {
            if(dateInterviewFrom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateInterviewFrom!!)
            }
        }
        parcel.run {
            if(dateInterviewTo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateInterviewTo!!)
            }
        }
        parcel.run {
            if(dateReferredFrom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateReferredFrom!!)
            }
        }
        parcel.run {
            if(dateReferredTo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dateReferredTo!!)
            }
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(status)
        // locationId defaults to 0 only at construction. Because it uses the same flag scheme, a
        // null assigned later survives the round trip as null rather than turning back into 0.
        parcel.run {
            if(locationId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(locationId!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicantRequestFormatting> {
        override fun createFromParcel(parcel: Parcel): ApplicantRequestFormatting {
            // Arguments are read in exactly the order they were written. readString()!! throws if
            // a string slot holds null, and a flag of 0 consumes no long, so the next read lands
            // on the following field.
            return ApplicantRequestFormatting(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ApplicantRequestFormatting?> {
            return arrayOfNulls(size)
        }
    }
}
