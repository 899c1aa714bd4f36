/*
 * Shows job search results as a list backed by a local ORMLite job table, fetches pages of jobs
 * from the server around the device location, and stores them in that table. A search runs from
 * the view setup, from stale-data checks and from scrolling to the end; each asks for a location,
 * calls the server and hands the response to handleSearchResponse. That method updates the table
 * and the paging keys in SharedPreferences, then posts a fresh cursor on the Otto bus, which this
 * fragment itself receives to swap the adapter's cursor. The host activity supplies keyword,
 * layout mode and selection handling through JobSearchListCallbacks, and its static isRefreshJobs
 * flag gates every server search.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.cursoradapter.widget.CursorAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.j256.ormlite.dao.Dao
import com.squareup.otto.Subscribe
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxFragment

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R
import edu.dorledex.nsparc.mdes.adapters.JobSearchCursorAdapter
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil
import edu.dorledex.nsparc.mdes.constants.Default
import edu.dorledex.nsparc.mdes.constants.FlavorDefault
import edu.dorledex.nsparc.mdes.constants.PrefKey
import edu.dorledex.nsparc.mdes.constants.SearchMethod
import edu.dorledex.nsparc.mdes.constants.SortBy
import edu.dorledex.nsparc.mdes.database.DatabaseHelper
import edu.dorledex.nsparc.mdes.databinding.FragmentJobSearchListBinding
import edu.dorledex.nsparc.mdes.eventbus.BusProvider
import edu.dorledex.nsparc.mdes.eventbus.JobSearchCursorEvent
import edu.dorledex.nsparc.mdes.models.Job
import edu.dorledex.nsparc.mdes.models.JobSearch
import edu.dorledex.nsparc.mdes.models.Order
import edu.dorledex.nsparc.mdes.models.RestPageListResponse
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable
import edu.dorledex.nsparc.mdes.ui.activities.JobSearchListActivity
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.Constants
import edu.dorledex.nsparc.mdes.util.CursorUtil
import edu.dorledex.nsparc.mdes.util.LocationUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.sql.SQLException
import java.util.Date
import java.util.LinkedHashMap

import timber.log.Timber

class JobSearchListFragment : RxFragment(), AdapterView.OnItemClickListener {

  private var binding : FragmentJobSearchListBinding? = null

  private var args: Bundle? = null

  /**
   * Host activity cast in onAttach and cleared in onDetach, so code running after detach must not
   * dereference it.
   */
  private var callbacks: JobSearchListCallbacks? = null
  private lateinit var prefs: SharedPreferences
  var listView: ListView? = null
  var pullToRefreshLayout: SwipeRefreshLayout? = null
  var empty: TextView? = null

  /**
   * Set when a scroll-triggered page load starts and cleared after any response or error, so the
   * scroll listener does not request the same next page twice.
   */
  private var isLoading = false
  /**
   * Last toast shown, kept so onDestroyView can cancel it once the view is gone.
   */
  private var toast: Toast? = null

    var jobDao: Dao<Job, Long>? = null

  private lateinit var fusedLocationProviderClient : FusedLocationProviderClient

    private val autoDisposable = AutoDisposable()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    try {
      // A host that does not implement the callbacks fails immediately with a message naming the
      // activity.
      callbacks = activity as JobSearchListCallbacks
    } catch (e: ClassCastException) {
      throw ClassCastException(activity.toString() + " must implement required interfaces")
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Registered here and unregistered in onDestroy, so cursor events are received for the
    // fragment's whole lifetime, even while it has no view.
    BusProvider.getInstance().register(this)
    args = arguments
    prefs = PreferenceManager.getDefaultSharedPreferences(activity)


    // Each getHelper call is paired with the releaseHelper call in onDestroy.
    val dbHelper = OpenHelperManager.getHelper(activity, DatabaseHelper::class.java)
    jobDao = dbHelper.jobDao
      try {
          val client = context?.let { LocationServices.getFusedLocationProviderClient(it) }
          fusedLocationProviderClient = client!!
      } catch (e: Exception) {
          e.printStackTrace()
      }

      // Ties the disposables collected in performJobSearch to this fragment's lifecycle.
      autoDisposable.bindTo(lifecycle)

  }


  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    binding = FragmentJobSearchListBinding.inflate(inflater, container, false)
    configView()
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The empty view shows when the adapter has no rows, for example after a null cursor is
    // posted.
    listView?.emptyView = empty
    setNoResults()


    // The stored position is applied only on first creation; after recreation the list restores
    // its own state.
    if (savedInstanceState == null) {
      listView!!.setItemChecked(args!!.getInt(ARG_POSITION), true)
      listView!!.setSelection(args!!.getInt(ARG_POSITION))

    }
    // Shows whatever is already stored locally before any server response arrives.
    refreshListView()
    loadFragmentContent()

  }

  private fun loadFragmentContent() {
    if (!callbacks!!.isMasterDetail) {
      // A missing timestamp reads as 0, so the first run always counts as stale.
      val lastRefresh = prefs.getLong(PrefKey.LastUpdated.JOBS, 0)
      // Searches again only when the last refresh is at least JOB_REFRESH_TIME old and the network
      // is up.
      if (System.currentTimeMillis() - lastRefresh >= Default.JOB_REFRESH_TIME && SystemUtil.hasNetworkConnectivity(activity)) {
        performJobSearch(true)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding here means code that reaches the binding after this point would fail;
    // the Rx call is bound to DESTROY_VIEW for that reason.
    binding = null
    if (toast != null) {
      toast!!.cancel()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    BusProvider.getInstance().unregister(this)
    OpenHelperManager.releaseHelper()
  }

  override fun onDetach() {
    super.onDetach()
    callbacks = null
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // The menu is inflated only when attached, visible and in single-pane mode.
    if (callbacks != null && isVisible) {
      if (!callbacks!!.isMasterDetail) {
        inflater.inflate(R.menu.fragment_job_search_list, menu)
      }
    }
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    // Clearing the activity flag stops scroll and search requests until the activity sets it
    // again.
    JobSearchListActivity.isRefreshJobs =false
    // Writing into the arguments bundle means a newly created view reselects this row.
    args!!.putInt(ARG_POSITION, position)
    callbacks!!.onJobSelected(id, position)
  }

  @Subscribe
  fun onCursorUpdated(event: JobSearchCursorEvent) {
    (listView!!.adapter as CursorAdapter).changeCursor(event.cursor)
  }

  private fun configView() {

    pullToRefreshLayout = binding!!.pullToRefresh
    listView = binding!!.list
    empty = binding!!.empty

    // Pull-to-refresh does not search directly; the host decides how to rerun the search.
    pullToRefreshLayout!!.setOnRefreshListener {
        callbacks!!.onSearch()
    }

    pullToRefreshLayout!!.setColorSchemeResources(
      R.color.pull_to_refresh_first,
      R.color.pull_to_refresh_second,
      R.color.pull_to_refresh_third,
      R.color.pull_to_refresh_fourth
    )

    // Master-detail mode has no pull-to-refresh.
    if (callbacks!!.isMasterDetail) {
      pullToRefreshLayout!!.isEnabled = false
    }

    listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScroll(
              view: AbsListView,
              firstVisibleItem: Int,
              visibleItemCount: Int,
              totalItemCount: Int
      ) {

        // Loads the next page when the last row is visible, the list is non-empty, the last
        // response reported more results, no page load is running and the activity allows
        // refreshing.
        if (firstVisibleItem + visibleItemCount >= totalItemCount &&
                totalItemCount != 0 &&
                prefs.getBoolean(PrefKey.JOB_SEARCH_MORE_RESULTS, false) && !isLoading &&
                JobSearchListActivity.isRefreshJobs) {
          isLoading = true
          performJobSearch(false)
        }
      }

      override fun onScrollStateChanged(v: AbsListView, s: Int) {}
    })

    // Cursor column names matched by index to the row views in the to array, so both arrays must
    // keep the same order and length.
    val from = arrayOf("employerName", "jobTitle", "city", "dateJobOrder", "jobSourceId", "distance")
    val to = intArrayOf(
      R.id.job_employer_name,
      R.id.job_title,
      R.id.job_city,
      R.id.job_date,
      R.id.job_source_id,
      R.id.job_distance
    )

    val layoutId = if (callbacks!!.isMasterDetail) R.layout.list_item_job_md else R.layout.list_item_job
    // The adapter starts with no cursor; rows appear once a JobSearchCursorEvent is handled.
    val adapter = JobSearchCursorAdapter(activity, layoutId, null, from, to, 0)

    listView!!.adapter = adapter
    listView!!.onItemClickListener = this

    // Every view creation starts a fresh first-page search, in addition to the stale check in
    // loadFragmentContent.
    performJobSearch(true)
  }

  private fun refreshListView() {
    // Goes through the bus rather than the adapter directly, so the same onCursorUpdated path
    // handles every cursor change.
    BusProvider.getInstance().post(JobSearchCursorEvent(CursorUtil.getJobSearchCursor(activity)))
  }

  fun performJobSearch(refresh: Boolean) {

      // Nothing happens unless the activity's static flag allows it; the server call runs only
      // after a location is delivered.
      if(JobSearchListActivity.isRefreshJobs) {
          LocationUtil.getLocation(requireActivity(), fusedLocationProviderClient, locationListener = { location ->
              autoDisposable.add(performJobSearchOnServer(refresh, location))
          })
      }
  }

  private fun performJobSearchOnServer(refresh: Boolean, location: Location): Disposable {
    val searchStatus = prefs.getString(PrefKey.SEARCH_METHOD, Default.SEARCH_METHOD)
    // The distance preference is stored as a string; a non-numeric value throws
    // NumberFormatException here.
    val distance = Integer.valueOf(prefs.getString(PrefKey.SEARCH_DISTANCE, Default.SEARCH_DISTANCE)!!)

      var sharedPrefSearchStatus = searchStatus
      var sharedPrefDistance = distance

      // Voice commands always search around the GPS location
      if(Constants.isFromVoiceCommand==true){
          sharedPrefSearchStatus = "gps"
          sharedPrefDistance = 30
      }
    // Refresh always asks for page 1; otherwise the next page after the last stored one, e.g.
    // stored 2 gives 3, and a missing key gives 2.
    val page = if (refresh) 1 else prefs.getInt(PrefKey.JOB_SEARCH_PAGE, 1) + 1

    val search = createJobSearchObject(callbacks!!, location, sharedPrefSearchStatus, sharedPrefDistance, page)
    // Signed-in users go through the secure client with their auth token; everyone else uses the
    // plain client.
    val call = if (AuthUtil.isAuthenticated(activity)) {
      SpurmobileSecureClient.getApi()!!.jobSearchRx(search, AuthUtil.getAuthToken(activity))
    } else {
      SpurmobileClient.getApi()!!.jobSearchRx(search)
    }


    // The request runs on the IO scheduler and results are handled on the main thread, which the
    // view and Toast calls need.
    return call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { pullToRefreshLayout!!.isRefreshing = true }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({ jobSearchRestPageListResponse ->
                handleSearchResponse(
                    refresh,
                    location,
                    sharedPrefSearchStatus,
                    sharedPrefDistance,
                    page,
                    jobSearchRestPageListResponse
                )
                pullToRefreshLayout!!.isRefreshing = false
            }, { throwable ->
              Timber.tag(tag).e(throwable)
              SystemUtil.showSnackbar(view, CustomErrorHandler.handleError(throwable).localizedMessage)
              if (context != null)
                AnalyticsUtil.sendEvent(
                    requireContext(),
                    AnalyticsEvents.ERROR.eventName,
                    "ui_interaction",
                    "job_search_failed_refresh",
                    throwable.localizedMessage,
                    null
                )
              // On failure the empty text is rebuilt, e.g. to show the connectivity message when
              // the network is down.
              setNoResults()
              isLoading = false
              pullToRefreshLayout!!.isRefreshing = false
            })
  }

  private fun handleSearchResponse(
    refresh: Boolean, location: Location, searchStatus: String?, distance: Int, page: Int,
    jobSearchRestPageListResponse: RestPageListResponse<Job>
  ) {

    // Three outcomes: jobs found, exactly zero found, or any other count, which neither branch
    // handles.
    if (jobSearchRestPageListResponse.results.totalCount > 0) {
      try {


          // Runs the deletes, updates and per-job inserts as one batch through the DAO.
          jobDao!!.callBatchTasks {
          // Update DB
          if (refresh) {

              // A refresh drops every non-favorite job and keeps favorites, but marks them as not
              // part of the current search so they leave the result cursor.
              var deleteBuilder = jobDao!!.deleteBuilder()
              deleteBuilder.where().ne("favorite", true)
              jobDao!!.delete(deleteBuilder.prepare())

              val updateBuilder = jobDao!!.updateBuilder()
              updateBuilder.where().eq("favorite", true)
              updateBuilder.updateColumnValue("search", false)
              jobDao!!.update(updateBuilder.prepare())

          }
          for (job in jobSearchRestPageListResponse.results.resultsList) {
            job.isSearch = true
            // Distance is computed locally from the request location and the job's coordinates, so
            // it matches the location used for this search.
            job.distance = LocationUtil.getDistanceBetween(location, job.lat.toDouble(), job.lon.toDouble())

            // check for unique
            val innerQueryBuilder = jobDao!!.queryBuilder()
            // jobSourceId is treated as the server key: no stored match inserts, one match
            // updates, more than one is only logged.
            innerQueryBuilder.where().eq("jobSourceId", job.jobSourceId)

            val results = jobDao!!.query(innerQueryBuilder.prepare())

            // insert results
            if (results.size == 0) {
                  jobDao!!.create(job)
            } else if (results.size == 1) {
                  val oldJob = results[0]

              // Reusing the stored id makes the update overwrite that row, and copying the
              // favorite flag keeps a favorite from being lost when server data replaces it.
              job.id = oldJob.id
              job.isFavorite = oldJob.isFavorite
                  jobDao!!.update(job)
            } else {
              Timber.tag(tag).wtf("Oddity with uniqueness test")
            }
          }
          // callBatchTasks needs a return value; the result is unused.
          null
        }

          val editor = prefs.edit()

        // The search settings and timestamp are saved only on refresh, so setNoResults and
        // loadFragmentContent describe the first page's search.
        if (refresh) {
          editor.putString(PrefKey.JOB_SEARCH_KEYWORD, callbacks!!.keyword)
          editor.putString(PrefKey.JOB_SEARCH_DISTANCE, distance.toString())
          editor.putString(PrefKey.JOB_SEARCH_METHOD, searchStatus)
          editor.putLong(PrefKey.LastUpdated.JOBS, Date().time)
        }

          editor.putInt(PrefKey.JOB_SEARCH_PAGE, page)

          val totalItems = jobSearchRestPageListResponse.results.totalCount.toInt()
          // Rows covered so far; e.g. page 2 with 20 per page and 45 total gives 40 below 45, so
          // more results stays true and scrolling can load page 3.
          val currentTotalItems = jobSearchRestPageListResponse.results.pageNumber * jobSearchRestPageListResponse.results.maxPerPage

          editor.putBoolean(PrefKey.JOB_SEARCH_MORE_RESULTS, !(currentTotalItems >= totalItems))

          editor.apply()

          BusProvider.getInstance().post(JobSearchCursorEvent(CursorUtil.getJobSearchCursor(activity)))
          if (refresh) {
              listView!!.setSelection(0)
          }

          val message = if (refresh) {

              val totalItemsEndIndex: Int
              // After a refresh the count shown is the smaller of the total and one page size,
              // e.g. 7 results shows 7 of 7.
              if (totalItems < Default.JOB_PAGE_SIZE) {
                  totalItemsEndIndex = totalItems
              } else {
                  totalItemsEndIndex = Default.JOB_PAGE_SIZE
              }

              getString(R.string.label_showing) + totalItemsEndIndex + getString(R.string.label_of) + totalItems + getString(
                  R.string.label_results
              )

        } else {

              // For later pages the count is capped at the total; with 20 per page, page 3 and 45
              // total, 60 exceeds 45, so 60 - 15 gives 45.
              val pageEndIndex = Default.JOB_PAGE_SIZE * page
              val totalItemsEndIndex: Int
              if (pageEndIndex > totalItems) {
                  totalItemsEndIndex = pageEndIndex - (pageEndIndex - totalItems)
              } else {
                  totalItemsEndIndex = pageEndIndex
              }

              getString(R.string.label_showing) + totalItemsEndIndex + getString(R.string.label_of) + totalItems + getString(
                  R.string.label_results
              )
        }

          showToast(message)
          if (context != null)
              AnalyticsUtil.sendEvent(
                  requireContext(), AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName, "network_event", "job_search",
                  callbacks?.keyword, jobSearchRestPageListResponse.results.totalCount
              )

        // Cleared on success and in the catch so scroll paging can continue either way.
        isLoading = false
      } catch (e: Exception) {
        Timber.tag(tag).e(e)
        SystemUtil.showSnackbar(view, e.localizedMessage)
        isLoading = false
      }

    } else if (jobSearchRestPageListResponse.results.totalCount == 0L) {
      try {
        if (refresh) {
                var deleteBuilder = jobDao!!.deleteBuilder()
                deleteBuilder.where().ne("favorite", true)
                jobDao!!.delete(deleteBuilder.prepare())

          val updateBuilder = jobDao!!.updateBuilder()
          updateBuilder.where().eq("favorite", true)
          updateBuilder.updateColumnValue("search", false)
              jobDao!!.update(updateBuilder.prepare())

        }
        val editor = prefs.edit()
        editor.putString(PrefKey.JOB_SEARCH_KEYWORD, callbacks!!.keyword)
        editor.putString(PrefKey.JOB_SEARCH_DISTANCE, distance.toString())
        editor.putString(PrefKey.JOB_SEARCH_METHOD, searchStatus)
        editor.putLong(PrefKey.LastUpdated.JOBS, Date().time)
        editor.apply()

        // A null cursor empties the adapter so the empty view appears.
        BusProvider.getInstance().post(JobSearchCursorEvent(null))

        // Position -1 clears the checked row and selection.
        listView!!.setItemChecked(-1, true)
        listView!!.setSelection(-1)

        // The view may already be gone when this runs.
        if (view != null) {
          setNoResults()
        }

        showToast(R.string.toast_no_results)
        if (context != null)
          AnalyticsUtil.sendEvent(
              requireContext(),
              AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName,
              "network_event",
              "job_search",
              callbacks?.keyword,
              0L
          )

        isLoading = false
      } catch (e: SQLException) {
        Timber.tag(tag).e(e)
        SystemUtil.showSnackbar(view, e.localizedMessage)

        if (context != null)
          AnalyticsUtil.sendEvent(
              requireContext(),
              AnalyticsEvents.ERROR.eventName,
              "ui_interaction",
              "job_search_failed_refresh",
              e.localizedMessage,
              0L
          )

        isLoading = false
      }

    }
  }

  private fun setNoResults() {
    // Offline shows only the connectivity message; online builds an HTML message from the saved
    // search method, distance and keyword.
    if (SystemUtil.hasNetworkConnectivity()) {

      val typeOfSearch = prefs.getString(PrefKey.JOB_SEARCH_METHOD, Default.SEARCH_METHOD)
      // Reads the distance saved by the last successful refresh, not the current search
      // preference.
      val distance = Integer.valueOf(prefs.getString(PrefKey.JOB_SEARCH_DISTANCE, Default.SEARCH_DISTANCE)!!)

      var noResultsMessage = "<b>" + resources.getString(R.string.message_search_empty_title) + "</b>" + "<br><br>" +
              resources.getString(R.string.message_search_empty_content)
      // Distance 0 gets the statewide keyword message and skips the distance and method wording.
      if (distance == 0) {
        noResultsMessage += " " + resources.getString(R.string.message_search_empty_statewide_key_word, callbacks?.keyword) +
                "<br><br>" + resources.getString(R.string.message_try_changing_your_keyword)
      } else {
        // 1 to 251 shows the number of miles, 350 and 9999 each pick their own named distance
        // string, and any other value such as 300 falls back to the unknown-miles text.
        noResultsMessage += " " + when {
          distance in 0..251 -> resources.getString(R.string.with_in_miles, distance.toString())
          distance == 350 -> resources.getString(R.string.with_in_distance, resources.getString(R.string.distnace_state_wide))
          distance == 9999 -> resources.getString(R.string.with_in_distance, resources.getString(R.string.distnace_nation_wide))
          else -> MSWorksApplication.context.getString(R.string.within_unknown_miles_of_your)
        }
        val searchMethod: String

        // Any method other than GPS is described as a zip code search.
        if (typeOfSearch == SearchMethod.GPS) {
            searchMethod = " " + MSWorksApplication.context.getString(R.string.gps_location)
        } else {
            searchMethod = " " + MSWorksApplication.context.getString(R.string.zip_code)
        }

        // Suggests changing the keyword only when a non-empty keyword exists; otherwise only the
        // distance hint is added.
        noResultsMessage += searchMethod + if (callbacks != null &&
                callbacks!!.keyword != null && callbacks!!.keyword.isNotEmpty()
        )
          " " + resources.getString(R.string.message_search_empty_with_the_keyword, callbacks?.keyword) +
                  "<br><br>" + resources.getString(R.string.message_search_empty_change_distance) + " " + resources.getString(R.string.message_search_empty_or_change_keyword)
        else
          "<br><br>" + resources.getString(R.string.message_search_empty_change_distance) + "."
      }

      if (empty != null) {
        // FROM_HTML_MODE_LEGACY renders the bold title and br line breaks built above.
        empty!!.text = Html.fromHtml(noResultsMessage, Html.FROM_HTML_MODE_LEGACY)
      }
    } else {
      if (empty != null) {
        empty!!.text = getString(R.string.exception_connectivity)
      }

    }
  }


  private fun showToast(resId: Int) {
    // A toast is shown only while the activity has window focus, so results arriving in the
    // background stay silent.
    if (activity != null && activity!!.hasWindowFocus()) {
      toast = Toast.makeText(activity, resId, Toast.LENGTH_SHORT)
      if (toast != null) {
        toast!!.show()
      }
    }
  }

  private fun showToast(message: String) {
    if (activity != null && activity!!.hasWindowFocus()) {
      toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
      if (toast != null) {
        toast!!.show()
      }
    }
  }

  /**
   * Builds the request body from the host keyword, page, fixed page size, radius and location
   * coordinates.
   */
  private fun createJobSearchObject(callbacks: JobSearchListCallbacks, location: Location, status: String?, distance: Int, page: Int): JobSearch {
    val search = JobSearch()

    search.keyword = callbacks.keyword
    search.setPage(page)
    search.setMaxPerPage(Default.JOB_PAGE_SIZE)
    search.setSearchType(JobSearch.SearchType.KEYWORD)
    search.setRadius(distance)
    search.lat = location.latitude
    search.lon = location.longitude

    // Signed-in requests also carry the username from the user token.
    if (AuthUtil.isAuthenticated(activity)) {
        val token = AuthUtil.getUserToken(activity)
        search.participantName = token.getUsername()
    }

    // Only zip code searches send the saved zip code, defaulting to the flavor's zip code.
    if (status == SearchMethod.ZIP_CODE) {
      search.location = prefs.getString(PrefKey.Location.ZIP_CODE, FlavorDefault.ZIP_CODE)
    }

    // Exactly one sort key is sent: ascending distance when that preference is chosen, otherwise
    // newest createDate first.
    val order = LinkedHashMap<String, Order.Direction>()
    if (prefs.getString(PrefKey.SORT_BY, Default.SORT_BY) == SortBy.DISTANCE) {
      order["distance"] = Order.Direction.ASC
    } else {
      order["createDate"] = Order.Direction.DESC
    }

    search.order = order

    return search
  }

  companion object {

    const val ARG_POSITION = "argPosition"

    @JvmStatic
    fun newInstance(position: Int): JobSearchListFragment {
      val args = Bundle()
      args.putInt(ARG_POSITION, position)
      val fragment = JobSearchListFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
