/*
 * Hosts one profile-editing fragment, chosen from the "section" intent extra, and carries out the
 * server work that those fragments ask for through their callbacks. Profile and experience
 * requests go through the secure API client with RxJava: each runs on the io scheduler, its result
 * is handled on the main thread, and every subscription is added to an AutoDisposable tied to this
 * activity's lifecycle. A successful request writes the returned model into the SharedPreferences
 * cache and zeroes several last-updated timestamps. It then sets a result code for the caller and
 * usually finishes. Fragments open the progress dialog through progressDialog(int) before a
 * request; success, error and onPause dismiss it.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.models.ParticipantEducation;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;
import edu.dorledex.nsparc.mdes.models.ParticipantExperienceSearch;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.Tool;
import edu.dorledex.nsparc.mdes.models.UserToken;
import edu.dorledex.nsparc.mdes.retrofit.CustomErrorHandler;
import edu.dorledex.nsparc.mdes.retrofit.SpurmobileSecureClient;
import edu.dorledex.nsparc.mdes.rxcomponents.AutoDisposable;
import edu.dorledex.nsparc.mdes.ui.fragments.education.EducationFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.AccomplishmentsInfoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.AddOsocFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ClassificationInfoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ContactInfoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.EligibilityInfoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ExperienceFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.PersonalInfoFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.SkillFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.ToolListFragment;
import edu.dorledex.nsparc.mdes.util.AuthUtil;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileEditActivity extends BaseActivity implements EligibilityInfoFragment.EligibilityInfoCallbacks,
        AccomplishmentsInfoFragment.AccomplishmentsInfoCallbacks, ClassificationInfoFragment.ClassificationInfoCallbacks,
        ContactInfoFragment.ContactInfoCallbacks, ExperienceFragment.ExperienceCallbacks,
        PersonalInfoFragment.PersonalInfoCallbacks, EducationFragment.EducationCallbacks,
        ToolListFragment.ToolListCallbacks {

    /**
     * Keys and values for fragment argument bundles. "edit" and "add" under bundleKeyType set the
     * mode of ExperienceFragment.
     */
    public static final String bundleKeyType = "type";
    public static final String bundleKeyId = "Id";
    public static final String bundleKeyOsoc = "osoc";
    public static final String bundleKeyTools = "tools";
    public static final String bundleValueEdit = "edit";
    public static final String bundleValueAdd = "add";

    /**
     * Intent extras read in handleNavigationData. "section" is the same key string ProfileActivity
     * uses, so callers can use either constant.
     */
    public static final String intentKeySection = "section";
    public static final String intentValueAddExperience = "add_experience";
    public static final String intentValueEditExperience = "edit_experience";
    public static final String intentKeyId = "Id";
    public static final String intentKeyOsoc = "osoc";
    public static final String intentValueSkill = "skill";
    public static final String intentValueContact = "contact_info";
    public static final String intentValuePersonal = "personal_info";
    public static final String intentValueClassification = "classification_info";
    public static final String intentValueAddEducation = "add_education";
    public static final String intentValueEligibility = "eligibility_info";
    public static final String intentValueAccomplishments = "accomplishments_info";
    public static final String intentValueAddOsoc = "add_osoc";

    /**
     * Differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell a
     * deletion apart from an ordinary save.
     */
    public static final int RESULT_OK_DELETE = -2;

    private Toolbar toolbar;
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;
    /**
     * Cached experience list, loaded from preferences in onCreate. deleteExperienceOnServer prunes
     * it and writes it back.
     */
    private List<ParticipantExperience> experienceList;
    /**
     * Query that carries only the username. It is used after creating an experience to fetch the
     * user's whole experience list again.
     */
    private ParticipantExperienceSearch search;
    private UserToken userToken;
    /**
     * Every request subscription below is added here, so each is tied to this activity's lifecycle
     * instead of being held on its own.
     */
    private final AutoDisposable autoDisposable = new AutoDisposable();

    @SuppressWarnings("ConstantConditions")
    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        // Binding happens before any subscription can be added by a fragment callback.
        autoDisposable.bindTo(getLifecycle());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        userToken = AuthUtil.getUserToken(this);
        search = new ParticipantExperienceSearch();
        search.setUsername(userToken.getUsername());
        // Loaded on every creation, recreation included, so the cache read stays current even when
        // no new fragment is added.
        experienceList = ExperienceUtil.getExperienceFromMemory(preferences);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_profile_edit);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fragments are created only on first launch; after recreation the fragment manager
        // restores the one already shown.
        if (savedInstanceState == null) handleNavigationData();
    }

    private void handleNavigationData() {
        // A section value that matches no case adds no fragment and leaves the container empty.
        String intentExtraValue = getIntent().getStringExtra(intentKeySection);
        FragmentManager fragManager = getSupportFragmentManager();

        switch (intentExtraValue) {
            case intentValueAddExperience:

                ExperienceFragment addExperienceFragment = ExperienceFragment.newInstance();
                Bundle addArgs = new Bundle();
                // Add mode sends no id, so the fragment starts from a blank experience.
                addArgs.putString(bundleKeyType, bundleValueAdd);
                addExperienceFragment.setArguments(addArgs);

                fragManager.beginTransaction()
                        .replace(R.id.container, addExperienceFragment, "ExperienceFragment")
                        .commit();
                break;

            case intentValueEditExperience:

                ExperienceFragment editExperienceFragment = ExperienceFragment.newInstance();
                Bundle editArgs = new Bundle();
                editArgs.putString(bundleKeyType, bundleValueEdit);
                // A missing id extra arrives here as 0.
                editArgs.putLong(bundleKeyId, getIntent().getLongExtra(intentKeyId, 0));
                editExperienceFragment.setArguments(editArgs);

                fragManager.beginTransaction()
                        .replace(R.id.container, editExperienceFragment, "ExperienceFragment")
                        .commit();
                break;

            case intentValueAddOsoc:

                // The osoc string from the intent is passed unchanged into the fragment's
                // arguments.
                AddOsocFragment addOsocFragment = AddOsocFragment.newInstance();

                Bundle args = new Bundle();
                args.putString(intentKeyOsoc, getIntent().getStringExtra(intentKeyOsoc));
                addOsocFragment.setArguments(args);

                // This is the only case added to the back stack. That entry is what
                // addExperienceOnServer and onSupportNavigateUp count to decide between popping
                // and finishing.
                fragManager.beginTransaction()
                        .replace(R.id.container, addOsocFragment, "AddOsocFragment")
                        .addToBackStack("AddOsocFragment")
                        .commit();
                break;

            case intentValuePersonal:

                PersonalInfoFragment personalFragment = PersonalInfoFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, personalFragment).commit();
                // Each section sets its own toolbar subtitle; the experience and osoc cases keep
                // only the title.
                toolbar.setSubtitle(R.string.personal_header);
                break;

            case intentValueEligibility:

                EligibilityInfoFragment eligibilityFragment = EligibilityInfoFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, eligibilityFragment).commit();
                toolbar.setSubtitle(R.string.eligibility_header);
                break;

            case intentValueClassification:

                ClassificationInfoFragment classFragment = ClassificationInfoFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, classFragment).commit();
                toolbar.setSubtitle(R.string.classification_header);
                break;

            case intentValueContact:

                ContactInfoFragment contactFragment = ContactInfoFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, contactFragment).commit();
                toolbar.setSubtitle(R.string.contact_header);
                break;

            case intentValueAccomplishments:

                AccomplishmentsInfoFragment accomplishmentsFragment = AccomplishmentsInfoFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, accomplishmentsFragment).commit();
                toolbar.setSubtitle(R.string.accomplishments_header);
                break;

            case intentValueAddEducation:

                EducationFragment educationFragment = EducationFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, educationFragment).commit();
                toolbar.setSubtitle(R.string.education_header);
                break;

            case intentValueSkill:

                SkillFragment skillFragment = SkillFragment.newInstance();
                fragManager.beginTransaction().replace(R.id.container, skillFragment).commit();
                toolbar.setSubtitle(R.string.skill_header);
                break;

        }
    }

    @Override public void onPause() {
        super.onPause();
        // Dismissing here means a visible dialog is not left attached once the activity leaves the
        // foreground. A later request opens a new one.
        if(progressDialog != null) progressDialog.dismiss();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_profile_edit, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_help) {
            SystemUtil.loadHelpOverlay(getSupportFragmentManager(), android.R.id.content, 9);
            AnalyticsUtil.sendUIEvent(this, AnalyticsEvents.UI_INTERACTION.getEventName(), "ui_interaction", "help_opened", null, getTitle().toString());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Applied after super so the leaving screen slides out to the right, mirroring the
        // enter-from-right used when it opened.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override public boolean onSupportNavigateUp() {
        // With more than one entry, up pops just one. With the single AddOsoc entry (count 1), up
        // finishes the whole activity rather than popping back to an empty container.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1)  getSupportFragmentManager().popBackStack();
        else finish();

        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        return true;
    }

    /**
     * Expects progressDialog(int) to have run first, because the success path dismisses that
     * dialog.
     */
    @Override public void updateProfileOnServer(ParticipantProfile participantProfile) {


        autoDisposable.add(SpurmobileSecureClient.getApi().profileUpdate(participantProfile, AuthUtil.getAuthToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // The cached profile is replaced with the server's returned model, not the
                    // object that was sent.
                    ProfileUtil.updateProfile(preferences, profile.getModel());
                    setToStale();
                    setResult(Activity.RESULT_OK);
                    // finish() only schedules the teardown, so the analytics call and the dismiss
                    // below still run.
                    finish();

                    // Analytics
                    AnalyticsUtil.sendEvent(
                            this, AnalyticsEvents.SEND_DATA_TO_SERVER.getEventName(),
                            "network_event", "profile_edited_user", null, null
                    );

                    progressDialog.dismiss();
                }, this::handleApiError));
    }

    @Override public void deleteExperienceOnServer(ParticipantExperience experience) {

        autoDisposable.add(SpurmobileSecureClient.getApi().experienceDelete(experience.getId(), AuthUtil.getAuthToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelResponse -> {
                    // Removes every cached entry whose id equals the deleted one. The ids are
                    // compared with equals, not by reference.
                    Iterator<ParticipantExperience> itr = experienceList.iterator();

                    while(itr.hasNext()) {
                        ParticipantExperience exp = itr.next();
                        if(exp.getId().equals(experience.getId())) itr.remove();
                    }

                    // The pruned list is written back, so the cache no longer holds the deleted
                    // experience.
                    ExperienceUtil.updateExperienceList(preferences, experienceList);

                    setToStale();
                    // The delete-specific code lets the caller react differently from an ordinary
                    // update.
                    setResult(RESULT_OK_DELETE);
                    finish();
                    progressDialog.dismiss();
        }, this::handleApiError));
    }

    @Override public void updateExperienceOnServer(ParticipantExperience experience) {

        autoDisposable.add(SpurmobileSecureClient.getApi().experienceUpdate(experience, AuthUtil.getAuthToken(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                // Only the single returned experience is merged into the cache.
                ExperienceUtil.updateExperience(preferences, response.getModel());
                setToStale();
                setResult(Activity.RESULT_OK);
                finish();
                progressDialog.dismiss();
            }, this::handleApiError));
    }

    @Override public void addExperienceOnServer(ParticipantExperience experience) {

        // Two requests are chained: create, then a search for the user's full experience list. The
        // flatMap body runs on the main thread because observeOn comes before it. With an empty
        // back stack the activity is finished right after the create, but the list search still
        // runs and refreshes the cache. With the AddOsoc entry present, the activity stays open
        // until the list arrives.
        autoDisposable.add(SpurmobileSecureClient.getApi().experienceCreate(experience, AuthUtil.getAuthToken(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(model -> {
                ExperienceUtil.updateExperience(preferences, model.getModel());
                setToStale();
                setResult(Activity.RESULT_OK);
                if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                    progressDialog.dismiss();
                    finish();
                }
                return SpurmobileSecureClient.getApi().experienceSearch(search, AuthUtil.getAuthToken(this));
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(expListResponse -> {
                // The whole cached list is replaced with the server's results, which include the
                // new entry.
                ExperienceUtil.updateExperienceList(preferences, expListResponse.getResults().getResultsList());
                progressDialog.dismiss();
                // A back-stack entry means the AddOsoc flow is active. That fragment, found by the
                // tag given in handleNavigationData, gets the fresh list, and then the top entry
                // is popped.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    AddOsocFragment fragment = (AddOsocFragment)  getSupportFragmentManager().findFragmentByTag("AddOsocFragment");
                    if(fragment != null) fragment.setExperienceList(expListResponse.getResults().getResultsList());
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }, this::handleApiError));
    }

    @Override public void deleteEducationOnServer(ParticipantEducation education) {}
    @Override public void updateEducationOnServer(ParticipantEducation education) {}
    @Override public void addEducationOnServer(ParticipantEducation education) {}

    /**
     * Called when the tool list is saved. The tools go to the fragment tagged
     * "ExperienceFragment", which exists only in the add-experience and edit-experience sections.
     * onBackPressed then leaves the tool list and plays the slide-out animation.
     */
    @Override public void saveTools(ArrayList<Tool> tools) {
        FragmentManager fragManager = getSupportFragmentManager();
        ExperienceFragment fragment = (ExperienceFragment) fragManager.findFragmentByTag("ExperienceFragment");
        fragment.setToolList(tools);
        onBackPressed();
    }

    @Override public void progressDialog(int messageId) {
        // An empty title and an indeterminate spinner. Being cancelable, the dialog can be closed
        // with back while a request is still running.
        progressDialog = ProgressDialog.show(this, "", getString(messageId), true);
        progressDialog.setCancelable(true);
    }

    @Override public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * Sets the jobs, job favorites, profile and experience last-updated times to 0. apply() writes
     * them asynchronously.
     */
    public void setToStale() {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(PrefKey.LastUpdated.JOBS, 0);
        editor.putLong(PrefKey.LastUpdated.JOB_FAVORITES, 0);
        editor.putLong(PrefKey.LastUpdated.PROFILE, 0);
        editor.putLong(PrefKey.LastUpdated.EXPERIENCE, 0);
        editor.apply();
    }

    private void handleApiError(Throwable error){
        // The raw error is mapped by CustomErrorHandler, and its localized message is shown in a
        // snackbar. The activity stays open, so the user can try again.
        final Throwable newError = CustomErrorHandler.INSTANCE.handleError(error);
        SystemUtil.showSnackbar(findViewById(android.R.id.content), newError.getLocalizedMessage());
        progressDialog.dismiss();
    }

}
