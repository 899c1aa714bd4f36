/*
 * Holds one education record for a candidate, with each field marked @Expose for Gson, and turns
 * it into and back out of an Android Parcel. writeToParcel writes the fields in declaration order
 * and createFromParcel reads them back in that same order, so adding, removing or reordering a
 * field means changing both sides together. The nullable cip, dateCompleted and gpa each go after
 * an int flag of 0 or 1, while strings are written directly because writeString can carry null on
 * its own.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CandidateEducation(
    @Expose val degreeType: String?,
    @Expose val cip: Cip? = null,
    @Expose val completedDegree: Boolean,
    @Expose val dateCompleted: Long?=0,
    @Expose val isVerified: Boolean,
    @Expose val major: String?="",
    @Expose val schoolName: String?,
    @Expose val schoolCity: String?,
    @Expose val schoolState: String?,
    @Expose val schoolZip: String?,
    @Expose val schoolCountry: String?="",
    @Expose val schoolProvince: String?="",
    @Expose val gpa: Float?=0F
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeString(this.degreeType)
        // Nullable values are preceded by a presence flag
        if (this.cip == null) {
            dest!!.writeInt(0)
        }else {
            dest!!.writeInt(1)
            // The nested Cip writes its own fields at this point, and Cip.CREATOR reads them back
            // at the same point, after the flag.
            cip!!.writeToParcel(dest!!, flags)
        }
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero int as true.
        dest!!.writeInt(if (this.completedDegree) 1 else 0)
        if (this.dateCompleted == null) {
            dest!!.writeInt(0)
        }else {
            dest!!.writeInt(1)
            // For example, a date of 1500 writes the int 1 and then the long 1500, while a null
            // date writes only the int 0, so the reader skips readLong.
            dest!!.writeLong(this.dateCompleted)
        }
        dest!!.writeInt(if (this.isVerified) 1 else 0)
        dest!!.writeString(this.major)
        dest!!.writeString(this.schoolName)
        dest!!.writeString(this.schoolCity)
        dest!!.writeString(this.schoolState)
        dest!!.writeString(this.schoolZip)
        dest!!.writeString(this.schoolCountry)
        dest!!.writeString(this.schoolProvince)
        if (this.gpa == null) {
            dest!!.writeInt(0)
        }else {
            dest!!.writeInt(1)
            // A null gpa writes only the flag, so gpa is the last value of the record in either
            // case.
            dest!!.writeFloat(this.gpa)
        }
    }

    companion object CREATOR : Parcelable.Creator<CandidateEducation> {
        /**
         * Kotlin evaluates the arguments left to right, which keeps the reads in the order they
         * were written, and each flag read decides whether the value after it is read at all.
         */
        override fun createFromParcel(parcel: Parcel): CandidateEducation {
            return CandidateEducation(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Cip.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CandidateEducation?> {
            return arrayOfNulls(size)
        }
    }
}
