package edu.dorledex.nsparc.mdes.models

/**
 * The search echoed in MobileResponse, which nothing reads.
 */
class MobileJobSearch
