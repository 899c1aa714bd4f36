package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

/**
 * Stores the data for a job fair.
 */
data class JobFairList(
        @Expose val id: String,
        @Expose val fairName: String? = null,
        @Expose val locationName: String?,
        @Expose val dateFair: Long? = null,
        @Expose val timeBegin: String? = null,
        @Expose val timeEnd: String? = null,
        @Expose val locationLineOne: String? = null,
        @Expose val locationLineTwo: String? = null,
        @Expose val locationCity: String? = null,
        @Expose val locationState: String? = null,
        @Expose val locationCounty: String? = null,
        @Expose val locationProvince: String? = null,
        @Expose val locationCountry: String? = null,
        @Expose val locationZipcode: String? = null,
        @Expose val locationLatitude: String? = null,
        @Expose val locationLongitude: String? = null
) : Parcelable {

    /**
     * Initializes the data for a job fair reading from Parcel file
     * Expects that data will be stored within Parcel file in the
     * order written
     *
     * @param parcel
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            fairName = parcel.readString(),
            locationName = parcel.readString(),
            dateFair = when(parcel.readInt()) {
                // Any nonzero flag reads a long. This must mirror writeToParcel, or the following
                // strings are read from the wrong offset.
                0 -> null
                else -> parcel.readLong()
            },
            timeBegin = parcel.readString(),
            timeEnd = parcel.readString(),
            locationLineOne = parcel.readString(),
            locationLineTwo = parcel.readString(),
            locationCity = parcel.readString(),
            locationState = parcel.readString(),
            locationCounty = parcel.readString(),
            locationProvince = parcel.readString(),
            locationCountry = parcel.readString(),
            locationZipcode = parcel.readString(),
            locationLatitude = parcel.readString(),
            locationLongitude = parcel.readString()
    )

    // No special contents
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the data for a job fair into a Parcel file
     * Try to make sure Null Checks are done to minimize
     * problems while written and read
     *
     * @param parcel
     * @param flags
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constructor reads id back with !!, so a null at this position, such as one caused by
        // a misaligned parcel, throws instead of producing a JobFairList.
        parcel.writeString(id)      //Required field

        parcel.writeString(fairName)
        parcel.writeString(locationName)

        // Checks if there is a date
        // Write a flag of one for existence
        // Write a flag of zero for being null
        // Helps when reading data so no data errors occur
        if (dateFair == null) {
            // Parcel has no nullable long, so dateFair is preceded by a flag: 0 means null and
            // nothing follows, 1 means a long follows. For example, a date becomes Int 1 then the
            // Long, and a null date becomes only Int 0.
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeLong(dateFair)
        }

        // The remaining strings must keep the constructor's read order exactly.
        parcel.writeString(timeBegin)
        parcel.writeString(timeEnd)

        parcel.writeString(locationLineOne)
        parcel.writeString(locationLineTwo)
        parcel.writeString(locationCity)
        parcel.writeString(locationState)
        parcel.writeString(locationCounty)
        parcel.writeString(locationProvince)
        parcel.writeString(locationCountry)
        parcel.writeString(locationZipcode)
        parcel.writeString(locationLatitude)
        parcel.writeString(locationLongitude)
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit the static CREATOR field that Android
     * requires. Renaming it breaks unparceling.
     */
    companion object CREATOR : Parcelable.Creator<JobFairList> {

        /**
         * Creates a JobFairList class object from the Parcel
         * file that is passed in
         *
         * @param parcel
         * @return JobFairList
         */
        override fun createFromParcel(parcel: Parcel): JobFairList {

            return JobFairList(parcel)
        }

        /**
         * Creates an array of JobFairList objects
         *
         * @param size
         * @return An array of JobFairList of the given size
         */
        override fun newArray(size: Int): Array<JobFairList?> {

            return arrayOfNulls(size)
        }
    }
}
