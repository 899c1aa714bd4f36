/*
 * Maps an applicant's job status code to a localized label and to a color name, and both lookups
 * use the same status constants.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.util

import android.content.Context
import edu.dorledex.nsparc.mdes.R

object ApplicantUtil {

    /**
     * Status codes are matched by exact, case-sensitive string equality, so "hired" matches none
     * of them.
     */
    const val NO_SHOW = "NO_SHOW"
    const val NOT_QUALIFIED = "NOT_QUALIFIED"
    const val REFUSED_REFERRAL = "REFUSED_REFERRAL"
    const val UN_RESULTED = "UN_RESULTED"
    const val NEGATIVE_REFERRAL = "NEGATIVE_REFERRAL"
    const val HIRED = "HIRED"
    const val REFUSED_OFFER = "REFUSED_OFFER"
    const val CANCELED = "CANCELED"
    const val NOT_HIRED = "NOT_HIRED"
    const val FILLED_BY_EMPLOYER = "FILLED_BY_EMPLOYER"

    /**
     * These color names are returned as plain strings rather than color resources, and callers
     * decide how to render them.
     */
    const val COLOR_RED = "RED"
    const val COLOR_GRAY = "GRAY"
    const val COLOR_BLUE = "BLUE"


    /**
     * Returns null for a known status when the context is null, and an empty string for any
     * unknown status. UN_RESULTED is shown with the pending label.
     */
    fun getJobStatus(context: Context?, jobStatus: String) = when(jobStatus) {
        NO_SHOW -> context?.getString(R.string.va_no_show)
        NOT_QUALIFIED -> context?.getString(R.string.va_not_qualified)
        REFUSED_REFERRAL -> context?.getString(R.string.va_refused_referral)
        UN_RESULTED -> context?.getString(R.string.va_pending)
        NEGATIVE_REFERRAL -> context?.getString(R.string.va_negative_referral)
        HIRED -> context?.getString(R.string.va_hired)
        REFUSED_OFFER -> context?.getString(R.string.va_refused_offer)
        CANCELED -> context?.getString(R.string.va_cancelled)
        NOT_HIRED -> context?.getString(R.string.va_not_hired)
        FILLED_BY_EMPLOYER -> context?.getString(R.string.va_filled_by_employer)

        else -> ""
    }


    /**
     * Red is used for NO_SHOW, NOT_QUALIFIED, REFUSED_REFERRAL, NEGATIVE_REFERRAL, REFUSED_OFFER
     * and NOT_HIRED, gray for UN_RESULTED, and blue for HIRED, CANCELED and FILLED_BY_EMPLOYER.
     * Any other code gives an empty string.
     */
    fun getJobStatusColor(jobStatus: String) = when(jobStatus) {
        NO_SHOW -> COLOR_RED
        NOT_QUALIFIED -> COLOR_RED
        REFUSED_REFERRAL -> COLOR_RED
        UN_RESULTED -> COLOR_GRAY
        NEGATIVE_REFERRAL -> COLOR_RED
        HIRED -> COLOR_BLUE
        REFUSED_OFFER -> COLOR_RED
        CANCELED -> COLOR_BLUE
        NOT_HIRED -> COLOR_RED
        FILLED_BY_EMPLOYER -> COLOR_BLUE

        else -> ""
    }

}
