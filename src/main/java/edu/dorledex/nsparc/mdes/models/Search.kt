package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

import edu.dorledex.nsparc.mdes.enums.NaicsSearchType

/**
 * Model for a NAICS code search
 */
data class Search(
        @Expose
        var dSearch: DSearch,
        @Expose
        var id: String,
        @Expose
        var order: Order,
        @Expose
        var page: Int,
        @Expose
        var maxPerPage: Int,
        @Expose
        var searchType: NaicsSearchType,
        @Expose
        var naicsCodes: Array<String>,
        @Expose
        var naicsTitle: String
)
