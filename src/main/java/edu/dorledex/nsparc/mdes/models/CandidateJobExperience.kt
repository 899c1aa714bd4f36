/*
 * Pairs a job title code with a months-of-experience value, both kept as nullable strings, and
 * sends them through an Android Parcel. writeToParcel writes osocTitle and then monthsExperience,
 * and createFromParcel reads them back by position alone, so the two sides must keep the same
 * order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CandidateJobExperience(
        @Expose val osocTitle: String?,
        @Expose val monthsExperience: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(this.osocTitle)
        dest!!.writeString(this.monthsExperience)
    }

    companion object CREATOR : Parcelable.Creator<CandidateJobExperience> {
        override fun createFromParcel(parcel: Parcel): CandidateJobExperience {
            return CandidateJobExperience(
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CandidateJobExperience?> {
            return arrayOfNulls(size)
        }
    }
}
