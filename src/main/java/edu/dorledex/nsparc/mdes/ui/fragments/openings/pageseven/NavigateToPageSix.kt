/*
 * Wraps navigation from a page-seven fragment back to page six as a private no-argument function
 * object.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven

import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixFragment

private class NavigateToPageSix(
    private val fragment: JobOpeningPageSevenFragment
) : () -> Unit {

    override fun invoke() {
        fragment.navigateToFragment(JobOpeningPageSixFragment())
    }
}
