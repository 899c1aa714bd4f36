/*
 * Shows job search results held in the local database and fetches further pages of them from a job
 * search web service. The host activity must implement JobSearchListCallbacks, which supplies the
 * keyword, the master-detail flag, row selection and pull-to-refresh searches. A search first gets
 * the device location, then builds a JobSearch and calls the secure or the plain API depending on
 * login. The response is merged into the Job table, and the page, the more-results flag and the
 * search parameters are saved in SharedPreferences. A new cursor is then posted on the event bus,
 * and onCursorUpdated swaps it into the adapter; reaching the list's end asks for the next page.
 */
package edu.dorledex.nsparc.mdes.fragments.job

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
import com.j256.ormlite.stmt.DeleteBuilder
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.UpdateBuilder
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
import edu.dorledex.nsparc.mdes.util.AuthUtil
import edu.dorledex.nsparc.mdes.util.CursorUtil
import edu.dorledex.nsparc.mdes.util.LocationUtil
import edu.dorledex.nsparc.mdes.util.SystemUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.sql.SQLException
import java.util.Date

import kotlin.jvm.JvmStatic

import timber.log.Timber

class JobSearchListFragment : RxFragment(), AdapterView.OnItemClickListener {

    companion object {
        /**
         * Bundle key for the list row to check and select on first display; onItemClick overwrites
         * it with the clicked row.
         */
        const val ARG_POSITION = "argPosition"

        @JvmStatic
        fun newInstance(position: Int): JobSearchListFragment {
            val fragment = JobSearchListFragment()
            val args = Bundle()

            args.putInt(ARG_POSITION, position)

            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var prefs: SharedPreferences
    /**
     * Set in onAttach and cleared in onDetach; most uses dereference it with !!, so they throw if
     * they run while detached.
     */
    private var callbacks: JobSearchListCallbacks? = null
    var listView: ListView? = null
    var pullToRefreshLayout: SwipeRefreshLayout? = null
    var empty: TextView? = null
    /**
     * Guards against repeated next-page requests, since onScroll fires many times while the list
     * end is visible; it is cleared on every success or failure path of a search.
     */
    private var isLoading: Boolean = false
    /**
     * The fragment's own arguments Bundle, so the position written by onItemClick is the one a
     * later onViewCreated reads.
     */
    private var args: Bundle? = null
    /**
     * Kept so onDestroyView can cancel a toast still on screen.
     */
    private var toast: Toast? = null
    /**
     * Obtained from the OpenHelperManager helper in onCreate; the helper is released in onDestroy.
     */
    var jobDao: Dao<Job, Long>? = null

    /**
     * Collects the search subscriptions created in performJobSearch and is tied to the fragment
     * lifecycle in onCreate.
     */
    private val autoDisposable = AutoDisposable()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentJobSearchListBinding? = null

    /* * * * * * * * * *
     * LIFECYCLE
     * * * * * * * * * */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        /* Get an instance of the callbacks */
        try {
            // If the host activity does not implement JobSearchListCallbacks, the cast fails and
            // is rethrown with a message naming the activity.
            callbacks = activity as JobSearchListCallbacks
        } catch (tr: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement required interfaces")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)

        // Registers onCursorUpdated for JobSearchCursorEvent; this must happen before
        // onViewCreated posts the first cursor, and it is undone in onDestroy.
        BusProvider.getInstance().register(this)

        /* Set arguments */
        args = arguments

        /* Get an instance of preferences */
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        /* Get an instance of dao */
        jobDao = OpenHelperManager.getHelper(activity, DatabaseHelper::class.java).jobDao

        /* Get an instance of location services */
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        // Ties the collected disposables to this fragment's lifecycle.
        autoDisposable.bindTo(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJobSearchListBinding.inflate(inflater, container, false)
        // configView reads callbacks, so it relies on onAttach having already run.
        configView()
        return binding!!.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The list shows the empty TextView whenever the adapter has no rows.
        listView?.emptyView = empty

        // Fills the empty view's text before any cursor arrives.
        setNoResults()

        /* Set defaults */
        if (savedInstanceState == null) {
            // Restores the stored row only when there is no saved state, so state restored by the
            // framework is not overwritten.
            listView!!.setItemChecked(args!!.getInt(ARG_POSITION), true)
            listView!!.setSelection(args!!.getInt(ARG_POSITION))
        }

        /* Refresh the listview */
        refreshListView()

        /* Load content */
        loadFragmentContent()
    }

    /**
     * Starts a background refresh only when not in master-detail mode, the last update is at least
     * JOB_REFRESH_TIME old and there is network. A missing timestamp reads as 0, so the elapsed
     * time is the whole current epoch time.
     */
    private fun loadFragmentContent() {
        /* Check if we need to initiate a refresh in the background */
        var time: Long
        if (!callbacks!!.isMasterDetail) {
            time = prefs.getLong(PrefKey.LastUpdated.JOBS, 0)
            if (((System.currentTimeMillis() - time) >= Default.JOB_REFRESH_TIME)
                && (SystemUtil.hasNetworkConnectivity(activity))
            ) {
                performJobSearch(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null
        toast?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
        // Pairs with the getHelper call in onCreate.
        OpenHelperManager.releaseHelper()
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    /* * * * * * * * * *
     * MENU METHODS
     * * * * * * * * * */

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        /* Only inflate the menu when not in master-detail mode */
        if (callbacks != null) {
            // Inflates the menu only while the fragment is visible and the host is not in
            // master-detail mode.
            if (isVisible && !(callbacks!!.isMasterDetail)) {
                inflater.inflate(R.menu.fragment_job_search_list, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // Remembers the clicked row in the arguments so it is selected again when the view is
        // recreated.
        args!!.putInt(ARG_POSITION, position)

        // For a CursorAdapter, id is the row's _id column value, which the host uses to show that
        // job.
        callbacks!!.onJobSelected(id, position)
    }

    /* * * * * * * * * *
     * EVENTBUS
     * * * * * * * * * */

    @Subscribe
    fun onCursorUpdated(event: JobSearchCursorEvent) {
        (listView!!.adapter as CursorAdapter).changeCursor(event.cursor)
    }

    /* * * * * * * * * *
     * CUSTOM FUNCTIONS
     * * * * * * * * * */

    /**
     * Configure the view objects
     */
    private fun configView() {
        // Caches the binding's views in public fields that the rest of the class uses through !!.
        listView = binding!!.list
        empty = binding!!.empty
        pullToRefreshLayout = binding!!.pullToRefresh

        // A pull gesture does not search here directly; the host's onSearch decides how to search.
        pullToRefreshLayout!!.setOnRefreshListener { callbacks!!.onSearch() }
        pullToRefreshLayout!!.setColorSchemeResources(
            R.color.pull_to_refresh_first,
            R.color.pull_to_refresh_second,
            R.color.pull_to_refresh_third,
            R.color.pull_to_refresh_fourth
        )

        if (callbacks!!.isMasterDetail) {
            // Pull-to-refresh is switched off in master-detail mode.
            pullToRefreshLayout!!.isEnabled = false
        }

        listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {

            }

            override fun onScroll(
                absListView: AbsListView, firstVisibleItem: Int,
                visibleItemCount: Int, totalItemCount: Int
            ) {

                // Fires when the last visible row reaches the end. For example, with first 30,
                // visible 10 and total 40, 30 + 10 >= 40 is true. The totalItemCount check keeps
                // an empty list from triggering paging.
                if (((firstVisibleItem + visibleItemCount) >= totalItemCount) && totalItemCount != 0) {
                    // handleSearchResponse sets this flag when the server reports more pages than
                    // have been loaded.
                    if (prefs.getBoolean(PrefKey.JOB_SEARCH_MORE_RESULTS, false)) {
                        if (!isLoading) {
                            // Set before the request starts so later onScroll calls see a search
                            // in progress.
                            isLoading = true
                            performJobSearch(false)
                        }
                    }
                }
            }
        })

        // Cursor columns paired by position with the view ids in to; for example, "city" fills
        // R.id.job_city.
        val from =
            arrayOf("employerName", "jobTitle", "city", "dateJobOrder", "jobSourceId", "distance")
        val to = intArrayOf(
            R.id.job_employer_name,
            R.id.job_title,
            R.id.job_city,
            R.id.job_date,
            R.id.job_source_id,
            R.id.job_distance
        )
        // Starts with a null cursor; rows appear once onCursorUpdated delivers one. The row layout
        // depends on master-detail mode.
        listView!!.adapter = JobSearchCursorAdapter(
            activity,
            if (callbacks!!.isMasterDetail) R.layout.list_item_job_md else R.layout.list_item_job,
            null,
            from,
            to,
            0
        )

        listView!!.onItemClickListener = this
    }

    private fun refreshListView() {
        // The cursor goes through the bus, not straight into the adapter, so every registered
        // subscriber, this fragment included, receives it.
        BusProvider.getInstance()
            .post(JobSearchCursorEvent(CursorUtil.getJobSearchCursor(activity)))
    }

    /**
     * Perform a job search
     *
     * @param refresh if page needs to be reset
     */
    fun performJobSearch(
        refresh: Boolean
    ) {
        // The location arrives asynchronously, and only then is the server call made; its
        // disposable is handed to autoDisposable.
        LocationUtil.getLocation(
            requireActivity(),
            fusedLocationProviderClient
        ) { location: Location ->
            autoDisposable.add(performJobSearchOnServer(refresh, location))
        }
    }

    /**
     * Perform the REST call to the server
     *
     * @param refresh  if a new search or not
     * @param location the location
     */
    private fun performJobSearchOnServer(
        refresh: Boolean,
        location: Location
    ): Disposable {
        // Uses the current search settings; the JOB_SEARCH_* copies saved after a search are what
        // setNoResults later describes.
        val searchMethod =
            prefs.getString(PrefKey.SEARCH_METHOD, Default.SEARCH_METHOD)
        val searchDistanceString =
            prefs.getString(PrefKey.SEARCH_DISTANCE, Default.SEARCH_DISTANCE)!!
        // Throws NumberFormatException if the saved distance is not an integer.
        val searchDistance = searchDistanceString.toInt()
        // A refresh asks for page 1; otherwise it asks for the stored page plus one. A stored 2
        // requests 3, and a missing value requests 2.
        val page = if (refresh) 1 else prefs.getInt(PrefKey.JOB_SEARCH_PAGE, 1) + 1
        val search = createJobSearchObject(
            callbacks!!,
            location,
            searchMethod,
            searchDistance,
            page
        )

        val observable: Observable<RestPageListResponse<Job>> = when {
            // A logged-in user goes through the secure client with the auth token; anyone else
            // uses the plain client.
            AuthUtil.isAuthenticated(activity) -> {
                val api = SpurmobileSecureClient.getApi()!!
                api.jobSearchRx(search, AuthUtil.getAuthToken(activity))
            }
            else -> {
                val api = SpurmobileClient.getApi()!!
                api.jobSearchRx(search)
            }
        }

        // The network call runs on the io scheduler and results arrive on the main thread. The
        // spinner starts on subscribe, and bindUntilEvent stops delivery once the view is
        // destroyed, so no handler touches a view that no longer exists.
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? -> pullToRefreshLayout!!.isRefreshing = true }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({ response: RestPageListResponse<Job> ->
                handleSearchResponse(
                    refresh,
                    location,
                    searchMethod,
                    searchDistance,
                    page,
                    response
                )
                // The spinner stops only after the database and preferences have been updated.
                pullToRefreshLayout!!.isRefreshing = false
            }) { throwable: Throwable ->
                Timber.tag(tag).e(throwable)
                // CustomErrorHandler turns the throwable into a user-facing message.
                SystemUtil.showSnackbar(
                    view,
                    CustomErrorHandler.handleError(throwable).localizedMessage
                )

                context?.let {
                    AnalyticsUtil.sendEvent(
                        it,
                        AnalyticsEvents.ERROR.eventName,
                        "ui_interaction",
                        "job_search_failed_refresh",
                        throwable.localizedMessage,
                        null
                    )
                }

                // Resets the empty view and the loading flag so scrolling can try the next page
                // again.
                setNoResults()
                pullToRefreshLayout!!.isRefreshing = false
                isLoading = false
            }
    }

    private fun handleSearchResponse(
        refresh: Boolean,
        location: Location,
        searchMethod: String?,
        searchDistance: Int,
        page: Int,
        response: RestPageListResponse<Job>
    ) {
        // Only a positive total saves rows; a zero total goes to the branch below, which clears
        // the search.
        if (response.results.totalCount > 0L) {
            try {
                // Runs all inserts and updates as one ORMLite batch; the Callable's return value
                // is unused.
                jobDao!!.callBatchTasks {
                    /* Update the database */
                    if (refresh) {
                        // On a new search, rows that are not favorites are deleted, and favorites
                        // are kept but marked as outside the current search.
                        var deletedb: DeleteBuilder<Job, Long> = jobDao!!.deleteBuilder()
                        deletedb.where().ne("favorite", true)
                        jobDao!!.delete(deletedb.prepare())
                        val updateb: UpdateBuilder<Job, Long> = jobDao!!.updateBuilder()
                        updateb.where().eq("favorite", true)
                        updateb.updateColumnValue("search", false)
                        jobDao!!.update(updateb.prepare())
                    }
                    // Each returned job is flagged as part of the search and given its distance
                    // from the device location.
                    for (result in response.results.resultsList) {
                        val job: Job = result

                        /* Set boolean after reset */
                        job.search = true

                        /* Set the distance from user */
                        job.distance = LocationUtil.getDistanceBetween(
                            location,
                            job.lat, job.lon
                        )

                        /* Determine if we need to update or insert an entry */
                        val query: QueryBuilder<Job, Long> =
                            jobDao!!.queryBuilder()
                        // Rows are matched on jobSourceId, the key used to choose between insert
                        // and update.
                        query.where().eq("jobSourceId", job.jobSourceId)
                        val res = jobDao!!.query(query.prepare())
                        if (res.isEmpty()) {
                            /* If no results, insert */
                            jobDao!!.create(job)
                        } else if (res.size == 1) {
                            /* Keep the original id and favorite flag */
                            val original = res[0]
                            // Copies the stored id and favorite flag so update overwrites the same
                            // row without clearing a favorite.
                            job.id = original.id
                            job.isFavorite = original.isFavorite

                            /* If one result, update */
                            jobDao!!.update(job)
                        } else {
                            /* Should NEVER get here */
                            Timber.tag(tag).wtf("Oddity with uniqueness test")
                        }
                    }

                    // Value returned from the batch Callable.
                    null
                }

                val prefEdit = prefs.edit()
                // The keyword, distance, method and timestamp are saved only for a new search, so
                // paging keeps the values of the search that started it.
                if (refresh) {
                    prefEdit.putString(PrefKey.JOB_SEARCH_KEYWORD, callbacks!!.getKeyword())
                    prefEdit.putString(PrefKey.JOB_SEARCH_DISTANCE, searchDistance.toString())
                    prefEdit.putString(PrefKey.JOB_SEARCH_METHOD, searchMethod)
                    prefEdit.putLong(PrefKey.LastUpdated.JOBS, Date().time)
                }

                // Saved so the next scroll-triggered search asks for page + 1.
                prefEdit.putInt(PrefKey.JOB_SEARCH_PAGE, page)

                val totalResults = response.results.totalCount.toInt()
                // More results exist while pageNumber × maxPerPage is below the total. With 20 per
                // page and 45 results, page 2 gives 40 < 45, so true; page 3 gives 60 >= 45, so
                // false.
                prefEdit.putBoolean(
                    PrefKey.JOB_SEARCH_MORE_RESULTS,
                    !(response.results.pageNumber * response.results.maxPerPage >= totalResults)
                )
                prefEdit.apply()
                // Delivers a fresh cursor that includes the new rows.
                BusProvider.getInstance()
                    .post(JobSearchCursorEvent(CursorUtil.getJobSearchCursor(activity)))

                if (refresh) {
                    // A new search jumps the list back to the top.
                    listView!!.setSelection(0)
                }

                var toastMessage =
                    if (refresh) {
                        // Shows the smaller of the total and one page; for example, 7 results with
                        // a larger page size shows 7.
                        val showing =
                            if (totalResults < Default.JOB_PAGE_SIZE) totalResults else Default.JOB_PAGE_SIZE
                        getString(R.string.label_showing) + showing + getString(R.string.label_of) + totalResults + getString(
                            R.string.label_results
                        )
                    } else {
                        // Counts every loaded page and caps the count at the total, since showing
                        // - (showing - total) equals total. With 20 per page, page 3 gives 60, and
                        // a total of 45 shows 45.
                        val showing = Default.JOB_PAGE_SIZE * page
                        val showingStr =
                            if ((showing > totalResults)) showing - (showing - totalResults) else showing
                        getString(R.string.label_showing) + showingStr + getString(R.string.label_of) + totalResults + getString(
                            R.string.label_results
                        )
                    }
                // Shown only if the activity has window focus (see showToast).
                showToast(toastMessage)

                context?.let {
                    AnalyticsUtil.sendEvent(
                        it,
                        AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName,
                        "network_event",
                        "job_search",
                        callbacks?.getKeyword(),
                        response.results.totalCount
                    )
                }

                // Lets scrolling ask for the next page.
                isLoading = false
            } catch (e: Exception) {
                // Catches any failure, including database errors from the batch, so the loading
                // flag is still reset.
                Timber.tag(tag).e(e)
                SystemUtil.showSnackbar(view, e.localizedMessage)
                isLoading = false
            }
        } else if (response.results.totalCount == 0L) {
            try {
                /* Update the database */
                if (refresh) {
                    // The same clean-up as a positive-total refresh, but outside a batch.
                    var deletedb: DeleteBuilder<Job, Long> = jobDao!!.deleteBuilder()
                    deletedb.where().ne("favorite", true)
                    jobDao!!.delete(deletedb.prepare())
                    var updateb: UpdateBuilder<Job, Long> = jobDao!!.updateBuilder()
                    updateb.where().eq("favorite", true)
                    updateb.updateColumnValue("search", false)
                    jobDao!!.update(updateb.prepare())
                }

                val prefEdit = prefs.edit()
                // Unlike the positive branch, the search parameters are saved even when paging, so
                // setNoResults describes this search.
                prefEdit.putString(PrefKey.JOB_SEARCH_KEYWORD, callbacks!!.getKeyword())
                prefEdit.putString(PrefKey.JOB_SEARCH_DISTANCE, searchDistance.toString())
                prefEdit.putString(PrefKey.JOB_SEARCH_METHOD, searchMethod)
                prefEdit.putLong(PrefKey.LastUpdated.JOBS, Date().time)
                prefEdit.apply()

                // A null cursor clears the adapter, so the empty view appears.
                BusProvider.getInstance().post(JobSearchCursorEvent(null))

                // Clears any checked row and selection, since the list is now empty.
                listView!!.setItemChecked(-1, true)
                listView!!.setSelection(-1)

                // Checks the view because setNoResults writes into the empty TextView.
                if (view != null) {
                    setNoResults()
                }

                showToast(R.string.toast_no_results)

                context?.let {
                    AnalyticsUtil.sendEvent(
                        it,
                        AnalyticsEvents.RECEIVE_DATA_FROM_SERVER.eventName,
                        "network_event",
                        "job_search",
                        callbacks?.getKeyword(),
                        0L
                    )
                }

                isLoading = false
            } catch (e: SQLException) {
                Timber.tag(tag).e(e)
                SystemUtil.showSnackbar(view, e.localizedMessage)

                context?.let {
                    AnalyticsUtil.sendEvent(
                        it,
                        AnalyticsEvents.ERROR.eventName,
                        "ui_interaction",
                        "job_search_failed_refresh",
                        e.localizedMessage,
                        0L
                    )
                }

                isLoading = false
            }
        }
    }

    /**
     * Set the no results text on the empty view
     */
    private fun setNoResults() {
        // Builds an HTML message from the parameters saved by the last search, not the current
        // settings, so the text matches the results shown.
        if (SystemUtil.hasNetworkConnectivity()) {
            val searchMethod =
                prefs.getString(
                    PrefKey.JOB_SEARCH_METHOD,
                    Default.SEARCH_METHOD
                )
            val searchDistanceStr =
                prefs.getString(PrefKey.JOB_SEARCH_DISTANCE, Default.SEARCH_DISTANCE)
            // Throws NumberFormatException if the saved distance is not an integer.
            val searchDistance = searchDistanceStr!!.toInt()

            /* Set content text view to show no results found message */
            var spannedText =
                "<b>" + resources.getString(R.string.message_search_empty_title) + "</b>" + "<br><br>" + resources.getString(
                    R.string.message_search_empty_content
                )
            // A distance of 0 gets the statewide message and a hint to change the keyword.
            if (searchDistance == 0) {
                spannedText += " ${resources.getString(
                    R.string.message_search_empty_statewide_key_word,
                    callbacks?.getKeyword()
                )}" +
                        "<br><br>" +
                        resources.getString(R.string.message_try_changing_your_keyword)
            } else {
                /* Append the search distance text */
                val array =
                    resources.getStringArray(R.array.searchDistanceValues)
                // Compares against the first four entries of R.array.searchDistanceValues; any
                // other distance gets the unknown-miles text.
                when (searchDistance) {
                    Integer.parseInt(array[0]) -> spannedText += " ${MSWorksApplication.context.getString(
                        R.string.within_one_mile_of_your
                    )}"
                    Integer.parseInt(array[1]) -> spannedText += " ${MSWorksApplication.context.getString(
                        R.string.within_five_miles_of_your
                    )}"
                    Integer.parseInt(array[2]) -> spannedText += " ${MSWorksApplication.context.getString(
                        R.string.within_thirty_miles_of_your
                    )}"
                    Integer.parseInt(array[3]) -> spannedText += " ${MSWorksApplication.context.getString(
                        R.string.within_sixty_miles_of_your
                    )}"
                    else -> spannedText += " ${MSWorksApplication.context.getString(
                        R.string.within_unknown_miles_of_your
                    )}"
                }

                /* Append the search method text */
                spannedText += if (searchMethod == SearchMethod.GPS) {
                    " ${MSWorksApplication.context.getString(R.string.gps_location)}"
                } else {
                    " ${MSWorksApplication.context.getString(R.string.zip_code)}"
                }

                /* Append the keyword if set */
                spannedText += if ((callbacks != null) && (callbacks!!.getKeyword().isNotEmpty())) {
                    " ${resources.getString(
                        R.string.message_search_empty_with_the_keyword,
                        callbacks?.getKeyword()
                    )}" +
                            "<br><br>" +
                            resources.getString(R.string.message_search_empty_change_distance) +
                            " " +
                            resources.getString(R.string.message_search_empty_or_change_keyword)
                } else {
                    "<br><br>" + resources.getString(R.string.message_search_empty_change_distance) + "."
                }
            }

            // Legacy mode renders the <b> and <br> tags used in the text above.
            empty?.text = Html.fromHtml(spannedText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            // With no network, a connectivity message replaces the search description.
            empty?.text = getString(R.string.exception_connectivity)
        }
    }

    /**
     * Display a toast to the user using a resource id
     *
     * @param resourceId the string resource id to show
     */
    private fun showToast(resourceId: Int) {
        /* Display a toast */
        val activity = activity
        // The toast is skipped unless the activity exists and has window focus; the new Toast
        // replaces the stored reference that onDestroyView cancels.
        if (activity != null && activity.hasWindowFocus()) {
            toast = Toast.makeText(
                getActivity(),
                resourceId,
                Toast.LENGTH_SHORT
            )
            if (toast != null) {
                toast!!.show()
            }
        }
    }

    /**
     * Display a toast to the user using a string message
     *
     * @param strMessage the string message to show
     */
    private fun showToast(strMessage: String) {
        /* Display a toast */
        val activity = activity
        // Same rule as the resource overload: show only when the activity exists and has focus.
        if (activity != null && activity.hasWindowFocus()) {
            toast = Toast.makeText(
                getActivity(),
                strMessage,
                Toast.LENGTH_SHORT
            )
            if (toast != null) {
                toast!!.show()
            }
        }
    }

    /**
     * Builds the request body from the keyword, page, page size, radius and device coordinates.
     */
    private fun createJobSearchObject(
        callbacks: JobSearchListCallbacks,
        location: Location,
        searchMethod: String?,
        searchDistance: Int,
        page: Int
    ): JobSearch {
        return JobSearch().apply {
            keyword = callbacks.getKeyword()
            setPage(page)
            maxPerPage = Default.JOB_PAGE_SIZE
            searchType = JobSearch.SearchType.KEYWORD
            radius = searchDistance
            lat = location.latitude
            lon = location.longitude

            if (AuthUtil.isAuthenticated(activity)) {
                // The participant name is sent only for a logged-in user.
                participantName = AuthUtil.getUserToken(activity).username
            }

            // In zip-code mode the stored zip code is sent as well, alongside the device
            // coordinates set above.
            if (searchMethod == SearchMethod.ZIP_CODE) {
                this.location = prefs.getString(
                    PrefKey.Location.ZIP_CODE,
                    FlavorDefault.ZIP_CODE
                )
            }

            // A single-entry map: nearest first when sorting by distance, otherwise newest first
            // by createDate.
            order = LinkedHashMap<String, Order.Direction>().apply {
                if (prefs.getString(PrefKey.SORT_BY, Default.SORT_BY) == SortBy.DISTANCE) {
                    put("distance", Order.Direction.ASC)
                } else {
                    put("createDate", Order.Direction.DESC)
                }
            }
        }
    }

}
