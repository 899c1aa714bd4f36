/*
 * Shows a dashboard with the cached job count and its last-updated label, a count of favorite
 * jobs, and buttons that open the search, job center, info and profile screens. The job count
 * comes from the stats API through refreshJobCount, which saves the count and a timestamp in
 * default shared preferences. onViewCreated paints those cached values at once, and onResume calls
 * the API again only when the saved timestamp is at least Default.DASHBOARD_REFRESH_TIME old and
 * the network is up. Favorites are counted from the local Job table through an ORMLite DAO taken
 * in onCreate and released in onDestroy.
 */
package edu.dorledex.nsparc.mdes.fragments.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.InfoActivity;
import edu.dorledex.nsparc.mdes.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.ProfileActivity;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentDashboardAuthBinding;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Date;

import timber.log.Timber;

/**
 * A fragment representing a single Dashboard content screen.
 */

public class DashboardAuthFragment extends Fragment implements View.OnClickListener {
  /**
   * Collects each stats subscription; it is bound to this fragment's lifecycle in onCreate.
   */
  private final AutoDisposable autoDisposable = new AutoDisposable();
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private FragmentDashboardAuthBinding binding;

  /**
   * Widget fields are copied out of the binding by configBinding, so they are null until
   * onCreateView has run.
   */
  Button btnJobSearch;
  Button btnJobCenters;
  Button btnInfo;
  Button btnProfile;
  TextView jobCount;
  TextView lastUpdated;
  TextView jobFavoriteCount;
  private SwipeRefreshLayout pullToRefreshLayout;

  /**
   * Both set in onCreate, before any view callback reads them.
   */
  private SharedPreferences prefs;
  private Dao<Job, Long> jobDao;

  /**
   * Mandatory empty constructor to be used by Android framework
   */
  public DashboardAuthFragment() { }

  public static DashboardAuthFragment newInstance() {
    return new DashboardAuthFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the refresh action never appears.
    setHasOptionsMenu(true);

    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    // ORMLite counts getHelper calls, so this one is paired with releaseHelper in onDestroy.
    jobDao = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getJobDao();
    autoDisposable.bindTo(getLifecycle());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentDashboardAuthBinding.inflate(inflater, container, false);
    // Must run before the next line, because pullToRefreshLayout is assigned inside configBinding.
    configBinding();

    pullToRefreshLayout.setOnRefreshListener(() -> refreshJobCount(true));
    pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second,
            R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All six views share onClick below, which tells them apart by view id.
    btnJobSearch.setOnClickListener(this);
    btnJobCenters.setOnClickListener(this);
    btnInfo.setOnClickListener(this);
    btnProfile.setOnClickListener(this);
    jobCount.setOnClickListener(this);
    jobFavoriteCount.setOnClickListener(this);
    // Shows the cached count straight away, or the formatted 0 before the first successful
    // refresh.
    jobCount.setText(Formatter.JOB_COUNT.format(prefs.getLong(PrefKey.JOB_STATS_COUNT, 0)));

    long lastUpdatedMills = prefs.getLong(PrefKey.LastUpdated.DASHBOARD, 0);
    // A stored 0 means no refresh has ever succeeded, so the label keeps its layout text.
    if (lastUpdatedMills > 0) {
      SystemUtil.translateRecentDate(new Date(lastUpdatedMills), lastUpdated, getActivity(), getResources().getString(R.string.label_updated));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    long lastUpdatedMills = prefs.getLong(PrefKey.LastUpdated.DASHBOARD, 0);
    // With no saved time the stored value is 0, so the difference is the whole current epoch time
    // in milliseconds and is compared against the threshold as is. The network check keeps an
    // offline resume from showing an error snackbar.
    if (((System.currentTimeMillis() - lastUpdatedMills) >= Default.DASHBOARD_REFRESH_TIME) && SystemUtil.hasNetworkConnectivity(getActivity())) {
      refreshJobCount(true);
    }

    try {
      // Counts rows whose favorite column is true on every resume, so favorites changed on other
      // screens show up on return.
      jobFavoriteCount.setText(String.valueOf(jobDao.queryBuilder().where().eq("favorite", true).countOf()));
    } catch (SQLException sqle) {
      // On failure the label keeps whatever text it had before.
      Timber.tag(getTag()).e(sqle);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding; configBinding reassigns the widget fields when the next view is created.
    binding = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    OpenHelperManager.releaseHelper();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.fragment_dashboard, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returning true consumes the refresh item; other items go to the default handling.
    if (item.getItemId() == R.id.action_refresh) {
      refreshJobCount(true);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();

    // The stats count and the search button both open JobSearchListActivity but log different
    // analytics actions, so the two entry points can be told apart.
    if (id == R.id.go_job_favorite) {
      startActivity(new Intent(getActivity(), JobFavoriteListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_favorites", "Favorites From Home", getClass().getSimpleName());
    } else if (id == R.id.job_stats_count) {
      startActivity(new Intent(getActivity(), JobSearchListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_stats", "Stats From Home", getClass().getSimpleName());
    } else if (id == R.id.btn_job_search) {
      startActivity(new Intent(getActivity(), JobSearchListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_job_search", "Job Search From Home", getClass().getSimpleName());
    } else if (id == R.id.btn_job_centers) {
      startActivity(new Intent(getActivity(), JobCenterListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_job_centers", "Job Centers From Home", getClass().getSimpleName());
    } else if (id == R.id.btn_info) {
      startActivity(new Intent(getActivity(), InfoActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_info", "Info From Home", getClass().getSimpleName());
    } else if (id == R.id.btn_profile) {
      startActivity(new Intent(getActivity(), ProfileActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_profile", "Profile From Home", getClass().getSimpleName());

    }
  }

  /**
   * Fetches the job count from the stats API and, on success, updates the count label, the
   * last-updated label and the cached preferences; on failure it shows a snackbar. Every caller in
   * this file passes true.
   */
  public void refreshJobCount(final boolean pullToRefresh) {
    // Shows the spinner for the length of the request; both result callbacks clear it.
    pullToRefreshLayout.setRefreshing(pullToRefresh);
    autoDisposable.add(
            SpurmobileClient.getApi()
                    .stats()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> {
                              // One Date drives both the visible label and the saved timestamp, so
                              // the two agree.
                              Date date = new Date();
                              jobCount.setText(Formatter.JOB_COUNT.format(count));
                              SystemUtil.translateRecentDate(date, lastUpdated, getActivity(), getString(R.string.label_updated));
                              SharedPreferences.Editor editor = prefs.edit();
                              editor.putLong(PrefKey.JOB_STATS_COUNT, count.intValue());
                              // This timestamp is what onResume compares against the refresh
                              // threshold and what onViewCreated shows on the next launch.
                              editor.putLong(PrefKey.LastUpdated.DASHBOARD, date.getTime());
                              editor.apply();
                              pullToRefreshLayout.setRefreshing(false);
                            },
                            throwable -> {
                              // The snackbar is anchored on the activity content view, with the
                              // message produced by CustomErrorHandler for this throwable.
                              SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                                      CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                              pullToRefreshLayout.setRefreshing(false);
                              // Logs the throwable's cause with its message.
                              Timber.tag(getTag()).e(throwable.getCause(), throwable.getLocalizedMessage());
                            })
    );
  }

  /**
   * using method binding by "view binding" feature of android studio. this method binding the
   * view in layout with class member so that manual inflating isn't necessary
   */
  private void configBinding() {
    btnJobSearch = binding.btnJobSearch;
    btnJobCenters = binding.btnJobCenters;
    btnInfo = binding.btnInfo;
    btnProfile = binding.btnProfile;
    jobCount = binding.jobStatsCount;
    lastUpdated = binding.lastUpdated;
    jobFavoriteCount = binding.goJobFavorite;
    pullToRefreshLayout = binding.pullToRefresh;
  }
}
