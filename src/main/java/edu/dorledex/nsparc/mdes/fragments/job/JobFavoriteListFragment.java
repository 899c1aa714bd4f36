/*
 * Shows the user's favorite jobs as a cursor-backed list and refreshes them from the REST API.
 * onCreate opens the ORMLite helper, builds the adapter from the favorite cursor and registers on
 * the Otto bus. refreshFavorites runs on resume, on swipe and from the refresh menu item: it reads
 * the favorite rows, asks for all their source ids in one search, and hands the reply to
 * handleResponse. handleResponse waits for a device location, writes each job back with its
 * distance, stamps the refresh time and posts a new cursor that onCursorUpdated puts into the
 * adapter. The host activity decides the master/detail mode and receives clicks through
 * JobFavoriteListCallbacks.
 */
package edu.dorledex.nsparc.mdes.fragments.job;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.squareup.otto.Subscribe;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.adapters.JobFavoriteCursorAdapter;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DataBaseQueryHelper;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobFavoriteListBinding;
import edu.dorledex.nsparc.mdes.eventbus.BusProvider;
import edu.dorledex.nsparc.mdes.eventbus.JobFavoriteCursorEvent;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobSearch;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.LocationUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class JobFavoriteListFragment extends ListFragment {
    /**
     * Holds the refresh subscriptions; bindTo(getLifecycle()) in onCreate ties them to this
     * fragment's lifecycle.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();
    private Dao<Job, Long> jobDao;
    private DatabaseHelper databaseHelper;
    private JobFavoriteListCallbacks callbacks;
    private JobFavoriteCursorAdapter adapter;
    /**
     * Same Bundle as getArguments(); onListItemClick writes the clicked position back into it, so
     * a later onViewCreated without saved state checks that row.
     */
    private Bundle args;
    private TextView empty;
    private SwipeRefreshLayout pullToRefreshLayout;
    private SharedPreferences sharedPreferences;
    private FragmentJobFavoriteListBinding binding;
    private FusedLocationProviderClient googleLocationClient;

    /**
     * The position stored under "argPosition" is read in onViewCreated to check and scroll to that
     * row.
     */
    public static JobFavoriteListFragment newInstance(int position) {
        JobFavoriteListFragment fragment = new JobFavoriteListFragment();
        Bundle args = new Bundle();
        args.putInt("argPosition", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = null;
        if (context instanceof Activity) activity = (Activity) context;
        // The host activity must implement JobFavoriteListCallbacks, or this cast throws
        // ClassCastException.
        callbacks = (JobFavoriteListCallbacks) activity;

        // The title is set only in single-pane mode; in master/detail the host owns the title.
        if (!callbacks.isMasterDetail()) {
            activity.setTitle(R.string.title_fragment_job_favorite_list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration lets onCursorUpdated receive cursor events; it is paired with unregister in
        // onDestroy.
        BusProvider.getInstance().register(this);

        args = getArguments();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Each getHelper here is balanced by the releaseHelper call in onDestroy.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        jobDao = databaseHelper.getJobDao();

        // columns and listItems are parallel arrays: the value of each column is bound into the
        // view with the same index, for example "city" into R.id.job_city.
        String[] columns = {"employerName", "jobTitle", "city", "dateJobOrder", "jobSourceId", "distance"};
        int[] listItems = {R.id.job_employer_name, R.id.job_title, R.id.job_city, R.id.job_date, R.id.job_source_id, R.id.job_distance};
        int listItem = callbacks.isMasterDetail() ? R.layout.list_item_job_md : R.layout.list_item_job;

        // The adapter starts with no cursor, then the current favorites cursor is swapped in so
        // the list fills straight away.
        adapter = new JobFavoriteCursorAdapter(getActivity(), listItem, null, columns, listItems, 0);
        setListAdapter(adapter);
        adapter.swapCursor(CursorUtil.getJobFavoriteCursor(getActivity()));

        // Used by handleResponse to get the location from which job distances are measured.
        googleLocationClient = LocationServices.getFusedLocationProviderClient(getContext());

        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobFavoriteListBinding.inflate(inflater, container, false);
        pullToRefreshLayout = binding.pullToRefresh;
        empty = binding.empty;
        pullToRefreshLayout.setOnRefreshListener(this::refreshFavorites);
        pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);
        // In master/detail mode swiping is disabled, and onCreateOptionsMenu adds no refresh item,
        // so only onResume triggers refreshes there.
        if (callbacks.isMasterDetail()) pullToRefreshLayout.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ListView shows this text itself whenever the adapter has no rows.
        getListView().setEmptyView(empty);
        empty.setText(Html.fromHtml("<b>" + getString(R.string.message_fav_empty_title) + "</b><br><br>" +
                getString(R.string.message_fav_empty_content)));

        // Only on first creation; after a restore the list keeps its own checked and scroll state.
        if (savedInstanceState == null) {
            getListView().setItemChecked(args.getInt("argPosition"), true);
            getListView().setSelection(args.getInt("argPosition"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Check if cached data should be refreshed
        if (adapter.getCount() > 0) {
            // The default of 0 means never refreshed, so the elapsed time always passes the
            // threshold. Because the check is >=, a refresh done exactly
            // JOB_FAVORITES_REFRESH_TIME ago is refreshed again. An empty list never refreshes
            // automatically.
            long lastUpdated = sharedPreferences.getLong(PrefKey.LastUpdated.JOB_FAVORITES, 0);
            long time = System.currentTimeMillis();
            if (time - lastUpdated >= Default.JOB_FAVORITES_REFRESH_TIME && SystemUtil.hasNetworkConnectivity(getActivity())) {
                refreshFavorites();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // changeCursor closes the old cursor, which releases the last favorites cursor.
        adapter.changeCursor(null);
        OpenHelperManager.releaseHelper();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no reference to the detached activity is kept; onCreateOptionsMenu checks for
        // this null.
        callbacks = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (callbacks != null) {
            if (isVisible() && !callbacks.isMasterDetail()) {
                inflater.inflate(R.menu.fragment_job_favorite_list, menu);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            refreshFavorites();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Remembers the selection in the arguments so it survives view recreation.
        args.putInt("argPosition", position);
        callbacks.onJobSelected(id, position);
    }

    /**
     * Each new cursor replaces the current one, and the previous cursor is closed by changeCursor.
     */
    @Subscribe
    public void onCursorUpdated(JobFavoriteCursorEvent event) {
        ((CursorAdapter) getListAdapter()).changeCursor(event.getCursor());
    }

    public void refreshFavorites() {
        // The spinner is turned off on every exit: in the subscriber's finally, in handleError,
        // and in the SQLException catch.
        pullToRefreshLayout.setRefreshing(true);

        try {
            // Obtain all user's favorite jobs from the DB
            QueryBuilder<Job, Long> jobQuery = jobDao.queryBuilder();
            Where<Job, Long> queryWhere = jobQuery.where();
            // Selects only rows flagged as favorite.
            queryWhere.eq("favorite", true);
            List<Job> favoriteJobs = jobDao.query(jobQuery.prepare());

            // Prepare job Ids for request
            List<String> jobIds = new ArrayList<>();
            for (Job job : favoriteJobs) {
                jobIds.add(job.getJobSourceId());
            }

            // Prepare the job search request
            JobSearch search = new JobSearch();
            search.setIds(jobIds);
            search.setSearchType(JobSearch.SearchType.BY_IDS);
            // The page size equals the number of favorites, so page 1 holds them all; for example,
            // 7 favorites are sent as 7 ids with maxPerPage 7.
            search.setMaxPerPage(favoriteJobs.size()); // return everything we can
            search.setPage(1);
            // The participant name is added only for signed-in users, who also go through the
            // secure client with their auth token.
            if (AuthUtil.isAuthenticated(getActivity()))
                search.setParticipantName(AuthUtil.getUserToken(getActivity()).getUsername());

            // Make the request to the REST API
            Observable<RestPageListResponse<Job>> observable = AuthUtil.isAuthenticated(getActivity()) ?
                    SpurmobileSecureClient.getApi().jobSearchRx(search, AuthUtil.getAuthToken(getActivity())) :
                    SpurmobileClient.getApi().jobSearchRx(search);
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // where the views are touched.
            autoDisposable.add(observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jobResponse -> {
                        try {
                            // Handling saves the results, then the timestamp and a fresh cursor
                            // once the save succeeds.
                            handleResponse(jobResponse);
                        } catch (Exception e) {
                            // Handles only what handleResponse throws directly; errors raised
                            // later in the location callback go to handleError from there.
                            SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), e.getLocalizedMessage());
                            Timber.tag(getTag()).e(e);
                        } finally {
                            // The spinner stops once handleResponse returns, even if the database
                            // save is still waiting on the location callback.
                            pullToRefreshLayout.setRefreshing(false);
                        }
                    }, this::handleError));
        } catch (SQLException e) {
            // Reached when the local favorites query fails; no network request is made.
            SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), e.getMessage());
            pullToRefreshLayout.setRefreshing(false);
            Timber.tag(getTag()).e(e);
        }
    }

    /**
     * Stores the refresh time in milliseconds, the value onResume compares with the current time.
     */
    private void saveToPreferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, new Date().getTime());
        editor.apply();
    }

    // Process job response and save in DB
    private void handleResponse(RestPageListResponse<Job> response) {
        // Saving waits for a location result, because every job's distance is measured from it.
        LocationUtil.getLocation(getActivity(), googleLocationClient, location -> {
            try {
                saveResponseToDb(response, location);
                // The timestamp is saved only when the save did not throw, so a failed
                // refresh is retried on the next resume.
                saveToPreferences();
                BusProvider.getInstance()
                        .post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(getActivity())));
            } catch (Exception e) {
                // Passes the cause of the caught exception, not the exception itself, to
                // handleError.
                handleError(e.getCause());
            }
        });
    }

    /**
     * Runs all updates as one ORMLite batch. For each returned job it computes the distance, finds
     * the stored row with the same source id, and copies its id, search and favorite flags, so the
     * update hits that existing row and keeps its local flags in place of the values in the
     * response.
     */
    private void saveResponseToDb(RestPageListResponse<Job> response, Location location) throws Exception {
        jobDao.callBatchTasks(() -> {
            for (Job job : response.getResults().getResultsList()) {
                job.setDistance(LocationUtil.getDistanceBetween(location, job.getLat(), job.getLon()));

                Job temp = DataBaseQueryHelper.INSTANCE.findJobBySourceId(getContext(), job.getJobSourceId());
                job.setId(temp.getId());
                job.setSearch(temp.isSearch());
                job.setFavorite(temp.isFavorite());
                jobDao.update(job);
            }
            // callBatchTasks takes a Callable, which must return a value; null is returned.
            return null;
        });
    }

    // Display error message
    private void handleError(Throwable e) {
        // Stops the spinner and shows the message that CustomErrorHandler builds from the error.
        pullToRefreshLayout.setRefreshing(false);
        SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                CustomErrorHandler.INSTANCE.handleError(e).getLocalizedMessage());

        Timber.tag(getTag()).e(e);
    }

    /**
     * Implemented by the host activity: it reports master/detail mode and receives the row id and
     * position of a clicked job.
     */
    public interface JobFavoriteListCallbacks {
        boolean isMasterDetail();

        void onJobSelected(long id, int position);
    }
}
