/*
 * Shows which of a job's blocking flags are set and links each one to a way of updating the
 * profile. onCreateView binds the views and takes the Job from the host's JobBlockerCallbacks;
 * initJobBlockers then shows one card per set flag, or the empty message when none is set. The
 * profile buttons reuse one Intent to ProfileEditActivity, changing only its section extra, and
 * start it through the activity with request code UPDATE_PROFILE. The experience button and
 * pull-to-refresh go to the host instead. The host can later store a new Job with setJob and drive
 * the refresh spinner with setPullToRefreshState.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.constants.Formatter;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobBlockerBinding;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.ui.activities.ProfileEditActivity;

public class JobBlockerFragment extends Fragment implements View.OnClickListener {
    public static final String intentUpdateExp = "updateExp";
    /**
     * Request code passed with every profile-edit launch.
     */
    public static final int UPDATE_PROFILE = 1;
    /**
     * Extra key, and the values under it, naming the ProfileEditActivity section to open; onClick
     * writes one of the values under this key.
     */
    public static final String intentKeySection = "section";
    public static final String intentValueClassification = "classification_info";
    public static final String intentValueEligibility = "eligibility_info";
    public static final String intentValueAccomplishments = "accomplishments_info";
    public static final String intentValueEducation = "add_education";
    public static final String intentValueSkill = "skill";
    private FragmentJobBlockerBinding binding;
    CardView blockerVeteran;
    TextView blockerVeteranText;
    CardView blockerRehire;
    CardView blockerAge;
    CardView blockerLicense;
    CardView blockerEducationLevel;
    CardView blockerEducationMajor;
    CardView blockerExperience;
    CardView blockerSkills;
    Button updateVet;
    Button updateDob;
    Button updateAccomplishments;
    Button updateEduLevel;
    Button updateEduMajor;
    Button updateExperience;
    Button updateSkill;
    SwipeRefreshLayout pullToRefreshLayout;
    TextView empty;
    private JobBlockerCallbacks callbacks;
    /**
     * Created once in onCreate and reused for every launch. Each click overwrites the section
     * extra, so the last write decides which section opens.
     */
    private Intent intent;
    private Job job;


    public static JobBlockerFragment newInstance() {
        return new JobBlockerFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement JobBlockerCallbacks, or this cast throws during attach.
        callbacks = (JobBlockerCallbacks) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = new Intent(getActivity(), ProfileEditActivity.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentJobBlockerBinding.inflate(inflater, container, false);
        // Must run first, so the view fields point at this binding's views before listeners and
        // visibility are set.
        configBinding();

        // The job is taken from the host each time the view is created, so a recreated view shows
        // the host's current job rather than one stored earlier through setJob.
        job = callbacks.getJob();
        // Refresh gestures go to the host; the spinner keeps running until
        // setPullToRefreshState(false) is called.
        pullToRefreshLayout.setOnRefreshListener(() -> callbacks.onPullToRefresh());
        pullToRefreshLayout.setColorSchemeResources(
                R.color.pull_to_refresh_first,
                R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third,
                R.color.pull_to_refresh_fourth);
        initJobBlockers();
        updateVet.setOnClickListener(this);
        updateDob.setOnClickListener(this);
        updateAccomplishments.setOnClickListener(this);
        updateEduLevel.setOnClickListener(this);
        updateEduMajor.setOnClickListener(this);
        updateExperience.setOnClickListener(this);
        updateSkill.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.update_vet) {
            intent.putExtra(intentKeySection, intentValueClassification);
            // Launching through the activity sends the UPDATE_PROFILE result to the activity's
            // onActivityResult, not to this fragment. The transition override slides the new
            // screen in from the right.
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_dob) {
            intent.putExtra(intentKeySection, intentValueEligibility);
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_accomplishments) {
            intent.putExtra(intentKeySection, intentValueAccomplishments);
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_edu_level) {
            intent.putExtra(intentKeySection, intentValueAccomplishments);
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_edu_major) {
            intent.putExtra(intentKeySection, intentValueEducation);
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_skill) {
            intent.putExtra(intentKeySection, intentValueSkill);
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.update_experience) {
            // The experience button opens no ProfileEditActivity section; the host handles it
            // through loadAddOsoc.
            callbacks.loadAddOsoc();
        }
    }

    /**
     * Only stores the job; the cards stay as they are until initJobBlockers runs again.
     */
    public void setJob(Job job) {
        this.job = job;
    }


    /**
     * Needs the view to exist, because pullToRefreshLayout is assigned in onCreateView; called
     * before that, it throws NullPointerException.
     */
    public void setPullToRefreshState(boolean state) {
        pullToRefreshLayout.setRefreshing(state);
    }

    /**
     * Needs a non-null job and bound views. Each of the eight flags shows its card when set and
     * hides it otherwise, and any set flag clears isAllJobDetailsLicensed. Example: with only age
     * and skills blocked, two cards are visible, six are hidden and the empty message is hidden;
     * with no flag set, all eight cards are hidden and the empty message shows.
     */
    public void initJobBlockers() {
        boolean isAllJobDetailsLicensed = true;
        if (job.isBlockedDl()) {
            blockerLicense.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerLicense.setVisibility(View.GONE);
        if (job.isBlockedEdLevel()) {
            blockerEducationLevel.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerEducationLevel.setVisibility(View.GONE);
        if (job.isBlockedEdMajor()) {
            blockerEducationMajor.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerEducationMajor.setVisibility(View.GONE);
        if (job.isBlockedExperience()) {
            blockerExperience.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerExperience.setVisibility(View.GONE);
        if (job.isBlockedSkills()) {
            blockerSkills.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerSkills.setVisibility(View.GONE);
        if (job.isBlockedAge()) {
            blockerAge.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerAge.setVisibility(View.GONE);
        if (job.isBlockedNotVet()) {
            // The text is filled before the card is shown; it formats the job's veteran release
            // date into the blocker message.
            setVeteranBlockerText();
            blockerVeteran.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerVeteran.setVisibility(View.GONE);
        if (job.isBlockedRehire()) {
            blockerRehire.setVisibility(View.VISIBLE);
            isAllJobDetailsLicensed = false;
        } else blockerRehire.setVisibility(View.GONE);
        // if no blocker applies, show the empty message
        if (isAllJobDetailsLicensed) empty.setVisibility(View.VISIBLE);
        else empty.setVisibility(View.GONE);
    }

    private void setVeteranBlockerText() {
        blockerVeteranText.setText(getString(R.string.msg_blocker_veteran,
                Formatter.DATE_TIME_FORMAT.format(job.getVetReleaseDate())));
    }

    /**
     * Copies views from the binding into the fields used by the rest of the class; the veteran
     * card and its text view come from separate bindings.
     */
    private void configBinding() {
        blockerVeteran = binding.blockerVeteranCard;
        blockerVeteranText = binding.blockerVeteran;
        blockerRehire = binding.blockerRehireCard;
        blockerAge = binding.blockerAgeCard;
        blockerLicense = binding.blockerLicenseCard;
        blockerEducationLevel = binding.blockerEducationLevelCard;
        blockerEducationMajor = binding.blockerEducationMajorCard;
        blockerExperience = binding.blockerExperienceCard;
        blockerSkills = binding.blockerSkillsCard;
        updateVet = binding.updateVet;
        updateDob = binding.updateDob;
        updateAccomplishments = binding.updateAccomplishments;
        updateEduLevel = binding.updateEduLevel;
        updateEduMajor = binding.updateEduMajor;
        updateExperience = binding.updateExperience;
        updateSkill = binding.updateSkill;
        empty = binding.empty;
        pullToRefreshLayout = binding.pullToRefresh;
    }

    /**
     * Implemented by the host activity: getJob supplies the job to display, onPullToRefresh
     * receives swipe refreshes, and loadAddOsoc is called from the experience button.
     */
    public interface JobBlockerCallbacks {
        void loadAddOsoc();

        void onPullToRefresh();

        Job getJob();
    }

}
