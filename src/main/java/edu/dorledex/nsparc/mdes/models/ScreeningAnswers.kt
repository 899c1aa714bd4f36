/*
 * Represents one answered screening question, serialized by Gson and parcelled for Android.
 * writeToParcel writes the four strings, the two booleans and the question number in declaration
 * order, and the Parcel constructor reads them in that same order, so the two must stay aligned.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ScreeningAnswers(
        @Expose
        val id: String,
        @Expose
        val answer: String,
        @Expose
        val question: String,
        @Expose
        val correctAnswer: String,
        @Expose
        val isGraded: Boolean,
        @Expose
        val isCorrect: Boolean,
        @Expose
        val questionNumber: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(answer)
        parcel.writeString(question)
        parcel.writeString(correctAnswer)
        // Booleans are stored as ints, with true written as 1 and false as 0, and the reader
        // treats any nonzero int as true.
        parcel.writeInt(if (isGraded) 1 else 0)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(questionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreeningAnswers> {
        override fun createFromParcel(parcel: Parcel): ScreeningAnswers {
            return ScreeningAnswers(parcel)
        }

        override fun newArray(size: Int): Array<ScreeningAnswers?> {
            return arrayOfNulls(size)
        }
    }
}
