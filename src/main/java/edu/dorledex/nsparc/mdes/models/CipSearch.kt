package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

import edu.dorledex.nsparc.mdes.enums.CipSearchType

/**
 * Data Class for the CipSearch
 * @param majorTitle The Major Title of the search
 * @param cipCodes The array of cipCodes of the search
 * @param searchType The Cip Search Type value
 */
data class CipSearch(
        @Expose var majorTitle: String?,
        @Expose var cipCodes: ArrayList<String>?,
        @Expose var searchType: CipSearchType
)
