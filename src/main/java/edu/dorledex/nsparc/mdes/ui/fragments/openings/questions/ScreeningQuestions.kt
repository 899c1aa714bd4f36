/*
 * Carries one screening question with its answers, grading flag and position. The @Expose marks
 * let Gson include these fields, and Parcelable lets an instance be passed between Android
 * components. writeToParcel and the Parcel constructor must handle fields in the same order: id,
 * the eight strings, isGraded, then order. The three nullable non-string values are written as a
 * presence flag followed by the value only when it is present.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.questions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ScreeningQuestions(
    @Expose var id: Int? = 0,
    @Expose var jobOrderId: String? ="",
    @Expose var question: String? ="",
    @Expose var questionType: String? ="",
    @Expose var correctAnswer: String? ="",
    @Expose var incorrectAnswer1: String? ="",
    @Expose var incorrectAnswer2: String? ="",
    @Expose var incorrectAnswer3: String? ="",
    @Expose var incorrectAnswer4: String? ="",
    @Expose var isGraded: Boolean? = false,
    @Expose var order: Int? = 0

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor, or every
     * later read will pick up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString can return it, so the strings need no presence
        // flag.
        parcel.writeString(jobOrderId)
        parcel.writeString(question)
        parcel.writeString(questionType)
        parcel.writeString(correctAnswer)
        parcel.writeString(incorrectAnswer1)
        parcel.writeString(incorrectAnswer2)
        parcel.writeString(incorrectAnswer3)
        parcel.writeString(incorrectAnswer4)
        val isGraded = this.isGraded
        if (isGraded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int. With isGraded true this writes 1 then 1, and the
            // reader turns the second int into true through readInt() != 0. With null only a
            // single 0 is written, so the reader consumes just one int.
            parcel.writeInt(if (isGraded) 1 else 0)
        }
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks for the static field named CREATOR, which this named
     * companion provides. newArray returns an array filled with nulls for the caller to populate.
     */
    companion object CREATOR : Parcelable.Creator<ScreeningQuestions> {
        override fun createFromParcel(parcel: Parcel): ScreeningQuestions {
            return ScreeningQuestions(parcel)
        }

        override fun newArray(size: Int): Array<ScreeningQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
