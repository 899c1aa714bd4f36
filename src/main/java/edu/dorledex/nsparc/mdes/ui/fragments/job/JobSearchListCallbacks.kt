/*
 * Declares what a job search list's host provides: selection, search triggering and display mode.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job

interface JobSearchListCallbacks {
    fun onJobSelected(id: Long, position: Int)
    fun onSearch()
    val keyword: String
    val isMasterDetail: Boolean
}
