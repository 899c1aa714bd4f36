/*
 * Shows cached job centers from the local ORMLite table in a list with swipe-to-refresh and a
 * refresh menu action. Refreshing fetches centers from the remote API, takes the device location,
 * replaces every stored row with distances computed from that location, records the refresh time
 * in preferences, and swaps a fresh cursor into the adapter. The host activity must implement
 * JobCenterListCallbacks; its isMasterDetail answer disables pull-to-refresh, the menu and the
 * automatic refresh. In that mode a refresh finishes the activity with result code 1 instead.
 */
package edu.dorledex.nsparc.mdes.fragments.jobcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.models.JobCenter;
import edu.dorledex.nsparc.mdes.models.JobCenterSearch;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.LocationUtil;
import edu.dorledex.nsparc.mdes.util.PreferenceUtils;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Date;

import timber.log.Timber;

public class JobCenterListFragment extends ListFragment {

    private static final String ARG_POSITION = "argPosition";

    private final AutoDisposable autoDisposable = new AutoDisposable();

    private Bundle args;
    private SharedPreferences prefs;
    private SwipeRefreshLayout pullToRefreshLayout;

    private JobCenterListCallbacks callbacks;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private JobCenterCursorAdapter adapter;
    private DatabaseHelper databaseHelper;
    private Dao<JobCenter, Long> jobCenterDao;

    /**
     * The position is kept in the arguments so onViewCreated can pre-check that row when the view
     * is first built.
     */
    public static JobCenterListFragment newInstance(final int position) {
        final JobCenterListFragment fragment = new JobCenterListFragment();
        final Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // callbacks is read unguarded here and in later lifecycle methods, so the host activity is
        // expected to implement JobCenterListCallbacks.
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        callbacks = (JobCenterListCallbacks) activity;

        if (!callbacks.isMasterDetail())
            activity.setTitle(R.string.title_fragment_job_center_list);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The same Bundle is kept and later written by onListItemClick, so the last clicked
        // position lives in the fragment's arguments.
        args = getArguments();
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Paired with releaseHelper in onDestroy. The adapter is built here with no cursor;
        // loadContent supplies one once the view exists.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        jobCenterDao = databaseHelper.getJobCenterDao();
        configListAdapter();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
        // Subscriptions added to autoDisposable in refreshJobCenters are tied to this fragment's
        // lifecycle from here on.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_center_list, container, false);

        pullToRefreshLayout = view.findViewById(R.id.pull_to_refresh);
        pullToRefreshLayout.setOnRefreshListener(this::refreshJobCenters);
        pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth);

        if (callbacks.isMasterDetail())
            pullToRefreshLayout.setEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On first creation the saved position from the arguments is restored. After a state
        // restore the list view keeps its own checked state.
        if (savedInstanceState == null) {
            getListView().setItemChecked(args.getInt(ARG_POSITION), true);
            getListView().setSelection(args.getInt(ARG_POSITION));
        }

        // The empty view must be registered before setNoResult, which reads it back and casts it
        // to TextView.
        getListView().setEmptyView(view.findViewById(R.id.empty));
        setNoResult();
        loadContent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onDestroy() {
        // changeCursor closes the previous cursor before the database helper is released.
        adapter.changeCursor(null);
        OpenHelperManager.releaseHelper();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (callbacks != null && !callbacks.isMasterDetail())
            inflater.inflate(R.menu.fragment_job_center_list, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            refreshJobCenters();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(final ListView listView, final View view, final int position, final long id) {
        super.onListItemClick(listView, view, position, id);
        args.putInt(ARG_POSITION, position);
        callbacks.onJobCenterSelected(id, position);
    }

    /**
     * Returns at once in both branches. The network result arrives later on the main thread. The
     * refresh spinner is shown on subscribe and hidden either in the finally block or by
     * handleError, so both success and failure stop it.
     */
    public void refreshJobCenters() {
        if (callbacks.isMasterDetail()) {
            final Intent intent = new Intent();
            getActivity().setResult(1, intent);
            getActivity().finish();
        }
        else {
            // An empty search object is sent, so the request carries no filters set here.
            final JobCenterSearch jobCenterSearch = new JobCenterSearch();
            autoDisposable.add(SpurmobileClient.getApi().jobCenterSearch(jobCenterSearch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((disposable) -> pullToRefreshLayout.setRefreshing(true))
                    .subscribe((restPageListResponse) -> {
                        // The database is only rewritten once a location is available, because
                        // each stored distance depends on it.
                        LocationUtil.getLocation(getActivity(), fusedLocationProviderClient, (location) -> {
                            try {
                                UpdateDatabase(restPageListResponse, location);
                                // Saved only after the table rewrite succeeds, so a failed write
                                // leaves the old timestamp and loadContent will try again later.
                                updateCacheSaveTime();
                                adapter.changeCursor(CursorUtil.getJobCenterCursor(getActivity(), databaseHelper));
                                adapter.notifyDataSetChanged();
                            }
                            catch (final Exception ex) {
                                handleError(ex);
                            }
                            finally {
                                pullToRefreshLayout.setRefreshing(false);
                            }
                        });
                    }, this::handleError));
        }
    }

    /**
     * The epoch milliseconds stored here are read back by loadContent through prefs under the same
     * key.
     */
    private void updateCacheSaveTime() {
        PreferenceUtils.INSTANCE.saveData(getContext(), PrefKey.LastUpdated.JOB_CENTERS, new Date().getTime());
    }

    private void configListAdapter() {
        // Columns and view ids pair by index: title to job_center_title, distance to
        // job_center_distance, city to job_center_location.
        final String[] from = new String[] {
                "title",
                "distance",
                "city"
        };

        final int[] to = new int[] {
                R.id.job_center_title,
                R.id.job_center_distance,
                R.id.job_center_location
        };

        adapter = new JobCenterCursorAdapter(getActivity(), R.layout.list_item_job_center, null, from, to, 0);
        setListAdapter(adapter);
    }

    /**
     * The cached rows show first. A network refresh follows only outside master-detail, when the
     * last refresh is at least Default.JOB_REFRESH_TIME old and the device is online. With no
     * stored timestamp the default 0 makes the elapsed time the whole current epoch time, so a
     * refresh is due.
     */
    private void loadContent() {
        adapter.changeCursor(CursorUtil.getJobCenterCursor(getActivity(), databaseHelper));

        if (!callbacks.isMasterDetail()) {
            final long lastUpdated = prefs.getLong(PrefKey.LastUpdated.JOB_CENTERS, 0);
            if (System.currentTimeMillis() - lastUpdated >= Default.JOB_REFRESH_TIME) {
                if (SystemUtil.hasNetworkConnectivity(getActivity()))
                    refreshJobCenters();
            }
        }
    }

    /**
     * Runs as one batch: the table is cleared and every result is inserted with its distance set.
     * If an insert throws, the exception goes to the caller's catch block.
     */
    private void UpdateDatabase(RestPageListResponse<JobCenter> restPageListResponse, Location location) throws Exception {
        jobCenterDao.callBatchTasks(() -> {
            TableUtils.clearTable(databaseHelper.getConnectionSource(), JobCenter.class);

            for (final JobCenter jobCenter : restPageListResponse.getResults().getResultsList()) {
                jobCenter.setDistance(LocationUtil.getDistanceBetween(location, jobCenter.getLat(), jobCenter.getLon()));
                jobCenterDao.create(jobCenter);
            }
            return null;
        });
    }

    /**
     * Logs under the fragment tag, shows the mapped error message in a snackbar on the activity
     * content view, and stops the refresh spinner.
     */
    private void handleError(final Throwable throwable) {
        Timber.tag(getTag()).e(throwable);
        SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
        pullToRefreshLayout.setRefreshing(false);
    }

    /**
     * Only changes the empty-view text when offline. Otherwise the layout's own text stays.
     */
    private void setNoResult() {
        if (!SystemUtil.hasNetworkConnectivity(getContext())) {
            final TextView emptyView = (TextView) getListView().getEmptyView();
            emptyView.setText(getString(R.string.exception_connectivity));
        }
    }

    /**
     * Binds title, distance and city through SimpleCursorAdapter, then rewrites the distance cell
     * with the unit appended.
     */
    private class JobCenterCursorAdapter extends SimpleCursorAdapter {

        public JobCenterCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
            super(context, layout, c, from, to, flags);
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor) {
            super.bindView(view, context, cursor);

            try {
                // Each bound row triggers a lookup by the cursor's _id column to read the stored
                // distance. On SQLException the row keeps the value bound by the superclass.
                JobCenter jobCenter = jobCenterDao.queryForId(cursor.getLong(cursor.getColumnIndex("_id")));
                final TextView distanceView = view.findViewById(R.id.job_center_distance);
                distanceView.setText(jobCenter.getDistance() + " " + getResources().getString(R.string.unit_mile));
            }
            catch (SQLException ex) {
                Timber.tag(context.getClass().getSimpleName()).e(ex);
            }
        }
    }

    /**
     * isMasterDetail switches the title, pull-to-refresh, options menu, auto-refresh and refresh
     * behaviour. onJobCenterSelected receives the clicked row id and list position.
     */
    public interface JobCenterListCallbacks {

        boolean isMasterDetail();

        void onJobCenterSelected(final long id, final int position);
    }
}
