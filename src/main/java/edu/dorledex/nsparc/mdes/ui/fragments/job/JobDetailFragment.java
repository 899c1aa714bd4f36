/*
 * Shows one job on a detail screen: its title, description, employer, posting date, labor-market
 * outlook, favorite star, match score and apply options. The hosting activity supplies the Job and
 * handles pull-to-refresh through JobDetailCallbacks, so onAttach must succeed before onCreateView
 * reads the job. fillJobData fills the views from that Job, reads the local osoc table for the
 * outlook card, and starts two chained network requests. The first request fills pay, schedule and
 * requirement fields; the second fills employer contact lines. The fragment shares one Job and one
 * ParticipantProfile across its views, and favorite toggles write the Job back through an ORMLite
 * DAO and post refreshed list cursors on the event bus.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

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

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobDetailBinding;
import edu.dorledex.nsparc.mdes.enums.CitizenshipStatus;
import edu.dorledex.nsparc.mdes.enums.Country;
import edu.dorledex.nsparc.mdes.enums.InformationDisplay;
import edu.dorledex.nsparc.mdes.eventbus.BusProvider;
import edu.dorledex.nsparc.mdes.eventbus.JobFavoriteCursorEvent;
import edu.dorledex.nsparc.mdes.eventbus.JobSearchCursorEvent;
import edu.dorledex.nsparc.mdes.models.EmployerJob;
import edu.dorledex.nsparc.mdes.models.EmployerProfile;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.RestModelResponse;
import edu.dorledex.nsparc.mdes.models.RestPageEmployerResponse;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.JobDetailCallbacks;
import edu.dorledex.nsparc.mdes.ui.activities.AnnJobDetailsMapViewActivity;
import edu.dorledex.nsparc.mdes.ui.activities.AuthJobDetailsMapViewActivity;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.ui.activities.LoginActivity;
import edu.dorledex.nsparc.mdes.ui.activities.ParticipantProfileActivity;
import edu.dorledex.nsparc.mdes.ui.activities.ProfileActivity;
import edu.dorledex.nsparc.mdes.ui.activities.UnAuthProfileActivity;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ExperienceFragment;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapPersonImageView;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.CursorUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.util.WordUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Calendar;

import timber.log.Timber;

/**
 * A fragment representing a single Job detail screen.
 */
public class JobDetailFragment extends Fragment {
    /**
     * Tag under which a host can add or find this fragment in a FragmentManager.
     */
    public static final String FRAGMENT_TAG = JobDetailFragment.class.getSimpleName();
    public static final String ARG_ID = "argId";
    /**
     * MIME type given to the share intent so chooser targets that accept plain text are offered.
     */
    private final String SHARE_CONTENT_TYPE = "text/plain";
    private final String MAP_INTENT_URI_START = "geo:0,0?q=";
    /**
     * Collects every Rx subscription this fragment starts; it is bound to the fragment lifecycle
     * in onCreate before any request can be made.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * The view fields from here to star are copies of binding views made in setupBinding, so they
     * are only valid between onCreateView and onDestroyView.
     */
    CardView matchCard;
    CardView lmiCard;
    GapPersonImageView gapPerson;
    TextView gapMessage;
    Button applyLink;
    Button overallPercentage;
    FrameLayout overallPercentageWrapper;
    TextView applyMessage;
    TextView lmiTitle;
    TextView lmiPercentChange;
    TextView lmiPercentageMsg;
    TextView lmiSalaryTitle;
    TextView lmiSalary;
    TextView lmiEntrySalaryTitle;
    TextView lmiEntrySalary;
    TextView lmiExpertSalaryTitle;
    TextView lmiExpertSalary;
    SwipeRefreshLayout pullToRefreshLayout;
    TextView jobDate;
    View favoriteClickArea;
    ImageView star;
    /**
     * The host activity cast in onAttach; it supplies the Job and handles pull-to-refresh, and is
     * cleared in onDetach.
     */
    private JobDetailCallbacks callbacks;
    /**
     * Holds the most recent alert built by showAlertDialog.
     */
    private AlertDialog dialog;
    private SharedPreferences preferences;
    /**
     * Starts as the profile cached in preferences and can be replaced by the host through
     * setProfile; the gap and apply logic read it.
     */
    private ParticipantProfile profile;
    /**
     * The Job on screen, taken from the host in onCreateView or set by setJob; most methods here
     * dereference it, so they assume it is non-null.
     */
    private Job job;
    /**
     * DAO from the helper obtained in onCreate; handleFavoriteClick persists the favorite flag
     * through it.
     */
    private Dao<Job, Long> jobDao;
    /**
     * Cursor over the osoc lookup; it is opened and closed within one fillJobData call.
     */
    private Cursor cursor;
    /**
     * OrmLite helper acquired in onCreate and released in onDestroy, so each acquire is matched by
     * one release.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Capitalized occupation title from the osoc row, reused in the outlook title and in the
     * growth sentence.
     */
    private String osocTitle;
    private FragmentJobDetailBinding binding;

    /**
     * Creates the fragment with an empty arguments bundle; the Job is not passed here but read
     * from the host activity in onCreateView.
     */
    public static JobDetailFragment newInstance() {
        Bundle arguments = new Bundle();
        JobDetailFragment fragment = new JobDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast is checked when the fragment is attached, so a host that does not implement
            // JobDetailCallbacks fails at once instead of later on the first callback use.
            callbacks = (JobDetailCallbacks) getActivity();
        } catch (ClassCastException e) {
            // Rethrown with a message naming the interface the host activity has to implement.
            throw new ClassCastException(
                    "Activity must implement JobDetailCallbacks.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu is called and the share and map actions appear.
        setHasOptionsMenu(true);

        // The helper must be obtained before jobDao is read on the next line; onDestroy releases
        // it once.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        jobDao = databaseHelper.getJobDao();
        Context context = getActivity();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the profile stored in shared preferences; it may be null, which the gap and apply
        // logic treat as an incomplete profile.
        profile = ProfileUtil.getProfileFromMemory(preferences);
        // Binding here, before any view or request exists, means every subscription added later is
        // tied to this fragment's lifecycle.
        autoDisposable.bindTo(getLifecycle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation has to come before setupBinding, which copies views out of this binding and
        // wires the favorite tap area.
        binding = FragmentJobDetailBinding.inflate(inflater, container, false);
        setupBinding();
        // Pull-to-refresh is handed to the host; the host ends the spinner through
        // setPullToRefreshState.
        pullToRefreshLayout.setOnRefreshListener(() -> callbacks.onPullToRefresh());
        pullToRefreshLayout.setColorSchemeResources(
                R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth);

        // A null job leaves the layout unfilled; the host can later call setJob and then
        // fillJobData.
        job = callbacks.getJob();
        if (job == null) {
            return binding.getRoot();
        }
        // fillJobData only runs once the view fields have been assigned by setupBinding above.
        fillJobData();
        return binding.getRoot();
    }

    /**
     * Fills every job view from the current Job, starts the employer requests, fills the outlook
     * card, sets the star, runs the apply and gap logic and wires the employer name tap; it needs
     * a non-null job and a created view.
     */
    public void fillJobData() {
        binding.jobTitle.setText(job.getJobTitle());
        binding.jobDescription.setText(Html.fromHtml(job.getDescription().replaceAll("\\n", "<br>")
                .replaceAll("<span>", "")
                .replaceAll("<p>", "")
                .replaceAll("</p>", "<br>"), Html.FROM_HTML_MODE_LEGACY));
        binding.jobEmployerName.setText(job.getEmployerName());
        binding.jobSourceId.setText(job.getJobSourceId());
        // A closed job shows the expired label in red instead of its posting date; with an open
        // job and no order date the date view keeps its layout text.
        if (job.getJobStatus().equalsIgnoreCase("CLOSED")) {
            jobDate.setText(getString(R.string.label_expired));
            jobDate.setTextColor(Color.parseColor("#FF0000"));
        } else if (job.getDateJobOrder() != null) {
            SystemUtil.translateRecentDate(job.getDateJobOrder(), jobDate, getActivity(), "");
        }

        //setting employee details
        getEmployerDetails();

        // Ignore a null OSOC.
        if (job.getOsocCode() != null) {

            // Hide the career pathways data (LMI) if its data was not set.
            if (job.getPercentChange() == 0 && job.getEntrySalary() == 0) {

                // Both values being exactly zero is read as outlook data that was never set, so
                // the whole outlook card is hidden.
                lmiCard.setVisibility(View.GONE);
            } else {
                // The first six characters of the occupation code are used as the full-text MATCH
                // term against the osoc table; the code must be at least six characters long or
                // substring throws.
                cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM osoc WHERE osoc MATCH ?", new String[]{job.getOsocCode().substring(0, 6)});
                // With no matching row the outlook views keep their layout text, but the cursor is
                // still closed below.
                if (cursor.getCount() > 0) {

                    cursor.moveToFirst();

                    // Create a properly capitalized initial OSOC title.
                    osocTitle = WordUtil.capitalize(cursor.getString(cursor.getColumnIndex("title")));

                    // Set the OSOC title.
                    lmiTitle.setText(osocTitle + getString(R.string.msg_lmi_title));

                    // Create a formatter to display the percent change.
                    DecimalFormat percentFormat = new DecimalFormat("###.##%");

                    // Set the percent change.
                    lmiPercentChange.setText(percentFormat.format(job.getPercentChange()));

                    // The sentence uses the "more" wording for growth and the "less" wording for
                    // decline; for a decline the value is negated so the shown percentage is
                    // positive, e.g. -0.034 gives 3.4% with the less wording.
                    if (job.getPercentChange() >= 0) {
                        lmiPercentageMsg.setText(getString(R.string.msg_lmi_percent_by) + job.getYearProjected() + getString(R.string.msg_lmi_will_need) + percentFormat.format(job.getPercentChange()) + getString(R.string.msg_lmi_more) + osocTitle);

                    } else {
                        lmiPercentageMsg.setText(getString(R.string.msg_lmi_percent_by) + job.getYearProjected() + getString(R.string.msg_lmi_will_need) + percentFormat.format(-(job.getPercentChange())) + getString(R.string.msg_lmi_less) + osocTitle);
                    }

                    // The dollar sign is a literal prefix and commas group by thousands, with no
                    // decimals: 41600.0 prints as $41,600.
                    DecimalFormat salaryFormat = new DecimalFormat("$#,###,###");

                    lmiSalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_salary_title));
                    // 8 × 5 × 52 = 2080 hours a year, so an average of 20.00 per hour shows as
                    // $41,600.
                    lmiSalary.setText(salaryFormat.format(job.getAverageSalary() * 8 * 5 * 52)); //data is pulled in per hour thus multiplied by 8, 5, 52 to rectify that

                    // Set the entry and expert salaries.
                    lmiEntrySalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_entry_salary_title));
                    // Entry and expert figures use the same 2080-hour annual conversion as the
                    // average salary above.
                    lmiEntrySalary.setText(salaryFormat.format(job.getEntrySalary() * 8 * 5 * 52));
                    lmiExpertSalaryTitle.setText(job.getYearNow() + getString(R.string.msg_lmi_expert_salary_title));
                    lmiExpertSalary.setText(salaryFormat.format(job.getExpertSalary() * 8 * 5 * 52));
                }
                // Closed whether or not a row matched, so the cursor never outlives this call.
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
        //starting the Gap and Apply logic.
        if (MSWorksApplication.properties.getProperty("hidden") != null) {
            // With a hidden-sections property present, apply logic still always runs; only the
            // match card depends on the property.
            runApplyLogic();
            // This is a substring check, so any value containing match_card hides the card and
            // skips the gap logic, leaving the gap views untouched.
            if (MSWorksApplication.properties.getProperty("hidden").contains("match_card")) {
                matchCard.setVisibility(View.GONE);
            } else {
                runGapLogic();
            }
        } else {
            // Without the property both sections are shown and filled.
            runApplyLogic();
            runGapLogic();
        }
        // Registered on each fillJobData call; a new listener replaces the earlier one.
        binding.jobEmployerName.setOnClickListener(v -> {
            // Taps on the placeholder name for a confidential employer do nothing; any other name
            // opens an employer profile screen.
            if (!binding.jobEmployerName.getText().equals("Confidential Employer")) {
                // Signed-in users get the participant-facing profile screen, others the
                // unauthenticated one; both receive the whole Job under the employerId key.
                if (AuthUtil.getAuthToken(MSWorksApplication.context) != null) {
                    Intent intent = new Intent(getActivity(), ParticipantProfileActivity.class);
                    intent.putExtra("employerId", job);
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), UnAuthProfileActivity.class);
                    intent.putExtra("employerId", job);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Rebuilds the work address and contact block from the employer job and the employer profile,
     * then shows only the parts the job's display setting allows; the parameter job here is the
     * EmployerJob, while this.job is the fragment's Job.
     */
    private void initialiseWorkDetails(EmployerJob job, EmployerProfile profile) {
        // Contact views are made visible first so each display branch below only needs to hide or
        // fill what it controls.
        binding.llWorkDetails.tvContactInfo.setVisibility(View.VISIBLE);
        binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.VISIBLE);
        binding.llWorkDetails.tvPhoneNumber.setVisibility(View.VISIBLE);
        String phone;
        String ext;
        String fax;
        String email;
        String empty = "";
        // The address line prefers the job's own other-location line, then the employer's primary
        // line, then nothing; each chosen line ends with a newline.
        String otherLocation = job.getOtherLocationLineOne() != null ? job.getOtherLocationLineOne() + "\n" : profile.getPrimaryLineOne() != null ? profile.getPrimaryLineOne() + "\n" : empty;
        String country;
        // Country.valueOf throws for a null or unknown name, and every such failure falls back to
        // the US constant.
        try {
            country = String.valueOf(Country.valueOf(this.job.getCountry()));
        } catch (Exception e) {
            country = Country.US.toString();
        }
        // Unlike displayWorkDetails, the state comes from the employer profile's primary state,
        // not from the Job; distance is appended only in the work line, e.g. "Jackson, MS 39201 -
        // 12.5 miles" then the country on the next line.
        String workDetails = otherLocation + this.job.getCity() + ", " + profile.getPrimaryState().getDisplay() + " " + this.job.getZipCode() + " - " + this.job.getDistance() + " miles\n" + country;
        // The contact address is the same text without the distance suffix.
        String addressContact = otherLocation + this.job.getCity() + ", " + profile.getPrimaryState().getDisplay() + " " + this.job.getZipCode() + "\n" + country;
        binding.llWorkDetails.tvWorkDetails.setText(workDetails);
        binding.llWorkDetails.tvContactInfoDetails.setText(addressContact);
        // Phone order: job contact number if non-empty, else the job's alternative number, else
        // the profile's primary phone if non-empty, else its secondary phone or an empty value
        // after the label.
        if (job.getContactPhoneNumber() != null || job.getContactAlternativePhoneNumber() != null) {
            String jobPhone = job.getContactPhoneNumber() != null && !job.getContactPhoneNumber().isEmpty() ? job.getContactPhoneNumber() : job.getContactAlternativePhoneNumber();
            phone = getString(R.string.va_phone_number) + " " + jobPhone;
        } else {
            if (profile.getPrimaryPrimaryPhone() != null && !profile.getPrimaryPrimaryPhone().isEmpty()) {
                phone = getString(R.string.va_phone_number) + " " + profile.getPrimaryPrimaryPhone();
            } else {
                String profilePhone = profile.getSecondaryPrimaryPhone() != null ? profile.getSecondaryPrimaryPhone() : empty;
                phone = getString(R.string.va_phone_number) + " " + profilePhone;
            }
        }
        // The extension comes from the job, then the profile, else stays empty so the line ends
        // with the phone number and a space.
        if (job.getContactExt() != null && !job.getContactExt().isEmpty()) {
            ext = getString(R.string.va_ext) + " " + job.getContactExt();
        } else if (profile.getPrimaryExt() != null && !profile.getPrimaryExt().isEmpty()) {
            ext = getString(R.string.va_ext) + " " + profile.getPrimaryExt();
        } else {
            ext = empty;
        }
        // Fax is taken only from the employer profile, primary first, else secondary, else just
        // the label.
        if (profile.getPrimaryFax() != null && !profile.getPrimaryFax().isEmpty()) {
            fax = getString(R.string.va_fax) + " " + profile.getPrimaryFax();
        } else {
            String profileFax = profile.getSecondaryFax() != null ? profile.getSecondaryFax() : empty;
            fax = getString(R.string.va_fax) + " " + profileFax;
        }
        // Email order mirrors phone: job contact address, then profile primary, then profile
        // secondary, else only the label.
        if (job.getContactEmailAddress() != null && !job.getContactEmailAddress().isEmpty()) {
            email = getString(R.string.va_email) + " " + job.getContactEmailAddress();
        } else if (profile.getPrimaryEmailAddress() != null && !profile.getPrimaryEmailAddress().isEmpty()) {
            email = getString(R.string.va_email) + " " + profile.getPrimaryEmailAddress();
        } else {
            String profileEmail = profile.getSecondaryEmailAddress() != null ? profile.getSecondaryEmailAddress() : empty;
            email = getString(R.string.va_email) + " " + profileEmail;
        }

        binding.llWorkDetails.tvWorkDetails.setVisibility(View.VISIBLE);

        binding.llWorkDetails.tvWorkLocation.setVisibility(View.VISIBLE);
        binding.llWorkDetails.tvContactInfo.setVisibility(View.VISIBLE);

        // The display setting is compared by its display text, and each branch decides which
        // contact views stay visible and what the phone view holds.
        if (job.getInformationDisplay().getDisplay().equals(InformationDisplay.NAME.getDisplay())) {
            binding.llWorkDetails.tvContactInfo.setVisibility(View.GONE);
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.GONE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.GONE);
        } else if (job.getInformationDisplay().getDisplay().equals(InformationDisplay.NAME_EMAIL.getDisplay())) {
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.GONE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.VISIBLE);
            binding.llWorkDetails.tvPhoneNumber.setText(email);
        } else if (job.getInformationDisplay().getDisplay().equals(InformationDisplay.NAME_ADDRESS.getDisplay())) {
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.VISIBLE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.GONE);
        } else if (job.getInformationDisplay().getDisplay().equals(InformationDisplay.NAME_PHONE_FAX.getDisplay())) {
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.GONE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.VISIBLE);
            binding.llWorkDetails.tvPhoneNumber.setText(phone + " " + ext + "\n" + fax);
        } else if (job.getInformationDisplay().getDisplay().equals(InformationDisplay.ALL_INFORMATION.getDisplay())) {
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.VISIBLE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.VISIBLE);
            binding.llWorkDetails.tvPhoneNumber.setText(phone + " " + ext + "\n" + fax + "\n" + email);
        } else {
            String workDetails2 = this.job.getCity() + ", " + profile.getPrimaryState().getDisplay() + " " + this.job.getZipCode() + " - " + this.job.getDistance() + " miles\n" + country;
            binding.llWorkDetails.tvWorkDetails.setText(workDetails2);
            binding.llWorkDetails.tvContactInfo.setVisibility(View.GONE);
            binding.llWorkDetails.tvContactInfoDetails.setVisibility(View.GONE);
            binding.llWorkDetails.tvPhoneNumber.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles the favorite flag, updates the star, sends an analytics event, then saves the Job
     * and refreshes the favorite and search lists.
     */
    private void handleFavoriteClick() {
        if (job.isFavorite()) {
            job.setFavorite(false);
            star.setImageResource(R.drawable.ic_star_unselected);
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_unfavorite", job.getJobSourceId(), getClass().getSimpleName());
        } else if (!job.isFavorite()) {
            job.setFavorite(true);
            star.setImageResource(R.drawable.ic_star_selected);
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_favorite", job.getJobSourceId(), getClass().getSimpleName());
        }
        // The DAO update must succeed before the new cursors are queried, so the posted cursors
        // already include the new flag.
        try {
            jobDao.update(job);
            // Posting fresh cursors lets any subscribed list screens redraw with the changed star
            // without re-querying on their own.
            BusProvider.getInstance().post(new JobFavoriteCursorEvent(CursorUtil.getJobFavoriteCursor(getActivity())));
            BusProvider.getInstance().post(new JobSearchCursorEvent(CursorUtil.getJobSearchCursor(getActivity())));
        } catch (SQLException e) {
            // On a database error the failure is only logged; the in-memory flag and the star keep
            // the new state.
            Timber.tag(getTag()).e(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment holds no reference to the activity.
        callbacks = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held; code that touches binding needs a
        // live view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the release so it happens only once, matching the single getHelper call in
        // onCreate.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume so a job applied to on a screen opened from here shows the
        // applied message and hides the apply button when the user returns.
        if (job != null && job.isReffered()) {
            applyMessage.setText(R.string.message_apply_applied);
            applyLink.setVisibility(View.GONE);
        }
        // For signed-in users the profile staleness is checked, and the experience check runs only
        // when the profile is not stale.
        if (AuthUtil.isAuthenticated(getActivity())) {
            if (!ProfileUtil.isProfileStale(preferences)) {
                ExperienceUtil.isExperienceStale(preferences);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the share and map actions handled in onOptionsItemSelected.
        inflater.inflate(R.menu.fragment_job_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Share sends an analytics event with the job's source id before opening the share
            // chooser with the job URL.
            case R.id.action_share: {
                AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "menu_item", "job_detail_click_share", job.getJobSourceId(), getClass().getSimpleName());
                shareJobUrl(job.getUrl());
                return true;
            }
            // The map screen differs for signed-in and anonymous users; both get the whole Job
            // under the same extra key.
            case R.id.action_map: {
                if (AuthUtil.isAuthenticated(getActivity())) {
                    Intent intent = new Intent(getActivity(), AuthJobDetailsMapViewActivity.class);
                    intent.putExtra("Job Details", job);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AnnJobDetailsMapViewActivity.class);
                    intent.putExtra("Job Details", job);
                    startActivity(intent);
                }
                return true;
            }
        }
        // Items not handled here are passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the subject as title plus source id in parentheses, e.g. "Cook (12345)", and the body
     * as that subject, a newline, the share text and the link.
     */
    private void shareJobUrl(String jobLink) {
        String shareSubject = job.getJobTitle() + " (" + job.getJobSourceId() + ")";
        String shareBody = shareSubject + "\n" + getString(R.string.share_job_content) + " " + jobLink;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(SHARE_CONTENT_TYPE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // The chooser lets the user pick the app that sends the text.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_job_title)));
    }

    /**
     * Replaces the Job without redrawing; the caller has to run fillJobData for the views to
     * change.
     */
    public void setJob(Job job) {
        this.job = job;
    }

    /**
     * Called by the host to stop or show the refresh spinner; it needs the view to exist.
     */
    public void setPullToRefreshState(boolean isRefreshing) {
        pullToRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Updates the referral flag on the current Job; it needs a non-null job, and the apply section
     * changes when runApplyLogic or onResume runs again.
     */
    public void setReferred(boolean jobInApplication) {
        job.setReffered(jobInApplication);
    }

    /**
     * Replaces the profile used by the gap and apply logic; only later runs of those methods see
     * it.
     */
    public void setProfile(ParticipantProfile profile) {
        this.profile = profile;
    }

    /**
     * Shows the match score only for a signed-in user with a complete profile; otherwise it shows
     * a sign-in or complete-profile message with the figure fully filled and the percentage button
     * hidden.
     */
    public void runGapLogic() {
        if (AuthUtil.isAuthenticated(getActivity())) {
            if (profile != null && profile.checkProfileComplete()) {
                setGap();
                overallPercentageWrapper.setVisibility(View.VISIBLE);
            } else {
                gapMessage.setText(R.string.message_gap_no_profile);
                gapPerson.setPercentFill(100);
                overallPercentageWrapper.setVisibility(View.GONE);
            }
        } else {
            gapMessage.setText(R.string.message_gap_login);
            gapPerson.setPercentFill(100);
            overallPercentageWrapper.setVisibility(View.GONE);
        }
        // The listener is set in every case, but the button is only reachable when its wrapper is
        // visible; it replaces the detail container with the score breakdown and keeps this screen
        // on the back stack.
        overallPercentage.setOnClickListener(v -> {
            JobGapScoreFragment jobGapScoreFragment = JobGapScoreFragment.newInstance();
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right)
                    .replace(R.id.detail_container, jobGapScoreFragment, "JobGapScoreFragment")
                    .addToBackStack(null)
                    .commit();
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_gap_opened", job.getJobSourceId(), getClass().getSimpleName());
        });
    }

    /**
     * Picks one apply state by testing, in order: signed in, not already referred, complete
     * profile, no blocker, job source, online apply, and no custom questions; the first failing
     * test decides the message, button label and tap action.
     */
    public void runApplyLogic() {
        if (AuthUtil.isAuthenticated(getActivity())) {
            if (!job.isReffered()) {
                if (profile != null && profile.checkProfileComplete()) {
                    if (!job.hasBlocker()) {
                        // Only jobs whose source equals this literal can be applied to inside the
                        // app or sent to a job center; every other source opens the job's external
                        // URL.
                        if (job.getJobSource().equals("WINGS")) {
                            if (job.isApplyOnline()) {
                                if (!job.isHasCustomQuestion()) {
                                    applyLink.setVisibility(View.VISIBLE);
                                    applyLink.setText(R.string.link_apply);
                                    applyMessage.setText(R.string.message_apply);
                                    applyLink.setOnClickListener(v -> {
                                        // These checks run at tap time, not at render time: an
                                        // ineligible citizenship status shows an alert first, then
                                        // a close date already in the past shows the closed-job
                                        // alert.
                                        if (profile.getCitizenshipStatus().equals(CitizenshipStatus.NOT_ELIGIBLE_WORKER.name())) {
                                            showAlertDialog(getString(R.string.dialog_citizenship_msg));
                                        } else if (job.getDateOrderClose().before(Calendar.getInstance().getTime())) {
                                            showAlertDialog(getString(R.string.dialog_closed_job_msg));
                                        } else {
                                            // Only when both checks pass is the in-app apply form
                                            // opened in the detail container, with this screen
                                            // kept on the back stack.
                                            JobApplyFragment jobApplyFragment = JobApplyFragment.newInstance(job.getJobSourceId());
                                            getFragmentManager()
                                                    .beginTransaction()
                                                    .setCustomAnimations(
                                                            R.anim.enter_from_right,
                                                            R.anim.exit_to_left,
                                                            R.anim.enter_from_left,
                                                            R.anim.exit_to_right)
                                                    .replace(R.id.detail_container, jobApplyFragment)
                                                    .addToBackStack(null)
                                                    .commit();
                                        }
                                    });
                                } else {
                                    // Jobs with employer custom questions cannot use the in-app
                                    // form, so the button opens the job's page on the job-board
                                    // website in a browser, built from the job source id.
                                    applyMessage.setText(R.string.message_apply_employer_wings_mdes);
                                    applyLink.setVisibility(View.VISIBLE);
                                    applyLink.setText(R.string.link_apply_mdes);
                                    applyLink.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String data = "https://wings.mdes.ms.gov/wings/job/" + job.getJobSourceId();
                                            Intent jobApply = new Intent(Intent.ACTION_VIEW);
                                            jobApply.setData(Uri.parse(data));
                                            startActivity(jobApply);
                                        }
                                    });
                                }
                            } else {
                                // Jobs that do not accept online applications send the user to the
                                // list of job centers.
                                applyMessage.setText(R.string.message_apply_employer_wings);
                                applyLink.setVisibility(View.VISIBLE);
                                applyLink.setText(R.string.link_on_site);
                                applyLink.setOnClickListener(v -> {
                                    Intent intent = new Intent(getActivity(), JobCenterListActivity.class);
                                    startActivity(intent);
                                });
                            }
                        } else {
                            // Other sources open the job URL in whatever app handles the view
                            // intent.
                            applyMessage.setText(R.string.message_apply_employer_website);
                            applyLink.setVisibility(View.VISIBLE);
                            applyLink.setText(R.string.link_external_site);
                            applyLink.setOnClickListener(v -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(job.getUrl()));
                                startActivity(intent);
                            });
                        }
                    } else {
                        // A blocker on the job replaces the apply action with a screen describing
                        // the blocker, plus an analytics event.
                        applyMessage.setText(R.string.message_apply_blocker);
                        applyLink.setVisibility(View.VISIBLE);
                        applyLink.setText(R.string.link_blocker);
                        applyLink.setOnClickListener(v -> {
                            JobBlockerFragment jobBlockerFragment = JobBlockerFragment.newInstance();
                            getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_left,
                                            R.anim.enter_from_left,
                                            R.anim.exit_to_right)
                                    .replace(R.id.detail_container, jobBlockerFragment, "JobBlockerFragment")
                                    .addToBackStack(null)
                                    .commit();
                            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "job_detail_blocker", job.getJobSourceId(), getClass().getSimpleName());
                        });
                    }
                } else {
                    // An incomplete or missing profile points the user to the profile screen
                    // first.
                    applyMessage.setText(R.string.message_apply_no_profile);
                    applyLink.setVisibility(View.VISIBLE);
                    applyLink.setText(R.string.link_no_profile);
                    applyLink.setOnClickListener(v -> {
                        startActivity(new Intent(getActivity(), ProfileActivity.class));
                    });
                }
            } else {
                // An existing referral removes the button and shows the applied message instead.
                applyMessage.setText(R.string.message_apply_applied);
                applyLink.setVisibility(View.GONE);
            }
        } else {
            // Anonymous users are sent to the login screen.
            applyMessage.setText(R.string.message_apply_login);
            applyLink.setVisibility(View.VISIBLE);
            applyLink.setText(R.string.link_login);
            applyLink.setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            });
        }
    }

    /**
     * Every alert uses the citizenship dialog title, even the closed-job message, with one dismiss
     * button and an error icon.
     */
    private void showAlertDialog(String message) {
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_citizenship_title))
                .setMessage(message)
                .setPositiveButton(R.string.btn_dismiss, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .setIcon(R.drawable.ic_error_red_700_24dp)
                .show();
    }

    /**
     * Colors the figure and the percentage by score: 50 or more uses the high message and fill,
     * anything lower the low ones, e.g. 50 is high and 49 is low.
     */
    private void setGap() {
        // Asks the figure view to redraw before its fill style and percentage change.
        gapPerson.invalidate();
        if (job.getGapScore() >= 50) {
            gapMessage.setText(R.string.message_gap_high);
            overallPercentageWrapper.setBackgroundColor(getResources().getColor(R.color.gap_fill_high));
            gapPerson.setSelectedFillHigh();
        } else {
            gapMessage.setText(R.string.message_gap_low);
            overallPercentageWrapper.setBackgroundColor(getResources().getColor(R.color.gap_fill_low));
            gapPerson.setSelectedFillLow();
        }
        // The score text comes from Job.formatGap and the figure is filled to the same score.
        overallPercentage.setText(Job.formatGap(job.getGapScore()));
        gapPerson.setPercentFill(job.getGapScore());
    }

    /**
     * Copies the binding views into fields and wires the favorite tap area; it must run after
     * inflate and before fillJobData or the pull-to-refresh setup uses them.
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
        // Taps go to a wider area around the star, not to the star image itself.
        favoriteClickArea.setOnClickListener(v -> handleFavoriteClick());
    }

    /**
     * Fetches the job opening by source id on the io scheduler and handles the result on the main
     * thread, where it fills the pay and requirement fields and the work address and then starts
     * the employer request.
     */
    private void getEmployerDetails() {
        Observable<RestPageEmployerResponse> jobOpeningRetrieve = SpurmobileClient.getApi().jobOpeningRetrieve(job.getJobSourceId());
        autoDisposable.add(jobOpeningRetrieve
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Order matters here. displayWorkDetails fills the work address with the state
                    // stored on the Job right away. getEmployerInfo then starts a second request,
                    // and its initialiseWorkDetails overwrites that text with the employer
                    // profile's state and contact lines once the employer arrives.
                    updateSalaryAndWork(result.getResults());
                    displayWorkDetails(result.getResults());
                    getEmployerInfo(result.getResults());
                }, throwable -> {
                }));
    }

    private void getEmployerInfo(EmployerJob employerJob) {
        // The employer is looked up by the Job's employer id, and its profile is combined with the
        // job opening fetched just before.
        Observable<RestModelResponse<EmployerProfile>> employer = SpurmobileClient.getApi().employerRetrieve(String.valueOf(job.getEmployerId()));
        autoDisposable.add(employer
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread, so the work and contact views can be set directly.
                    initialiseWorkDetails(employerJob, result.getModel());
                }, throwable -> {
                }));
    }

    /**
     * Fills the work address from the Job's own city, state, zip and distance, with the opening's
     * other-location line on top when present, and hides the contact heading until the employer
     * profile arrives.
     */
    private void displayWorkDetails(EmployerJob employerJob) {
        String otherLocation = employerJob.getOtherLocationLineOne() != null ? employerJob.getOtherLocationLineOne() + "\n" : "";
        String country;
        // Same fallback as in initialiseWorkDetails: any failure to map the country name gives the
        // US constant.
        try {
            country = String.valueOf(Country.valueOf(job.getCountry()));
        } catch (Exception e) {
            country = Country.US.toString();
        }
        String workDetails = otherLocation + job.getCity() + ", " + job.getState() + " " + job.getZipCode() + " - " + job.getDistance() + " miles\n" + country;
        binding.llWorkDetails.tvWorkDetails.setText(workDetails);
        binding.llWorkDetails.tvContactInfo.setVisibility(View.GONE);

    }

    /**
     * Fills hours, minimum age, pay range, pay period and yes/no requirement rows from the job
     * opening, and hides the list sections that come back empty.
     */
    private void updateSalaryAndWork(EmployerJob employerJob) {
        // With no hours value the view keeps its layout text.
        if (employerJob.getHoursPerWeek() != null)
            binding.tvWorkPerWeek.setText(employerJob.getHoursPerWeek().toString());
        // A missing or non-positive minimum age shows the not-available text instead.
        if (employerJob.getMinimumAge() != null && employerJob.getMinimumAge() > 0)
            binding.tvMinAge.setText(employerJob.getMinimumAge().toString());
        else
            binding.tvMinAge.setText(getString(R.string.jd_not_available));
        Float minimumPay = 0.0f;
        Float maximumPay = 0.0f;
        // Pay is read only when minimum, maximum and pay period are all present; otherwise both
        // amounts stay 0.0.
        if (employerJob.getMinimumPay() != null && employerJob.getWagesPer() != null && employerJob.getMaximumPay() != null) {
            if (employerJob.getMinimumPay() != null) minimumPay = employerJob.getMinimumPay();
            if (employerJob.getMaximumPay() != null) maximumPay = employerJob.getMaximumPay();
            // A zero minimum shows only the minimum, e.g. "$0.0"; otherwise both are shown, e.g.
            // minimum 12.5 and maximum 15 give "$12.5" then "$15.0" after their labels.
            if (minimumPay == 0.0f)
                binding.tvPayRange.setText(getString(R.string.jd_min) + " $" + minimumPay);
            else
                binding.tvPayRange.setText(getString(R.string.jd_min) + " $" + minimumPay + " " + getString(R.string.jd_max) + " $" + maximumPay);
            // The pay period is shown capitalized after the per label.
            binding.tvPayRange1.setText(getString(R.string.jd_per) + " " + ExperienceFragment.capitalize(employerJob.getWagesPer().toString()));
        } else {
            // Both amounts are still 0.0 here, so this branch shows the minimum label with $0.0.
            if (minimumPay == 0.0f)
                binding.tvPayRange.setText(getString(R.string.jd_min) + " $" + minimumPay);
            else
                binding.tvPayRange.setText(getString(R.string.jd_min) + " $" + minimumPay + " " + getString(R.string.jd_max) + " $" + maximumPay);
            // The period line is set only if the period exists; otherwise it keeps its layout
            // text.
            if (employerJob.getWagesPer() != null)
                binding.tvPayRange1.setText(getString(R.string.jd_per) + " " + ExperienceFragment.capitalize(employerJob.getWagesPer().toString()));
        }
        // Each flag below treats null as false, so a missing value reads as not required or not
        // earned.
        if (employerJob.getReqsTools() != null && employerJob.getReqsTools())
            binding.tvTools.setText(getString(R.string.jd_required));
        else binding.tvTools.setText(getString(R.string.jd_not_required));
        if (employerJob.getRecvTips() != null && employerJob.getRecvTips())
            binding.tvTips.setText(getString(R.string.jd_earned));
        else binding.tvTips.setText(getString(R.string.jd_not_earned));
        // Relocation assistance is mentioned only when relocation is required.
        if (employerJob.getReqsRelocate() != null && employerJob.getReqsRelocate()) {
            if (employerJob.getRelocateAssist() != null && employerJob.getRelocateAssist())
                binding.tvRelocation.setText(getString(R.string.jd_required) + "\n" + getString(R.string.jd_relocation_assistance));
            else binding.tvRelocation.setText(getString(R.string.jd_required));
        } else binding.tvRelocation.setText(getString(R.string.jd_not_required));
        // When a license is needed, the required class is put in front of the required text.
        if (employerJob.getNeedDriversLicense() != null && employerJob.getNeedDriversLicense())
            binding.tvDriversLicense.setText(employerJob.getReqDLClass() + " " + getString(R.string.jd_required));
        else binding.tvDriversLicense.setText(getString(R.string.jd_not_required));
        // Each list helper returns an empty string when no flag is set, and that hides both the
        // label and the value view for the section.
        String endorsements = endorsements(employerJob);
        if (endorsements.isEmpty()) {
            binding.requiredEndorsement.setVisibility(View.GONE);
            binding.tvRequiredEndorsement.setVisibility(View.GONE);
        } else binding.tvRequiredEndorsement.setText(endorsements);
        String workDays = workDays(employerJob);
        if (workDays.isEmpty()) {
            binding.tvWorkDays.setVisibility(View.GONE);
            binding.workDays.setVisibility(View.GONE);
        } else binding.tvWorkDays.setText(workDays(employerJob));
        String allowedRestrictions = allowedRestrictions(employerJob);
        if (allowedRestrictions.isEmpty()) {
            binding.allowedRestrictions.setVisibility(View.GONE);
            binding.tvAllowedRestrictions.setVisibility(View.GONE);
        } else binding.tvAllowedRestrictions.setText(allowedRestrictions);
        String shifts = shifts(employerJob);
        if (shifts.isEmpty()) {
            binding.tvShifts.setVisibility(View.GONE);
            binding.shifts.setVisibility(View.GONE);
        } else binding.tvShifts.setText(shifts);

    }

    /**
     * Adds one line per required endorsement flag in a fixed order, each ending with a newline;
     * e.g. only the H and T flags give the H text, a newline, the T text and a newline.
     */
    private String endorsements(EmployerJob employerJob) {
        String end = "";
        StringBuilder endorsements = new StringBuilder(end);
        String line = "\n";
        if (employerJob.getReqEndrH() != null && employerJob.getReqEndrH())
            endorsements.append(getString(R.string.jd_endorsement_h)).append(line);
        if (employerJob.getReqEndrN() != null && employerJob.getReqEndrN())
            endorsements.append(getString(R.string.jd_endorsement_n)).append(line);
        if (employerJob.getReqEndrP() != null && employerJob.getReqEndrP())
            endorsements.append(getString(R.string.jd_endorsement_p)).append(line);
        if (employerJob.getReqEndrT() != null && employerJob.getReqEndrT())
            endorsements.append(getString(R.string.jd_endorsement_t)).append(line);
        if (employerJob.getReqEndrX() != null && employerJob.getReqEndrX())
            endorsements.append(getString(R.string.jd_endorsement_x)).append(line);
        return endorsements.toString();
    }

    /**
     * Lists work days Monday to Sunday in order, one per line with a trailing newline; null flags
     * are skipped.
     */
    private String workDays(EmployerJob employerJob) {
        String end = "";
        StringBuilder workdays = new StringBuilder(end);
        String line = "\n";
        if (employerJob.getWorkdayM() != null && employerJob.getWorkdayM())
            workdays.append(getString(R.string.jd_mon)).append(line);
        if (employerJob.getWorkdayT() != null && employerJob.getWorkdayT())
            workdays.append(getString(R.string.jd_tue)).append(line);
        if (employerJob.getWorkdayW() != null && employerJob.getWorkdayW())
            workdays.append(getString(R.string.jd_wed)).append(line);
        if (employerJob.getWorkdayR() != null && employerJob.getWorkdayR())
            workdays.append(getString(R.string.jd_thu)).append(line);
        if (employerJob.getWorkdayF() != null && employerJob.getWorkdayF())
            workdays.append(getString(R.string.jd_fri)).append(line);
        if (employerJob.getWorkdaySa() != null && employerJob.getWorkdaySa())
            workdays.append(getString(R.string.jd_sat)).append(line);
        if (employerJob.getWorkdaySu() != null && employerJob.getWorkdaySu())
            workdays.append(getString(R.string.jd_sun)).append(line);
        return workdays.toString();
    }

    /**
     * Lists the two allowed restrictions, K then S, one per line; the result is empty when neither
     * is set.
     */
    private String allowedRestrictions(EmployerJob employerJob) {
        String end = "";
        StringBuilder allowedRestrictions = new StringBuilder(end);
        String line = "\n";
        if (employerJob.getAllowRestK() != null && employerJob.getAllowRestK())
            allowedRestrictions.append(getString(R.string.jd_endorsement_k)).append(line);
        if (employerJob.getAllowRestS() != null && employerJob.getAllowRestS())
            allowedRestrictions.append(getString(R.string.jd_endorsement_s)).append(line);
        return allowedRestrictions.toString();
    }

    /**
     * Lists shifts in the order day, evening, night, rotating, split, each followed by a newline.
     */
    private String shifts(EmployerJob employerJob) {
        String end = "";
        StringBuilder shifts = new StringBuilder(end);
        String line = "\n";
        if (employerJob.getShiftDay() != null && employerJob.getShiftDay())
            shifts.append(getString(R.string.jd_day)).append(line);
        if (employerJob.getShiftEvening() != null && employerJob.getShiftEvening())
            shifts.append(getString(R.string.jd_evening)).append(line);
        if (employerJob.getShiftNight() != null && employerJob.getShiftNight())
            shifts.append(getString(R.string.jd_night)).append(line);
        if (employerJob.getShiftRotate() != null && employerJob.getShiftRotate())
            shifts.append(getString(R.string.jd_rotating)).append(line);
        if (employerJob.getShiftSplit() != null && employerJob.getShiftSplit())
            shifts.append(getString(R.string.jd_split)).append(line);
        return shifts.toString();
    }
}
