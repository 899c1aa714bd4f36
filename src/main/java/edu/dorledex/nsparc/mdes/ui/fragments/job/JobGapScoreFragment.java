/*
 * Shows how a job's education, experience and, for jobs whose source is "WINGS", skills compare
 * with the user. Each aspect has a card with a fill image, a formatted score and a message. The
 * job comes from the host activity through JobGapScoreCallbacks when the view is created, or later
 * through setJob followed by initGap. The host also handles pull-to-refresh and the experience
 * button. The education and skill buttons open ProfileEditActivity on a profile section with
 * request code UPDATE_PROFILE and send analytics events.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.job;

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

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsEvents;
import edu.dorledex.nsparc.mdes.analytic.AnalyticsUtil;
import edu.dorledex.nsparc.mdes.databinding.FragmentJobGapScoreBinding;
import edu.dorledex.nsparc.mdes.models.Job;
import edu.dorledex.nsparc.mdes.ui.activities.ProfileEditActivity;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapEducationImageView;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapExperienceImageView;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapSkillsImageView;

public class JobGapScoreFragment extends Fragment {

	/**
	 * Host activity, cast in onAttach; supplies the job, refresh handling and the experience
	 * action.
	 */
	private JobGapScoreCallbacks callbacks;

	/**
	 * Stays null until callbacks.getJob or setJob; initGap draws nothing while it is null.
	 */
	private Job job;

	private FragmentJobGapScoreBinding binding;

	/**
	 * These view fields are filled by configBinding and must be set before initCards and initGap
	 * use them.
	 */
	SwipeRefreshLayout pullToRefreshLayout;

	GapEducationImageView eduGap;
	GapExperienceImageView expGap;
	GapSkillsImageView skillGap;

	TextView eduGapMsg;
	TextView eduGapScore;
	Button updateEdu;

	CardView expCardView;
	TextView expGapMsg;
	TextView expGapScore;
	Button updateExp;

	CardView skillCard;
	TextView skillGapMsg;
	TextView skillGapScore;
	Button updateSkill;

	/**
	 * Request code for startActivityForResult when opening the profile editor.
	 */
	public static final int UPDATE_PROFILE = 1;
	public static final String intentUpdateExp = "updateExp";
	/**
	 * Extra key that names the profile section to open; this class sends "skill" or
	 * "accomplishments_info" under it.
	 */
	public static final String intentKeySection = "section";
	public static final String intentKeyOsoc = "osoc";
	public static final String intentValueAddOsoc = "add_osoc";
	public static final String intentValueSkill = "skill";
	public static final String intentValueAccomplishments = "accomplishments_info";

	public static JobGapScoreFragment newInstance() {
		return new JobGapScoreFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Throws ClassCastException if the activity does not implement JobGapScoreCallbacks.
		callbacks = (JobGapScoreFragment.JobGapScoreCallbacks) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentJobGapScoreBinding.inflate(inflater, container, false);

		// Must run first, since every later step reads the view fields it sets.
		configBinding();

		// The job is read fresh on each view creation, so a recreated view shows the host's
		// current job.
		job = callbacks.getJob();

		initCards();

		// The host does the refresh work and stops the spinner through setPullToRefreshState.
		pullToRefreshLayout.setOnRefreshListener(() -> callbacks.onPullToRefresh());

		// Set pull to refresh colors
		pullToRefreshLayout.setColorSchemeResources(R.color.pull_to_refresh_first,
			R.color.pull_to_refresh_second,
			R.color.pull_to_refresh_third,
			R.color.pull_to_refresh_fourth);

		// Fills the cards only after the views and job are in place.
		initGap();

		return binding.getRoot();
	}

	private void initCards() {
		initEduCard();
		initExpCard();
		initSkillCard();
	}

	private void initEduCard() {
		updateEdu.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
			intent.putExtra(intentKeySection, intentValueAccomplishments);
			// Started from the activity, so the activity's onActivityResult receives
			// UPDATE_PROFILE, not this fragment.
			getActivity().startActivityForResult(intent, UPDATE_PROFILE);
			getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
			// The analytics event needs the job source id, so it is skipped while the job is null.
			if (job != null)
				AnalyticsUtil.sendUIEvent(getActivity(),
					AnalyticsEvents.UI_INTERACTION.getEventName(),
					"ui_interaction",
					"gap_clicked_edu",
					job.getJobSourceId(),
					getClass().getSimpleName());
		});
	}

	private void initExpCard() {
		// Experience updates are left to the host's loadAddOsoc.
		updateExp.setOnClickListener(v -> callbacks.loadAddOsoc());
	}

	private void initSkillCard() {
		updateSkill.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
			intent.putExtra(intentKeySection, intentValueSkill);
			getActivity().startActivityForResult(intent, UPDATE_PROFILE);
			getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
			// Sends the skill click with the job's source id.
			AnalyticsUtil.sendUIEvent(getActivity(),
				AnalyticsEvents.UI_INTERACTION.getEventName(),
				"ui_interaction",
				"gap_clicked_skill",
				job.getJobSourceId(),
				getClass().getSimpleName());
		});
	}

	/**
	 * Only stores the job; call initGap afterwards to redraw the cards.
	 */
	public void setJob(Job job){
		this.job = job;
	}

	/**
	 * Lets the host start or stop the spinner; it needs the view to have been created.
	 */
	public void setPullToRefreshState(boolean refreshing) {
		pullToRefreshLayout.setRefreshing(refreshing);
	}

	/**
	 * Populate gap cards with data
	 */
	public void initGap() {
		if (job != null) {
			// EDUCATION CALC
			// ----------------------
			eduGap.setPercentFill(job.getEduGap());
			// invalidate forces the image to redraw with its new fill.
			eduGap.invalidate();

			eduGapScore.setText(Job.formatGap(job.getEduGap()));
			if (job.getEduGapMsg() != null)
				eduGapMsg.setText(job.getEduGapMsg());

			// EXPERIENCE CALC
			// ----------------------
			expGap.setPercentFill(job.getExpGap());
			expGap.invalidate();

			expGapScore.setText(Job.formatGap(job.getExpGap()));
			if (job.getExpGapMsg() != null)
				expGapMsg.setText(job.getExpGapMsg());

			// SKILL CALC
			// ----------------------
			if (job.getJobSource().equals("WINGS")) {
				skillCard.setVisibility(View.VISIBLE);

				skillGap.setPercentFill(job.getSkillGap());
				skillGap.invalidate();

				skillGapScore.setText(Job.formatGap(job.getSkillGap()));
				if (job.getSkillGapMsg() != null)
					skillGapMsg.setText(job.getSkillGapMsg());
			} else {
				skillCard.setVisibility(View.GONE);

				// Manually adjust the margins of the experience card
				Resources r = getActivity().getResources();
				// Converts dp to pixels and truncates; at density 1.5, 8dp gives 12px and 3dp
				// gives 4.5px, cast to 4px.
				int pixelMargin8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());
				int pixelMargin3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, r.getDisplayMetrics());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(pixelMargin3, pixelMargin8, pixelMargin3, pixelMargin8);
				// Replaces the card's layout params, so both width and height become WRAP_CONTENT
				// with these margins.
				expCardView.setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		binding = null;
	}

	/**
	 * Copies views out of the three nested card bindings into fields.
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
	 * Implemented by the host activity that owns the job and the profile-edit flow.
	 */
	public interface JobGapScoreCallbacks {
		Job getJob();
		void onPullToRefresh();
		void loadAddOsoc();
	}
}
