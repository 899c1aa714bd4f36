/*
 * Shows the signed-in user's job referral history in a swipe-to-refresh list. When the view is
 * built, configView loads the cached list from default shared preferences through ReferralUtil and
 * binds it to ReferralAdapter. It fetches from the server at once only if ReferralUtil reports the
 * cache as stale; the refresh menu item and the swipe gesture also call getReferral. Results come
 * back on the main thread to showReferral, which sorts them, saves them back to preferences and
 * swaps them into the adapter; errors go to showFailure. The host activity must implement
 * ReferralSearchListCallbacks and receives row taps.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

import android.annotation.SuppressLint;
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
import edu.dorledex.nsparc.mdes.ui.views.DividerItemDecoration;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ReferralUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ReferralSearchListFragment extends Fragment
{

    /**
     * Acquired from OpenHelperManager in onCreate and released in onDestroy, where it is set back
     * to null.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Read only by findJobBySourceId.
     */
    private Dao<Job, Long> jobDao;
    private RecyclerView.LayoutManager layoutManager;
    private ReferralAdapter adapter;
    private SharedPreferences preferences;
    private ReferralSearchListCallbacks callbacks;

    /**
     * Holds the subscriptions made in getReferral; it is bound to the fragment lifecycle in
     * onCreate, before any request can start.
     */
    private AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Starts as the cached list, or an empty list when none is cached, and is replaced by the
     * sorted server results in showReferral.
     */
    private List<JobReferralHistory> jobReferralHistoryList;

    /**
     * Copied from the binding in configView; unlike binding, these are not cleared in
     * onDestroyView.
     */
    RecyclerView referralRecyclerView;
    SwipeRefreshLayout pullToRefresh;
    TextView empty;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentReferralSearchListBinding binding;

    /**
     * Create a new ReferralSearchListFragment
     *
     * @return a new instance of ReferralSearchListFragment
     */
    public static ReferralSearchListFragment newInstance()
    {
        return new ReferralSearchListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Each getHelper call here must be matched by the releaseHelper call in onDestroy.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        jobDao = databaseHelper.getJobDao();
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        binding = FragmentReferralSearchListBinding.inflate(inflater, container, false);

        // configView may start a request, so it runs after the binding exists and before the root
        // view is returned.
        configView();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The host activity is cast, not the passed context; if it does not implement the
            // interface, a ClassCastException naming the activity is thrown.
            callbacks = (ReferralSearchListCallbacks) getActivity();
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(getActivity().toString()
                    + " " + getString(R.string.must_implement_requied));
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on.
        binding = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The null check keeps releaseHelper to one call per acquired helper.
        if (databaseHelper != null)
        {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_referral_search_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_refresh)
        {
            // A manual refresh takes the same path as a swipe.
            getReferral();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the spinner on, then sends a search for the stored username with the auth token; it
     * needs configView to have run and a stored user token, since both are dereferenced.
     */
    public void getReferral()
    {
        pullToRefresh.setRefreshing(true);

        String token = AuthUtil.getAuthToken(getActivity());
        String username = AuthUtil.getUserToken(getActivity()).getUsername();

        JobReferralHistorySearch referralSearch = new JobReferralHistorySearch(username);

        // The work runs on the io scheduler and the results arrive on the main thread, so
        // showReferral and showFailure can touch views directly.
        autoDisposable.add(SpurmobileSecureClient.getApi()
                .referralSearch(referralSearch, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showReferral, this::showFailure));
    }

    /**
     * Set the primary click handler, what to do when the fragment loads, etc.
     * <p>
     * Set the recyclerview view adapter, swipe to refresh, empty view manager, etc.
     */
    private void configView()
    {
        referralRecyclerView = binding.referralRecyclerView;
        pullToRefresh = binding.pullToRefresh;
        empty = binding.empty;

        // Without this, onCreateOptionsMenu is not called and the refresh item never appears.
        setHasOptionsMenu(true);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Returns null when nothing is cached; the empty list keeps getItemCount and
        // updateEmptyView working.
        jobReferralHistoryList = ReferralUtil.getReferral(preferences);
        if (jobReferralHistoryList == null)
        {
            jobReferralHistoryList = new ArrayList<>();
        }

        pullToRefresh.setOnRefreshListener(this::getReferral);
        pullToRefresh.setColorSchemeResources(
                R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth);

        // Set the layout manager
        referralRecyclerView.setHasFixedSize(true);
        referralRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        layoutManager = new LinearLayoutManager(getActivity());
        referralRecyclerView.setLayoutManager(layoutManager);

        // Builds the empty text as a bold title, two line breaks, then the content string.
        empty.setText(Html.fromHtml("<b>" + getString(R.string.message_referral_empty_title)
                + "</b><br><br>" + getString(R.string.message_referral_empty_content), Html.FROM_HTML_MODE_LEGACY));

        // The adapter shares this same list instance, and the long source id is turned into its
        // decimal string for the activity callback.
        adapter = new ReferralAdapter(jobReferralHistoryList, new OnJobReferralClicked()
        {
            @Override
            public void onJobReferralClicked(long jobSourceId, int position)
            {
                callbacks.onJobReferralSelected(String.valueOf(jobSourceId), position);
            }
        });

        // Sets the empty view for the cached list, because registering the observer fires nothing
        // for data already present.
        updateEmptyView();
        // Only onChanged is overridden; it fires from notifyDataSetChanged in setDataSet, so range
        // notifications would not update the empty view.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
        {
            @Override
            public void onChanged()
            {
                super.onChanged();
                updateEmptyView();
            }
        });
        // Now we set the adapter
        referralRecyclerView.setAdapter(adapter);

        // When the cache is not stale, the cached data stays on screen until the user refreshes.
        if (ReferralUtil.isReferralStale(preferences))
        {
            getReferral();
        }
    }

    /**
     * Lets the adapter report taps without knowing about the activity callbacks.
     */
    private interface OnJobReferralClicked
    {

        void onJobReferralClicked(long jobSourceId, int position);
    }

    /**
     * The {@link RecyclerView.Adapter} that this fragment uses.
     */
    public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder>
    {

        private List<JobReferralHistory> dataSet;
        private OnJobReferralClicked onJobReferralClicked;

        /**
         * Provide a suitable constructor (depends on the kind of dataset)
         *
         * @param dataSet - list of referral history models
         */
        public ReferralAdapter(List<JobReferralHistory> dataSet, OnJobReferralClicked onJobReferralClicked)
        {
            this.dataSet = dataSet;
            this.onJobReferralClicked = onJobReferralClicked;
        }

        /**
         * Swaps the list reference and redraws every row; the observer then updates the empty
         * view.
         */
        public void setDataSet(List<JobReferralHistory> dataSet)
        {
            this.dataSet = dataSet;
            notifyDataSetChanged();
        }

        /**
         * Create new views (invoked by the layout manager)
         *
         * @param parent   - the parent view
         * @param viewType - the view type
         * @return new view holder
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewHolder(ListItemReferralBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Replace the contents of a view (invoked by the layout manager)
         *
         * @param holder   the view holder
         * @param position which item to replace the contents with
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            // For example, a title "Cashier" with source id 12345 shows as "Cashier (#12345)";
            // ReferralResult.valueOf throws IllegalArgumentException if refResult is not an exact
            // constant name.
            final JobReferralHistory jobReferralHistory = dataSet.get(position);

            holder.jobTitle.setText(jobReferralHistory.getJobTitle() + " (#" + jobReferralHistory.getJobSourceId() + ")");
            holder.employerName.setText(jobReferralHistory.getEmployerName());
            holder.status.setText(getString(R.string.label_referral_status) + ReferralResult.valueOf(jobReferralHistory.getRefResult()).getDisplay());
            // With no check-in time, the interview line shows the no-interview message instead of
            // a date.
            if (jobReferralHistory.getDateTimeCheckIn() != null)
            {
                holder.dateInterview.setText(getString(R.string.label_referral_interview_date)
                        + Formatter.DATE_TIME_FORMAT.format(jobReferralHistory.getDateTimeCheckIn()));
            }
            else
            {
                holder.dateInterview.setText(getString(R.string.label_referral_interview_date)
                        + getString(R.string.message_referral_no_interview));
            }
            SystemUtil.translateRecentDate(jobReferralHistory.getDateCreation(), holder.dateApplied, getActivity(), getString(R.string.label_referral_applied));
            // The listener captures the position at bind time, and that position is what reaches
            // the activity.
            holder.itemView.setOnClickListener(v -> onJobReferralClicked.onJobReferralClicked(jobReferralHistory.getJobSourceId(), position));
        }

        @Override
        public int getItemCount()
        {
            // An empty list gives zero, which makes updateEmptyView show the empty text.
            return dataSet.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public TextView dateInterview;
            TextView jobTitle;
            TextView employerName;
            TextView status;
            TextView dateApplied;

            public ViewHolder(ListItemReferralBinding binding)
            {
                super(binding.getRoot());
                dateInterview = binding.dateInterview;
                jobTitle = binding.jobTitle;
                employerName = binding.employerName;
                status = binding.status;
                dateApplied = binding.dateApplied;
            }
        }
    }

    /**
     * Replaces the field with the server list, sorts it in place by JobReferralHistory's natural
     * order, caches it, hands it to the adapter and stops the spinner.
     */
    private void showReferral(RestPageListResponse<JobReferralHistory> response)
    {

        // Sort the referrals
        jobReferralHistoryList = response.getResults().getResultsList();

        // Sorting before saving keeps the cached order and the displayed order the same.
        Collections.sort(jobReferralHistoryList);

        // Save the jobReferral
        ReferralUtil.updateReferral(preferences, jobReferralHistoryList);

        //Update the adapter with the new data
        adapter.setDataSet(jobReferralHistoryList);
        pullToRefresh.setRefreshing(false);
    }

    /**
     * Logs the error under the fragment tag, shows the handled message in a snackbar and stops the
     * spinner; the list on screen is left unchanged.
     */
    private void showFailure(Throwable t)
    {
        Timber.tag(getTag()).e(t);
        SystemUtil.showSnackbar(getView(), CustomErrorHandler.INSTANCE.handleError(t).getLocalizedMessage());
        pullToRefresh.setRefreshing(false);
    }

    /**
     * Returns the first Job whose jobSourceId column matches the id, or null when there is no
     * match or the query throws SQLException.
     */
    private Job findJobBySourceId(long jobSourceId)
    {
        Job job = null;

        QueryBuilder<Job, Long> queryBuilder = jobDao.queryBuilder();
        try
        {
            // The id is compared as its decimal string.
            queryBuilder.where().eq("jobSourceId", String.valueOf(jobSourceId));
            PreparedQuery<Job> preparedQuery = queryBuilder.prepare();
            job = jobDao.queryForFirst(preparedQuery);
        }
        catch (SQLException sql)
        {
            Timber.e(sql);
        }

        return job;
    }

    private void updateEmptyView()
    {
        // The empty text is visible only when the adapter has zero items.
        empty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A callback interface that all activities containing this fragment must implement in order
     * to enable this fragment to function when attached to an activity.
     * <p>
     * <p>This interface makes this fragment reusable in any activity housing a ReferralSearchListFragment.
     */
    public interface ReferralSearchListCallbacks
    {
        /**
         * jobSourceId arrives as a decimal string and position is the row index at bind time.
         */
        void onJobReferralSelected(String jobSourceId, int position);

        void showProgressDialog(int messageId);

        void dismissProgressDialog();
    }

}
