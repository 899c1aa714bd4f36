/*
 * Carries an employer user's profile (names, role, two postal addresses, contact details,
 * messaging preferences and assigned locations) as a Gson-annotated data class that can also be
 * sent through an Android Parcel. writeToParcel writes every property in one fixed sequence, and
 * createFromParcel reads them back in exactly that sequence, so adding, removing or reordering a
 * property means changing both methods identically. Plain strings use Parcel's own null handling.
 * Nullable enums, Booleans and the list are each preceded by an int flag, 0 for null and 1 for
 * present. Nested AssignedLocations entries go through their own Parcelable methods.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.USState

data class EmployerUserProfile(
    @Expose var username: String? = null,
    @Expose var firstName: String? = null,
    @Expose var lastName: String? = null,
    @Expose var title: String? = null,
    @Expose var role: String? = null,
    @Expose var primaryLineOne: String? = null,
    @Expose var primaryLineTwo: String? = null,
    @Expose var primaryCounty: County? = null,
    @Expose var primaryCity: String? = null,
    @Expose var primaryState: USState? = null,
    @Expose var primaryZipcode: String? = null,
    @Expose var primaryCountry: String? = null,
    @Expose var primaryProvence : String? = null,
    @Expose var secondaryLineOne: String? = null,
    @Expose var secondaryLineTwo: String? = null,
    @Expose var secondaryCounty: County? = null,
    @Expose var secondaryCity: String? = null,
    @Expose var secondaryState: USState? = null,
    @Expose var secondaryZipcode: String? = null,
    @Expose var secondaryCountry: String? = null,
    @Expose var secondaryProvence: String? = null,
    @Expose var primaryEmailAddress: String? = null,
    @Expose var primaryPrimaryPhone: String? = null,
    @Expose var primarySecondaryPhone: String? = null,
    @Expose var primaryFax: String? = null,
    @Expose var primaryExt: String? = null,
    @Expose var primaryUrl: String? = null,
    @Expose var buggingOptOut: Boolean? = false,
    @Expose var canContactBySMS : Boolean? = false,
    @Expose var preferredSmsNumber : String? = null,
    @Expose var assignedLocations: List<AssignedLocations>? = null
): Parcelable {

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable lookup requires.
    companion object CREATOR : Parcelable.Creator<EmployerUserProfile> {
        /**
         * Reads values in the same order writeToParcel wrote them. Any mismatch shifts every later
         * read onto the wrong data rather than failing at the faulty field.
         */
        override fun createFromParcel(parcel: Parcel): EmployerUserProfile {

            val username = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val title = parcel.readString()
            val role = parcel.readString()
            val primaryLineOne = parcel.readString()
            val primaryLineTwo = parcel.readString()
            // The leading int says whether an enum name follows. valueOf throws
            // IllegalArgumentException if the written name is not a constant of the reading side's
            // County.
            val primaryCounty = if (parcel.readInt() == 0) {
                null
            } else {
                County.valueOf(parcel.readString()!!)
            }

            val primaryCity = parcel.readString()
            val primaryState = if (parcel.readInt() == 0) {
                null
            } else {
                USState.valueOf(parcel.readString()!!)
            }
            val primaryZipcode = parcel.readString()
            val primaryCountry = parcel.readString()
            val primaryProvence = parcel.readString()
            val secondaryLineOne = parcel.readString()
            val secondaryLineTwo = parcel.readString()
            val secondaryCounty = if (parcel.readInt() == 0) {
                null
            } else {
                County.valueOf(parcel.readString()!!)
            }
            val secondaryCity = parcel.readString()
            val secondaryState = if (parcel.readInt() == 0) {
                null
            } else {
                USState.valueOf(parcel.readString()!!)
            }
            val secondaryZipcode = parcel.readString()
            val secondaryCountry = parcel.readString()
            val secondaryProvence = parcel.readString()
            val primaryEmailAddress = parcel.readString()
            val primaryPrimaryPhone = parcel.readString()
            val primarySecondaryPhone = parcel.readString()
            val primaryFax = parcel.readString()
            val primaryExt = parcel.readString()
            val primaryUrl = parcel.readString()
            // A non-null Boolean occupies two ints: the presence flag, then 1 or 0. For example,
            // false is written as 1,0 and read back as false, while null is a single 0 and reads
            // back as null.
            val buggingOptOut = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val canContactBySMS = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val preferredSmsNumber = parcel.readString()
            // List layout is a presence flag, then a count, then that many AssignedLocations
            // records. For example, a two-element list is 1, 2, record, record. An empty list is
            // 1, 0 and comes back empty, not null.
            var assignedLocations: ArrayList<AssignedLocations>? = null
            if (parcel.readInt() != 0) {
                val sizeOfAssignedLocations = parcel.readInt()
                // The capacity is preallocated from the written count. The loop then consumes
                // exactly that many nested records so the parcel position ends after the last one.
                assignedLocations = ArrayList(sizeOfAssignedLocations)
                for (i in 0 until sizeOfAssignedLocations) {
                    assignedLocations.add(AssignedLocations.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional, so their order must match the constructor's property
            // order.
            return EmployerUserProfile(
                username,
                firstName,
                lastName,
                title,
                role,
                primaryLineOne,
                primaryLineTwo,
                primaryCounty,
                primaryCity,
                primaryState,
                primaryZipcode,
                primaryCountry,
                primaryProvence,
                secondaryLineOne,
                secondaryLineTwo,
                secondaryCounty,
                secondaryCity,
                secondaryState,
                secondaryZipcode,
                secondaryCountry,
                secondaryProvence,
                primaryEmailAddress,
                primaryPrimaryPhone,
                primarySecondaryPhone,
                primaryFax,
                primaryExt,
                primaryUrl,
                buggingOptOut,
                canContactBySMS,
                preferredSmsNumber,
                assignedLocations
            )
        }

        /**
         * Returns a null-filled array that the Parcelable machinery fills as it reads elements.
         */
        override fun newArray(size: Int): Array<EmployerUserProfile?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the written data contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Defines the wire order that createFromParcel mirrors, and each conditional block writes the
    // flag that its reader checks first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(role)
        parcel.writeString(primaryLineOne)
        parcel.writeString(primaryLineTwo)
        // An enum is stored by its constant name, not its ordinal, so reading depends on names
        // matching between writer and reader.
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
        parcel.writeString(secondaryLineOne)
        parcel.writeString(secondaryLineTwo)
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
        parcel.writeString(primaryEmailAddress)
        parcel.writeString(primaryPrimaryPhone)
        parcel.writeString(primarySecondaryPhone)
        parcel.writeString(primaryFax)
        parcel.writeString(primaryExt)
        parcel.writeString(primaryUrl)
        // Writes a flag followed by the value, so the reader can rebuild null, true and false
        // separately.
        if (buggingOptOut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (buggingOptOut!!) 1 else 0)
        }
        if (canContactBySMS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canContactBySMS!!) 1 else 0)
        }
        parcel.writeString(preferredSmsNumber)
        // A null list writes only the 0 flag, with no count and no elements.
        if (assignedLocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assignedLocations!!.size)
            // Each element appends its own fields directly after the count, and the caller's flags
            // are passed through to it unchanged.
            assignedLocations!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
