/*
 * Holds string constants in a companion object: date patterns, enum-style names for a user role
 * and for wage periods, and titles and keys shared by screens. It also carries two mutable
 * companion properties that any code in the process can read and overwrite, so their value is
 * whatever was set last.
 */
package edu.dorledex.nsparc.mdes.util

import edu.dorledex.nsparc.mdes.models.DocumentsList

class Constants {
    companion object {
        const val DATE_FORMAT_YEAR = "yyyy-MM-dd"
        const val DATE_FORMAT = "MM/dd/yyyy"
        /**
         * Matched case-insensitively against the stored user role by
         * EmployerJobUtil.isRoleTypeView.
         */
        const val USER_ROLE_VIEW_TYPE = "EMPLOYER_VIEW_ONLY"
        const val WAGES_BI_WEEKLY = "BI_WEEKLY"
        const val WAGES_SEMI_MONTHLY = "SEMI_MONTHLY"
        @JvmField
        var isFromVoiceCommand: Boolean? = false
        var documentDetails: DocumentsList? = null
        const val APPLICATION_STATUS = "Application Status"
        const val APPLICANT_DETAILS = "Applicant Details"
        const val JOB_DETAILS = "Job Details"
        const val VIEW_PARTICIPANT = "View Participant"
        const val EMPLOYER_PROFILE = "Employer Profile"
        const val JOB_OPENINGS = "Job Openings"
        const val EMPLOYER_JOB = "Employer Job"
        const val DOCUMENT_DETAILS = "DocumentDetails"
        const val IS_FROM_CONTACTS_SCREEN = "isFromContactsScreen"

        const val LATITUDE = "LATITUDE"
        const val LONGITUDE = "LONGITUDE"

        const val LOCATION_DETAILS = "locationDetails"

        const val CANDIDATE_DETAILS = "Candidate Details"
        const val CLUSTER_DETAILS = "ClusterDetails"
        const val JOB_VITE_DETAILS = "Job Vite Details"
        const val KEYWORD = "Keyword"
        const val VIEW_JOBS_NEAR_ME = "View jobs near me"
        const val HELP_DESK_PHONE_NUMBER = "1-800-555-0100"
        const val JOB_TITLE = "Job Title"

        const val SELECTED_JOBS_LIST = "Jobs List"
        const val TITLE_EDIT_JOB = "Edit Job"
        const val TITLE_CLONE_JOB = "Clone Job"

        /**
         * Day-first pattern that CandidateSearchUtil uses with both SimpleDateFormat and
         * DateTimeFormatter, which read these pattern letters alike.
         */
        const val CANDIDATE_DATE_FORMAT = "dd-MM-yyyy"
    }
}
