package edu.dorledex.nsparc.mdes.enums

/**
 * The existing comments give what each constant selects.
 */
enum class JobSearchType {

    USERNAME_ALL,//all jobs for the logged in username
    BY_STATUS  //jobs by status for the user
}
