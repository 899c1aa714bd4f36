/*
 * Hosts one profile-editing screen chosen by the "section" intent extra: it places the matching
 * fragment in the container and serves as the callback target for the fragments it hosts.
 * Fragments hand edited models back through the callback methods. Those methods send the models to
 * the secure API on an IO thread, write the server's answer into the default SharedPreferences
 * cache, zero the last-updated timestamps, set a result and finish. The progress dialog is shared
 * state: fragments open it through progressDialog(), and every success or error path of the
 * network calls dismisses it. Subscriptions go into an AutoDisposable bound to the lifecycle in
 * onCreate, so they are disposed when the activity is destroyed.
 */
package edu.dorledex.nsparc.mdes;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.fragments.education.EducationFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.AccomplishmentsInfoFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.AddOsocFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.ClassificationInfoFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.ContactInfoFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.EligibilityInfoFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.ExperienceFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.PersonalInfoFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.SkillFragment;
import edu.dorledex.nsparc.mdes.fragments.profile.ToolListFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantEducation;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.Tool;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileEditActivity
		extends BaseActivity
		implements EligibilityInfoFragment.EligibilityInfoCallbacks,
				   AccomplishmentsInfoFragment.AccomplishmentsInfoCallbacks,
				   ClassificationInfoFragment.ClassificationInfoCallbacks,
				   ContactInfoFragment.ContactInfoCallbacks,
				   ExperienceFragment.ExperienceCallbacks,
				   PersonalInfoFragment.PersonalInfoCallbacks,
				   EducationFragment.EducationCallbacks,
           ToolListFragment.ToolListCallbacks {

	/**
	 * Result code set after a successful delete; -2 differs from Activity.RESULT_OK (-1) and
	 * RESULT_CANCELED (0), so the caller can tell a deletion from an ordinary save.
	 */
	public static final int	RESULT_OK_DELETE	= -2;

	// navigation value pairs
	public static final String	intentKeySection			= "section";
	/**
	 * Values of the section extra; each one selects a case in handleNavigationData.
	 */
	public static final String	intentValueAccomplishments	= "accomplishments_info";
	public static final String	intentValueClassification	= "classification_info";
	public static final String	intentValueContact			= "contact_info";
	public static final String	intentValueEligibility		= "eligibility_info";
	public static final String	intentValuePersonal			= "personal_info";
	public static final String	intentValueAddEducation		= "add_education";
	public static final String	intentValueAddExperience	= "add_experience";
  public static final String	intentValueEditExperience	= "edit_experience";
	public static final String	intentValueSkill			= "skill";
  public static final String	intentValueAddOsoc			= "add_osoc";
	/**
	 * The type key carries bundleValueAdd or bundleValueEdit into the ExperienceFragment
	 * arguments.
	 */
	public static final String	bundleKeyType				= "type";
	public static final String	bundleValueAdd				= "add";
	public static final String	bundleValueEdit				= "edit";
	/**
	 * The experience id is read from the intent under intentKeyId and copied into the fragment
	 * arguments under bundleKeyId; both keys are the same string.
	 */
	public static final String	bundleKeyId					= "Id";
	public static final String	intentKeyId					= "Id";
  /**
   * The osoc string is passed unchanged from the intent to the AddOsocFragment arguments.
   */
  public static final String	intentKeyOsoc				= "osoc";
  public static final String	bundleKeyOsoc				= "osoc";
  public static final String	bundleKeyTools				= "tools";

	/** Rx disposable that auto disposes when lifecycle is destroyed. */
	private final AutoDisposable autoDisposable = new AutoDisposable();

	private         SharedPreferences   preferences;
	private         UserToken           userToken;
	private         Toolbar             toolbar;
	/**
	 * Search request that carries only the signed-in username; it is reused after each experience
	 * create to reload the full list.
	 */
	private         ParticipantExperienceSearch   search;
	/**
	 * Cached experience list read from preferences in onCreate; the delete callback edits it in
	 * place and writes it back.
	 */
	private         List<ParticipantExperience>  experienceList;
  /**
   * Created by progressDialog() on a fragment's request, so it is null until that is first called.
   */
  private         ProgressDialog                progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_edit);
		// Bound before any request is made, so every later subscription is tied to this lifecycle.
		autoDisposable.bindTo(getLifecycle());
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		userToken = AuthUtil.getUserToken(this);

		search = new ParticipantExperienceSearch();
		search.setUsername(userToken.getUsername());
    // Loaded once here; only deleteExperienceOnServer uses this copy.
    experienceList = ExperienceUtil.getExperienceFromMemory(preferences);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitle(R.string.title_activity_profile_edit);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Runs only on first creation; after a recreation the FragmentManager restores the
		// existing fragment, and a second replace would throw away its state.
		if (savedInstanceState == null) {
			handleNavigationData();
		}
	}

	/**
	 * Displays the fragment associated with the
	 * selection from the navigation fragment.
	 */
	private void handleNavigationData() {
		String section = getIntent().getStringExtra(intentKeySection);
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment        fragment;

		switch (section) {
			case intentValueContact:
				fragment = ContactInfoFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.contact_header);
				break;
			case intentValuePersonal:
				fragment = PersonalInfoFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.personal_header);
				break;
			case intentValueEligibility:
				fragment = EligibilityInfoFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.eligibility_header);
				break;
			case intentValueAccomplishments:
				fragment = AccomplishmentsInfoFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.accomplishments_header);
				break;
			case intentValueClassification:
				fragment = ClassificationInfoFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.classification_header);
				break;
			case intentValueSkill:
				fragment = SkillFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.skill_header);
				break;
			// The experience cases tag the fragment with its class name so saveTools can find it
			// by tag; these cases leave the toolbar subtitle unset.
			case intentValueAddExperience:
				fragment = ExperienceFragment.newInstance();
				Bundle extras = new Bundle();
				extras.putString(bundleKeyType, bundleValueAdd);
				fragment.setArguments(extras);
				fragmentManager.beginTransaction().replace(R.id.container, fragment, ExperienceFragment
						.class.getSimpleName()).commit();
				break;
      // This is the only case that adds to the back stack, leaving exactly one entry;
      // onSupportNavigateUp and addExperienceOnServer use that count to choose between popping and
      // finishing.
      case intentValueAddOsoc:
        fragment = AddOsocFragment.newInstance();
        Bundle extrasOsoc = new Bundle();
        extrasOsoc.putString(bundleKeyOsoc, getIntent().getStringExtra(intentKeyOsoc));
        fragment.setArguments(extrasOsoc);
        fragmentManager.beginTransaction().replace(R.id.container, fragment, AddOsocFragment
            .class.getSimpleName()).addToBackStack(AddOsocFragment.class.getSimpleName()).commit();
        break;
      case intentValueEditExperience:
        fragment = ExperienceFragment.newInstance();
        extras = new Bundle();
        extras.putString(bundleKeyType, bundleValueEdit);
        // If the caller gave no id, 0 is passed.
        extras.putLong(bundleKeyId, getIntent().getLongExtra(intentKeyId, 0));
        fragment.setArguments(extras);
        fragmentManager.beginTransaction().replace(R.id.container, fragment, ExperienceFragment
            .class.getSimpleName()).commit();
        break;
			case intentValueAddEducation:
				fragment = EducationFragment.newInstance();
				fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
				toolbar.setSubtitle(R.string.education_header);
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The dialog exists only once a fragment has asked for it, so it may still be null here;
		// dismissing it on pause keeps it from outliving the visible activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_profile_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// Help
		if (id == R.id.action_help) {
			//show instructions if user clicks help icon
			String  subtitle;
			int screenId;
			// The activity title, not the toolbar subtitle, is sent as the analytics label, and
			// the help overlay is drawn over android.R.id.content.
			subtitle = getTitle().toString();
			screenId = 9;

			SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, screenId);
			AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(),
					"ui_interaction", "help_opened", null, subtitle);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Slide transition for leaving, played after the default back handling.
		overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
	}

	@Override
	public boolean onSupportNavigateUp() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Pops only when more than one entry exists; the add_osoc case leaves a single entry, so
		// Up from it finishes the activity instead of showing an empty container.
		if (fragmentManager.getBackStackEntryCount() > 1) {
			fragmentManager.popBackStack();
		}
    else {
      finish();
		}
		overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		return true;
	}

	/**
	 * Updates the profile on the server.
	 *
	 * @param profile
	 * 		The profile to be updated
	 */
	@Override
	public void updateProfileOnServer(ParticipantProfile profile) {
    // On success, the returned model replaces the cached profile, the caches are marked stale,
    // RESULT_OK is set and the activity finishes. finish() only schedules destruction, so the
    // analytics event and the dialog dismissal after it still run.
    autoDisposable.add(SpurmobileSecureClient.getApi()
        .profileUpdate(profile, AuthUtil.getAuthToken(ProfileEditActivity.this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            user -> {
              ProfileUtil.updateProfile(preferences, user.getModel());
              setToStale();
              setResult(RESULT_OK);
              finish();
              AnalyticsUtil.sendEvent(ProfileEditActivity.this,
                  AnalyticsEvents.SEND_DATA_TO_SERVER.getEventName(),
                  "network_event",
                  "profile_edited_user", null, null);
              progressDialog.dismiss();
            },
            this::handleApiError
        ));
	}

	@Override
	public void deleteExperienceOnServer(final ParticipantExperience experience) {
    autoDisposable.add(SpurmobileSecureClient.getApi().experienceDelete(experience.getId(),
        AuthUtil.getAuthToken(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              // Removes every entry with the deleted id, not just the first. The Iterator allows
              // removal during traversal without a ConcurrentModificationException; for example,
              // ids [4, 7, 4] with 4 deleted leave [7].
              Iterator<ParticipantExperience> iterator = experienceList.iterator();
              while (iterator.hasNext()) {
                if (iterator.next().getId().equals(experience.getId())) {
                  iterator.remove();
                }
              }
              ExperienceUtil.updateExperienceList(preferences, experienceList);

              setToStale();

              setResult(RESULT_OK_DELETE);
              finish();
              progressDialog.dismiss();
            },
            this::handleApiError
        ));
	}

	@Override
	public void updateExperienceOnServer(ParticipantExperience experience) {
    autoDisposable.add(SpurmobileSecureClient.getApi().experienceUpdate(experience, AuthUtil
        .getAuthToken(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              // Caches the server's returned model, not the edited object that was sent.
              ExperienceUtil.updateExperience(preferences, response.getModel());

              setToStale();

              setResult(RESULT_OK);
              finish();
              progressDialog.dismiss();
            },
            this::handleApiError
        ));
	}

	@Override
	public void addExperienceOnServer(ParticipantExperience experience) {
    // Chains two requests: create the experience, then search all of the user's experiences so the
    // cached list matches the server.
    autoDisposable.add(SpurmobileSecureClient.getApi().experienceCreate(experience, AuthUtil
        .getAuthToken(this))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(
            response -> {
              ExperienceUtil.updateExperience(preferences, response.getModel());

              setToStale();

              setResult(RESULT_OK);
              // With an empty back stack (the plain add_experience case) the activity finishes
              // here, yet the search still runs and refreshes the cache; with the add_osoc entry
              // on the stack it stays open.
              if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                progressDialog.dismiss();
                finish();
              }
              return SpurmobileSecureClient.getApi()
                  .experienceSearch(search, AuthUtil.getAuthToken(ProfileEditActivity.this));
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              ExperienceUtil.updateExperienceList(preferences, response.getResults()
                  .getResultsList());
              progressDialog.dismiss();

              // A non-empty back stack means the AddOsocFragment flow: it receives the fresh list
              // if found, and the top entry is popped; otherwise finish is called again.
              if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                AddOsocFragment fragment = (AddOsocFragment) getSupportFragmentManager()
                    .findFragmentByTag(AddOsocFragment.class.getSimpleName());
                if (fragment != null) {
                  fragment.setExperienceList(response.getResults().getResultsList());
                }
                getSupportFragmentManager().popBackStack();
              }
              else {
                finish();
              }
            },
            this::handleApiError
        ));
	}

  @Override
  public void saveTools(ArrayList<Tool> tools) {
    // Requires an ExperienceFragment tagged by class name in the manager; only the add and edit
    // experience cases create one here.
    ExperienceFragment fragment = (ExperienceFragment) getSupportFragmentManager()
        .findFragmentByTag(ExperienceFragment.class.getSimpleName());
    fragment.setToolList(tools);
    // Leaves the tool list through the normal back handling, including its slide transition.
    onBackPressed();
  }

	public void addEducationOnServer(final ParticipantEducation education) {}
	public void deleteEducationOnServer(final ParticipantEducation education) {}
  public void updateEducationOnServer(final ParticipantEducation education) {}

	@Override
	public void progressDialog(int messageResourceId) {
		// Indeterminate dialog with an empty title; making it cancelable lets the user close it,
		// but the request keeps running.
		progressDialog = ProgressDialog.show(ProfileEditActivity.this, "", getString(messageResourceId), true);
		progressDialog.setCancelable(true);
	}

	@Override
	public void dismissProgressDialog() {
		progressDialog.dismiss();
	}

	/**
	 * sets the stale to 0 for given classes
	 */

	public void setToStale() {
		// Writes 0 as the last-updated time for jobs, job favorites, profile and experience.
		// apply() saves asynchronously, so callers can finish right after.
		SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(PrefKey.LastUpdated.JOBS, 0L);
    editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, 0L);
    editor.putLong(PrefKey.LastUpdated.PROFILE, 0L);
		editor.putLong(PrefKey.LastUpdated.EXPERIENCE, 0);
		editor.apply();
	}

	private void handleApiError(Throwable throwable) {
		// Shared error path of the four network calls. CustomErrorHandler maps the throwable to an
		// error whose localized message appears in a snackbar on the root content view. No result
		// is set and the activity stays open.
		SystemUtil.showSnackbar(findViewById(android.R.id.content),
				CustomErrorHandler.INSTANCE.handleError(throwable).getLocalizedMessage());
    progressDialog.dismiss();
	}
}
