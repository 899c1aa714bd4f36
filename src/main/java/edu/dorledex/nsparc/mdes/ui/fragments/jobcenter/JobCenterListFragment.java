/*
 * Shows job centers from a local ORMLite table and refreshes that table from the REST API when the
 * cached copy is older than the refresh interval, or when the user pulls to refresh or taps the
 * refresh menu item. A refresh fetches search results and gets the device location. It then
 * replaces the table contents in one batch, storing each center's distance, records the cache time
 * and swaps the adapter's cursor. The host activity must implement JobCenterListCallbacks, because
 * most lifecycle methods consult it. In master-detail mode the fragment does not fetch at all; it
 * finishes its activity with a result instead.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.jobcenter;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class JobCenterListFragment extends ListFragment {
  /**
   * Bundle key for the list row to check and scroll to; newInstance sets it and every click
   * overwrites it.
   */
  private static final String ARG_POSITION = "argPosition";

  private FusedLocationProviderClient fusedLocationProviderClient;
  /**
   * Refresh subscriptions are added here, and onCreate binds it to the fragment lifecycle.
   */
  private AutoDisposable autoDisposable = new AutoDisposable();
  private JobCenterListCallbacks callbacks;

  private JobCenterCursorAdapter adapter;
  private SharedPreferences prefs;
  /**
   * Same Bundle object as getArguments(), so positions written in onListItemClick are kept in the
   * fragment's arguments.
   */
  private Bundle args;
  private SwipeRefreshLayout pullToRefreshLayout;

  private DatabaseHelper databaseHelper;
  private Dao<JobCenter, Long> jobCenterDao;

  public static JobCenterListFragment newInstance(int position) {
    JobCenterListFragment fragment = new JobCenterListFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_POSITION, position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof Activity) {
      callbacks = (JobCenterListCallbacks) context;
    } else {
      callbacks = null;
    }

    // The list title is only set when this fragment owns the screen, not when it sits beside a
    // detail pane.
    if (!callbacks.isMasterDetail()) {
      ((Activity) context).setTitle(R.string.title_fragment_job_center_list);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    args = getArguments();

    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    // Paired with releaseHelper in onDestroy; the DAO below and the adapter's row lookups use this
    // helper.
    databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
    jobCenterDao = databaseHelper.getJobCenterDao();

    // The adapter starts with no cursor; loadContent supplies the first one once the view exists.
    configListAdapter();

    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
    autoDisposable.bindTo(getLifecycle());
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View inflatedView = inflater.inflate(R.layout.fragment_job_center_list, container, false);
    pullToRefreshLayout = inflatedView.findViewById(R.id.pull_to_refresh);
    pullToRefreshLayout.setOnRefreshListener(this::refreshJobCenters);
    pullToRefreshLayout
        .setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second,
            R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);

    // Pull to refresh is disabled in master-detail mode, where refreshJobCenters would finish the
    // activity rather than fetch.
    if (callbacks.isMasterDetail()) {
      pullToRefreshLayout.setEnabled(false);
    }

    return inflatedView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The stored position is applied only on first creation, not when the view is rebuilt from
    // saved state.
    if (savedInstanceState == null) {
      getListView().setItemChecked(args.getInt(ARG_POSITION), true);
      getListView().setSelection(args.getInt(ARG_POSITION));
    }

    // The empty view must be set before setNoResult, which reads it back and casts it to a
    // TextView.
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
    // Detaching the cursor before releasing the database helper leaves the adapter holding no
    // cursor on that database.
    adapter.changeCursor(null);
    if (databaseHelper != null) {
      OpenHelperManager.releaseHelper();
      databaseHelper = null;
    }
    super.onDestroy();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu, and so the refresh action, exists only when attached and not in master-detail
    // mode.
    if (callbacks != null && !callbacks.isMasterDetail()) {
      inflater.inflate(R.menu.fragment_job_center_list, menu);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_refresh) {
      refreshJobCenters();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    super.onListItemClick(l, v, position, id);
    // Saving the clicked position lets a later fresh view re-check the same row.
    args.putInt(ARG_POSITION, position);
    callbacks.onJobCenterSelected(id, position);
  }

  public void refreshJobCenters() {
    // In master-detail mode a refresh returns result code 1 to the launching activity and closes
    // it instead of calling the API.
    if (callbacks.isMasterDetail()) {
      Intent intent = new Intent();
      getActivity().setResult(1, intent);
      getActivity().finish();
      return;
    }

    // The search runs on the IO scheduler and results arrive on the main thread; the spinner
    // starts on subscribe, and a network error goes straight to handleError.
    autoDisposable.add(SpurmobileClient.getApi().jobCenterSearch(new JobCenterSearch())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> pullToRefreshLayout.setRefreshing(true))
        .subscribe(response -> LocationUtil.getLocation(getActivity(), fusedLocationProviderClient,
            (Location location) ->
            {
              try {
                // Order matters: if the database update throws, the cache time is not saved, so
                // the next loadContent still sees stale data and retries.
                UpdateDatabase(response, location);

                // Update the last time JobCenters were cached
                updateCacheSaveTime();

                // A fresh cursor is needed because the table was rewritten; changeCursor also
                // closes the previous one.
                adapter.changeCursor(CursorUtil.getJobCenterCursor(getActivity(), databaseHelper));
                adapter.notifyDataSetChanged();
              } catch (Exception e) {
                // Passes the caught exception itself.
                handleError(e);
              } finally {
                // Runs on success and on failure, so the spinner never stays on after the location
                // callback.
                pullToRefreshLayout.setRefreshing(false);
              }
            }), this::handleError));
  }

  /**
   * Stores the current epoch milliseconds under the key that loadContent compares against.
   */
  private void updateCacheSaveTime() {
    PreferenceUtils.INSTANCE
        .saveData(getContext(), PrefKey.LastUpdated.JOB_CENTERS, new Date().getTime());
  }

  private void configListAdapter() {
    // Column names must match the cursor's columns position by position with toViews; the distance
    // text is rewritten later in bindView.
    String[] fromColumns = {"title", "distance", "city"};
    int[] toViews = {R.id.job_center_title, R.id.job_center_distance, R.id.job_center_location};

    adapter = new JobCenterCursorAdapter(getActivity(), R.layout.list_item_job_center, null,
        fromColumns, toViews, 0);

    setListAdapter(adapter);
  }

  /**
   * Get the data from the cache if it's available and return that but if cache is expired, then get
   * from the REST API
   */
  private void loadContent() {
    // The cached rows are shown at once, even when a refresh follows.
    adapter.changeCursor(CursorUtil.getJobCenterCursor(getActivity(), databaseHelper));

    if (!callbacks.isMasterDetail()) {
      // A missing key reads as 0, so the elapsed time is the whole epoch time and the first load
      // always qualifies for a refresh.
      long lastUpdated = prefs.getLong(PrefKey.LastUpdated.JOB_CENTERS, 0);

      long currentTime = System.currentTimeMillis();
      if ((currentTime - lastUpdated) >= Default.JOB_REFRESH_TIME) {
        // Offline, the cached rows stay and no request is made.
        if (SystemUtil.hasNetworkConnectivity(getActivity())) {
          refreshJobCenters();
        }
      }
    }
  }

  private void UpdateDatabase(RestPageListResponse<JobCenter> response, Location location)
      throws Exception {
    // The clear and all inserts run inside callBatchTasks; any exception propagates to the catch
    // in refreshJobCenters.
    jobCenterDao.callBatchTasks((Callable<Void>) () ->
    {
      // Clearing first stops rows from earlier fetches being duplicated; an empty result list
      // leaves the table empty.
      TableUtils.clearTable(databaseHelper.getConnectionSource(), JobCenter.class);

      List<JobCenter> jobCenters = response.getResults().getResultsList();
      for (JobCenter jc : jobCenters) {
        // Distance is computed once here from the device location and stored on the row, so
        // bindView reads it instead of recomputing it.
        double distance = LocationUtil.getDistanceBetween(location, jc.getLat(), jc.getLon());
        jc.setDistance(distance);
        jobCenterDao.create(jc);
      }

      return null;
    });
  }

  /**
   * Shared by network failures and database failures: it logs, shows a snackbar with the message
   * CustomErrorHandler maps the error to, and stops the spinner.
   */
  private void handleError(Throwable error) {
    Timber.tag(getTag()).e(error);
    SystemUtil
        .showSnackbar(getActivity().findViewById(android.R.id.content), CustomErrorHandler.INSTANCE
            .handleError(error).getLocalizedMessage());
    pullToRefreshLayout.setRefreshing(false);
  }

  private void setNoResult() {
    // The empty view's text changes only when offline; otherwise it keeps whatever the layout
    // defines.
    if (!SystemUtil.hasNetworkConnectivity(getContext())) {
      TextView emptyText = (TextView) getListView().getEmptyView();
      emptyText.setText(getString(R.string.exception_connectivity));
    }
  }

  /**
   * Implemented by the host activity: it receives row selections and chooses between single-pane
   * and master-detail behaviour.
   */
  public interface JobCenterListCallbacks {
    void onJobCenterSelected(long id, int position);

    boolean isMasterDetail();
  }

  private class JobCenterCursorAdapter extends SimpleCursorAdapter {
    public JobCenterCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to,
        int flags) {
      super(context, layout, c, from, to, flags);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      super.bindView(view, context, cursor);

      try {
        // After the default binding, each bound row re-queries its entity by _id and rewrites the
        // distance text with the mile unit appended. If the query fails, it is logged and the
        // default-bound text stays.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        JobCenter jobCenter = jobCenterDao.queryForId(id);

        TextView tv;
        tv = view.findViewById(R.id.job_center_distance);
        tv.setText(
            jobCenter.getDistance() + " " + getResources().getString(R.string.unit_mile));
      } catch (SQLException e) {
        Timber.tag(context.getClass().getSimpleName()).e(e);
      }
    }
  }
}
