/*
 * Lets a job search list query its host and report selections and searches.
 */
package edu.dorledex.nsparc.mdes.fragments.job

interface JobSearchListCallbacks {
    fun getKeyword() : String
    fun isMasterDetail() : Boolean
    fun onJobSelected(id: Long, position: Int)
    fun onSearch()
}
