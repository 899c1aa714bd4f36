/*
 * Carries an occupation code and title plus two flags, is2010 and is2000, and sends them through
 * an Android Parcel. The fields are written and read back in declaration order: the two strings
 * first, then each flag as an int.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CandidateJobInterests(@Expose val occCode: String?, @Expose val occTitle: String?, @Expose val is2010: Boolean, @Expose val is2000: Boolean) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(this.occCode)
        dest!!.writeString(this.occTitle)
        // Each flag is written as 1 or 0, and on reading any non-zero int becomes true, so both
        // flags come back exactly as they were written.
        dest!!.writeInt(if (this.is2010) 1 else 0)
        dest!!.writeInt(if (this.is2000) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CandidateJobInterests> {
        override fun createFromParcel(parcel: Parcel): CandidateJobInterests {
            return CandidateJobInterests(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CandidateJobInterests?> {
            return arrayOfNulls(size)
        }
    }
}
