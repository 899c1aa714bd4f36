package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

/**
 * Data Class for the DSearch
 * @param id The id of the search
 * @param maxPerPage The maximum number per page of a search
 * @param order The Order of the search
 * @param page The current page
 */
data class DSearch(
        @Expose var id: String,
        @Expose var maxPerPage: Int,
        @Expose var order: Order,
        @Expose var page: Int
)
