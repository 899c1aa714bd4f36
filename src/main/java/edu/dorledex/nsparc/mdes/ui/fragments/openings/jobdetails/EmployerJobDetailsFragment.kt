package edu.dorledex.nsparc.mdes.ui.fragments.openings.jobdetails

/**
 * Ends in a slash, so anything appended becomes the next path segment.
 */
private const val SHARING_URL = "https://portal-qa.example/app/job/"
