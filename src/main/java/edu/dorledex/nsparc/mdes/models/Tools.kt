/*
 * Holds one tool record whose fields Gson can serialize (each is marked @Expose), and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens it, and CREATOR
 * rebuilds it by reading the same values in the same order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Model for Tools
 */
data class Tools(
        @Expose
        val id: Int,
        @Expose
        val toolTech: String? = "",
        @Expose
        val toolName: String? = "",
        @Expose
        val commodityCode: String? = "",
        @Expose
        val commodityTitle: String? = ""
) : Parcelable {

    /**
     * Writes the id, then the four strings in constructor order. createFromParcel must read in
     * exactly this order, or fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(toolTech)
        parcel.writeString(toolName)
        parcel.writeString(commodityCode)
        parcel.writeString(commodityTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** Interface that must be implemented and provided as a public CREATOR field that generates
         * instances of your Parcelable class from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<Tools> = object : Parcelable.Creator<Tools> {
            override fun createFromParcel(parcel: Parcel): Tools {
                // readString may return null, which the nullable string fields accept.
                return Tools(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Tools?> {
                return arrayOfNulls(size)
            }
        }
    }
}
