/*
 * Runs the signed-in dashboard screen, which shows different counters and buttons depending on
 * whether AuthUtil reports the user as an employer. onCreateView inflates the binding and copies
 * its views into fields through configBinding. onViewCreated hides the other role's views, wires
 * click handlers and starts the first network requests, and onResume decides whether refreshJobs
 * should reload everything. Each request runs on the io scheduler, delivers on the main thread and
 * is held in autoDisposable; success callbacks write counts and an "updated" time, while failures
 * go to handleError. The job seeker's count and its refresh time are cached in default
 * SharedPreferences to throttle reloads, and favorites are counted from the local ORMLite job
 * table.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.dashboard;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentDashboardAuthBinding;
import edu.dorledex.nsparc.mdes.enums.JobOrderStatus;
import edu.dorledex.nsparc.mdes.enums.JobSearchType;
import edu.dorledex.nsparc.mdes.models.ApplicantRequest;
import edu.dorledex.nsparc.mdes.models.EmployerJob;
import edu.dorledex.nsparc.mdes.models.EmployerJobSearch;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobFairRequest;
import edu.dorledex.nsparc.mdes.models.JobViteRequest;
import edu.dorledex.nsparc.mdes.models.JobVitesList;
import edu.dorledex.nsparc.mdes.models.RestPageJobFairResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.activities.InfoActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobFavoriteListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobSearchListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobViteActivity;
import edu.dorledex.nsparc.mdes.ui.activities.MyOpeningsActivity;
import edu.dorledex.nsparc.mdes.ui.activities.ProfileActivity;
import edu.dorledex.nsparc.mdes.ui.activities.ViewApplicantActivity;
import edu.dorledex.nsparc.mdes.ui.fragments.jobfairs.JobFairAdapter;
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.Constants;
import edu.dorledex.nsparc.mdes.util.PreferenceUtils;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public class DashboardAuthFragment extends Fragment implements View.OnClickListener {

    /**
     * View fields copied from the binding by configBinding; they are set in onCreateView and must
     * not be touched before it runs.
     */
    Button btnJobSearch;
    Button btnJobCenters;
    Button btnInfo;
    Button btnProfile;
    TextView jobCount;
    TextView lastUpdated;
    TextView jobFavoriteCount;


    /**
     * ORMLite DAO taken from the helper obtained in onCreate; the helper is released again in
     * onDestroy.
     */
    private Dao<Job, Long> jobDao;
    private SwipeRefreshLayout pullToRefreshLayout;
    private SharedPreferences prefs;
    /**
     * Collects every request subscription started by this fragment.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Non-null only between onCreateView and onDestroyView; async callbacks check it before
     * touching views so a late response after the view is gone does nothing.
     */
    private FragmentDashboardAuthBinding binding;

    public static DashboardAuthFragment newInstance() {
        return new DashboardAuthFragment();
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // prefs and jobDao are set here, before onViewCreated and onResume read from them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // OpenHelperManager.getHelper counts a use of the shared helper, which the releaseHelper
        // call in onDestroy gives back, so the two calls must stay paired.
        jobDao = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getJobDao();
        // Bound to the fragment lifecycle here, before onViewCreated adds the first subscription
        // to it.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = FragmentDashboardAuthBinding.inflate(inflater, container, false);
        // Must run before the next line, because pullToRefreshLayout is only assigned inside
        // configBinding.
        configBinding();

        // A pull gesture reloads with the spinner shown; the spinner is turned off by the count
        // callbacks or by handleError.
        pullToRefreshLayout.setOnRefreshListener(() -> refreshJobs(true));
        pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second, R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Employers see open positions, job invites and pending applications; job seekers see
        // search, job centers, info and favorites, and each branch hides the other role's views.
        if (AuthUtil.isEmployer(getContext())) {
            //set text for open positions label
            binding.openings.setText(getString(R.string.label_open_positions));

            //hides job seeker views for employer
            jobFavoriteCount.setVisibility(View.GONE);
            binding.favorites.setVisibility(View.GONE);
            btnJobSearch.setVisibility(View.GONE);
            btnJobCenters.setVisibility(View.GONE);
            btnInfo.setVisibility(View.GONE);
            binding.jobViteCount.setOnClickListener(this);
            binding.pendingApplicationsCount.setOnClickListener(this);

        } else {
            // Shows the job count cached by updateSharedPreferences at once, so a seeker sees the
            // last known value before any network reply; 0 is shown if nothing was ever stored.
            jobCount.setText(Formatter.JOB_COUNT.format(
                    prefs.getLong(PrefKey.JOB_STATS_COUNT, 0L)));
            btnJobSearch.setOnClickListener(this);
            btnJobCenters.setOnClickListener(this);
            btnInfo.setOnClickListener(this);
            jobFavoriteCount.setOnClickListener(this);
            if (binding != null) {
                binding.jobViteCount.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
                binding.llJobVite.setVisibility(View.GONE);
                binding.pendingApplicationsCount.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                binding.llPendingApplications.setVisibility(View.GONE);
            }
        }
        // Profile and the job count tile are clickable for both roles; onClick picks the target
        // activity for the count tile by role.
        btnProfile.setOnClickListener(this);
        jobCount.setOnClickListener(this);
        updateLastUpdateTime();
        // Job fairs load for every user, while the two employer counters load only for employers;
        // the employer openings count is left to the refresh started in onResume.
        getJobFair();
        if (AuthUtil.isEmployer(getContext())) {
            getApplicantsCount();
            getJobVitesCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refresh jobs
        Long lastUpdatedLong = prefs.getLong(PrefKey.LastUpdated.DASHBOARD, 0L);
        Long current = System.currentTimeMillis();
        Long timeSinceRefresh = current - lastUpdatedLong;
        // Employers reload on every resume when online, while job seekers reload only once at
        // least Default.DASHBOARD_REFRESH_TIME milliseconds have passed since the stored refresh
        // time.
        if (AuthUtil.isEmployer(getContext())) {
            refreshIfHasNetworkConnectivity();
        } else {
            if (timeSinceRefresh >= Default.DASHBOARD_REFRESH_TIME) {
                refreshIfHasNetworkConnectivity();
            }
        }

        // Counts local Job rows whose favorite column is true; this runs on every resume so
        // favorites changed on other screens show up when the user returns.
        try {
            jobFavoriteCount.setText(String.valueOf(jobDao.queryBuilder()
                    .where()
                    .eq("favorite", true)
                    .countOf()));
        } catch (SQLException e) {
            // On a query failure the error is logged and the favorites label keeps its previous
            // text.
            Timber.tag(getTag()).e(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the binding's views are not kept after the view is destroyed; callbacks test
        // for this null.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OpenHelperManager.releaseHelper();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_dashboard, menu);

        // The voice command item is shown only to job seekers, matching the role check in
        // onOptionsItemSelected.
        if (AuthUtil.isEmployer(getContext())) {
            MenuItem item = menu.findItem(R.id.action_voice);
            item.setVisible(false);
        } else {
            MenuItem item = menu.findItem(R.id.action_voice);
            item.setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            refreshJobs(true);
            return true;
        } else if (!AuthUtil.isEmployer(getContext()) && item.getItemId() == R.id.action_voice) {
            askForSpeechInput();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void askForSpeechInput() {

        // Checks for a recognition service first, since creating and starting a recognizer without
        // one cannot produce results; otherwise a short toast is shown.
        if (SpeechRecognizer.isRecognitionAvailable(getActivity())) {
            createSpeechRecognizer();
        } else {
            // If there no recognition service available
            final Toast installLang = Toast.makeText(getActivity().getApplicationContext(), "Speech recognition is not available", Toast.LENGTH_SHORT);
            installLang.show();
        }
    }


    private void createSpeechRecognizer() {
        //create speech recognizer intent
        Intent speechRecognizeIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        //Set the language model for the speechRecognizeIntent, form with the free language model for free language.
        speechRecognizeIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        //Create an instance of speech recognizer
        SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());

        // Create and set the listener
        RecognitionListener recognitionListener = new RecognitionListener() {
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
                // Frees the recognizer after any recognition error; no message is shown to the
                // user.
                speechRecognizer.destroy();
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> sprResults = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // The recognizer is destroyed before the results are used, because the list has
                // already been read out of the bundle.
                speechRecognizer.destroy();
                if (sprResults != null) {
                    // Only the first, most likely hypothesis is used; it is echoed in a toast so
                    // the user sees what was heard.
                    String spoken = sprResults.get(0);
                    Toast spokenToast = Toast.makeText(getActivity().getApplicationContext(), spoken, Toast.LENGTH_SHORT);
                    spokenToast.show();
                    // Only the exact phrase, ignoring case, acts as a command; for example "view
                    // JOBS near me" matches, while "show jobs near me" only shows the toast.
                    if (spoken.equalsIgnoreCase("View jobs near me")) {
                        // The shared flag is set before starting the search list so that activity
                        // can tell it was opened by voice.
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
        };

        //start
        speechRecognizer.setRecognitionListener(recognitionListener);
        speechRecognizer.startListening(speechRecognizeIntent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_job_favorite) {
            startActivity(new Intent(getActivity(), JobFavoriteListActivity.class));

            // Log Analytic Event
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction",
                    "dashboard_click_favorites",
                    "Favorites From Home",
                    this.getClass().getSimpleName());

        } else if (id == R.id.job_stats_count) {
            // The same count tile leads employers to their openings and job seekers to the job
            // search list.
            if (AuthUtil.isEmployer(getContext())) {
                startActivity(new Intent(getActivity(), MyOpeningsActivity.class));
            } else {
                // Clear the keyword from SharedPreferences
                clearKeywordFieldFromPreferences();
                startActivity(new Intent(getActivity(), JobSearchListActivity.class));

                // Log Analytic Event
                AnalyticsUtil.sendUIEvent(getActivity(),
                        AnalyticsEvents.UI_INTERACTION.getEventName(),
                        "ui_interaction",
                        "dashboard_click_stats",
                        "Stats From Home",
                        this.getClass().getSimpleName());
            }

        } else if (id == R.id.btn_job_search) {
            clearKeywordFieldFromPreferences();
            startActivity(new Intent(getActivity(), JobSearchListActivity.class));

            // Log Analytic Event
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction",
                    "dashboard_click_job_search",
                    "Job Search From Home",
                    this.getClass().getSimpleName());

        } else if (id == R.id.btn_job_centers) {
            startActivity(new Intent(getActivity(), JobCenterListActivity.class));

            // Log Analytic Event
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction",
                    "dashboard_click_job_centers",
                    "Job Centers From Home",
                    this.getClass().getSimpleName());

        } else if (id == R.id.btn_info) {
            startActivity(new Intent(getActivity(), InfoActivity.class));

            // Log Analytic Event
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction",
                    "dashboard_click_info",
                    "Info From Home",
                    this.getClass().getSimpleName());

        } else if (id == R.id.btn_profile) {
            startActivity(new Intent(getActivity(), ProfileActivity.class));

            // Log Analytic Event
            AnalyticsUtil.sendUIEvent(getActivity(),
                    AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction",
                    "dashboard_click_profile",
                    "Profile From Home",
                    this.getClass().getSimpleName());

        } else if (id == R.id.job_vite_count) {
            // The job invite and pending application tiles get click listeners only in the
            // employer branch of onViewCreated, so only employers can reach these branches.
            startActivity(new Intent(getActivity(), JobViteActivity.class));
        } else if (id == R.id.pending_applications_count) {
            startActivity(new Intent(getActivity(), ViewApplicantActivity.class));
        }
    }

    private void clearKeywordFieldFromPreferences() {
        // Overwrites the saved search keyword with an empty string instead of removing the key;
        // apply() writes the change in the background.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putString(PrefKey.JOB_SEARCH_KEYWORD, "");
        editor.apply();
    }

    private void refreshIfHasNetworkConnectivity() {
        // Skips the reload entirely when offline, leaving the cached values and the old "updated"
        // time on screen.
        if (SystemUtil.hasNetworkConnectivity(getActivity())) {
            refreshJobs(true);
        }
    }


    /**
     * Refresh the dashboard counts and job fairs.
     *
     * @param showRefreshing show refreshing indicator if true
     */

    public void refreshJobs(boolean showRefreshing) {
        // Sets the spinner before the requests start; the job count or openings count callback, or
        // handleError, turns it off again.
        pullToRefreshLayout.setRefreshing(showRefreshing);
        getJobFair();
        if (AuthUtil.isEmployer(getContext())) {
            getOpeningsCount();
            getApplicantsCount();
            getJobVitesCount();
        } else {
            getJobsCount();
        }
    }

    /**
     * Loads the job count for job seekers, shows it, stamps the "updated" time and caches both the
     * count and the refresh time for onResume's throttle.
     */
    private void getJobsCount() {
        autoDisposable.add(SpurmobileClient.getApi()
                .stats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    jobCount.setText(Formatter.JOB_COUNT.format(response));
                    updateLastUpdateTime();
                    // The count is narrowed to an int with intValue before being stored as a long.
                    updateSharedPreferences(response.intValue());
                    pullToRefreshLayout.setRefreshing(false);
                }, this::handleError)
        );
    }

    /**
     * Update shared preferences.
     *
     * @param jobCount the jobCount to set in shared preferences.
     */
    private void updateSharedPreferences(final long jobCount) {
        // The current time stored here is what onResume later subtracts from to decide whether a
        // job seeker's dashboard is stale.
        Date d = new Date();
        long millis = d.getTime();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefKey.JOB_STATS_COUNT, jobCount);
        editor.putLong(PrefKey.LastUpdated.DASHBOARD, millis);
        // apply() queues the write, so the new values are visible to later reads of prefs at once
        // even though the disk write happens later.
        editor.apply();
    }

    private void getJobVitesCount() {
        // Searches job invites for the signed-in username and the location id kept in preferences,
        // leaving the remaining filters empty or null.
        JobViteRequest jobViteRequest = new JobViteRequest(
                "BY_ALL_PARAMETERS",
                AuthUtil.getUserToken(requireContext()).getUsername(),
                "",
                "",
                "",
                null,
                null,
                "",
                "",
                "",
                "",
                PreferenceUtils.getLocationId(getActivity())
        );
        autoDisposable.add(SpurmobileClient.getApi()
                .jobViteSearch(jobViteRequest, AuthUtil.getAuthToken(MSWorksApplication.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int pendingCount = 0;
                    // Counts invites whose result is UN_RESULTED or PENDING; for example three
                    // results with statuses PENDING, UN_RESULTED and any other value give 2.
                    for (JobVitesList jobVitesList : response.getResults().getResultsList()) {
                        if (jobVitesList.getResult().equals("UN_RESULTED") ||
                                jobVitesList.getResult().equals("PENDING")) {
                            pendingCount++;
                        }
                    }
                    // The count is computed first, but nothing is shown if the view was destroyed
                    // while the request was running.
                    if (binding == null) {
                        return;
                    }
                    binding.jobViteCount.setText(String.valueOf(pendingCount));
                    // Formats the current time as hour, minutes and marker, so 14:05 appears as
                    // "2:05 PM" after the "updated" label.
                    DateFormat jobVitesLastUpdated = new SimpleDateFormat("h:mm a");
                    String time = jobVitesLastUpdated.format(Calendar.getInstance().getTime());
                    binding.jobViteLastUpdated.setText(getString(R.string.label_updated).concat(time));
                }, this::handleError)
        );
    }

    private void getApplicantsCount() {
        // Requests applicants with PENDING status for the signed-in username; employers pass their
        // stored location id, other users pass 0L.
        ApplicantRequest applicantRequest = AuthUtil.isEmployer(getActivity()) ? new ApplicantRequest(
                "BY_PARAMETERS",
                AuthUtil.getUserToken(requireContext()).getUsername(),
                "",
                null,
                null,
                null,
                null,
                "",
                "",
                "PENDING",
                PreferenceUtils.getLocationId(getActivity())
        ) :
                new ApplicantRequest(
                        "BY_PARAMETERS",
                        AuthUtil.getUserToken(requireContext()).getUsername(),
                        "",
                        null,
                        null,
                        null,
                        null,
                        "",
                        "",
                        "PENDING",
                        0L
                );
        autoDisposable.add(SpurmobileClient.getApi()
                .applicantSearch(
                        applicantRequest, AuthUtil.getAuthToken(MSWorksApplication.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (binding == null) {
                        return;
                    }
                    // Shows the total count reported by the server rather than the size of the
                    // returned page.
                    Long totalApplicants = response.getResults().getTotalCount();
                    binding.pendingApplicationsCount.setText(totalApplicants.toString());
                    DateFormat jobVitesLastUpdated = new SimpleDateFormat("h:mm a");
                    String time = jobVitesLastUpdated.format(Calendar.getInstance().getTime());
                    binding.pendingAppLastUpdated.setText(getString(R.string.label_updated).concat(time));
                }, this::handleError)
        );
    }

    private void getJobFair() {
        // Asks for future job fairs; the result fills the list embedded in the governorsJobFair
        // layout.
        JobFairRequest jobFairRequest = new JobFairRequest("LIST_ALL_FUTURE");
        autoDisposable.add(SpurmobileClient.getApi()
                .jobFairs(jobFairRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A response that arrives after onDestroyView is dropped, since the list views
                    // belong to the destroyed binding.
                    if (binding != null) {
                        updateTheJobFairList(response);
                    }
                }, this::handleError)
        );
    }

    private void updateTheJobFairList(final RestPageJobFairResponse jobFairResponse) {
        // A fresh adapter is built for each response, so the list is replaced rather than merged
        // with earlier results.
        JobFairAdapter jobFairViewAdapter = new JobFairAdapter();
        jobFairViewAdapter.jobFair(jobFairResponse.getResults().getResultsList(), false);
        // The divider is added only once, because each refresh calls this method again and
        // repeated decorations would stack extra dividers.
        if (binding.governorsJobFair.rvJobFair.getItemDecorationCount() == 0) {
            binding.governorsJobFair.rvJobFair.addItemDecoration(
                    new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        }
        binding.governorsJobFair.rvJobFair.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.governorsJobFair.rvJobFair.setAdapter(jobFairViewAdapter);
    }

    private void getOpeningsCount() {
        // Searches all employer jobs for the signed-in username; employers pass their stored
        // location id, other users pass 0L.
        EmployerJobSearch jobSearch = AuthUtil.isEmployer(getActivity()) ? new EmployerJobSearch(
                JobSearchType.USERNAME_ALL,
                AuthUtil.getUserToken(MSWorksApplication.context).getUsername(),
                null,
                PreferenceUtils.getLocationId(getActivity())
        ) :
                new EmployerJobSearch(
                        JobSearchType.USERNAME_ALL,
                        AuthUtil.getUserToken(MSWorksApplication.context).getUsername(),
                        null,
                        0L);
        autoDisposable.add(SpurmobileSecureClient.getApi()
                .searchEmployerJob(
                        jobSearch, AuthUtil.getAuthToken(MSWorksApplication.context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<EmployerJob> jobs = new ArrayList<>();
                    // Only jobs whose order status is OPEN are counted; for example five returned
                    // jobs of which two are OPEN show 2.
                    List<EmployerJob> employerJobs = response.getResults().getResultsList().stream()
                            .filter(employerJob -> employerJob.getJobOrderStatus() == JobOrderStatus.OPEN)
                            .collect(Collectors.toList());
                    updateLastUpdateTime();
                    jobCount.setText(Formatter.JOB_COUNT.format(employerJobs.size()));
                    // This is the employer path's point for stopping the spinner; the applicant
                    // and invite requests do not touch it.
                    pullToRefreshLayout.setRefreshing(false);
                }, this::handleError)
        );
    }

    /**
     * Update last update textview with current time.
     */
    private void updateLastUpdateTime() {
        // The label text is the localized "updated" string followed by the current time in "h:mm
        // a" form.
        DateFormat lastUpdated = new SimpleDateFormat("h:mm a");
        String time = lastUpdated.format(Calendar.getInstance().getTime());
        this.lastUpdated.setText(getString(R.string.label_updated).concat(time));
    }

    private void handleError(Throwable throwable) {
        // CustomErrorHandler turns the throwable into an exception whose localized message is
        // shown in a snackbar on the activity's content view.
        SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
        // Stops the spinner so a failed refresh does not leave the indicator running.
        pullToRefreshLayout.setRefreshing(false);
        // Logs the underlying cause together with the message, using the fragment tag.
        Timber.tag(getTag()).e(throwable.getCause(), throwable.getLocalizedMessage());
    }

    /**
     * Copies the binding's views into the fields used across this class; it has to run right after
     * inflation and before any field access.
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
