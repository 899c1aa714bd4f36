/*
 * Turns Boolean flags on an EmployerJob into newline-separated display text built from string
 * resources. Each function reads one group of flags in a fixed order and appends the matching
 * string followed by a newline. A comparison with == true treats both null and false as not set.
 * If no flag in a group is set, the result is an empty string; otherwise it ends with a trailing
 * newline.
 */
package edu.dorledex.nsparc.mdes.util

import android.content.Context
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.EmployerJob

object SalaryAndWorkUtil {
    /**
     * Checks H, N, P, T and X in that order; with only reqEndrH and reqEndrT true the result is
     * the H string, a newline, the T string and a newline.
     */
    fun endorsements(context: Context, employeeObj: EmployerJob): String {
        val newline = "\n"
        val endorsements = StringBuilder()
        // The comparison with true lets a nullable flag count as unset when it is null.
        if (employeeObj.reqEndrH == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_h) + newline)
        }
        if (employeeObj.reqEndrN == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_n) + newline)
        }
        if (employeeObj.reqEndrP == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_p) + newline)
        }
        if (employeeObj.reqEndrT == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_t) + newline)
        }
        if (employeeObj.reqEndrX == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_x) + newline)
        }
        return endorsements.toString()
    }

    /**
     * Lists days Monday through Sunday in order, with workdayR mapping to Thursday; with only
     * workdayM and workdayF true the result is the Monday string, a newline, the Friday string and
     * a newline.
     */
    fun workDays(context: Context, employeeObj: EmployerJob): String {
        val newline = "\n"
        val endorsements = StringBuilder()
        if (employeeObj.workdayM == true) {
            endorsements.append(context.getString(R.string.jd_mon) + newline)
        }
        if (employeeObj.workdayT == true) {
            endorsements.append(context.getString(R.string.jd_tue) + newline)
        }
        if (employeeObj.workdayW == true) {
            endorsements.append(context.getString(R.string.jd_wed) + newline)
        }
        if (employeeObj.workdayR == true) {
            endorsements.append(context.getString(R.string.jd_thu) + newline)
        }
        if (employeeObj.workdayF == true) {
            endorsements.append(context.getString(R.string.jd_fri) + newline)
        }
        if (employeeObj.workdaySa == true) {
            endorsements.append(context.getString(R.string.jd_sat) + newline)
        }
        if (employeeObj.workdaySu == true) {
            endorsements.append(context.getString(R.string.jd_sun) + newline)
        }
        return endorsements.toString()
    }

    /**
     * Only two flags, K then S, take part here.
     */
    fun allowedRestrictions(context: Context, employeeObj: EmployerJob): String {
        val newline = "\n"
        val endorsements = StringBuilder()
        if (employeeObj.allowRestK == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_k) + newline)
        }

        if (employeeObj.allowRestS == true) {
            endorsements.append(context.getString(R.string.jd_endorsement_s) + newline)
        }

        return endorsements.toString()
    }

    /**
     * Shift labels come out in the order day, evening, night, rotating, split, regardless of how
     * many are set.
     */
    fun shifts(context: Context, employeeObj: EmployerJob): String {
        val newline = "\n"
        val endorsements = StringBuilder()
        if (employeeObj.shiftDay == true) {
            endorsements.append(context.getString(R.string.jd_day) + newline)
        }

        if (employeeObj.shiftEvening == true) {
            endorsements.append(context.getString(R.string.jd_evening) + newline)
        }
        if (employeeObj.shiftNight == true) {
            endorsements.append(context.getString(R.string.jd_night) + newline)
        }

        if (employeeObj.shiftRotate == true) {
            endorsements.append(context.getString(R.string.jd_rotating) + newline)
        }

        if (employeeObj.shiftSplit == true) {
            endorsements.append(context.getString(R.string.jd_split) + newline)
        }
        return endorsements.toString()
    }
}
