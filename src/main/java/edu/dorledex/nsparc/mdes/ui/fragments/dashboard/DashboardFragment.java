/*
 * Runs the app's dashboard screen: it shows a cached job count, refreshes that count and a list of
 * upcoming job fairs from the remote API, and counts favorite jobs stored in the local ORMLite
 * database. The job count and the time of the last successful refresh live in default
 * SharedPreferences, so a new view can show the last count at once and onResume can decide whether
 * another network refresh is due. Each RxJava subscription is added to an AutoDisposable bound to
 * the fragment lifecycle. The DAO is obtained in onAttach, and the view fields are assigned in
 * configBinding before any refresh call touches them. Buttons, the count views and a spoken phrase
 * open other activities, and each click also sends an analytics event.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentDashboardBinding;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobFairRequest;
import edu.dorledex.nsparc.mdes.models.RestPageJobFairResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.activities.InfoActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairAdapter;
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration;
import edu.dorledex.nsparc.mdes.util.Constants;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class DashboardFragment extends Fragment {

  // region: Member Variables
  private final AutoDisposable autoDisposable = new AutoDisposable();
  /**
   * Copied from the binding in configBinding so that listeners and callbacks can use short names.
   */
  Button btnJobSearch;
  Button btnJobCenters;
  Button btnInfo;
  TextView jobCount;
  TextView lastUpdated;
  TextView jobFavoriteCount;
  /**
   * Its spinner is turned on by refreshJobCount(true) and turned off by every success, error and
   * completion callback of both network calls.
   */
  private SwipeRefreshLayout pullToRefreshLayout;
  private SharedPreferences prefs;
  /**
   * Obtained in onAttach and queried in onResume for the favorite count.
   */
  private Dao<Job, Long> jobDao;
  /**
   * Valid only between onCreateView and onDestroyView; updateTheJobFairList reads the RecyclerView
   * through it.
   */
  private FragmentDashboardBinding binding;
  Button btnLogin;
  // endregion

  // region: newInstance()
  public static DashboardFragment newInstance() {
    return new DashboardFragment();
  }
  // endregion

  // region: onAttach()
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Acquires the shared ORMLite helper; each acquire here is matched by the releaseHelper call
    // in onDetach.
    jobDao = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getJobDao();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Releases the helper reference taken in onAttach so the helper's reference count stays
    // balanced.
    OpenHelperManager.releaseHelper();
  }
  // endregion

  // region: onCreate()
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Holds the cached job count and the dashboard's last-updated timestamp that onResume compares
    // against.
    prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    // Ties the collected subscriptions to this fragment's lifecycle so network callbacks are
    // cleared with it.
    autoDisposable.bindTo(getLifecycle());
  }
  // endregion

  // region: onCreateView()
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentDashboardBinding.inflate(inflater, container, false);

    // Must run before the refresh listener is set, because pullToRefreshLayout is assigned inside
    // configBinding.
    configBinding();

    pullToRefreshLayout.setOnRefreshListener(() -> {
      // Make sure we initiate the refresh of the Job Count instead of the SwipeRefreshLayout
      refreshJobCount(true);
    });

    pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first,
        R.color.pull_to_refresh_second,
        R.color.pull_to_refresh_third,
        R.color.pull_to_refresh_fourth);

    // Update the list of Job Fairs
    getJobFair();

    return binding.getRoot();
  }
  // endregion

  // region: onViewCreated()
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Shows the cached count right away; before the first successful fetch the default of 0 is
    // formatted.
    jobCount.setText(Formatter.JOB_COUNT.format(prefs.getLong(PrefKey.JOB_STATS_COUNT, 0)));
    // Shows the current clock time, not the stored refresh timestamp.
    updateLastUpdateTime();
  }
  // endregion

  // region: onResume()
  @Override
  public void onResume() {
    super.onResume();

    // Has the refresh interval passed since the last update, and do we have connectivity?
    long dashboardLastUpdate =
        prefs.getLong(PrefKey.LastUpdated.DASHBOARD, 0);
    long now = System.currentTimeMillis();

    // Refreshes only when the interval has passed and the device is online; with no stored
    // timestamp the default 0 makes now minus 0 exceed the interval, so the first online resume
    // always refreshes.
    if ((now - dashboardLastUpdate) >= Default.DASHBOARD_REFRESH_TIME
        && SystemUtil.hasNetworkConnectivity(getActivity())) {
      refreshJobCount(true);

      // Reload the list of Job Fairs
      getJobFair();
    }

    try {
      // Counts rows whose "favorite" column is true, on each resume, so the number reflects
      // changes made in other screens.
      long favoriteCount =
          jobDao.queryBuilder().where().eq("favorite", true).countOf();

      jobFavoriteCount.setText(String.valueOf(favoriteCount));
    } catch (SQLException e) {
      // A failed query is only logged, and the previous favorite count stays on screen.
      Timber.tag(getTag()).e(e);
    }
  }

  // endregion

  // region: onDestroyView()
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }
  // endregion

  // region: onCreateOptionsMenu()


  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.fragment_dashboard, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The refresh menu item reloads both the job count and the job fair list, as a due onResume
    // does.
    if (item.getItemId() == R.id.action_refresh) {
      refreshJobCount(true);
      getJobFair();
      return true;
    }else if (item.getItemId() == R.id.action_voice){
     askForSpeechInput();
     return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void askForSpeechInput(){
    // Checks for a recognition service first, so a recognizer is only created when the device can
    // serve it.
    if(SpeechRecognizer.isRecognitionAvailable(getActivity())){
      createSpeechRecognizer();
    }else {
      Toast.makeText(getActivity().getApplicationContext(),"Speech recognition is not available",Toast.LENGTH_SHORT).show();
    }
  }

  private void createSpeechRecognizer() {
    final Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    // A new recognizer is made per request and destroyed in onError or onResults once it has
    // answered.
    final SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
    speechRecognizer.setRecognitionListener(new RecognitionListener() {
      @Override
      public void onReadyForSpeech(Bundle params) {
      }

      @Override
      public void onBeginningOfSpeech() {
      }

      @Override
      public void onRmsChanged(float rmsdB) {
      }

      @Override
      public void onBufferReceived(byte[] buffer) {
      }

      @Override
      public void onEndOfSpeech() {
      }

      @Override
      public void onError(int error) {
        speechRecognizer.destroy();
      }

      @Override
      public void onResults(Bundle results) {
        // The recognizer's candidate transcriptions; only the first entry is shown and checked.
        final ArrayList<String> textMatchList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        speechRecognizer.destroy();
        if (textMatchList != null) {
          final String spokenText = textMatchList.get(0);
          Toast.makeText(getActivity().getApplicationContext(),spokenText,Toast.LENGTH_SHORT).show();
          // Only this exact phrase, ignoring case, opens the job search; it sets the shared flag
          // first so that screen can tell it came from a voice command.
          if(spokenText.equalsIgnoreCase("View jobs near me")){
            Constants.isFromVoiceCommand = true;
            Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
            startActivity(intent);
          }
        }
      }

      @Override
      public void onPartialResults(Bundle partialResults) {
      }

      @Override
      public void onEvent(int eventType, Bundle params) {
      }
    });

    speechRecognizer.startListening(speechRecognizerIntent);
  }
  // endregion

  // region: updateLastUpdateTime()
  private void updateLastUpdateTime() {
    // Formats the time as, for example, 3:05 PM, appended directly after the label string.
    final SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
    String updateNow = sdf.format(Calendar.getInstance().getTime());
    lastUpdated.setText(getString(R.string.label_updated) + updateNow);
  }
  // endregion

  // region: refreshJobCount()
  public void refreshJobCount(boolean isStart) {
    // Passing true shows the spinner while the stats request runs; each callback below clears it.
    pullToRefreshLayout.setRefreshing(isStart);
    // Work runs on the IO scheduler and results arrive on the main thread, since they update
    // views.
    autoDisposable.add(SpurmobileClient
        .getApi()
        .stats()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(count -> {
          jobCount.setText(Formatter.JOB_COUNT.format(count));
          updateLastUpdateTime();
          // Persists the new count and timestamp, which resets the refresh interval checked in
          // onResume.
          updateSharedPreferences(count.intValue());
          pullToRefreshLayout.setRefreshing(false);
        }, error -> {
          // The error is mapped to a user-facing message for the snackbar and logged.
          SystemUtil.showSnackbar(getView(),
              CustomErrorHandler.INSTANCE.handleError(error).getLocalizedMessage());
          // A failed request leaves the stored timestamp unchanged, so the next due resume tries
          // again.
          Timber.tag(getTag()).e(error);
          pullToRefreshLayout.setRefreshing(false);
        }, () -> {
          // Complete Lambda
          pullToRefreshLayout.setRefreshing(false);
        }));
  }
  // endregion

  // region: updateSharedPreferences()
  private void updateSharedPreferences(long newJobCount) {
    // Called only after a successful stats response.
    final Date dateNow = new Date();
    final SharedPreferences.Editor editor = prefs.edit();
    editor.putLong(PrefKey.JOB_STATS_COUNT, newJobCount);
    // This millisecond timestamp is the value onResume subtracts from the current time.
    editor.putLong(PrefKey.LastUpdated.DASHBOARD, dateNow.getTime());
    // apply writes the values in the background without blocking the main thread.
    editor.apply();
  }
  // endregion

  // region: getJobFair()
  private void getJobFair() {

    // Asks the API for future job fairs using the query string the request object carries.
    JobFairRequest req = new JobFairRequest("LIST_ALL_FUTURE");

    // The position of subscribeOn in the chain does not matter in RxJava, so this chain also does
    // its work on IO and delivers on the main thread.
    autoDisposable.add(SpurmobileClient
        .getApi()
        .jobFairs(req)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(jfs -> {
          // Clears the spinner that a pull-to-refresh may have started before the list is rebuilt.
          pullToRefreshLayout.setRefreshing(false);
          updateTheJobFairList(jfs);
        }, error -> {
          // Handle error here, if any
          Timber.tag(getTag()).e(error);
          pullToRefreshLayout.setRefreshing(false);
        }, () -> {
          // Complete Lambda
          pullToRefreshLayout.setRefreshing(false);
        }));
  }
  // endregion

  // region: updateTheJobFairList()
  private void updateTheJobFairList(RestPageJobFairResponse jfs) {

    // A fresh adapter replaces the previous one on every response.
    JobFairAdapter mJobFairAdapter = new JobFairAdapter();

    // Update the List
    mJobFairAdapter.jobFair(jfs.getResults().getResultsList(), false);
    //Divider
    if (binding.governorsJobFair.rvJobFair.getItemDecorationCount() == 0) {
      // Added only when the list has no decoration yet, so repeated refreshes don't stack
      // dividers.
      binding.governorsJobFair.rvJobFair.addItemDecoration(new DividerItemDecoration(
          getActivity(), DividerItemDecoration.VERTICAL_LIST));
    }

    // Set up the RecyclerView to display the list of items.
    binding.governorsJobFair.rvJobFair.setLayoutManager(new LinearLayoutManager(getActivity()));

    //Set the adapter to rv to display the data
    binding.governorsJobFair.rvJobFair.setAdapter(mJobFairAdapter);
  }
  // endregion

  // region: configBinding()
  private void configBinding() {
    // Copies views from the binding into the fields used by the lifecycle methods and callbacks.
    btnJobSearch = binding.btnJobSearch;
    btnJobCenters = binding.btnJobCenters;
    btnInfo = binding.btnInfo;
    jobCount = binding.jobStatsCount;
    lastUpdated = binding.lastUpdated;
    jobFavoriteCount = binding.goJobFavorite;
    pullToRefreshLayout = binding.pullToRefresh;
    btnLogin = binding.btnLogin;
    // Listeners are wired only after every field above is assigned.
    configClicks();
  }
  // endregion

  // region: configClicks()
  private void configClicks() {
    // Tapping the favorite count opens the favorites list and logs the click.
    jobFavoriteCount.setOnClickListener(b -> {
      final Intent intent = new Intent(getActivity(), JobFavoriteListActivity.class);
      startActivity(intent);
      // Each click sends the event name, a category, an action key, a readable label and this
      // class's simple name.
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_favorites",
          "Favorites From Home", getClass().getSimpleName());
    });

    // Clears the voice flag so the job search screen treats this visit as a normal tap.
    jobCount.setOnClickListener(b -> {
      Constants.isFromVoiceCommand = false;
      final Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
      startActivity(intent);
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_stats",
          "Stats From Home", getClass().getSimpleName());
    });

    // Opens the job search list; this listener does not set the voice flag.
    btnJobSearch.setOnClickListener(b -> {
      final Intent intent = new Intent(getActivity(), JobSearchListActivity.class);
      startActivity(intent);
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_job_search",
          "Job Search From Home", getClass().getSimpleName());
    });

    // Opens the job center list and logs the click.
    btnJobCenters.setOnClickListener(b -> {
      final Intent intent = new Intent(getActivity(), JobCenterListActivity.class);
      startActivity(intent);
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_job_centers",
          "Job Centers From Home", getClass().getSimpleName());
    });

    // Opens the information screen and logs the click.
    btnInfo.setOnClickListener(b -> {
      final Intent intent = new Intent(getActivity(), InfoActivity.class);
      startActivity(intent);
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_info",
          "Info From Home", getClass().getSimpleName());
    });

    btnLogin.setOnClickListener(v -> {
      final Intent intent = new Intent(getActivity(), LoginActivity.class);
      // With these flags, an existing LoginActivity in the task is brought forward and reused, and
      // the activities above it are cleared, instead of a new copy being stacked.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
      AnalyticsUtil.sendUIEvent(getActivity(),
          AnalyticsEvents.UI_INTERACTION.getEventName(),
          "ui_interaction", "dashboard_click_login",
          "Login From Home", getClass().getSimpleName());
    });
  }
  // endregion
}
