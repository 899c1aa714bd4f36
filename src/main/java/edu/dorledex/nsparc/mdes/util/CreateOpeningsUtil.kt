/*
 * Builds an EmployerProfile and an EmployerUserProfile from an employer job opening (EmployerJob).
 * Both builders are pure mappings into positional constructors, so the argument order must match
 * each constructor's parameter order exactly; a shifted argument silently lands in the wrong
 * field. requestEmployerProfile also takes classification and identifier fields from a cached
 * EmployerProfile, and it normalizes the location type through getTypeValue. Nothing is kept
 * between calls.
 */
package edu.dorledex.nsparc.mdes.util

import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerProfile
import edu.dorledex.nsparc.mdes.models.EmployerUserProfile

import java.util.Locale

object CreateOpeningsUtil {


    /**
     * Contact, name and address values come from the job, while naicsCode, naicsCategory,
     * companySize, fein and ean come from employerProfileFromCache. The cached profile should
     * therefore belong to the same employer, or the result mixes data from two employers.
     * Positions with no source are passed as null.
     */
    fun requestEmployerProfile(
        employerValue: EmployerJob,
        employerProfileFromCache: EmployerProfile
    ): EmployerProfile {
        // employerUsername feeds two arguments: the second constructor position and the one just
        // before type.
        val employername = employerValue.employerUsername
        val employerOEverifycompnyname = employerValue.employerUsername
        val employerName = employerValue.employerName
        val contactName = employerValue.contactName
        val contactTitle = employerValue.contactTitle
        val type = getTypeValue(employerValue.type)
        val streetaddone = employerValue.otherLocationLineOne
        val streetaddtwo =
            employerValue.otherLocationLineTwo
        val countyaddress = employerValue.otherLocationCounty
        val cityaddress = employerValue.otherLocationCity
        val staddress = employerValue.otherLocationState
        val zipaddress = employerValue.otherLocationZipcode
        val countryaddress = employerValue.otherLocationCountry
        val provinceaddress = employerValue.otherLocationProvince
        val contactemailwpd = employerValue.contactEmailAddress
        val contactphoneone = employerValue.contactPhoneNumber
        val contactPhoneNumberTwo =
            employerValue.contactAlternativePhoneNumber
        // Fields with no source in EmployerJob are passed as empty strings rather than null. The
        // same applies to the other "" values below.
        val contactPhoneNumberThree = ""
        val contactPhoneNumberOneExt = employerValue.contactExt
        val contactPhoneNumberTwoExt = ""
        val contactemail = employerValue.contactEmailAddress
        val contactphoneone1 = employerValue.contactPhoneNumber
        val contactphonetwo1 = employerValue.contactPhoneNumber
        val contactPhoneNumberOneExtFromServer = ""
        val contactPhoneNumberTwoExtFromServer = employerValue.contactExt
        val contactPhoneNumberThreeExtFromServer = ""
        // naicsCode goes into NAICSId and naicsCategory into NAICSCode. The constructor position
        // decides the field each one reaches; these local names do not.
        val NAICSId = employerProfileFromCache.naicsCode
        val NAICSCode = employerProfileFromCache.naicsCategory
        val companySize = employerProfileFromCache.companySize
        val fein = employerProfileFromCache.fein
        val ean = employerProfileFromCache.ean
        // The order is the eight address values twice back to back, then the contact email, phones
        // and extensions, the from-server contact group, and the cached classification and
        // identifier fields. Username and type sit near the end.
        return EmployerProfile(
            null,
            employerOEverifycompnyname,
            null,
            employerName,
            contactName,
            contactTitle,
            streetaddone,
            streetaddtwo,
            countyaddress,
            cityaddress,
            staddress,
            zipaddress,
            countryaddress,
            provinceaddress,
            streetaddone,
            streetaddtwo,
            countyaddress,
            cityaddress,
            staddress,
            zipaddress,
            countryaddress,
            provinceaddress,
            contactemailwpd,
            contactphoneone,
            contactPhoneNumberTwo,
            contactPhoneNumberThree,
            contactPhoneNumberOneExt,
            contactPhoneNumberTwoExt,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            contactemail,
            contactphoneone1,
            contactphonetwo1,
            contactPhoneNumberOneExtFromServer,
            contactPhoneNumberTwoExtFromServer,
            contactPhoneNumberThreeExtFromServer,
            NAICSId,
            NAICSCode,
            companySize,
            fein,
            ean,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            employername,
            null,
            type
        )
    }

    /**
     * Takes in the employer job type and returns the enum associated.
     *
     * @param type employer job type
     * @return Employer Job Type as enum field
     */
    private
    fun getTypeValue(type: String?): String? {
        // Known display labels map to fixed enum names. Any other non-null value is uppercased in
        // the default locale with no other change, and null stays null. For example, "Work Site"
        // becomes "WORK_SITE", but "work site" misses the case-sensitive match and becomes "WORK
        // SITE", keeping its space.
        return when (type) {
            "Office" -> "OFFICE"
            "Mailing" -> "MAILING"
            "Franchise" -> "FRANCHISE_INDEPENDENT"
            "Work Site" -> "WORK_SITE"
            else -> type?.uppercase(Locale.getDefault())
        }
    }

    /**
     * Takes the given details and creates an employer user profile.
     *
     * @param employerValue employer details
     *
     * @param assignedLocationsList list of assigned locations
     * @return employer user profile
     */
    fun createEmployerUserProfile(
        employerValue: EmployerJob,
        assignedLocationsList: List<AssignedLocations>?
    ): EmployerUserProfile {
        // This constructor is positional like the one in requestEmployerProfile. The address group
        // is repeated twice, the third phone and the second extension are empty strings, and
        // assignedLocationsList is passed through as given, null included.
        return EmployerUserProfile(
            null,
            employerValue.firstName,
            employerValue.lastName,
            employerValue.contactTitle,
            null,
            employerValue.otherLocationLineOne,
            employerValue.otherLocationLineTwo,
            employerValue.otherLocationCounty,
            employerValue.otherLocationCity,
            employerValue.otherLocationState,
            employerValue.otherLocationZipcode,
            employerValue.otherLocationCountry,
            employerValue.otherLocationProvince,
            employerValue.otherLocationLineOne,
            employerValue.otherLocationLineTwo,
            employerValue.otherLocationCounty,
            employerValue.otherLocationCity,
            employerValue.otherLocationState,
            employerValue.otherLocationZipcode,
            employerValue.otherLocationCountry,
            employerValue.otherLocationProvince,
            employerValue.contactEmailAddress,
            employerValue.contactPhoneNumber,
            employerValue.contactAlternativePhoneNumber,
            "",
            employerValue.contactExt,
            "",
            null,
            null,
            null,
            assignedLocationsList
        )
    }
}
