/*
 * Holds one employer account's profile for Gson JSON and Android Parcel transport: names and
 * contact, three address blocks (everify, primary, secondary), industry and size codes, federal
 * and state IDs, yes/no flags, login data, assigned locations and the signed-in user's account
 * fields. Gson maps the fields by property name, except fein and ean, which use the JSON keys
 * federalId and stateId. For parcels, writeToParcel writes every field in a fixed order and the
 * Parcel constructor reads them back in that same order, so both must change together. Any field
 * that is not a String is preceded by an int marker, 0 for null or 1 for present.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import edu.dorledex.nsparc.mdes.enums.CompanySize
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.USState

data class EmployerProfile(
        @Expose
        var uuid: String? = null,
        @Expose
        var id: String? = null,
        @Expose
        var completedProfile: Boolean? = false,
        @Expose
        var employerName: String? = null,
        @Expose
        var contactName: String? = null,
        @Expose
        var contactTitle: String? = null,


        @Expose
        var everifyLineOne: String? = null,

        @Expose
        var everifyLineTwo: String? = null,

        @Expose
        var everifyCounty: County? = null,

        @Expose
        var everifyCity: String? = null,

        @Expose
        var everifyState: USState? = null,

        @Expose
        var everifyZipcode: String? = null,

        @Expose
        var everifyCountry: String? = null,

        @Expose
        var everifyProvence: String? = null,

        @Expose
        var primaryLineOne: String? = null,

        @Expose
        var primaryLineTwo: String? = null,

        @Expose
        var primaryCounty: County? = null,

        @Expose
        var primaryCity: String? = null,

        @Expose
        var primaryState: USState? = null,

        @Expose
        var primaryZipcode: String? = null,

        @Expose
        var primaryCountry: String? = null,

        @Expose
        var primaryProvence: String? = null,

        @Expose
        var primaryEmailAddress: String? = null,

        @Expose
        var primaryPrimaryPhone: String? = null,

        @Expose
        var primarySecondaryPhone: String? = null,

        @Expose
        var primaryFax: String? = null,

        @Expose
        var primaryExt: String? = null,

        @Expose
        var primaryUrl: String? = null,

        @Expose
        var secondaryLineOne: String? = null,

        @Expose
        var secondaryLineTwo: String? = null,

        @Expose
        var secondaryCounty: County? = null,

        @Expose
        var secondaryCity: String? = null,

        @Expose
        var secondaryState: USState? = null,

        @Expose
        var secondaryZipcode: String? = null,

        @Expose
        var secondaryCountry: String? = null,

        @Expose
        var secondaryProvence: String? = null,

        @Expose
        var secondaryEmailAddress: String? = null,

        @Expose
        var secondaryPrimaryPhone: String? = null,

        @Expose
        var secondarySecondaryPhone: String? = null,

        @Expose
        var secondaryFax: String? = null,

        @Expose
        var secondaryExt: String? = null,

        @Expose
        var secondaryUrl: String? = null,

        @Expose
        var naicsCode: String? = null,

        @Expose
        var naicsCategory: String? = null,

        @Expose
        var companySize: CompanySize? = null,

        @SerializedName("federalId")
        @Expose
        var fein: String? = null,

        @SerializedName("stateId")
        @Expose
        var ean: String? = null,

        @Expose
        var hasFedContrListing: Boolean? = false,

        @Expose
        var isLegacy: Boolean? = false,

        @Expose
        var doesRehire: Boolean? = false,

        @Expose
        var preferredSmsNumber: String? = null,

        @Expose
        var dateLastLogin: Long? = null,

        @Expose
        var logoId: String? = null,

        @Expose
        var aboutUs: String? = null,

        @Expose
        var assignedLocations: List<AssignedLocations>? = null,

        @Expose
        var username: String? = null,

        @Expose
        var firstName: String? = null,

        @Expose
        var lastName: String? = null,

        @Expose
        var title: String? = null,

        @Expose
        var role: String? = null,

        @Expose
        var employerUsername: String? = null,

        @Expose
        var locationId: Long? = 0L,

        @Expose
        var type: String? = null

) : Parcelable {
    // Rebuilds a profile by reading values in exactly the order writeToParcel wrote them; Kotlin
    // evaluates the arguments left to right, which keeps the reads in sequence. Each nullable
    // Boolean, enum, Long or list first reads its marker int: 0 gives null, anything else reads
    // the value that follows. For example, completedProfile = true was written as 1 then 1; the
    // marker 1 is non-zero, so the next int is read and 1 != 0 gives true. Enums come back through
    // valueOf on the stored name, which throws if that constant no longer exists.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else County.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else USState.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else County.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else USState.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else County.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else USState.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else CompanySize.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<AssignedLocations>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(AssignedLocations.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString()
    )

    // Strings go straight to writeString, which stores null on its own. Each of the other nullable
    // values writes a 0 marker when null, or a 1 followed by the value. Moving, adding or removing
    // any write here without the same change in the constructor shifts every later read onto the
    // wrong data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        // A null flag takes one int (0), and a set flag takes two: false is written as 1, 0 and
        // true as 1, 1.
        if (completedProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (completedProfile!!) 1 else 0)
        }
        parcel.writeString(employerName)
        parcel.writeString(contactName)
        parcel.writeString(contactTitle)
        parcel.writeString(everifyLineOne)
        parcel.writeString(everifyLineTwo)

        // Enums are stored by name, not by ordinal. Reordering the County constants leaves old
        // parcels readable, but renaming one breaks valueOf on read.
        if (everifyCounty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(everifyCounty!!.name)
        }

        parcel.writeString(everifyCity)

        // Same marker-then-name scheme as the county. The constructor reads it right after
        // everifyCity.
        if (everifyState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(everifyState!!.name)
        }

        parcel.writeString(everifyZipcode)
        parcel.writeString(everifyCountry)
        parcel.writeString(everifyProvence)
        parcel.writeString(primaryLineOne)
        parcel.writeString(primaryLineTwo)

        // The primary address repeats the everify layout: two lines, county, city, state, zipcode,
        // country and province. The secondary block follows the same pattern.
        if (primaryCounty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(primaryCounty!!.name)
        }

        parcel.writeString(primaryCity)

        if (primaryState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(primaryState!!.name)
        }

        parcel.writeString(primaryZipcode)
        parcel.writeString(primaryCountry)
        parcel.writeString(primaryProvence)
        parcel.writeString(primaryEmailAddress)
        parcel.writeString(primaryPrimaryPhone)
        parcel.writeString(primarySecondaryPhone)
        parcel.writeString(primaryFax)
        parcel.writeString(primaryExt)
        parcel.writeString(primaryUrl)
        parcel.writeString(secondaryLineOne)
        parcel.writeString(secondaryLineTwo)

        // Secondary county and state use the same marker and enum-name encoding as the other two
        // address blocks.
        if (secondaryCounty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(secondaryCounty!!.name)
        }

        parcel.writeString(secondaryCity)

        if (secondaryState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(secondaryState!!.name)
        }

        parcel.writeString(secondaryZipcode)
        parcel.writeString(secondaryCountry)
        parcel.writeString(secondaryProvence)
        parcel.writeString(secondaryEmailAddress)
        parcel.writeString(secondaryPrimaryPhone)
        parcel.writeString(secondarySecondaryPhone)
        parcel.writeString(secondaryFax)
        parcel.writeString(secondaryExt)
        parcel.writeString(secondaryUrl)
        parcel.writeString(naicsCode)
        parcel.writeString(naicsCategory)

        // companySize is stored by its enum name after naicsCategory. It is restored with
        // CompanySize.valueOf, which throws if that name is not a constant.
        if (companySize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(companySize!!.name)
        }

        // The properties fein and ean go to the parcel under those names. Only the JSON keys
        // differ: federalId and stateId.
        parcel.writeString(fein)
        parcel.writeString(ean)

        // These three flags use the two-int scheme one after another. The constructor reads them
        // as hasFedContrListing, isLegacy, doesRehire, so swapping any two writes swaps their
        // values on read.
        if (hasFedContrListing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFedContrListing!!) 1 else 0)
        }

        if (isLegacy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLegacy!!) 1 else 0)
        }

        if (doesRehire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (doesRehire!!) 1 else 0)
        }

        parcel.writeString(preferredSmsNumber)

        // A marker 1 followed by an 8-byte long. The constructor checks the marker before calling
        // readLong.
        if (dateLastLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dateLastLogin!!)
        }

        parcel.writeString(logoId)
        parcel.writeString(aboutUs)

        // A list is written as a marker, then its size, then each element through its own
        // writeToParcel. The reader loops that many times calling
        // AssignedLocations.CREATOR.createFromParcel, so AssignedLocations must read exactly what
        // it writes or every field after it shifts. An empty list is written as 1, 0 and comes
        // back as an empty list, not null.
        if (assignedLocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignedLocations!!.size)
            assignedLocations!!.forEach { assignedLocation ->
                assignedLocation.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(username)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(role)
        parcel.writeString(employerUsername)

        // locationId stays 0L unless something assigns null, so it usually writes a marker 1
        // followed by the long.
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationId!!)
        }

        // type is the last value written and the last value read. A new field added after it must
        // also be appended as the last constructor argument.
        parcel.writeString(type)
    }

    // Returns 0 because the parcel holds only strings, ints and longs, with no file descriptors or
    // other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR, so Android's unparceling finds the static CREATOR
    // field it looks up by that name. createFromParcel simply calls the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<EmployerProfile> {
        override fun createFromParcel(parcel: Parcel): EmployerProfile {
            return EmployerProfile(parcel)
        }

        /**
         * Gives Parcel a correctly typed array of nulls of the requested size, which it fills when
         * reading an array of profiles.
         */
        override fun newArray(size: Int): Array<EmployerProfile?> {
            return arrayOfNulls(size)
        }
    }


}
