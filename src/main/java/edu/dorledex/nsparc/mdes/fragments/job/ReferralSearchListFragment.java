/*
 * Shows the signed-in user's job referrals in a pull-to-refresh list. It starts from a list cached
 * in default shared preferences and replaces it with a fresh server result when the cache is stale
 * or the user asks for a refresh. configView wires the binding views, the adapter and the empty
 * message. getReferral then posts a search for the current username, sorts the results, saves them
 * back through ReferralUtil and swaps them into the adapter. Tapping a row passes its job source
 * id and position to the hosting activity, which must implement ReferralSearchListCallbacks, and
 * getReferral relies on fields that configView sets, so it only works once the view has been
 * created.
 */
package edu.dorledex.nsparc.mdes.fragments.job;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentReferralSearchListBinding;
import edu.dorledex.nsparc.mdes.databinding.ListItemReferralBinding;
import edu.dorledex.nsparc.mdes.enums.ReferralResult;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobReferralHistory;
import edu.dorledex.nsparc.mdes.models.JobReferralHistorySearch;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ReferralUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.views.DividerItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ReferralSearchListFragment extends Fragment {

    TextView empty;
    SwipeRefreshLayout pullToRefresh;
    private ReferralSearchListCallbacks callbacks;
    /**
     * Bound to the fragment lifecycle in onCreate; each referral request made by getReferral is
     * added to it.
     */
    private AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Starts as the cached list from preferences, or an empty list, and is replaced by each
     * successful server result; the adapter is given this same list object rather than a copy.
     */
    private List<JobReferralHistory> jobReferralHistoryList;
    RecyclerView referralRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private ReferralAdapter adapter;
    private FragmentReferralSearchListBinding binding;
    private SharedPreferences preferences;
    private DatabaseHelper databaseHelper;
    private Dao<Job, Long> jobDao;

    public static ReferralSearchListFragment newInstance() {
        return new ReferralSearchListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ORMLite helpers are reference counted, so this getHelper is paired with the single
        // releaseHelper in onDestroy.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        jobDao = databaseHelper.getJobDao();
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReferralSearchListBinding.inflate(inflater, container, false);
        configView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casts the activity rather than the context parameter; a host that does not implement
            // the interface fails here with a ClassCastException naming that host.
            callbacks = (ReferralSearchListCallbacks) getActivity();
        }
        catch(ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement required interfaces");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held; configView runs again and
        // rebuilds everything on the next onCreateView.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset keep releaseHelper from running twice for the one getHelper
        // call in onCreate.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_referral_search_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs the same request as pull-to-refresh; this menu exists because configView calls
        // setHasOptionsMenu.
        if(item.getItemId() == R.id.action_refresh) {
            // refresh
            getReferral();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the user's referral history from the server and shows it. It needs pullToRefresh,
     * preferences and adapter already set by configView, plus a stored auth token and user token.
     * The spinner is started here and stopped in both the success and the error handler, so it
     * does not stay on after the call ends.
     */
    public void getReferral() {
        pullToRefresh.setRefreshing(true);

        String authHeader = AuthUtil.getAuthToken(getActivity());
        String username = AuthUtil.getUserToken(getActivity()).getUsername();

        JobReferralHistorySearch jobReferralHistorySearch = new JobReferralHistorySearch(username);
        Single<RestPageListResponse<JobReferralHistory>> call = SpurmobileSecureClient.getApi().referralSearch(jobReferralHistorySearch, authHeader);

        // The request runs on the IO scheduler and results arrive on the main thread, because both
        // handlers touch views.
        autoDisposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        restList -> {
                            jobReferralHistoryList = restList.getResults().getResultsList();
                            // Sorts in place by JobReferralHistory's own ordering before saving,
                            // so the cached copy and the shown copy have the same order.
                            Collections.sort(jobReferralHistoryList);
                            ReferralUtil.updateReferral(preferences, jobReferralHistoryList);
                            // setDataSet calls notifyDataSetChanged, which reaches the observer
                            // registered in configView and toggles the empty message.
                            adapter.setDataSet(jobReferralHistoryList);
                            pullToRefresh.setRefreshing(false);
                        },
                        throwable -> {
                            // On failure the current list stays on screen; only a snackbar with
                            // the handled error message is shown.
                            Timber.tag(getTag()).e(throwable);
                            SystemUtil.showSnackbar(getView(), CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
                            pullToRefresh.setRefreshing(false);
                        }));
    }

    /**
     * Runs on every onCreateView: it binds views, loads the cached list and builds a new adapter
     * around it. The empty view is set once before the observer is registered, so a cached list
     * shows at once and an empty cache shows the message. The network call comes last, only when
     * ReferralUtil reports the cache as stale, after the adapter is attached.
     */
    private void configView() {
        referralRecyclerView = binding.referralRecyclerView;
        pullToRefresh = binding.pullToRefresh;
        empty = binding.empty;

        setHasOptionsMenu(true);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Retrieve referral list, otherwise create a new list
        jobReferralHistoryList = ReferralUtil.getReferral(preferences);
        // A null from the cache means nothing was saved yet; an empty list lets the adapter and
        // the empty message work without special cases.
        if(jobReferralHistoryList == null) {
            jobReferralHistoryList = new ArrayList<>();
        }

        // Set the pull to refresh action
        pullToRefresh.setOnRefreshListener(this::getReferral);

        // Configure the color scheme
        pullToRefresh.setColorSchemeResources(R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth);

        // Use this setting to improve performance if changes in content
        // do not change the layout size of the RecyclerView
        referralRecyclerView.setHasFixedSize(true);
        referralRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        referralRecyclerView.setLayoutManager(layoutManager);

        // Make the empty message title bold
        empty.setText(Html.fromHtml("<b>" + getString(R.string.message_referral_empty_title) + "</b><br><br>" + getString(R.string.message_referral_empty_content), Html.FROM_HTML_MODE_LEGACY));

        // The click handler turns the long source id into a String because the activity callback
        // takes a String id.
        adapter = new ReferralAdapter(jobReferralHistoryList, new OnJobReferralClicked() {
            @Override
            public void onJobReferralClicked(long jobSourceId, int position) {
                callbacks.onJobReferralSelected(String.valueOf(jobSourceId), position);
            }
        });

        updateEmptyView();

        // Only onChanged is observed, which is the event setDataSet raises; finer-grained
        // notifications would not refresh the empty view.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateEmptyView();
            }
        });

        // Link the adapter to the Recycler View
        referralRecyclerView.setAdapter(adapter);

        // Fetch if the stored referrals are stale
        if (ReferralUtil.isReferralStale(preferences)) {
            getReferral();
        }
    }

    /**
     * Looks up a locally stored Job whose jobSourceId column equals the given id, compared as a
     * string. Returns the first match, or null when there is none or the query fails; a
     * SQLException is logged, not thrown.
     */
    private Job findJobBySourceId(long jobSourceId) {
        QueryBuilder<Job, Long> qb = jobDao.queryBuilder();
        Job job = null;

        try {
            qb.where().eq("jobSourceId", String.valueOf(jobSourceId));
            /* Prepare an object that has the condition set by earlier statements */
            PreparedQuery<Job> pq = qb.prepare();

            job = jobDao.queryForFirst(pq);

        } catch (SQLException e) {
            Timber.e(e);
        }
        return job;
    }

    public interface ReferralSearchListCallbacks {
        void onJobReferralSelected(String id, int position);

        void showProgressDialog(int resourceMessage);

        void dismissProgressDialog();
    }

    private void updateEmptyView() {
        // The message is visible exactly when the adapter has zero rows.
        empty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private interface OnJobReferralClicked {
        void onJobReferralClicked(long jobSourceId, int position);
    }

    /**
     * Binds JobReferralHistory entries to referral rows, holding whatever list reference it is
     * given.
     */
    public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {
        public ReferralAdapter(@NonNull List<JobReferralHistory> dataSet, OnJobReferralClicked onJobReferralClicked) {
            this.dataSet = dataSet;
            this.onJobReferralClicked = onJobReferralClicked;
        }

        private List<JobReferralHistory> dataSet;
        private OnJobReferralClicked onJobReferralClicked;

        public void setDataSet(List<JobReferralHistory> dataSet) {
            this.dataSet = dataSet;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ReferralAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemReferralBinding listItemReferralBinding =
                    ListItemReferralBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent,
                            false);
            return new ViewHolder(listItemReferralBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Get the element for the given position
            JobReferralHistory job = dataSet.get(position);

            // Title followed by the source id, e.g. "Welder (#1234)".
            holder.jobTitle.setText(job.getJobTitle() + " (#" + job.getJobSourceId() + ")");

            holder.employerName.setText(job.getEmployerName());

            // ReferralResult.valueOf throws IllegalArgumentException when refResult matches no
            // constant name, so the stored value must be an exact enum name.
            holder.status.setText(getString(R.string.label_referral_status) + ReferralResult.valueOf(job.getRefResult()).getDisplay());

            // A null check-in date shows the no-interview message after the same label instead of
            // a formatted date.
            if(job.getDateTimeCheckIn() != null) {
                holder.dateInterview.setText(getString(R.string.label_referral_interview_date) + Formatter.DATE_TIME_FORMAT.format(job.getDateTimeCheckIn()));
            }
            else {
                holder.dateInterview.setText(getString(R.string.label_referral_interview_date) + getString(R.string.message_referral_no_interview));
            }
            SystemUtil.translateRecentDate(job.getDateCreation(), holder.dateApplied, getActivity(), getString(R.string.label_referral_applied));

            // Attach the on click listener
            holder.itemView.setOnClickListener(v -> onJobReferralClicked.onJobReferralClicked(job.getJobSourceId(), position));
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView dateInterview;
            TextView jobTitle;
            TextView employerName;
            TextView status;
            TextView dateApplied;


            /**
             * Copies the five row views out of the binding once, so binding each row needs no
             * further lookups.
             */
            public ViewHolder(ListItemReferralBinding itemBinding) {
                super(itemBinding.getRoot());

                this.dateInterview = itemBinding.dateInterview;
                this.jobTitle = itemBinding.jobTitle;
                this.employerName = itemBinding.employerName;
                this.status = itemBinding.status;
                this.dateApplied = itemBinding.dateApplied;
            }
        }

    }
}
