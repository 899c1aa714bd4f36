/*
 * Lists the date filter choices, each with a position from 0 to 4 in declaration order and a label
 * read from string resources.
 */
package edu.dorledex.nsparc.mdes.enums

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

/**
 * The labels are resolved once, when the enum is first loaded. MSWorksApplication.context must
 * therefore be set before first use, and the labels do not change afterward.
 */
enum class DateStatus(val position: Int, val display: String) {

    SHOW_ALL(0, MSWorksApplication.context.getString(R.string.date_status_all)),
    POSTED_ON(1, MSWorksApplication.context.getString(R.string.date_status_posted_on)),
    THIS_MONTH(2, MSWorksApplication.context.getString(R.string.date_status_this_month)),
    THIS_YEAR(3, MSWorksApplication.context.getString(R.string.date_status_this_year)),
    BETWEEN(4, MSWorksApplication.context.getString(R.string.date_status_between))
}
