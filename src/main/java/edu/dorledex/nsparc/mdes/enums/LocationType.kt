/*
 * Defines the kinds of employer location, each shown through a label taken from string resources.
 */
package edu.dorledex.nsparc.mdes.enums

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

/**
 * The value is read from MSWorksApplication.context when the class is first loaded, so that
 * context must exist before then.
 */
enum class LocationType(val value: String) {

    OFFICE(MSWorksApplication.context.getString(R.string.employer_location_office)),
    MAILING(MSWorksApplication.context.getString(R.string.employer_location_mailing)),
    FRANCHISE(MSWorksApplication.context.getString(R.string.employer_location_franchise_independent)),
    WORK_SITE(MSWorksApplication.context.getString(R.string.employer_location_work_site));

    /**
     * Returns the localized label, so spinners and lists display it directly.
     */
    override fun toString(): String {
        return value
    }
}
