/*
 * Loads the employer's job openings through JobOpeningRepository, narrows them by keyword, status
 * and creation date, and publishes them as LiveData for the list screen. getEmployerJobSearch and
 * getDateSorting copy the saved search and date sorting from SharedPreferences into private
 * LiveData, and should run before getOpenings so its filters can see them. getOpenings sets
 * isRefreshing, observes the response on the main thread, filters it, and then fills openings and
 * isNoResultsVisible.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.myopenings

import android.app.Activity
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import edu.dorledex.nsparc.mdes.constants.Formatter
import edu.dorledex.nsparc.mdes.enums.DateStatus
import edu.dorledex.nsparc.mdes.enums.JobSearchType
import edu.dorledex.nsparc.mdes.models.DateSorting
import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch
import edu.dorledex.nsparc.mdes.repositories.JobOpeningRepository
import edu.dorledex.nsparc.mdes.ui.activities.MyOpeningsActivity
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date

import javax.inject.Inject

class OpeningsListViewModel @Inject constructor(
    private val jobOpeningRepository: JobOpeningRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    val openings = MutableLiveData<List<EmployerJob?>>()
    val isRefreshing = MutableLiveData<Boolean>()

    val isNoResultsVisible = MutableLiveData<Boolean>()

    /**
     * Cached copies of the saved criteria. getOpenings reads them again when the response arrives,
     * so any change made in between applies to that response.
     */
    private val employerJobSearch = MutableLiveData<EmployerJobSearch>()
    private val dateSorting = MutableLiveData<DateSorting>()

    fun getEmployerJobSearch() {
        employerJobSearch.value = EmployerJobUtil.getEmployerJobSearch(sharedPreferences)
    }

    fun getDateSorting() {
        dateSorting.value = EmployerJobUtil.getDateSorting(sharedPreferences)
    }

    fun getOpenings(activity: Activity) {
        // The keyword is read fresh on every call, unlike the cached search and sorting.
        val searchKeyword = EmployerJobUtil.getSearchKeyword(sharedPreferences)

        isRefreshing.value = true

        val search = employerJobSearch.value
        if (AuthUtil.isEmployer(activity) && search != null) {
            // This writes into the cached search object itself, so the selected location stays in
            // employerJobSearch for later calls.
            search.locationId = MyOpeningsActivity.selectedLocationId
        }

        // Results are sorted by jobOrderStatus and then kept when the keyword is null or the title
        // contains it ignoring case, e.g. the keyword "Nurse" keeps "Senior nurse".
        jobOpeningRepository.searchJobOpening(search)?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe({ response ->
            var resultsByKeyword =
                response?.results?.resultsList?.sortedBy { e -> e?.jobOrderStatus }
                    ?.filter { e -> searchKeyword == null || e?.jobTitle?.lowercase()?.contains(searchKeyword.lowercase()) == true }

            if (employerJobSearch.value?.searchType == JobSearchType.BY_STATUS)
                resultsByKeyword = resultsByKeyword?.filter { e -> e?.jobOrderStatus == employerJobSearch.value?.status }

            // SHOW_ALL publishes the keyword and status result unchanged. Otherwise POSTED_ON
            // keeps openings whose creation value formats to the same string as the chosen date,
            // and any other status filters by the start and end range.
            if (dateSorting.value?.dateStatus == DateStatus.SHOW_ALL) {
                openings.value = resultsByKeyword!!
                isNoResultsVisible.value = resultsByKeyword.isEmpty()
            } else {
                val filteredByDateSorting: List<EmployerJob?>? =
                    when (dateSorting.value?.dateStatus) {
                        DateStatus.SHOW_ALL -> resultsByKeyword
                        DateStatus.POSTED_ON -> resultsByKeyword?.filter { e ->
                            mapDateToString(e?.dateOrderCreated) == mapDateToString(
                                dateSorting.value?.date
                            )
                        }
                        else -> filterByDate(
                            resultsByKeyword,
                            dateSorting.value?.startDate,
                            dateSorting.value?.endDate
                        )
                    }
                openings.value = filteredByDateSorting!!
                isNoResultsVisible.value = filteredByDateSorting.isEmpty()
            }

            isRefreshing.value = false
        }, {
            handleError(it)
            // Refreshing is cleared here as well as on success, so the indicator stops either way.
            isRefreshing.value = false
        })?.let { disposables.add(it) }
    }

    /**
     * Takes Any? so the openings' creation values and the filter's Date values pass through one
     * format. Comparing the formatted strings lets filterByDate keep the boundary days: if the
     * format holds only the day, an opening at 08:00 on the start day passes even though it is
     * before a 10:00 startDate.
     */
    private fun mapDateToString(date: Any?): String =
        Formatter.EMPLOYER_DATE_FORMAT.format(date)

    // Keeps openings created between the two dates, both days included
    private fun filterByDate(openings: List<EmployerJob?>?, startDate: Date?, endDate: Date?): List<EmployerJob?>? =
        openings?.filter { e ->
            (mapDateToString(e?.dateOrderCreated) == mapDateToString(startDate)
                    || e?.dateOrderCreated?.let { Date(it).after(startDate) } == true)
                    && (mapDateToString(e?.dateOrderCreated) == mapDateToString(endDate)
                    || e?.dateOrderCreated?.let { Date(it).before(endDate) } == true)
        }
}
