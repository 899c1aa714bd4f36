/*
 * Carries one applicant record and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back by position in that same order. The two sequences must change together, because a field
 * added, removed or reordered on one side shifts every later read. The nested answers are written
 * and read by ScreeningAnswers itself, inside the same parcel stream.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlin.jvm.JvmField

data class ApplicantsList(

    @Expose
    val id: String? = "",

    @Expose
    val participantId: Long,

    @Expose
    val jobOrderId: Long,

    @Expose
    val jobOrderNumber: String? = null,

    @Expose
    var dateCheckIn: String? = null,

    @Expose
    var timeCheckIn: String? = null,

    @Expose
    val dateResult: String? = null,

    @Expose
    val dateReferral: Long,

    @Expose
    val dateStartWork: String? = null,

    @Expose
    var result: String? = "",

    @Expose
    val screeningScore: Long? = null,

    @Expose
    val screeningAnswers: List<ScreeningAnswers>,

    @Expose
    val documents: List<String>,

    @Expose
    val firsName: String? = "",

    @Expose
    val lastName: String? = "",

    @Expose
    val jobTitle: String? = ""

) : Parcelable {

    /**
     * Nullable strings go through writeString and the non-null Longs through writeLong; the reader
     * makes the matching readString and readLong calls at the same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(participantId)
        parcel.writeLong(jobOrderId)
        parcel.writeString(jobOrderNumber)
        parcel.writeString(dateCheckIn)
        parcel.writeString(timeCheckIn)
        parcel.writeString(dateResult)
        parcel.writeLong(dateReferral)
        parcel.writeString(dateStartWork)
        parcel.writeString(result)
        // presence flag followed by the value
        if (screeningScore == null) {
            // A null score writes only the 0 flag and no long, so the reader reads a long only
            // after a 1; for example, a score of 85 writes 1 and then 85.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(screeningScore)
        }
        // The count is written first so the reader knows how many entries to rebuild.
        parcel.writeInt(screeningAnswers.size)
        screeningAnswers.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(documents)
        parcel.writeString(firsName)
        parcel.writeString(lastName)
        parcel.writeString(jobTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplicantsList> {
            override fun createFromParcel(parcel: Parcel): ApplicantsList {
                return ApplicantsList(
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        ArrayList<ScreeningAnswers>().apply {
                            // Reads the count written before the answers, then rebuilds that many
                            // entries in a row; a count of 0 yields an empty list.
                            repeat(parcel.readInt()) {
                                add(ScreeningAnswers.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.createStringArrayList()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ApplicantsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
