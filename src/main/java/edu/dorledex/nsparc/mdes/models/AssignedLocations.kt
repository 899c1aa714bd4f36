/*
 * Holds one location's id, name and type, and writes them into a Parcel as a long followed by two
 * strings, which CREATOR reads back in that order.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlin.jvm.JvmField

data class AssignedLocations(
    @Expose
    var id: Long,
    @Expose
    var name: String,
    @Expose
    var type: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignedLocations> {
            // name and type are non-null constructor parameters, so a null string read here throws
            // at the !! instead of building an object.
            override fun createFromParcel(parcel: Parcel): AssignedLocations {
                return AssignedLocations(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AssignedLocations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
