package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Represents an employer tool.
 */
data class EmployerTool(
        @Expose var id: Long = 0,
        @Expose var toolTech: String? = null,
        @Expose var toolName: String? = null,
        @Expose var commodityCode: String? = null,
        @Expose var commodityTitle: String? = null
) : Parcelable {

    /**
     * Builds an EmployerTool instance from a Parcel.
     *
     * @param parcel The parcel to build the EmployerTool from.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            toolTech = parcel.readString(),
            toolName = parcel.readString(),
            commodityCode = parcel.readString(),
            commodityTitle = parcel.readString())

    /**
     * Creation class used to create instances of EmployerTools from Parcels.
     */
    companion object {
        // @JvmField exposes CREATOR as a plain static field, which Android requires to rebuild an
        // EmployerTool from a Parcel.
        @JvmField val CREATOR: Parcelable.Creator<EmployerTool> = object : Parcelable.Creator<EmployerTool> {

            /**
             * Creates an EmployerTool from a Parcel.
             *
             * @param parcel The parcel used to create the employer tool.
             *
             * @return The EmployerTool created from the Parcel.
             */
            override fun createFromParcel(parcel: Parcel): EmployerTool {
                return EmployerTool(parcel)
            }

            /**
             * Creates an array of EmployerTool objects of size size.
             *
             * @param size The length of the array to return.
             *
             * @return An array of EmployerTool objects of size size.
             */
            override fun newArray(size: Int): Array<EmployerTool?> {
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
     * Writes the contents of this EmployerTool to a Parcel.
     *
     * @param parcel The Parcel to write the EmployerTool to.
     * @param flags The flags used for writing the EmployerTool. Unused for EmployerTools.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order the private constructor reads them: id, toolTech,
        // toolName, commodityCode, commodityTitle. Reordering or adding a field on only one side
        // shifts every later read onto the wrong value.
        parcel.writeLong(id)
        // writeString accepts null and readString returns it, so the nullable strings need no
        // presence flag.
        parcel.writeString(toolTech)
        parcel.writeString(toolName)
        parcel.writeString(commodityCode)
        parcel.writeString(commodityTitle)
    }
}
