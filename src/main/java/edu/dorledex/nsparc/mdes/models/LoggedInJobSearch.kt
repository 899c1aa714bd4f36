/*
 * Holds search parameters: coordinates, radius, paging and a required participant name.
 */
package edu.dorledex.nsparc.mdes.models

data class LoggedInJobSearch (
    val ids: Int = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val radius: Double = 0.0,
    val page: Int = 0,
    val maxPerPage: Int = 0,
    val participantName: String
)
