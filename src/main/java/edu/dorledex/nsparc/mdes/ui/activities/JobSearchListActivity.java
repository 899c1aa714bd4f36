package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.databinding.ActivityJobSearchListBinding;
import edu.dorledex.nsparc.mdes.ui.LocationPermissionListener;
import edu.dorledex.nsparc.mdes.ui.fragments.AboutFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobSearchListCallbacks;
import edu.dorledex.nsparc.mdes.ui.fragments.job.JobSearchListFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAnonFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.Constants;

/**
 * Top-level job search screen: a keyword field, the settings button and the switch to the map
 * above the result list. Choosing a job opens JobDetailActivity in search mode.
 */
public class JobSearchListActivity extends BaseTopLevelActivity implements
        NavDrawerAnonFragment.NavDrawerCallbacks,
        NavDrawerAuthFragment.NavDrawerCallbacks,
        AboutFragment.AboutCallbacks,
        JobSearchListCallbacks,
        LocationPermissionListener {

    /**
     * Lets JobSearchListFragment search. The fragment clears it when a job is picked, so coming
     * back from the details keeps the list as it was; a new search sets it again.
     */
    public static boolean isRefreshJobs = true;

    private static final int REQUEST_DETAIL = 1;
    private static final int REQUEST_SETTINGS = 2;

    private ActivityJobSearchListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobSearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setLocationPermissionListener(this);

        Toolbar toolbar = getActionBarToolbar();
        toolbar.setTitle(R.string.title_search_jobs);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);

        // The map screens hand over their keyword; otherwise the last search's keyword is shown,
        // matching the stored results.
        String keyword = getIntent().getStringExtra("Keyword");
        if (keyword == null) {
            keyword = PreferenceManager.getDefaultSharedPreferences(this).getString(PrefKey.JOB_SEARCH_KEYWORD, "");
        }
        binding.jobSearch.setText(keyword);
        binding.jobSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.clearFocus();
                onSearch();
            }
            return false;
        });

        binding.actionSettings.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SettingsAnonActivity.class), REQUEST_SETTINGS));

        // Switches to the map with the current keyword and finishes, as the map screens do the
        // other way round.
        binding.ivMap.setOnClickListener(v -> {
            Intent intent = new Intent(this, AuthUtil.isAuthenticated(this) ? AuthMapViewActivity.class : MapViewActivity.class);
            intent.putExtra("Keyword", getKeyword());
            startActivity(intent);
            finish();
        });

        isRefreshJobs = true;
        // Only on first creation. After recreation the fragment manager restores the list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, JobSearchListFragment.newInstance(0)).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            // The distance, method or sort order may have changed.
            onSearch();
        } else if (requestCode == REQUEST_DETAIL && resultCode == 1 && data != null) {
            // JobDetailActivity.onSearch hands back the keyword to search for.
            binding.jobSearch.setText(data.getStringExtra("extraKeyword"));
            onSearch();
        }
    }

    @Override
    public boolean isMasterDetail() {
        // Always single pane. A selection opens a separate activity instead of a side detail.
        return false;
    }

    @Override
    public String getKeyword() {
        return binding.jobSearch.getText().toString().trim();
    }

    @Override
    public void onSearch() {
        isRefreshJobs = true;
        final JobSearchListFragment fragment = (JobSearchListFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);
        if (fragment != null) {
            fragment.performJobSearch(true);
        }
    }

    @Override
    public void onJobSelected(long id, int position) {
        final Intent intent = new Intent(this, JobDetailActivity.class);
        intent.putExtra(JobDetailActivity.EXTRA_ID, id);
        intent.putExtra(JobDetailActivity.EXTRA_POSITION, position);
        intent.putExtra(JobDetailActivity.EXTRA_TYPE, JobDetailActivity.TYPE_SEARCH);
        startActivityForResult(intent, REQUEST_DETAIL);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    public void onLocationPermissionGranted() {
        onSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A voice search forces GPS and 30 miles only for the screen it opened.
        Constants.isFromVoiceCommand = false;
    }

    @Override
    public int getCurrentNavSelection() {
        return R.id.nav_job_search;
    }
}
