/*
 * Shows a dashboard with the cached job count and its last-updated label, a favorite count,
 * navigation buttons, and a login button that opens LoginFragment as a dialog. refreshJobCount
 * pulls the count from the stats API and stores it with a timestamp in default shared preferences;
 * onViewCreated paints those cached values, and onResume refreshes only when the timestamp is at
 * least Default.DASHBOARD_REFRESH_TIME old and the network is up. The ORMLite job DAO is taken in
 * onAttach and released in onDetach. Click handlers are attached as lambdas while the view is
 * created, through configBinding and configClicks.
 */
package edu.dorledex.nsparc.mdes.fragments.dashboard;

import android.content.Context;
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
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentDashboardBinding;
import edu.dorledex.nsparc.mdes.fragments.LoginFragment;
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

public class DashboardFragment extends Fragment {
  /**
   * Collects each stats subscription; it is bound to this fragment's lifecycle in onCreate.
   */
  private final AutoDisposable autoDisposable = new AutoDisposable();
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private FragmentDashboardBinding binding;

  /**
   * Widget fields are copied out of the binding by configBinding and are null until onCreateView
   * has run.
   */
  Button btnJobSearch;
  Button btnJobCenters;
  Button btnInfo;
  TextView jobCount;
  TextView lastUpdated;
  TextView jobFavoriteCount;
  private SwipeRefreshLayout pullToRefreshLayout;
  Button btnLogin;

  private SharedPreferences prefs;
  private Dao<Job, Long> jobDao;

  /**
   * Mandatory empty constructor to be used by Android framework
   */
  public DashboardFragment() { }

  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // ORMLite counts getHelper calls; this one is paired with releaseHelper in onDetach, so each
    // attach and detach cycle takes and returns one reference.
    jobDao = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getJobDao();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    OpenHelperManager.releaseHelper();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onCreateOptionsMenu to run and the refresh action to appear.
    setHasOptionsMenu(true);

    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    autoDisposable.bindTo(getLifecycle());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);
    // Must run before the refresh listener is set, since it assigns pullToRefreshLayout and also
    // wires every click handler.
    configBinding();

    pullToRefreshLayout.setOnRefreshListener(() -> refreshJobCount(true));
    pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second,
            R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Shows the cached count straight away, or the formatted 0 before any refresh has succeeded.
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
    // With no saved time the stored value is 0, so the difference equals the current epoch time in
    // milliseconds. The network check keeps an offline resume from raising an error snackbar.
    if (((System.currentTimeMillis() - lastUpdatedMills) >= Default.DASHBOARD_REFRESH_TIME) && SystemUtil.hasNetworkConnectivity(getActivity())) {
      refreshJobCount(true);
    }
    try {
      // Counts rows whose favorite column is true on each resume, so changes made on other screens
      // show up on return.
      jobFavoriteCount.setText(String.valueOf(jobDao.queryBuilder().where().eq("favorite", true).countOf()));
    } catch (SQLException sqle) {
      // On failure the favorite label keeps its previous text.
      Timber.tag(getTag()).e(sqle);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding; configBinding reassigns the widget fields and listeners with the next
    // view.
    binding = null;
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


  /**
   * Fetches the job count from the stats API and, on success, updates the labels and saves the
   * count and time to preferences. Every caller in this file passes true.
   */
  public void refreshJobCount(final boolean pullToRefresh) {
    // Shows the spinner while the request runs; success, error and completion each clear it.
    pullToRefreshLayout.setRefreshing(pullToRefresh);
    autoDisposable.add(
            SpurmobileClient.getApi()
                    .stats()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(count -> {
                              // One Date feeds both the label and the saved timestamp, so they
                              // stay in step.
                              final Date date = new Date();
                              jobCount.setText(Formatter.JOB_COUNT.format(count));
                              SystemUtil.translateRecentDate(date, lastUpdated, getActivity(), getString(R.string.label_updated));
                              SharedPreferences.Editor editor = prefs.edit();
                              editor.putLong(PrefKey.JOB_STATS_COUNT, count.intValue());
                              // onResume compares this timestamp with the refresh threshold, and
                              // onViewCreated shows it on the next launch.
                              editor.putLong(PrefKey.LastUpdated.DASHBOARD, date.getTime());
                              editor.apply();
                              pullToRefreshLayout.setRefreshing(false);
                            },
                            (throwable) -> {
                              // The snackbar is anchored on this fragment's root view, with the
                              // message produced by CustomErrorHandler.
                              SystemUtil.showSnackbar(getView(),
                                      CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                              Timber.tag(getTag()).e(throwable);
                              pullToRefreshLayout.setRefreshing(false);
                            },
                            () -> pullToRefreshLayout.setRefreshing(false)
                    )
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
    jobCount = binding.jobStatsCount;
    lastUpdated = binding.lastUpdated;
    jobFavoriteCount = binding.goJobFavorite;
    pullToRefreshLayout = binding.pullToRefresh;
    btnLogin = binding.btnLogin;
    configClicks();
  }

  /**
   * Each handler opens its screen and then logs a UI interaction event with its own action and
   * label.
   */
  private void configClicks() {
    jobFavoriteCount.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), JobFavoriteListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_favorites", "Favorites From Home", getClass().getSimpleName());
    });
    // The count label and the search button open the same list but log different actions, so the
    // two entry points stay distinct in analytics.
    jobCount.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), JobSearchListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_stats", "Stats From Home", getClass().getSimpleName());
    });
    btnJobSearch.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), JobSearchListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_job_search", "Job Search From Home", getClass().getSimpleName());
    });

    btnJobCenters.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), JobCenterListActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_job_centers", "Job Centers From Home", getClass().getSimpleName());
    });

    btnInfo.setOnClickListener(view -> {
      startActivity(new Intent(getActivity(), InfoActivity.class));
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_info", "Info From Home", getClass().getSimpleName());
    });

    btnLogin.setOnClickListener(view -> {
      // Login opens as a dialog through the activity's fragment manager, tagged with the class
      // name, rather than as a new activity.
      LoginFragment.newInstance().show(getActivity().getSupportFragmentManager(),
              LoginFragment.class.getSimpleName());
      AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
              "ui_interaction",
              "dashboard_click_login", "Login From Home", getClass().getSimpleName());
    });
  }
}
