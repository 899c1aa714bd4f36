package edu.dorledex.nsparc.mdes.util

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

import com.google.gson.Gson

import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.enums.JobSearchType
import edu.dorledex.nsparc.mdes.models.DateSorting
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.models.OnlineApplyingRequirement

/**
 * Page indices for the employer job flow, numbered from zero.
 */
const val EMPLOYER_JOB_PAGE_ZERO = 0
const val EMPLOYER_JOB_PAGE_ONE = 1
const val EMPLOYER_JOB_PAGE_TWO = 2
const val EMPLOYER_JOB_PAGE_THREE = 3
const val EMPLOYER_JOB_PAGE_FOUR = 4
const val EMPLOYER_JOB_PAGE_FIVE = 5
const val EMPLOYER_JOB_PAGE_SIX = 6
const val EMPLOYER_JOB_PAGE_SEVEN = 7
const val EMPLOYER_JOB_PAGE_EIGHT = 8
const val EMPLOYER_JOB_PAGE_NINE = 9

/**
 * Keeps the employer's job-opening state in preferences as plain-Gson JSON (so the wizard-only
 * fields of EmployerJob survive between pages): the opening being created or edited, its online
 * applying requirements, the last completed wizard page, and the my-openings search, date sorting
 * and keyword. The getters never return null: with nothing stored they return a fresh default.
 */
object EmployerJobUtil {

    private val gson = Gson()

    fun getEmployerJob(sharedPreferences: SharedPreferences): EmployerJob =
        read(sharedPreferences, PrefKey.EMPLOYER_JOB, EmployerJob::class.java) ?: EmployerJob()

    fun updateEmployerJob(sharedPreferences: SharedPreferences, employerJob: EmployerJob?) =
        write(sharedPreferences, PrefKey.EMPLOYER_JOB, employerJob)

    fun getOnlineApplyingRequirement(sharedPreferences: SharedPreferences): OnlineApplyingRequirement =
        read(sharedPreferences, PrefKey.ONLINE_APPLYING_REQUIREMENT, OnlineApplyingRequirement::class.java)
            ?: OnlineApplyingRequirement()

    fun updateOnlineApplyingRequirement(sharedPreferences: SharedPreferences, requirement: OnlineApplyingRequirement?) =
        write(sharedPreferences, PrefKey.ONLINE_APPLYING_REQUIREMENT, requirement)

    fun updateLastCompletedPage(sharedPreferences: SharedPreferences, page: Int) =
        sharedPreferences.edit().putInt(PrefKey.EMPLOYER_JOB_PAGE, page).apply()

    /** With none stored, all of the user's openings are searched (no status filter). */
    fun getEmployerJobSearch(sharedPreferences: SharedPreferences): EmployerJobSearch =
        read(sharedPreferences, PrefKey.EMPLOYER_JOB_SEARCH, EmployerJobSearch::class.java)
            ?: EmployerJobSearch(searchType = JobSearchType.USERNAME_ALL)

    fun updateEmployerJobSearch(sharedPreferences: SharedPreferences, employerJobSearch: EmployerJobSearch) =
        write(sharedPreferences, PrefKey.EMPLOYER_JOB_SEARCH, employerJobSearch)

    fun getDateSorting(sharedPreferences: SharedPreferences): DateSorting =
        read(sharedPreferences, PrefKey.DATE_SORTING, DateSorting::class.java) ?: DateSorting()

    fun updateDateSorting(sharedPreferences: SharedPreferences, dateSorting: DateSorting?) =
        write(sharedPreferences, PrefKey.DATE_SORTING, dateSorting)

    fun getSearchKeyword(sharedPreferences: SharedPreferences): String? =
        sharedPreferences.getString(PrefKey.EMPLOYER_JOB_SEARCH_KEYWORD, null)

    fun updateSearchKeyword(sharedPreferences: SharedPreferences, keyword: String) =
        sharedPreferences.edit().putString(PrefKey.EMPLOYER_JOB_SEARCH_KEYWORD, keyword).apply()

    /** A view-only employer user may look at openings and applicants but not change them. */
    fun isRoleTypeView(context: Context): Boolean =
        ProfileUtil.getUserRole(PreferenceManager.getDefaultSharedPreferences(context))
            .equals(Constants.USER_ROLE_VIEW_TYPE, true)

    private fun <T> read(sharedPreferences: SharedPreferences, key: String, type: Class<T>): T? =
        gson.fromJson(sharedPreferences.getString(key, null), type)

    private fun write(sharedPreferences: SharedPreferences, key: String, value: Any?) =
        sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
}
