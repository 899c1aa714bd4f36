/*
 * Shows one job in a detail pane and, in landscape, a job list beside it. onCreate reads the
 * intent extras, and loadJobData then fills the shared job field from one of four places: saved
 * state, a job sent whole, the local ORMLite table, or, for a referral not yet stored, a remote
 * search by source id. Refreshes run through refreshJobDetails, loadJobDetails and
 * handleJobResponse. These store the result and push it to the detail, blocker and gap-score
 * fragments through onJobRefreshed, while setPullToRefreshState toggles their spinners. The
 * database helper taken in onCreate is released in onDestroy.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DataBaseQueryHelper;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.ui.JobDetailCallbacks;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobApplyFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobBlockerFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobDetailFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobFavoriteListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobGapScoreFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobSearchListCallbacks;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobSearchListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.ReferralSearchListFragment;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobSearch;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JobDetailActivity extends BaseActivity implements
        JobDetailCallbacks,
        JobGapScoreFragment.JobGapScoreCallbacks,
        JobBlockerFragment.JobBlockerCallbacks,
        JobSearchListCallbacks,
        JobFavoriteListFragment.JobFavoriteListCallbacks,
        JobApplyFragment.JobApplyCallbacks {

    /**
     * Values for EXTRA_TYPE. They decide how loadJobData finds the job, and which list and tag the
     * side list gets.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_FAVORITE = 1;
    public static final int TYPE_REFERRAL = 2;

    /**
     * Intent extra keys read in onCreate: EXTRA_ID is the local row id used by queryForId, and
     * EXTRA_SOURCE_ID is the remote job id used to find or fetch a referral.
     */
    public static final String EXTRA_ID= "extraId";
    public static final String EXTRA_SOURCE_ID = "extraSourceId";
    public static final String EXTRA_POSITION = "extraPosition";
    public static final String EXTRA_TYPE = "extraType";
    /**
     * The whole job, sent by the map and employer-profile screens instead of a local id.
     */
    public static final String EXTRA_JOB = "Job";
    /**
     * Log tag for the network and update paths.
     */
    public static final String TAG = "JobDetailActivity";

    /**
     * Saved-state key holding the current job as Gson JSON, read back by loadJobData after
     * recreation.
     */
    public static final String BUNDLE_JOB = "bundleJob";
    /**
     * Request code for the profile screens started from loadAddOsoc; onActivityResult checks only
     * the result code, not this value.
     */
    public static final int UPDATE_PROFILE = 1;

    /**
     * Last search keyword from preferences, returned by getKeyword and handed back to the caller
     * by onSearch.
     */
    private String keyword;
    private String jobSourceId;
    /**
     * Local database id of the shown job; onJobSelected and the sent-job branch of loadJobData
     * overwrite it.
     */
    private long id;
    private int position;
    private int type;
    private Dao<Job, Long> jobDao;
    /**
     * Current job shared with the fragments through getJob. It is null when a lookup fails or
     * while a referral is still being fetched.
     */
    private Job job;
    private DatabaseHelper databaseHelper;
    /**
     * Holds the network subscriptions and is bound to the lifecycle in onCreate, so pending
     * requests are dropped with the activity.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * The job is saved as JSON so recreation restores it without a database query or network call.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_JOB, MSWorksApplication.gson.toJson(job));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        // Binding happens before loadJobData, because a referral lookup can add a subscription
        // during onCreate.
        autoDisposable.bindTo(getLifecycle());
        databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
        jobDao = databaseHelper.getJobDao();
        // The activity must be started with extras. Missing keys give 0 or null, so an absent
        // EXTRA_TYPE means TYPE_SEARCH.
        id = getIntent().getExtras().getLong(EXTRA_ID);
        jobSourceId = getIntent().getExtras().getString(EXTRA_SOURCE_ID);
        position = getIntent().getExtras().getInt(EXTRA_POSITION);
        type = getIntent().getExtras().getInt(EXTRA_TYPE);
        keyword = PreferenceManager.getDefaultSharedPreferences(this).getString(PrefKey.JOB_SEARCH_KEYWORD, "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_job_search_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The job is loaded before the detail fragment is added, so getJob can already answer from
        // the database or saved state. A referral fetched remotely arrives later through
        // onJobRefreshed.
        loadJobData(savedInstanceState);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragments, so new ones are
        // added only when the container is empty; otherwise two would stack.
        if(fragmentManager.findFragmentById(R.id.detail_container) == null) {
            final JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.detail_container, jobDetailFragment, JobDetailFragment.FRAGMENT_TAG).commit();
        }
        // The list pane exists only in landscape, where isMasterDetail is true.
        if(isMasterDetail() && fragmentManager.findFragmentById(R.id.list_container) == null) {
            final String fragmentTag;
            // The tag follows the type, and an unknown type gives a null tag.
            if (type == TYPE_SEARCH) {
                fragmentTag = JobSearchListFragment.class.getSimpleName();
            } else if (type == TYPE_FAVORITE) {
                fragmentTag = JobFavoriteListFragment.class.getSimpleName();
            } else if (type == TYPE_REFERRAL) {
                fragmentTag = ReferralSearchListFragment.class.getSimpleName();
            } else {
                fragmentTag = null;
            }
            // Only TYPE_FAVORITE gets the favorite list; every other type gets a
            // JobSearchListFragment, both opened at the passed position.
            final Fragment listFragment = type == TYPE_FAVORITE
                    ? JobFavoriteListFragment.newInstance(position) : JobSearchListFragment.newInstance(position);
            fragmentManager.beginTransaction().replace(R.id.list_container, listFragment, fragmentTag).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make the helper be released once even if onDestroy runs again.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    /**
     * Chooses where the job comes from. Saved state wins. Otherwise a job sent in EXTRA_JOB comes
     * next, then the source-id lookup for TYPE_REFERRAL, and otherwise the row with the local id.
     */
    private void loadJobData(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            try {
                if (getIntent().hasExtra(EXTRA_JOB)) {
                    // A job from the map may not be stored yet. The stored row, found by source
                    // id, keeps its favorite flag; otherwise the job is stored as it came.
                    final Job sentJob = (Job) getIntent().getSerializableExtra(EXTRA_JOB);
                    job = DataBaseQueryHelper.INSTANCE.findJobBySourceId(this, sentJob.getJobSourceId());
                    if (job == null) {
                        jobDao.createIfNotExists(sentJob);
                        job = sentJob;
                    }
                    id = job.getId();
                } else if(type == TYPE_REFERRAL) {
                    job = DataBaseQueryHelper.INSTANCE.findJobBySourceId(this, jobSourceId);
                    if(job == null) {
                        loadJobDetails(jobSourceId);
                    }
                } else {
                    // Returns null when no row has this id, leaving job null.
                    job = jobDao.queryForId(id);
                }
            } catch (SQLException e) {
                Timber.tag(JobDetailFragment.class.getSimpleName()).e(e);
            }
        } else {
            // Restores from JSON without touching the database, so the job is as it was when state
            // was saved.
            job = MSWorksApplication.gson.fromJson(savedInstanceState.getString(BUNDLE_JOB), Job.class);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activity_job_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // This local id shadows the field of the same name.
        final int id = item.getItemId();
        if ( id == R.id.action_settings ) {
            Intent intent = new Intent( this, SettingsAnonActivity.class );
            startActivity( intent );
            return true;
        } else if ( id == R.id.action_help ) {
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, 5);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction",
                    "help_opened", null, getTitle().toString());
            return true;
        } else if( id == R.id.action_refresh) {
            refreshJobDetails();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public boolean isMasterDetail() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void closeNavDrawer() {
    }

    @Override
    public void onJobSelected(long id, int position) {
        this.id = id;
        try {
            job = jobDao.queryForId(id);
        } catch (SQLException e) {
            Timber.tag(JobDetailFragment.class.getSimpleName()).e(e);
        }
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().replace(R.id.detail_container, JobDetailFragment.newInstance(), JobDetailFragment.FRAGMENT_TAG).commit();
    }

    @Override
    public void onSearch() {
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("extraKeyword", keyword);
        setResult(1, returnIntent);
        finish();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public Job getJob() {
        return job;
    }

    @Override
    public void onPullToRefresh() {
        refreshJobDetails();
    }

    @Override
    public void onApply() {
        try {
            final Job job = jobDao.queryForId(this.job != null ? this.job.getId() : id);
            job.setReffered(true);
            jobDao.update(job);
        } catch (SQLException e) {
            Timber.tag(JobDetailFragment.class.getSimpleName()).e(e);
        }
        final JobDetailFragment fragment = (JobDetailFragment) getSupportFragmentManager().findFragmentByTag(JobDetailFragment.FRAGMENT_TAG);
        if(fragment != null) {
            fragment.setReferred(true);
        }
    }

    /**
     * Acts only when the detail fragment is visible: it gets the new profile, and the job is
     * fetched again.
     */
    public void onAuthenticate(ParticipantProfile profile) {
        JobDetailFragment fragment = (JobDetailFragment) getSupportFragmentManager().findFragmentByTag(JobDetailFragment.class.getSimpleName());
        if(fragment != null && fragment.isVisible()) {
            fragment.setProfile(profile);
            refreshJobDetails();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a refresh, whichever screen returned it, as long as the detail
        // fragment exists.
        if (resultCode == Activity.RESULT_OK) {
            final JobDetailFragment fragment = (JobDetailFragment) getSupportFragmentManager().findFragmentByTag(JobDetailFragment.class.getSimpleName());
            if(fragment != null) {
                refreshJobDetails();
            }
        }
    }

    @Override
    public void loadAddOsoc() {
        if (job.getOsocCode() == null) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("section", "updateExp");
            startActivityForResult(intent, UPDATE_PROFILE);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction",
                "gap_clicked_exp", null, getTitle().toString()
            );
        } else {
            Intent intent = new Intent(this, ProfileEditActivity.class);
            intent.putExtra("osoc", job.getOsocCode().substring(0,6));
            intent.putExtra("section", "add_osoc");
            startActivityForResult(intent, UPDATE_PROFILE);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction",
                "gap_clicked_add_osoc", null, getTitle().toString()
            );
        }
    }

    /**
     * Fetches one job by source id. Signed-in users go through the secure client with their
     * username and auth token; others use the public client.
     */
    private void loadJobDetails(String jobSourceId) {
        final JobSearch search = createJobSearch(jobSourceId);

        final Observable<RestPageListResponse<Job>> rx;
        if (AuthUtil.isAuthenticated(this)) {
            search.setParticipantName(AuthUtil.getUserToken(this).getUsername());
            rx = SpurmobileSecureClient.getApi().jobSearchRx(search, AuthUtil.getAuthToken(this));
        } else {
            rx = SpurmobileClient.getApi().jobSearchRx(search);
        }

        // The spinner is turned on at once rather than waiting for the subscription.
        setPullToRefreshState(true);

        // The request runs on the IO scheduler and results return on the main thread. Success
        // hands the result list to handleJobResponse and completion clears the spinner. An error
        // clears it too, shows the handled error message in a snackbar and logs it.
        autoDisposable.add(
                rx.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> setPullToRefreshState(true))
                        .doOnComplete(() -> setPullToRefreshState(false))
                        .subscribe(response -> handleJobResponse(response.getResults().getResultsList()), e -> {
                            setPullToRefreshState(false);
                            SystemUtil.showSnackbar(
                                    findViewById(android.R.id.content),
                                    CustomErrorHandler.INSTANCE.handleError(e).getLocalizedMessage()
                            );
                            Timber.tag(TAG).e(e.getCause(), e.getLocalizedMessage());
                        })
        );
    }

    /**
     * Builds a BY_IDS search for the one id, with page 1 and one result per page, so at most one
     * job comes back.
     */
    private JobSearch createJobSearch(String jobSourceId) {
        final JobSearch search = new JobSearch();
        search.setSearchType(JobSearch.SearchType.BY_IDS);
        final List<String> ids = new ArrayList<>();
        ids.add(jobSourceId);
        search.setIds(ids);
        search.setPage(1);
        search.setMaxPerPage(1);
        return search;
    }

    /**
     * A non-empty result replaces the job. If one is already held, its local id, favorite and
     * search flags are copied onto the fresh copy so the update hits the same row and keeps those
     * flags. Otherwise the new job is inserted. An empty result marks the held job CLOSED. Each
     * path that saves then calls onJobRefreshed.
     */
    private void handleJobResponse(List<Job> jobResponse) {
        if(!jobResponse.isEmpty()) {
            final Job job = jobResponse.get(0);
            if (this.job != null) {
                job.setId(this.job.getId());
                job.setFavorite(this.job.isFavorite());
                job.setSearch(this.job.isSearch());
                try {
                    this.job = job;
                    jobDao.update(job);
                    onJobRefreshed(this.job);
                } catch (SQLException e) {
                    Timber.tag(TAG).e(e);
                }
            } else {
                try {
                    jobDao.createIfNotExists(job);
                    this.job = job;
                    onJobRefreshed(this.job);
                } catch (SQLException e) {
                    Timber.tag(TAG).e(e);
                }
            }
        } else {
            if(job != null) {
                job.setJobStatus("CLOSED");
                try {
                    jobDao.update(job);
                    onJobRefreshed(this.job);
                } catch (SQLException e) {
                    Timber.tag(TAG).e(e);
                }
            }
        }
    }

    /**
     * Does nothing while job is null, since the source id needed for the request comes from it.
     */
    private void refreshJobDetails() {
        if(job != null) {
            loadJobDetails(job.getJobSourceId());
        }
    }

    /**
     * Every fragment found gets the new job even when hidden. fillJobData always runs on the
     * detail fragment, but the gap, apply, blocker and gap-score redraws run only for visible
     * fragments.
     */
    public void onJobRefreshed(Job updatedJob) {
        JobDetailFragment fragment = (JobDetailFragment) getSupportFragmentManager().findFragmentByTag(JobDetailFragment.class.getSimpleName());
        if(fragment != null) {
            fragment.setJob(updatedJob);
            fragment.fillJobData();

            if(fragment.isVisible()) {
                fragment.runGapLogic();
                fragment.runApplyLogic();
            }
        }
        JobBlockerFragment blockerFragment = (JobBlockerFragment) getSupportFragmentManager().findFragmentByTag(JobBlockerFragment.class.getSimpleName());
        if(blockerFragment != null) {
            blockerFragment.setJob(updatedJob);

            if(blockerFragment.isVisible()) {
                blockerFragment.initJobBlockers();
            }
        }
        JobGapScoreFragment gapScoreFragment = (JobGapScoreFragment) getSupportFragmentManager().findFragmentByTag(JobGapScoreFragment.class.getSimpleName());
        if(gapScoreFragment != null) {
            gapScoreFragment.setJob(updatedJob);

            if(gapScoreFragment.isVisible()) {
                gapScoreFragment.initGap();
            }
        }
    }

    /**
     * Only visible fragments get the spinner state; hidden or absent ones are skipped.
     */
    public void setPullToRefreshState(boolean state) {
        JobDetailFragment fragment = (JobDetailFragment) getSupportFragmentManager().findFragmentByTag(JobDetailFragment.class.getSimpleName());
        if(fragment != null && fragment.isVisible()) {
            fragment.setPullToRefreshState(state);
        }
        JobBlockerFragment blockerFragment = (JobBlockerFragment) getSupportFragmentManager().findFragmentByTag(JobBlockerFragment.class.getSimpleName());
        if(blockerFragment != null && blockerFragment.isVisible()) {
            blockerFragment.setPullToRefreshState(state);
        }
        JobGapScoreFragment gapScoreFragment = (JobGapScoreFragment) getSupportFragmentManager().findFragmentByTag(JobGapScoreFragment.class.getSimpleName());
        if(gapScoreFragment != null && gapScoreFragment.isVisible()) {
            gapScoreFragment.setPullToRefreshState(state);
        }
    }

}
