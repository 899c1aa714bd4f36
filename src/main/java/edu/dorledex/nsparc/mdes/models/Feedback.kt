package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * Represents feedback with ease and helpfulness ratings and suggestions.
 */
data class Feedback(
        @Expose var easy: Short = 0,
        @Expose var helpful: Short = 0,
        @Expose var suggestions: String? = null
) : Parcelable {

    /**
     * Builds a Feedback instance from a Parcel.
     *
     * @param parcel The parcel to build the Feedback from.
     */
    private constructor(parcel: Parcel) : this(
            easy = parcel.readInt().toShort(),
            helpful = parcel.readInt().toShort(),
            suggestions = parcel.readString())

    /**
     * Creation class used to create instances of Feedback from a Parcel.
     */
    companion object {

        // @JvmField exposes CREATOR as the static field Android requires for creating Feedback
        // from a Parcel.
        @JvmField val CREATOR = object : Parcelable.Creator<Feedback> {

            /**
             * Creates a Feedback from a Parcel.
             *
             * @param parcel The parcel used to create the Feedback.
             *
             * @return The Feedback created from the Parcel.
             */
            override fun createFromParcel(parcel: Parcel): Feedback {
                return Feedback(parcel)
            }

            /**
             * Creates an array of Feedback objects of size size.
             *
             * @param size The length of the array to return.
             *
             * @return An array of Feedback objects of size size.
             */
            override fun newArray(size: Int): Array<Feedback?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describes the contents of this parcel.
     *
     * @return 0, as this Parcelable has no special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the contents of the Feedback to a Parcel.
     *
     * @param parcel The Parcel to write the Feedback to.
     * @param flags Flags used for writing the Feedback to a Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no short writer, so each Short is widened to Int. The constructor narrows it
        // back with toShort(), which cannot lose data because the value started as a Short.
        parcel.writeInt(easy.toInt())
        parcel.writeInt(helpful.toInt())
        // The order easy, helpful, suggestions must match the reads in the private constructor, or
        // every field after a mismatch is misread.
        parcel.writeString(suggestions)
    }
}
