/*
 * Holds one previous job of a candidate and carries it between Android components as a Parcelable,
 * with every field marked @Expose so Gson serializes it when Gson is set to honour that
 * annotation. writeToParcel and CREATOR.createFromParcel form a pair that must agree on field
 * order and types. Booleans travel as Int values.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class CandidatePreviousJobs(
    @Expose
    val isVerified: Boolean,
    @Expose
    val employerName: String?,
    @Expose
    val jobTitle: String?,
    @Expose
    val jobCity: String?,
    @Expose
    val jobState: String?,
    @Expose
    val jobZip: String?,
    @Expose
    val jobCountry: String?,
    @Expose
    val jobProvince: String?,
    @Expose
    val dateStart: Long,
    @Expose
    val dateEnd: Long,
    @Expose
    val hasSpecialLicense: Boolean,
    @Expose
    val duties: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them in that same order,
     * so adding, removing or reordering a field must change both places or every later value
     * shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean goes out as 1 for true and 0 for false, because it is written with writeInt.
        out.writeInt(if (isVerified) 1 else 0)
        out.writeString(employerName)
        out.writeString(jobTitle)
        out.writeString(jobCity)
        out.writeString(jobState)
        out.writeString(jobZip)
        out.writeString(jobCountry)
        out.writeString(jobProvince)
        out.writeLong(dateStart)
        out.writeLong(dateEnd)
        out.writeInt(if (hasSpecialLicense) 1 else 0)
        out.writeString(duties)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CandidatePreviousJobs> = object : Parcelable.Creator<CandidatePreviousJobs> {
            // Reads the values back in write order. Any nonzero Int becomes true, so a written 1
            // gives true and 0 gives false. Nullable strings written as null come back as null.
            override fun createFromParcel(`in`: Parcel): CandidatePreviousJobs {
                return CandidatePreviousJobs(`in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readInt() != 0,
                    `in`.readString())
            }

            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            override fun newArray(size: Int): Array<CandidatePreviousJobs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
