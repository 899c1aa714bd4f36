/*
 * Callback for reporting a chosen assigned location, which may be null.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo

import edu.dorledex.nsparc.mdes.models.AssignedLocations

interface LocationSelectInterface {
    fun locationSelected(location: AssignedLocations?)
}
