/*
 * Shows the details of one job, which it gets from the host activity through JobDetailCallbacks.
 * onAttach casts the activity to those callbacks, and onCreate opens the OrmLite helper, the Job
 * DAO, the shared preferences and the stored profile. onCreateView inflates the binding and copies
 * its views into fields through setupBinding. It then asks the host for the job and, if there is
 * one, fillJobData fills the text, the labour-market card, the favorite star and the apply and gap
 * sections. Toggling the favorite writes the Job row back and posts refreshed search and favorite
 * cursors on the event bus, and the menu offers share and map intents. The host can push a new
 * job, profile, referral flag or refresh state through the public setters, and any method that
 * touches views needs onCreateView to have run first.
 */
package edu.dorledex.nsparc.mdes.fragments.job;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import edu.dorledex.nsparc.mdes.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.JobDetailCallbacks;
import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.ProfileActivity;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobDetailBinding;
import edu.dorledex.nsparc.mdes.enums.CitizenshipStatus;
import edu.dorledex.nsparc.mdes.eventbus.BusProvider;
import edu.dorledex.nsparc.mdes.eventbus.JobFavoriteCursorEvent;
import edu.dorledex.nsparc.mdes.eventbus.JobSearchCursorEvent;
import edu.dorledex.nsparc.mdes.fragments.LoginFragment;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.util.WordUtil;
import edu.dorledex.nsparc.mdes.views.gap.GapPersonImageView;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Calendar;

import timber.log.Timber;

public class JobDetailFragment extends Fragment {

	public static final String FRAGMENT_TAG = "JobDetailFragment";

	/**
	 * MIME type given to the share intent in shareJobUrl.
	 */
	private final String SHARE_CONTENT_TYPE = "text/plain";

	/**
	 * Prefix of a geo URI; the job's latitude and longitude are appended as the q= query, so the
	 * map app drops a pin at those coordinates rather than at 0,0.
	 */
	private final String MAP_INTENT_URI_START = "geo:0,0?q=";

	public static final String ARG_ID = "argId";

	private DatabaseHelper databaseHelper;

	/**
	 * Holds only the osoc lookup in fillJobData, which closes it before that method returns.
	 */
	private Cursor cursor;
	
	private SharedPreferences preferences;
	
	/**
	 * Loaded from preferences in onCreate and replaceable through setProfile; runApplyLogic and
	 * runGapLogic treat null the same as an incomplete profile.
	 */
	private ParticipantProfile profile;

	/**
	 * Set from callbacks.getJob() in onCreateView or by setJob; when it is null the layout is
	 * returned without any job data.
	 */
	private Job job;
	
	/**
	 * Keeps the most recent dialog built by showAlertDialog.
	 */
	private AlertDialog dialog;

	private Dao<Job, Long> jobDao;

	/**
	 * Capitalized title from the first osoc row, reused in both the card title and the percentage
	 * message.
	 */
	private String osocTitle;
	
	/**
	 * The host activity, assigned in onAttach and cleared in onDetach.
	 */
	private JobDetailCallbacks callbacks;

	/**
	 * This field and the view fields below are aliases into the binding, reassigned by
	 * setupBinding on every onCreateView.
	 */
	FrameLayout overallPercentageWrapper;

	SwipeRefreshLayout pullToRefreshLayout;

	CardView matchCard;

	CardView lmiCard;

	TextView jobDate;
	
	GapPersonImageView gapPerson;
	
	TextView gapMessage;
	
	View favoriteClickArea;

	ImageView star;
	
	TextView applyMessage;
	
	Button applyLink;
	
	Button overallPercentage;
	
	TextView lmiTitle;
	
	TextView lmiPercentChange;
	
	TextView lmiPercentageMsg;
	
	TextView lmiSalaryTitle;
	
	TextView lmiSalary;
	
	TextView lmiEntrySalaryTitle;
	
	TextView lmiEntrySalary;
	
	TextView lmiExpertSalaryTitle;
	
	TextView lmiExpertSalary;
	
	/**
	 * Empty constructor used by the {@link FragmentManager}.
	 */
	public JobDetailFragment() {
	}

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	private FragmentJobDetailBinding binding;

	/**
	 * Bound to the fragment lifecycle in onCreate.
	 */
	private final AutoDisposable autoDisposable = new AutoDisposable();

	/**
	 * Creates a new instance of the fragment.
	 * 
	 * @return The newly generated class instance
	 */
	public static JobDetailFragment newInstance() {
		// The arguments bundle stays empty; the job reaches the fragment through
		// JobDetailCallbacks, not through arguments.
		Bundle bundle = new Bundle();
		JobDetailFragment fragment = new JobDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		
		// A host that does not implement JobDetailCallbacks fails here, at attach time, with a
		// clearer message instead of later at first use.
		try {
			callbacks = (JobDetailCallbacks) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException("Activity must implement JobDetailCallbacks.");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this the share and map items from onCreateOptionsMenu would not be shown.
		setHasOptionsMenu(true);
		
		// Paired with OpenHelperManager.releaseHelper in onDestroy, which keeps the helper's
		// reference count balanced.
		databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
		
        jobDao = databaseHelper.getJobDao();

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		profile = ProfileUtil.getProfileFromMemory(preferences);

		autoDisposable.bindTo(getLifecycle());
	}

	/**
	 * Sets the layout for the fragment then sets the job data if
	 * properly set by controlling activity.
	 * 
	 * @param inflater The inflater for the layout
	 * @param container The ViewGroup container for the inflated layout
	 * @param savedInstanceState The Bundle storing the saved instance state of the fragment
	 * @return The view associated with the inflated layout
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentJobDetailBinding.inflate(inflater, container, false);
		// Must run before any of the view fields are used below or in fillJobData.
		setupBinding();

		// The refresh itself is left to the host, which is expected to stop the spinner through
		// setPullToRefreshState.
		pullToRefreshLayout.setOnRefreshListener(() -> callbacks.onPullToRefresh());

		pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second, R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);

		job = callbacks.getJob();

		// With no job yet, only the empty layout is returned; the host can later call setJob and
		// then fillJobData.
		if (job == null) {
			return binding.getRoot();
		}

		fillJobData();

		return binding.getRoot();
	}

	public void fillJobData() {
		// Requires a non-null job and bound views. In the description below, newlines and </p>
		// become <br> and <span> and <p> are removed, so paragraph breaks survive Html.fromHtml in
		// legacy mode.
		binding.jobTitle.setText(job.getJobTitle());

		//strip span tags because they are the generic tags placed around HTML info in HTML parsing
		binding.jobDescription.setText(Html.fromHtml(job.getDescription().replaceAll("\\n", "<br>").replaceAll("<span>", "").replaceAll("<p>", "").replaceAll("</p>", "<br>"), Html.FROM_HTML_MODE_LEGACY));
		binding.jobEmployerName.setText(job.getEmployerName());
		binding.jobCity.setText(job.getCity());						
		binding.jobSourceId.setText(job.getJobSourceId());
		// Gives text such as "(12.5 " + unit string + ")" with the raw distance value.
		binding.jobDistance.setText("(" + job.getDistance() + " " + getResources().getString(R.string.unit_mile) +")");

		// A CLOSED status, in any letter case, takes priority over the order date and is shown as
		// the expired label in red.
		if (job.getJobStatus().equalsIgnoreCase("CLOSED")) {
			jobDate.setText(getString(R.string.label_expired));
			jobDate.setTextColor(Color.parseColor("#FF0000"));
		}
		else if (job.getDateJobOrder() != null) {
			// Otherwise the order date is shown as a relative date; with no date the field keeps
			// its layout text.
			SystemUtil.translateRecentDate(job.getDateJobOrder(), jobDate, getActivity(), "");
		}
		
		// The labour-market card is only filled when an OSOC code exists, and it is hidden when
		// both the percent change and the entry salary are zero.
		if (job.getOsocCode() != null) {
			if (job.getPercentChange() == 0 && job.getEntrySalary() == 0) {
				lmiCard.setVisibility(View.GONE);
			}
			else {
				//look up the OSOC title by the first six characters of the code
				cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM osoc WHERE osoc MATCH ?", new String[] { job.getOsocCode().substring(0, 6) });

				// The lookup is a MATCH query on the first six characters of the OSOC code, and
				// only the first matching row is used. A code shorter than six characters makes
				// substring throw.
				if (cursor.getCount() > 0) {

					cursor.moveToFirst();

					osocTitle = WordUtil.capitalize(cursor.getString(cursor.getColumnIndex("title")));

					//OSOC title
					lmiTitle.setText(osocTitle + getString(R.string.msg_lmi_title));

					//Percent Changed
					DecimalFormat decimalFormat = new DecimalFormat("###.##%");
					// The percent pattern multiplies by 100, so a change of 0.1234 shows as
					// "12.34%".
					lmiPercentChange.setText(decimalFormat.format(job.getPercentChange()));

					//Percentage message
					lmiPercentageMsg.setText(getString(R.string.msg_lmi_percent_by) + job.getYearProjected() + getString(R.string.msg_lmi_will_need) + decimalFormat.format(job.getPercentChange()) + getString(R.string.msg_lmi_more) + osocTitle);

					// Whole-dollar format with grouping and no cents.
					DecimalFormat df = new DecimalFormat("$#,###,###");

					//Avg Salary
					lmiSalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_salary_title));
					// Turns the wage into a yearly figure with 8 hours × 5 days × 52 weeks = 2080
					// hours; for example, 15 gives 31200, shown as "$31,200". The entry and expert
					// salaries below use the same factor.
					lmiSalary.setText(df.format(job.getAverageSalary() * 8 * 5 * 52));

					//Entry Salary
					lmiEntrySalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_entry_salary_title));
					lmiEntrySalary.setText(df.format(job.getEntrySalary() * 8 * 5 * 52));

					//Expert Salary
					lmiExpertSalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_expert_salary_title));
					lmiExpertSalary.setText(df.format(job.getExpertSalary() * 8 * 5 * 52));
				}
				// The cursor is closed whether or not it had rows; with no row the card stays
				// visible and keeps its layout text.
				cursor.close();
			}
		}
		
		// The star reflects the stored favorite flag; handleFavoriteClick keeps it in step
		// afterwards.
		if (job.isFavorite()) {
			star.setImageResource(R.drawable.ic_star_selected);
		} else {
			star.setImageResource(R.drawable.ic_star_unselected);
		}
		
		//hide card views listed in the "hidden" property
		if (MSWorksApplication.properties.getProperty("hidden") != null) {
			// Apply logic runs in both branches. Only the gap logic depends on the hidden
			// property, which is tested as a plain substring, so any value containing "match_card"
			// hides the match card and skips runGapLogic.
			runApplyLogic();
			
			if (MSWorksApplication.properties.getProperty("hidden").contains("match_card")) {
                matchCard.setVisibility(View.GONE);
            }
            else {
                runGapLogic();
            }
		}
		else {
			runApplyLogic();
			runGapLogic();
		}
	}
	
	/**
	 * Flips the in-memory favorite flag and star icon and logs the matching analytics event. It
	 * then saves the job and broadcasts fresh cursors. The else-if is just the negation, so
	 * exactly one branch runs.
	 */
	private void handleFavoriteClick() {
		if (job.isFavorite()) {
			job.setFavorite(false);
			star.setImageResource(R.drawable.ic_star_unselected);
			//analytics - user clicked the unfavorite job button in the job detail
    		AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_unfavorite", job.getJobSourceId(), getClass().getSimpleName());                		
		} else if (!job.isFavorite()) {
			job.setFavorite(true);
			star.setImageResource(R.drawable.ic_star_selected);
			//analytics - user clicked the favorite job button in the job detail
    		AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_favorite", job.getJobSourceId(), getClass().getSimpleName());                		
		}
		
		try {
			// If the update throws SQLException, the flag and star stay toggled in memory and the
			// error is only logged, so nothing is posted on the bus.
			jobDao.update((Job) job);
			
			//inform job search and favorite fragments there has been a change to favorited jobs
			BusProvider.getInstance().post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(getActivity())));
			// Both the favorite list and the search list get newly queried cursors, so their
			// subscribers can redraw with the changed favorite state.
			BusProvider.getInstance().post(new JobSearchCursorEvent(CursorUtil.getJobSearchCursor(getActivity())));
		} catch (SQLException e) {
			Timber.tag(getTag()).e(e);
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		
		// Drops the reference to the activity.
		callbacks = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Only the binding is released; the view field aliases are left as they are.
		binding = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Balances the getHelper call made in onCreate.
		OpenHelperManager.releaseHelper();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Picks up a referral flag set while the fragment was paused, for example through
		// setReferred, and replaces the apply section with the applied message.
		if (job != null && job.isReffered())
		{
			applyMessage.setText(R.string.message_apply_applied);
			applyLink.setVisibility(View.GONE);
		}
		
		if (AuthUtil.isAuthenticated(getActivity()))
		{
			if (!ProfileUtil.isProfileStale(preferences))
				ExperienceUtil.isExperienceStale(preferences); 
		}
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		// Adds the share and map items handled in onOptionsItemSelected.
		inflater.inflate(R.menu.fragment_job_detail, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			// Share the job title and recruit URL if present
			case R.id.action_share:
				//analytics - user clicked the job share button
				AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "job_detail_click_share", job.getJobSourceId(), getClass().getSimpleName());
				// The job's URL is appended to the share text as it is.
				String url = job.getUrl();
				shareJobUrl(url);

				return true;

			// Open up the maps program
			case R.id.action_map:
				//analytics - user clicked the job map button
				AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "job_detail_click_map", job.getJobSourceId(), getClass().getSimpleName());
				Intent intent = new Intent(Intent.ACTION_VIEW);
				
				// For example, latitude 32.3 and longitude -90.2 give "geo:0,0?q=32.3,-90.2".
				intent.setData(Uri.parse(MAP_INTENT_URI_START + job.getLat() + "," + job.getLon()));
				
				// If no installed app handles geo URIs, this falls back to a web maps URL with the
				// coordinates as the destination address.
				if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
					startActivity(intent);
				} else {
					String mapUri = "http://maps.google.com/maps?daddr=" + job.getLat() + "," + job.getLon();
					
					intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(mapUri));
					
					startActivity(intent);
				}

				return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The subject is "Title (sourceId)" and the body is the share text followed by the URL, both
	 * sent through a system chooser.
	 */
	private void shareJobUrl(String url) {
		// Building the content string
		String content = getString(R.string.share_job_content) + " " + url;

		// Creating the share intent
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType(SHARE_CONTENT_TYPE);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, job.getJobTitle() + " (" + job.getJobSourceId() + ")");
		shareIntent.putExtra(Intent.EXTRA_TEXT, content);
		startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_job_title)));
	}

	/**
	 * Only stores the job; the views are not refreshed until fillJobData is called.
	 */
	public void setJob(Job job)
	{
		this.job = job;
	}
	
	/**
	 * Needs onCreateView to have run, since pullToRefreshLayout is assigned in setupBinding.
	 */
	public void setPullToRefreshState(boolean isRefreshing)
	{
		pullToRefreshLayout.setRefreshing(isRefreshing);
	}
	
	/**
	 * Changes only the in-memory job and does not persist it; it needs a non-null job, and
	 * onResume or runApplyLogic show the change.
	 */
	public void setReferred(boolean isReferred)
	{
		job.setReffered(isReferred);
	}
	
	/**
	 * Takes effect the next time runApplyLogic or runGapLogic runs.
	 */
	public void setProfile(ParticipantProfile profile)
	{
		this.profile = profile;
	}
	
	/**
	 * Has three outcomes. A logged-in user with a complete profile gets the scored gap view. A
	 * user without a complete profile or not logged in gets a message, a full figure and a hidden
	 * percentage. The click listener is installed in every case, but its button sits inside the
	 * wrapper that is hidden in the last two cases.
	 */
	public void runGapLogic() 
	{
		if (AuthUtil.isAuthenticated(getActivity())) {
			if (profile != null && profile.checkProfileComplete()) {
	            setGap();
	            overallPercentageWrapper.setVisibility(View.VISIBLE);
	        } else {
	        	gapMessage.setText(R.string.message_gap_no_profile);
	        	// A fill of 100 draws the figure fully filled when there is no score to show.
	        	gapPerson.setPercentFill(100);
	        	overallPercentageWrapper.setVisibility(View.GONE);
	        }
		} else {
			gapMessage.setText(R.string.message_gap_login);
        	gapPerson.setPercentFill(100);
        	overallPercentageWrapper.setVisibility(View.GONE);
		}
		
		//only show if overall percentage clicked
		overallPercentage.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	//navigate to the gap score detail screen
				JobGapScoreFragment jobGapscoreFragment = JobGapScoreFragment.newInstance();
				// Replaces the detail container and adds to the back stack, so Back returns to
				// this fragment.
				getFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
				.replace(R.id.detail_container, jobGapscoreFragment, JobGapScoreFragment.class.getSimpleName())
                .addToBackStack(null)
				.commit();
		    	AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_gap_opened", job.getJobSourceId(), getClass().getSimpleName());                		
		    }
		});
	}
	
	/**
	 * Checks run in this order: login, existing referral, a complete profile, a blocker, then the
	 * job source. The first match sets the message and the link target. WINGS jobs open the in-app
	 * apply form, the web portal or the job center list; other sources open the job's own URL.
	 */
	public void runApplyLogic() 
	{
		if (AuthUtil.isAuthenticated(getActivity())) {
			
			//begin application checks here
			if (!job.isReffered()) {   		
	    		if (profile == null || !profile.checkProfileComplete()) {
	    			applyMessage.setText(R.string.message_apply_no_profile);
	    			applyLink.setVisibility(View.VISIBLE);
	    			applyLink.setText(R.string.link_no_profile);
	    			applyLink.setOnClickListener(new View.OnClickListener() {
	    			    @Override
	    			    public void onClick(View v) {	
	    			    	Intent intent = new Intent(getActivity(), ProfileActivity.class);
	    					startActivity(intent);	
	    			    }
	    			});
	    		} else if (job.hasBlocker()) {
					applyMessage.setText(R.string.message_apply_blocker);
					applyLink.setVisibility(View.VISIBLE);
					applyLink.setText(R.string.link_blocker);
					applyLink.setOnClickListener(new View.OnClickListener() {
					    @Override
					    public void onClick(View v) {
					    	JobBlockerFragment jobBlockerFragment = JobBlockerFragment.newInstance();
							getFragmentManager()
							.beginTransaction()
							.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
							.replace(R.id.detail_container, jobBlockerFragment, JobBlockerFragment.class.getSimpleName())
			                .addToBackStack(null)
							.commit();
					    	
					    	//analytics - user opened the job blocker screen
			                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_blocker", job.getJobSourceId(), getClass().getSimpleName());                		
					    }
					});
				} else if (job.getJobSource().equals("WINGS")) {
					// The source comparison is case-sensitive and is only reached when the profile
					// is complete and the job has no blocker.
					if (job.isApplyOnline())
					{
						if (!job.isHasCustomQuestion()) {
							applyLink.setVisibility(View.VISIBLE);
			    			applyLink.setText(R.string.link_apply);
			    			applyMessage.setText(R.string.message_apply);  
			    			applyLink.setOnClickListener(new View.OnClickListener() {
			    			    @Override
			    			    public void onClick(View v) {
			    			    	// Both conditions are checked at click time, not when the link
			    			    	// is drawn. The profile was non-null when this listener was
			    			    	// installed, because an incomplete profile takes the earlier
			    			    	// branch.
			    			    	if (profile.getCitizenshipStatus().equals(CitizenshipStatus.NOT_ELIGIBLE_WORKER.name()))
			    					{
			    						showAlertDialog(getString(R.string.dialog_citizenship_msg));
			    					}
			    					else if (job.getDateOrderClose().before(Calendar.getInstance().getTime()))
			    					{
			    						// The order close date is compared with the current time
			    						// when the user taps.
			    						showAlertDialog(getString(R.string.dialog_closed_job_msg));
			    					}
			    					else
			    					{
				    			    	// The apply form is keyed by the job's source id.
				    			    	JobApplyFragment jobApplyFragment = JobApplyFragment.newInstance(job.getJobSourceId());
				                        getFragmentManager()
				                                .beginTransaction()
				                                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
				                                .replace(R.id.detail_container, jobApplyFragment)
				                                .addToBackStack(null)
				                                .commit();
			    					}
			    			    }
			    			});
						} else {														
							applyMessage.setText(R.string.message_apply_employer_wings_mdes);
			    			applyLink.setVisibility(View.VISIBLE);
			    			applyLink.setText(R.string.link_apply_mdes);	    			
			    			applyLink.setOnClickListener(new View.OnClickListener() {
			    			    @Override
			    			    public void onClick(View v) {
			    			    	// Jobs with custom questions open the job's page on the web
			    			    	// portal, built by appending the source id.
			    			    	String url = "https://jobportal.example/job/" + job.getJobSourceId();					
			    					Intent intent = new Intent(Intent.ACTION_VIEW);
			    					intent.setData(Uri.parse(url));
			    					startActivity(intent);
			    			    }
			    			});
						}
					} else {
						applyMessage.setText(R.string.message_apply_employer_wings);
						applyLink.setVisibility(View.VISIBLE);
						applyLink.setText(R.string.link_on_site);
						applyLink.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {								
								// Jobs that cannot be applied for online send the user to the job
								// center list to apply in person.
								Intent intent = new Intent(getActivity(), JobCenterListActivity.class);
								startActivity(intent);
							}
						});
					}
				} else {
					applyMessage.setText(R.string.message_apply_employer_website);
					applyLink.setVisibility(View.VISIBLE);
	    			applyLink.setText(R.string.link_external_site);
					applyLink.setOnClickListener(new View.OnClickListener() {
		    			@Override
		    			public void onClick(View v) {
		    				// Jobs from other sources open the employer URL stored on the job.
		    				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(job.getUrl()));
		    				startActivity(intent);
		    			}
	    			});
				}
	    	} else {
				// A referred job hides the link entirely.
				applyMessage.setText(R.string.message_apply_applied);
	        	applyLink.setVisibility(View.GONE);
        	}
    	} else {
        	applyMessage.setText(R.string.message_apply_login);
        	applyLink.setVisibility(View.VISIBLE);
        	applyLink.setText(R.string.link_login);
        	applyLink.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	// Shown as a child dialog, so it is tied to this fragment's lifecycle.
			    	LoginFragment loginDialog = LoginFragment.newInstance();
					loginDialog.show(getChildFragmentManager(), LoginFragment.class.getSimpleName());	
			    }
			});
    	}
	}
	
	/**
	 * Every message gets the citizenship dialog title, including the closed-job message, and a
	 * single dismiss button.
	 */
	private void showAlertDialog(String dialogMessage) {
		dialog =  new AlertDialog.Builder(getActivity())
		.setTitle(getString(R.string.dialog_citizenship_title))
		.setMessage(dialogMessage)
		.setPositiveButton(R.string.btn_dismiss, (dialog, which) -> {
            dialog.dismiss();
        })
		.setIcon(R.drawable.ic_error_red_700_24dp)
		.show();
	}
	
	private void setGap()
	{
		//redraw the gap person before applying the new fill
    	gapPerson.invalidate();
    	
		// A score of 50 or more counts as high, so 50 is high and 49 is low; this sets both the
		// wrapper colour and the figure's fill style.
		if (job.getGapScore() >= 50) {
			//high
        	gapMessage.setText(R.string.message_gap_high);
        	overallPercentageWrapper.setBackgroundColor(getResources().getColor(R.color.gap_fill_high));
        	gapPerson.setSelectedFillHigh();
        } else {
        	//low
        	gapMessage.setText(R.string.message_gap_low);
        	overallPercentageWrapper.setBackgroundColor(getResources().getColor(R.color.gap_fill_low));
        	gapPerson.setSelectedFillLow();
        }
		
		overallPercentage.setText(Job.formatGap(job.getGapScore()));
		// The gap score doubles as the fill percentage of the figure.
		gapPerson.setPercentFill(job.getGapScore());
	}

	/**
	 * Copies view references out of the binding so the rest of the class can use short field
	 * names.
	 */
	private void setupBinding() {
		matchCard = binding.matchCard;
		lmiCard = binding.lmiCard;
		gapPerson = binding.gapPerson;
		gapMessage = binding.gapMessage;
		applyLink = binding.applyLink;
		overallPercentage = binding.overallPercentage;
		overallPercentageWrapper = binding.overallPercentageWrapper;
		applyMessage = binding.applyMessage;
		lmiTitle = binding.lmiTitle;
		lmiPercentChange = binding.lmiPercentChange;
		lmiPercentageMsg = binding.percentageMsg;
		lmiSalaryTitle = binding.lmiSalaryTitle;
		lmiSalary = binding.lmiSalary;
		lmiEntrySalaryTitle = binding.lmiEntrySalaryTitle;
		lmiEntrySalary = binding.lmiEntrySalary;
		lmiExpertSalaryTitle = binding.lmiExpertSalaryTitle;
		lmiExpertSalary = binding.lmiExpertSalary;
		pullToRefreshLayout = binding.pullToRefresh;
		jobDate = binding.jobDate;
		star = binding.jobFavoriteStar;

		favoriteClickArea = binding.favoriteClickArea;
		// The favorite tap area is wired even when no job is loaded yet.
		favoriteClickArea.setOnClickListener(view -> handleFavoriteClick());
	}
}
