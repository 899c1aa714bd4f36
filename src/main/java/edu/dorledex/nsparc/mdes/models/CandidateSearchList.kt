/*
 * Holds one candidate's search profile as an immutable record that Gson can serialize and that
 * Android can pass between components as a Parcelable. Serialization runs in pairs: writeToParcel
 * flattens the fields into a Parcel, and the secondary constructor rebuilds them in the same fixed
 * sequence. Nested lists are delegated to each element type's own Parcelable creator.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class CandidateSearchList(
    @Expose val id: String,
    @Expose val educationLevel: String? = null,
    @Expose val desiredSalary: String,
    @Expose val city: String? = null,
    @Expose val state: String? = null,
    @Expose val zipcode: String? = null,
    @Expose val county: String? = null,
    @Expose val province: String? = null,
    @Expose val country: String? = null,
    @Expose val latitude: Long? = null,
    @Expose val longitude: Long? = null,
    @Expose val dLClass: String? = null,
    @Expose val endrH: Boolean,
    @Expose val endrN: Boolean,
    @Expose val endrP: Boolean,
    @Expose val endrT: Boolean,
    @Expose val endrX: Boolean,
    @Expose val restK: Boolean,
    @Expose val restS: Boolean,
    @Expose val employerCanInvite: Boolean,
    @Expose val tools: List<Tools>,
    @Expose val certifications: List<String>,
    @Expose val jobInterests: List<CandidateJobInterests>,
    @Expose val experience: List<CandidateJobExperience>,
    @Expose val education: List<CandidateEducation>,
    @Expose val previousJobs: List<CandidatePreviousJobs>,
    @Expose val dateLastLogin: Long? = 0
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both, or every later read shifts. The !! on id, desiredSalary and the lists
     * throws NullPointerException if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createTypedArrayList(Tools.CREATOR)!!,
        parcel.createStringArrayList()!!,
        parcel.createTypedArrayList(CandidateJobInterests)!!,
        parcel.createTypedArrayList(CandidateJobExperience)!!,
        parcel.createTypedArrayList(CandidateEducation)!!,
        parcel.createTypedArrayList(CandidatePreviousJobs.CREATOR)!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(educationLevel)
        parcel.writeString(desiredSalary)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zipcode)
        parcel.writeString(county)
        parcel.writeString(province)
        parcel.writeString(country)
        // A nullable Long is written as a presence flag and then its value. For example, a null
        // latitude writes only 0, while 42 writes 1 and then 42; the constructor reads the flag
        // first to decide.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(longitude)
        }
        parcel.writeString(dLClass)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (endrH) 1 else 0)
        parcel.writeInt(if (endrN) 1 else 0)
        parcel.writeInt(if (endrP) 1 else 0)
        parcel.writeInt(if (endrT) 1 else 0)
        parcel.writeInt(if (endrX) 1 else 0)
        parcel.writeInt(if (restK) 1 else 0)
        parcel.writeInt(if (restS) 1 else 0)
        parcel.writeInt(if (employerCanInvite) 1 else 0)
        // Typed lists are rebuilt by createTypedArrayList using each element class's creator.
        // Certifications use the plain string-list pair instead.
        parcel.writeTypedList(tools)
        parcel.writeStringList(certifications)
        parcel.writeTypedList(jobInterests)
        parcel.writeTypedList(experience)
        parcel.writeTypedList(education)
        parcel.writeTypedList(previousJobs)
        // dateLastLogin defaults to 0 but may be null, and the flag scheme keeps null distinct
        // from 0 across a round trip.
        if (dateLastLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateLastLogin)
        }
    }

    /**
     * Returns 0 because none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR name. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CandidateSearchList> {
        override fun createFromParcel(parcel: Parcel): CandidateSearchList {
            return CandidateSearchList(parcel)
        }

        override fun newArray(size: Int): Array<CandidateSearchList?> {
            return arrayOfNulls(size)
        }
    }

}
