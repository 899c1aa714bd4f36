package edu.dorledex.nsparc.mdes.models

import edu.dorledex.nsparc.mdes.enums.DateStatus

import java.util.Date

/**
 * The data class for the Date Sorting
 *
 * @param dateStatus The Date Status
 * @param date The Date
 * @param startDate The start of the date
 * @param endDate The end of the date
 */
data class DateSorting(
        var dateStatus: DateStatus? = DateStatus.SHOW_ALL,
        var date: Date? = null,
        var startDate: Date? = null,
        var endDate: Date? = null
)
