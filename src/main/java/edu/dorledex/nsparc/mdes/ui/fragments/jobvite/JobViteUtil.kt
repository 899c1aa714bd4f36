/*
 * Maps the result code of a JobVitesList entry to a background drawable and to a localized status
 * label for display. Both mappings fall through to a default, so any code not matched explicitly,
 * including PENDING and RESULTED, takes the default branch.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobvite

import android.content.Context
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.JobVitesList

object JobViteUtil {

    const val PENDING = "PENDING"
    val REFUSED_INVITATION = "REFUSED_INVITATION"
    const val UN_RESULTED = "UN_RESULTED"
    val ACCEPTED_INVITATION = "ACCEPTED_INVITATION"
    var RESULTED = "RESULTED"
    val REVOKED_BY_EMPLOYER = "REVOKED_BY_EMPLOYER"
    /*
    * Function 'getColorCode' is used to define colors for each status
    */
    fun getColorCode(jobVites: JobVitesList): Int {
        // Only three codes get their own background; any other code, ACCEPTED_INVITATION included,
        // gets background_accepted.
        return when (jobVites.result) {
            UN_RESULTED -> R.drawable.background_pending
            REVOKED_BY_EMPLOYER -> R.drawable.background_cancel
            REFUSED_INVITATION -> R.drawable.background_declined
            else -> {
                R.drawable.background_accepted
            }
        }
    }
    /*
   * Function 'getResult' is used to get the status based on the JobVites result
   */
    fun getResult(context: Context, jobVites: JobVitesList): String {
        // UN_RESULTED is labelled as pending, and any unmatched code, REFUSED_INVITATION among
        // them, gets the declined label.
        return when (jobVites.result) {
            UN_RESULTED -> {
                context.getString(R.string.jv_status_pending)
            }
            REVOKED_BY_EMPLOYER -> {
                context.getString(R.string.jv_status_cancel)
            }
            ACCEPTED_INVITATION -> {
                context.getString(R.string.jv_status_accepted)
            }
            else -> {
                context.getString(R.string.jv_status_declined)
            }
        }
    }
}
