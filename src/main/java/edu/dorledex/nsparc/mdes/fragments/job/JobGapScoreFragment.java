/*
 * Shows a job's education, experience and skills gap scores as cards with a fill graphic, a
 * formatted score and an optional message, each with a button toward updating the profile. The
 * host activity supplies the job and handles pull-to-refresh and the experience button through
 * JobGapScoreCallbacks. onCreateView must run configBinding before initCards and initGap, since
 * both use the fields it fills. A host can call setJob and then initGap to redraw for new data,
 * and setPullToRefreshState to drive the spinner. The skills card appears only for jobs whose
 * source is "WINGS"; for other jobs it is hidden and the experience card gets fixed margins.
 */
package edu.dorledex.nsparc.mdes.fragments.job;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.dorledex.nsparc.mdes.ProfileEditActivity;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobGapScoreBinding;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.views.gap.GapEducationImageView;
import edu.dorledex.nsparc.mdes.views.gap.GapExperienceImageView;
import edu.dorledex.nsparc.mdes.views.gap.GapSkillsImageView;

public class JobGapScoreFragment extends Fragment {

    /**
     * Extra key and values put into the ProfileEditActivity intent to say which profile section to
     * open.
     */
    public static final String intentKeySection = "section";
    public static final String intentValueSkill = "skill";
    public static final String intentValueAccomplishments = "accomplishments_info";

    public static final String intentUpdateExp = "updateExp";
    public static final String intentValueAddOsoc = "add_osoc";
    public static final String intentKeyOsoc = "osoc";
    /**
     * Request code for the profile edit screens started from the education and skills buttons.
     */
    public static final int UPDATE_PROFILE = 1;

    private JobGapScoreCallbacks callbacks;
    private FragmentJobGapScoreBinding binding;
    // gap views
    CardView expCardView;
    GapEducationImageView eduGap;
    GapExperienceImageView expGap;
    GapSkillsImageView skillGap;
    SwipeRefreshLayout pullToRefreshLayout;
    TextView eduGapMsg;
    TextView expGapMsg;
    TextView skillGapMsg;
    TextView eduGapScore;
    TextView expGapScore;
    TextView skillGapScore;
    CardView skillCard;
    Button updateEdu;
    Button updateExp;
    Button updateSkill;
    private Job job;

    public static JobGapScoreFragment newInstance() {
        return new JobGapScoreFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement JobGapScoreCallbacks, or this cast throws
        // ClassCastException.
        callbacks = (JobGapScoreFragment.JobGapScoreCallbacks) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobGapScoreBinding.inflate(inflater, container, false);
        configBinding();
        // The click listeners read the job field when clicked, so they use whatever job setJob
        // last stored.
        job = callbacks.getJob();
        initCards();
        pullToRefreshLayout.setOnRefreshListener(() -> callbacks.onPullToRefresh());
        pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first, R.color.pull_to_refresh_second,
                R.color.pull_to_refresh_third, R.color.pull_to_refresh_fourth);
        initGap();
        return binding.getRoot();
    }

    private void initCards() {
        initEduCard();
        initExpCard();
        initSkillCard();
    }

    private void initEduCard() {
        updateEdu.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
            intent.putExtra(intentKeySection, intentValueAccomplishments);
            // go to and back from the profile page
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            // The analytics event is sent only when a job is present; the profile screen opens
            // either way.
            if (job != null) AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction", "gap_clicked_edu", job.getJobSourceId(), getClass().getSimpleName());
        });
    }

    private void initExpCard() {
        // The experience button does no navigation itself; the host decides what loadAddOsoc
        // shows.
        updateExp.setOnClickListener(view -> callbacks.loadAddOsoc());
    }

    private void initSkillCard() {
        updateSkill.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
            intent.putExtra(intentKeySection, intentValueSkill);
            // go to and back from the profile page
            getActivity().startActivityForResult(intent, UPDATE_PROFILE);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            AnalyticsUtil.sendUIEvent(getActivity(), AnalyticsEvents.UI_INTERACTION.getEventName(),
                    "ui_interaction", "gap_clicked_skill", job.getJobSourceId(), getClass().getSimpleName());
        });
    }

    /**
     * Only stores the job; the cards change only when initGap runs again.
     */
    public void setJob(Job job){
        this.job = job;
    }

    /**
     * Needs the view created, since pullToRefreshLayout is set in onCreateView.
     */
    public void setPullToRefreshState(boolean refresh){
        pullToRefreshLayout.setRefreshing(refresh);
    }

    /**
     * Does nothing when no job is set, leaving the cards as inflated.
     */
    public void initGap() {
        // gap fill in percentages
        // score data
        if (job != null) {
            // Each gap view gets its fill value and is invalidated so it redraws with the new
            // fill.
            eduGap.setPercentFill(job.getEduGap());
            eduGap.invalidate();
            eduGapScore.setText(Job.formatGap(job.getEduGap()));
            // msg
            if (job.getEduGapMsg() != null) eduGapMsg.setText(job.getEduGapMsg());

            expGap.setPercentFill(job.getExpGap());
            expGap.invalidate();
            expGapScore.setText(Job.formatGap(job.getExpGap()));
            // msg
            if (job.getExpGapMsg() != null) expGapMsg.setText(job.getExpGapMsg());

            // Only "WINGS" jobs show a skills score.
            if (job.getJobSource().equals("WINGS")) {
                skillCard.setVisibility(View.VISIBLE);
                skillGap.setPercentFill(job.getSkillGap());
                skillGap.invalidate();
                skillGapScore.setText(Job.formatGap(job.getSkillGap()));
                // msg
                if (job.getSkillGapMsg() != null) skillGapMsg.setText(job.getSkillGapMsg());
            } else {
                // if skill does not apply, the osoc takes its place
                skillCard.setVisibility(View.GONE);
                Resources r = getActivity().getResources();
                // Converts dp to pixels for the current display density and truncates the result
                // to int. At density 2.0, 8 dp gives 16 px and 3 dp gives 6 px; at density 1.5, 3
                // dp gives 4.5, which is stored as 4.
                int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
                int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, r.getDisplayMetrics());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // Replaces the card's layout params with wrap-content size and these margins.
                expCardView.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is destroyed.
        binding = null;
    }

    /**
     * Copies the views from the three included card layouts into fields, so the other methods can
     * use them without going through the binding.
     */
    private void configBinding() {
        pullToRefreshLayout = binding.pullToRefresh;
        eduGap = binding.eduGapCard.eduGap;
        expGap = binding.expGapCard.expGap;
        eduGapMsg = binding.eduGapCard.eduGapMsg;
        eduGapScore = binding.eduGapCard.eduGapScore;
        updateEdu = binding.eduGapCard.updateEdu;
        expCardView = binding.expGapCard.getRoot();
        expGapMsg = binding.expGapCard.expGapMsg;
        expGapScore = binding.expGapCard.expGapScore;
        updateExp = binding.expGapCard.updateExp;
        skillCard = binding.skillGapCard.getRoot();
        skillGap = binding.skillGapCard.skillGap;
        skillGapMsg = binding.skillGapCard.skillGapMsg;
        skillGapScore = binding.skillGapCard.skillGapScore;
        updateSkill = binding.skillGapCard.updateSkill;
    }

    /**
     * Implemented by the host activity: it provides the job, reacts to a pull-to-refresh, and
     * handles the experience card's button.
     */
    public interface JobGapScoreCallbacks {
        void onPullToRefresh();
        Job getJob();
        void loadAddOsoc();
    }

}
