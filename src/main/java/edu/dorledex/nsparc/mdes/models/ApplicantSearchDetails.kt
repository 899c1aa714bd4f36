/*
 * Holds an id with paging values and is nested as dSearch inside ApplicantSearch.
 */
package edu.dorledex.nsparc.mdes.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicantSearchDetails(
    val id: String,
    val maxPerPage: Long,
    val page: Long
) : Parcelable
