package edu.dorledex.nsparc.mdes.util

import android.content.Context
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.models.CandidateSearchList
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Stateless helpers that turn candidate search fields into display text.
 */
object CandidateSearchUtil {

    /**
     * Takes in an enum string and returns the highest level of education
     * with more readable formatting
     *
     * @param context used for getting text resource.
     * @param education enum name of the highest level of education
     * @return format user highest level of education
     */
    fun getEducationLevel(context: Context, education: String): String {
        // Unknown values fall through to a generic format: lowercase, capitalise the first letter,
        // then turn underscores into spaces. "SOME_VALUE" becomes "Some value".
        return when (education) {
            "NONE_COMPLETED" -> context.getString(R.string.highest_grade_0)
            "FIRST_GRADE" -> context.getString(R.string.highest_grade_1)
            "SECOND_GRADE" -> context.getString(R.string.highest_grade_2)
            "THIRD_GRADE" -> context.getString(R.string.highest_grade_3)
            "FOURTH_GRADE" -> context.getString(R.string.highest_grade_4)
            "FIFTH_GRADE" -> context.getString(R.string.highest_grade_5)
            "SIXTH_GRADE" -> context.getString(R.string.highest_grade_6)
            "SEVENTH_GRADE" -> context.getString(R.string.highest_grade_7)
            "EIGHTH_GRADE" -> context.getString(R.string.highest_grade_8)
            "NINTH_GRADE" -> context.getString(R.string.highest_grade_9)
            "TENTH_GRADE" -> context.getString(R.string.highest_grade_10)
            "ELEVENTH_GRADE" -> context.getString(R.string.highest_grade_11)
            "TWELFTH_GRADE" -> context.getString(R.string.highest_grade_12)
            "HIGH_SCHOOL_DIPLOMA" -> context.getString(R.string.highest_grade_13)
            "GENERAL_EQUIVALENCY_DEGREE" -> context.getString(R.string.highest_grade_14)
            "CERT_ATTENDENCE_COMPLETION" -> context.getString(R.string.highest_grade_15)
            "ONE_YEAR_COLLEGE" -> context.getString(R.string.highest_grade_16)
            "TWO_YEARS_COLLEGE" -> context.getString(R.string.highest_grade_17)
            "THREE_YEARS_COLLEGE" -> context.getString(R.string.highest_grade_18)
            "OTHER_POST_SECONDARY" -> context.getString(R.string.highest_grade_19)
            "OCCUPATIONAL_SKILLS_CERT" -> context.getString(R.string.highest_grade_20)
            "ASSOCIATES_DEGREE" -> context.getString(R.string.highest_grade_21)
            "BACHELORS_DEGREE" -> context.getString(R.string.highest_grade_22)
            "EDUCATION_BEYOND_BACHELORS" -> context.getString(R.string.highest_grade_23)
            "MASTERS_DEGREE" -> context.getString(R.string.highest_grade_24)
            "DOCTORATE_DEGREE" -> context.getString(R.string.highest_grade_25)
            "OTHER_PROFESSIONAL_DEGREE" -> context.getString(R.string.highest_grade_26)
            else -> education.lowercase(Locale.getDefault())
                .capitalize()
                .replace("_", " ")
        }
    }


    /**
     * Takes in the Candidate Details and returns the String of the enabled Endorsements
     *
     * @param candidateDetails details of the candidate
     * @return String of the enabled endorsements formatted well
     */
    fun endorsements(context: Context, candidateDetails: CandidateSearchList): String {
        val endorsementsText = StringBuilder()
        if (candidateDetails.endrH) endorsementsText.append(context.getString(R.string.endorsement_h))
        if (candidateDetails.endrN) endorsementsText.append(context.getString(R.string.endorsement_n))
        if (candidateDetails.endrP) endorsementsText.append(context.getString(R.string.endorsement_p))
        if (candidateDetails.endrT) endorsementsText.append(context.getString(R.string.endorsement_t))
        if (candidateDetails.endrX) endorsementsText.append(context.getString(R.string.endorsement_x))
        if (candidateDetails.restK) endorsementsText.append(context.getString(R.string.endorsement_k))
        if (candidateDetails.restS) endorsementsText.append(context.getString(R.string.endorsement_s))
        // Endorsement strings are joined with no separator, and every ")" in the joined text gets
        // a comma after it. Strings without ")" therefore run together, and a result ending in ")"
        // ends with a comma.
        return endorsementsText.toString().replace(")", "),")
    }

    /**
     * Takes in the Candidate's LastLogin date and calculates the time duration between today.
     * @param dateInMillis last  login date of the candidate
     * @return Last logged in Candidate Details with "n years/year ago", "n months/month ago","More than n weeks/week ago","Today"
     */
    fun getLastLoggedInInfo(context: Context, dateInMillis: Long): String {
        var lastLogInDate = ""
        /*get the last login date*/
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateInMillis
        // The millis are formatted to a date string and parsed back as a LocalDate in the default
        // time zone. This drops the time of day, so Period counts calendar days only.
        val sdf1 = SimpleDateFormat(Constants.CANDIDATE_DATE_FORMAT, Locale.US)
        val inputDate: String = sdf1.format(calendar.getTime())
        val inputFormat = DateTimeFormatter.ofPattern(Constants.CANDIDATE_DATE_FORMAT)
        val startDate = LocalDate.parse(inputDate, inputFormat)
        val endDate = LocalDate.now()
        // Period.between splits the gap into years, months and days. A gap of 14 months and 5 days
        // gives 1 year, 2 months, 5 days. A future date gives negative fields and falls through to
        // getDaysLogic.
        val dt = Period.between(startDate, endDate)
        // Larger units are checked first, so 1 year and 3 months reports only the year, and months
        // hide days.
        if (dt.years > 1) {
            //More than "years" Case
            lastLogInDate = getMoreThanYearValue(context, dt, context.getString(R.string.years))
        } else if (dt.years == 1) {
            //More than "year" Case
            lastLogInDate = getMoreThanYearValue(context, dt, context.getString(R.string.year))
        } else if (dt.months > 1) {
            //More than "months" Case
            lastLogInDate = getMoreThanMonthsValue(
                context,
                dt,
                context.getString(R.string.months)
            )
        } else if (dt.months == 1) {
            //More than "month" Case
            lastLogInDate = getMoreThanMonthsValue(context, dt, context.getString(R.string.month))
        } else {

            //Today Case
            //Yesterday Case
            //More than "weeks"  Case
            //More than "week" Case
            //More than "days" Case
            lastLogInDate = getDaysLogic(context, dt)
        }
        return lastLogInDate
    }

    /**
     * Takes the otherString and the dt as the Period.
     * @param dt last login period with years
     * @param textYears "years" or "year"
     * @return "n years/year ago" Candidate Details
     */
    private
    /**
     * Any leftover months give "more than n years". With 0 months the text is "n years ago", even
     * when days remain. For example, 2 years, 0 months and 5 days gives "2 years ago".
     */
    fun getMoreThanYearValue(context: Context, dt: Period, textYears: String): String {
        if (dt.months > 0 && dt.days > 0) {
            //More than "years  " Case
            return context.getString(R.string.more_than) + " " + dt.years + " " + textYears
        } else if (dt.months > 0 && dt.days == 0) {
            //More than "years  " Case
            return context.getString(R.string.more_than) + " " + dt.years + " " + textYears
        } else if (dt.months > 0 && dt.days == 0) {
            //More than "years  " Case
            return context.getString(R.string.more_than) + " " + dt.years + " " + textYears
        } else {
            //"years ago" Case
            return (dt.years).toString() + " " + textYears + " " + context.getString(R.string.ago)
        }
    }

    /**
     * Takes the otherString and the dt as the Period.
     * @param context used for getting text resource.
     * @param dt last login period with months
     * @param textMonths "months" or "month"
     * @return "n months/month ago" Candidate Details
     */
    private
    /**
     * Callers only pass periods with at least 1 month, so the result starts with the more_than
     * text and the days are not shown.
     */
    fun getMoreThanMonthsValue(context: Context, dt: Period, textMonths: String): String {
        if (dt.months > 0 && dt.days > 0) {
            //More than "months  " Case
            return context.getString(R.string.more_than) + " " + dt.months + " " + textMonths
        } else if (dt.months > 0 && dt.days == 0) {
            //More than "months  " Case
            return context.getString(R.string.more_than) + " " + dt.months + " " + textMonths
        } else if (dt.months > 0 && dt.days == 0) {
            //More than "months  " Case
            return context.getString(R.string.more_than) + " " + dt.months + " " + textMonths
        } else {
            //"months ago" Case
            return (dt.months).toString() + " " + textMonths + " " + context.getString(R.string.ago)
        }
    }

    /**
     * Takes in Period
     * @param context used for getting application strings
     * @param dt last login period
     * @return Candidate LastLoggedIn info in Readable format
     */
    private
    /**
     * Only the days field is used here, since years and months are 0 on this path. For example, 16
     * days gives weeks 2 and "more than 2 weeks", 9 days gives 1 week, and 5 days gives "more than
     * 5 days".
     */
    fun getDaysLogic(context: Context, dt: Period): String {
        return if (dt.days == 0) {
            //Today Case
            context.getString(R.string.today)
        } else if (dt.days == 1) {
            //Yesterday Case
            context.getString(R.string.morethan_a_day)
        } else {
            //More than "days" Case
            val weeks = dt.days / 7
            // This is used only when weeks is 0, where it equals dt.days.
            val days = dt.days % 7
            if (weeks > 1) {
                //More than "weeks  " Case
                context.getString(R.string.more_than) + " " + weeks + " " + context.getString(R.string.weeks)
            } else if (weeks == 1) {
                //More than "week" Case
                context.getString(R.string.more_than) + " " + weeks + " " + context.getString(R.string.week)
            } else {
                //only Days are there
                context.getString(R.string.more_than) + " " + days + " " + context.getString(R.string.days)
            }
        }
    }
}
