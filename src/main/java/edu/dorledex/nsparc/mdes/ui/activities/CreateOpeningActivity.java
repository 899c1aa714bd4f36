package edu.dorledex.nsparc.mdes.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.PrefKey;
import edu.dorledex.nsparc.mdes.databinding.ActivityCreateOpeningBinding;
import edu.dorledex.nsparc.mdes.extensions.ContextExtensionsKt;
import edu.dorledex.nsparc.mdes.models.EmployerJob;
import edu.dorledex.nsparc.mdes.ui.fragments.navdrawer.NavDrawerAuthFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions;
import edu.dorledex.nsparc.mdes.util.Constants;
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hosts the pages of the job-opening wizard in R.id.fragmentContainerView, starting with page one.
 * Started without extras it creates a new opening. With the "Employer Job" extra and "Job Title"
 * equal to Constants.TITLE_EDIT_JOB it edits that opening, and page seven submits the update. The
 * draft lives in the preferences and each page saves its part into it.
 */
public class CreateOpeningActivity extends BaseTopLevelActivity implements NavDrawerAuthFragment.NavDrawerCallbacks {

    /**
     * Set by a page while its fields differ from the saved draft.
     */
    public boolean saveDialogNeedToShow = false;

    /**
     * Set once the leave dialog was shown for the current changes, so it is not shown twice.
     */
    public boolean dialogShowed = false;

    private int lastUpdatedFragment = 0;

    private String headerTitle;

    /**
     * Screening questions added in this wizard; page seven opens the question list when any exist.
     */
    private final List<ScreeningQuestions> questionsList = new ArrayList<>();

    private final EmployerJob enteredEmployerJobDetails = new EmployerJob();

    private ActivityCreateOpeningBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_opening);

        EmployerJob employerJob = getIntent().getParcelableExtra("Employer Job");
        boolean isEdit = employerJob != null && Constants.TITLE_EDIT_JOB.equals(getIntent().getStringExtra("Job Title"));
        // Page seven and the submit pages tell edit from create by this title.
        headerTitle = getString(isEdit ? R.string.edit_title : R.string.title_activity_create_opening);
        setTitle(headerTitle);
        if (getToolbar() != null) {
            getToolbar().setNavigationIcon(R.drawable.ic_menu_white_24dp);
        }

        if (savedInstanceState == null) {
            // A new wizard starts from the opening being edited, or from an empty draft; page one
            // then names the kind of work from the job's code, not an earlier wizard's title.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            EmployerJobUtil.INSTANCE.updateEmployerJob(preferences, isEdit ? employerJob : null);
            preferences.edit().remove(PrefKey.EMPLOYER_WORK_KIND_TITLE).apply();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainerView, new JobOpeningPageOneFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        checkContainsUnsavedChanges(() -> {
            CreateOpeningActivity.super.onBackPressed();
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs doOnLeaving at once, or after the user confirms leaving while the shown page has
     * changes that were not saved.
     */
    public void checkContainsUnsavedChanges(Function0<Unit> doOnLeaving) {
        if (saveDialogNeedToShow && !dialogShowed) {
            ContextExtensionsKt.showAlertDialog(this, R.string.dialog_alert_leave_page_message, () -> {
                dialogShowed = true;
                return doOnLeaving.invoke();
            });
        } else {
            doOnLeaving.invoke();
        }
    }

    public int getLastUpdatedFragment() {
        return lastUpdatedFragment;
    }

    public void setLastUpdatedFragment(int lastUpdatedFragment) {
        this.lastUpdatedFragment = lastUpdatedFragment;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public List<ScreeningQuestions> getQuestionsList() {
        return questionsList;
    }

    public EmployerJob getEnteredEmployerJobDetails() {
        return enteredEmployerJobDetails;
    }

    @Override
    public int getCurrentNavSelection() {
        return R.id.nav_manage_openings;
    }
}
