/*
 * Lists the jobs marked as favorite in the local database and refreshes them from the remote job
 * search service. The adapter gets its first cursor from CursorUtil in onCreate, and later cursors
 * arrive through the Otto bus in onCursorUpdated. A refresh can start from pull-to-refresh, from
 * the refresh menu item, or from onResume once the refresh interval has passed. It collects the
 * source ids of the favorite rows and requests those ids from the service. handleResponse then
 * gets the user's location, updates each returned row in one batch, records the refresh time and
 * posts a new cursor event. The host activity is cast to JobFavoriteListCallbacks, which decides
 * single or twin pane layout and receives item selections.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.ListFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.squareup.otto.Subscribe;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.adapters.JobFavoriteCursorAdapter;
import edu.dorledex.nsparc.mdes.constants.Default;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.database.DataBaseQueryHelper;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobFavoriteListBinding;
import edu.dorledex.nsparc.mdes.eventbus.BusProvider;
import edu.dorledex.nsparc.mdes.eventbus.JobFavoriteCursorEvent;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.JobSearch;
import edu.dorledex.nsparc.mdes.models.RestPageListResponse;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.LocationUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class JobFavoriteListFragment extends ListFragment{
	/**
	 * Key in the arguments bundle for the row to check and scroll to; onListItemClick rewrites it
	 * with the last clicked position.
	 */
	private static final String ARG_POSITION = "argPosition";

	/**
	 * Same Bundle object as getArguments(), so putInt in onListItemClick changes the fragment's
	 * own arguments.
	 */
	private Bundle args;
	private JobFavoriteCursorAdapter adapter;
	private SwipeRefreshLayout pullToRefreshLayout;
	private TextView empty;

	private JobFavoriteListCallbacks callbacks;
	private SharedPreferences sharedPreferences;
	private DatabaseHelper databaseHelper;
	private Dao<Job, Long> jobDao;
	private FusedLocationProviderClient googleLocationClient;

	private FragmentJobFavoriteListBinding binding;

	/**
	 * Holds the search subscriptions; bound to the lifecycle in onCreate so they are disposed with
	 * the fragment.
	 */
	private final AutoDisposable autoDisposable = new AutoDisposable();

	/**
	 * The position is stored under ARG_POSITION; onViewCreated reads it on first creation to check
	 * and show that row.
	 */
	public static JobFavoriteListFragment newInstance(int position) {
		JobFavoriteListFragment fragment = new JobFavoriteListFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Only an Activity context is cast; the host must implement JobFavoriteListCallbacks.
		callbacks = (context instanceof Activity) ? (JobFavoriteListCallbacks)context : null;
		if(!callbacks.isMasterDetail()) {
			((Activity)callbacks).setTitle(R.string.title_fragment_job_favorite_list);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Registration lets the bus deliver JobFavoriteCursorEvent to onCursorUpdated; onDestroy
		// unregisters.
		BusProvider.getInstance().register(this);

		args = getArguments();
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Gets a reference to the ORMLite helper; it is balanced by releaseHelper in onDestroy.
		databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
		jobDao = databaseHelper.getJobDao();

		// Columns map to view ids by index, so the two arrays must keep the same order and length;
		// for example "distance" fills R.id.job_distance.
		String[] from = new String[] {
			"employerName",
			"jobTitle",
			"city",
			"dateJobOrder",
			"jobSourceId",
			"distance"};

		int[] to = new int[] {
			R.id.job_employer_name,
			R.id.job_title,
			R.id.job_city,
			R.id.job_date,
			R.id.job_source_id,
			R.id.job_distance};

		// The row layout follows the pane mode, and the adapter starts with no cursor until the
		// swap below.
		adapter = new JobFavoriteCursorAdapter(getActivity(),
			(callbacks.isMasterDetail()) ? R.layout.list_item_job_md : R.layout.list_item_job,
			null,
			from,
			to,
			0);
		setListAdapter(adapter);

		// Loads the favorites at once; the previous cursor is null, so nothing needs closing.
		adapter.swapCursor(CursorUtil.getJobFavoriteCursor(getActivity()));

		googleLocationClient = LocationServices.getFusedLocationProviderClient(getContext());

		autoDisposable.bindTo(getLifecycle());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentJobFavoriteListBinding.inflate(inflater, container, false);

		pullToRefreshLayout = binding.pullToRefresh;
		empty = binding.empty;

		// Pulling runs the same refresh as the menu item.
		pullToRefreshLayout.setOnRefreshListener(this::refreshFavorites);

		// Set pull to refresh colors
		pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first,
			R.color.pull_to_refresh_second,
			R.color.pull_to_refresh_third,
			R.color.pull_to_refresh_fourth);

		// If we are a twin pane then don't pull to refresh
		if(callbacks.isMasterDetail()){
			// In twin pane the gesture is off, and the refresh menu is not inflated; onResume can
			// still refresh.
			pullToRefreshLayout.setEnabled(false);
		}

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Show a message when there are no favorites
		getListView().setEmptyView(empty);
		empty.setText(Html.fromHtml("<b>"
			+ getString(R.string.message_fav_empty_title)
			+ "</b>"
			+ "<br><br>"
			+ getString(R.string.message_fav_empty_content)));

		// Only on first creation, so a restored list state is not overridden.
		if(savedInstanceState == null) {
			// Set item as active and ensure it is visible
			getListView().setItemChecked(args.getInt(ARG_POSITION), true);
			getListView().setSelection(args.getInt(ARG_POSITION));
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Only update if we have results in the database
		if(adapter.getCount() > 0) {
			// Refresh data once the refresh interval has passed
			long lastUpdated = sharedPreferences.getLong(PrefKey.LastUpdated.JOB_FAVORITES, 0L);
			// A key never written reads as 0, so diffInMs equals the current time and a first
			// resume always passes the interval check when online.
			long diffInMs = System.currentTimeMillis() - lastUpdated;
			if(diffInMs >= Default.JOB_FAVORITES_REFRESH_TIME && SystemUtil.hasNetworkConnectivity(getActivity())){
				refreshFavorites();
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		binding = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		BusProvider.getInstance().unregister(this);
		// changeCursor closes the old cursor, unlike swapCursor.
		adapter.changeCursor(null);
		// Releases the reference taken by getHelper in onCreate.
		OpenHelperManager.releaseHelper();
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Cleared so onCreateOptionsMenu skips the menu while detached.
		callbacks = null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Refresh item only when attached, visible and single pane.
		if(callbacks != null && isVisible() && !callbacks.isMasterDetail()) {
			inflater.inflate(R.menu.fragment_job_favorite_list, menu);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_refresh:
				refreshFavorites();
				break;

			default:
				return super.onOptionsItemSelected(item);
		}

		// Returning true marks the refresh item as handled.
		return true;
	}

	@Override
	public void onListItemClick(ListView listView, View view, int position, long id) {
		super.onListItemClick(listView, view, position, id);

		// Keeps the clicked position in the arguments for the next view creation.
		args.putInt(ARG_POSITION, position);

		// id is the adapter's item id, which for a cursor adapter is the row's _id column.
		callbacks.onJobSelected(id, position);
	}

	@Subscribe
	public void onCursorUpdated(JobFavoriteCursorEvent event){
		((CursorAdapter) getListAdapter()).changeCursor(event.getCursor());
	}

	/**
	 * Queries the local favorites, builds an id search and starts the request; the spinner is
	 * stopped on every exit path: finally, handleError or the SQLException branch.
	 */
	public void refreshFavorites() {
		// Start pulling to refresh
		pullToRefreshLayout.setRefreshing(true);

		// Construct a job search of job source ids
		try {
			QueryBuilder<Job, Long> queryBuilder = jobDao.queryBuilder();
			queryBuilder.where().eq("favorite", true);
			// Only rows with favorite set are sent; their source ids form the search.
			List<Job> favoriteJobs = jobDao.query(queryBuilder.prepare());
			List<String> jobSetIds = new ArrayList<>();
			for(Job job : favoriteJobs){
				jobSetIds.add(job.getJobSourceId());
			}

			JobSearch search = new JobSearch();
			search.setIds(jobSetIds);
			search.setSearchType(JobSearch.SearchType.BY_IDS);
			// Page size equals the number of favorites with page 1, so all ids fit one page; for
			// example 7 favorites gives maxPerPage 7. onResume only calls this method when the
			// list has rows.
			search.setMaxPerPage(favoriteJobs.size());
			search.setPage(1);

			if(AuthUtil.isAuthenticated(getActivity())) {
				search.setParticipantName(AuthUtil.getUserToken(getActivity()).getUsername());
			}

			// Authenticated users go through the secure client with their auth token and a
			// participant name; others use the plain client.
			Observable<RestPageListResponse<Job>> call = (AuthUtil.isAuthenticated(getActivity())) ?
				SpurmobileSecureClient.getApi().jobSearchRx(search, AuthUtil.getAuthToken(getActivity())) : SpurmobileClient.getApi().jobSearchRx(search);
			// The network call runs on the io scheduler, and results come back on the main thread
			// so the handlers can touch views.
			autoDisposable.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
				response -> {
					try {
						// The last-updated time and the list's cursor follow once the rows are
						// written, in handleResponse.
						handleResponse(response);
					} catch (Exception e) {
						// Catches exceptions thrown while starting handleResponse; failures inside
						// the location callback go to handleError instead.
						SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), e.getLocalizedMessage());
						Timber.tag(getTag()).e(e);
					} finally {
						// Stop pulling to refresh
						pullToRefreshLayout.setRefreshing(false);
					}
				}, this::handleError));

		} catch (SQLException error){
			// The local query failed, so no request started and the spinner is stopped here.
			SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), error.getMessage());
			pullToRefreshLayout.setRefreshing(false);
			Timber.tag(getTag()).e(error);
		}
	}

	private void saveToPreferences(){
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Epoch milliseconds, the same scale as System.currentTimeMillis in onResume.
		long updated = new Date().getTime();
		editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, updated);
		editor.apply();
	}

	private void handleResponse(RestPageListResponse<Job> response){
		// The distance of each job needs the user's location, so the database write waits for the
		// location callback.
		LocationUtil.getLocation(getActivity(), googleLocationClient, userLocation -> {
			try {
				saveResponseToDb(response, userLocation);
				// Saved only after the write, so a failed refresh is retried on the next resume.
				saveToPreferences();
				// Posts a fresh cursor; onCursorUpdated installs it and closes the old one.
				BusProvider.getInstance().post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(getActivity())));
			} catch (Exception e) {
				handleError(e);
			}
		});
	}

	private void saveResponseToDb(RestPageListResponse<Job> response, Location userLocation) throws Exception{
		// callBatchTasks runs every update as one batch instead of one at a time.
		jobDao.callBatchTasks(() -> {
			for (Job job : response.getResults().getResultsList()) {
				// Distance from the user's location to the job's latitude and longitude.
				job.setDistance(LocationUtil.getDistanceBetween(userLocation, job.getLat(), job.getLon()));

				// We already have this job so we need to save some fields
				Job oldJob = DataBaseQueryHelper.INSTANCE.findJobBySourceId(getContext(), job.getJobSourceId());

				// Copies the stored row's id, search and favorite flags, so the update hits the
				// existing row and keeps the local flags rather than the response values.
				job.setId(oldJob.getId());
				job.setSearch(oldJob.isSearch());
				job.setFavorite(oldJob.isFavorite());

				// update, not create: only rows already stored under that source id are changed.
				jobDao.update(job);
			}

			return null;
		});
	}

	private void handleError(Throwable error){
		// Finished pulling to refresh. Return to normal state
		pullToRefreshLayout.setRefreshing(false);

		CustomErrorHandler errorHandler = CustomErrorHandler.INSTANCE;

		// CustomErrorHandler maps the throwable to one whose localized message is shown.
		SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content), errorHandler.handleError(error).getLocalizedMessage());
		Timber.tag(getTag()).e(error);
	}

	/**
	 * Implemented by the host activity; isMasterDetail picks layout and menu behaviour, and
	 * onJobSelected receives clicks.
	 */
	public interface JobFavoriteListCallbacks {
		boolean isMasterDetail();
		void onJobSelected(long id, int position);
	}
}
