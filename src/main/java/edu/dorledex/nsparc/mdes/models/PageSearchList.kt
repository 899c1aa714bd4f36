/*
 * Holds one page of results of any type T, with page and total counts, page number, page size and
 * its Search.
 */
package edu.dorledex.nsparc.mdes.models

import com.google.gson.annotations.Expose

data class PageSearchList<T>(@Expose var resultsList: List<T>, @Expose var pageCount: Int, @Expose var totalCount: Long,
                             @Expose var pageNumber: Int, @Expose var maxPerPage: Int, @Expose var search: Search)
