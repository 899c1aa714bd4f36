/*
 * Displays a help page whose title and message are chosen by an integer screen id passed in the
 * fragment arguments. newInstance stores the id, onCreate reads it back into activityId, and
 * onCreateView switches over the public screen constants to fill the two text views from string
 * resources. The dismiss button pops the hosting activity's fragment back stack.
 */
package edu.dorledex.nsparc.mdes.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;

public class HelpFragment extends Fragment {

	public static final String TAG = "help";
	private static final String ARG_ACTIVITY_ID = "argActivityName";

	/**
	 * Callers pass one of these constants as the screen id; none of them uses the value 3.
	 */
	public static final int DASHBOARD = 0;
	public static final int JOB_SEARCH_LIST = 1;
	public static final int JOB_FAVORITE_LIST = 2;
	public static final int SETTINGS = 4;
	public static final int JOB_DETAIL = 5;
	public static final int JOB_CENTER_DETAIL = 6;
	public static final int JOB_CENTER_LIST = 7;
	public static final int PROFILE = 8;
	public static final int PROFILE_EDIT = 9;
	public static final int JOB_APPLY = 10;
	public static final int LOGIN = 11;
	public static final int MY_OPENINGS = 12;
	public static final int PASSWORD_RECOVERY = 13;

	// The ID for this particular activity
	private int activityId;

	public static HelpFragment newInstance(final int activityName) {
		final HelpFragment fragment = new HelpFragment();
		final Bundle args = new Bundle();
		// Storing the id in the arguments bundle rather than only in a field lets it survive the
		// system recreating the fragment.
		args.putInt(ARG_ACTIVITY_ID, activityName);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// getInt returns 0 for a missing key, which again selects the DASHBOARD help.
			activityId = getArguments().getInt(ARG_ACTIVITY_ID);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		final View root = inflater.inflate(R.layout.fragment_help, container, false);
		final TextView titleView = root.findViewById(R.id.help_title);
		final TextView messageView = root.findViewById(R.id.help_message);
		final Button button = root.findViewById(R.id.help_dismiss);

		switch (activityId) {
			case DASHBOARD:
				titleView.setText(R.string.help_dashboard_title);
				messageView.setText(R.string.help_dashboard_message);
				break;

			case SETTINGS:
				titleView.setText(R.string.help_settings_title);
				messageView.setText(R.string.help_settings_message);
				break;

			case JOB_SEARCH_LIST:
				titleView.setText(R.string.help_job_search_list_title);
				messageView.setText(R.string.help_job_search_list_message);
				break;

			case JOB_DETAIL:
				titleView.setText(R.string.help_job_detail_title);
				messageView.setText(R.string.help_job_detail_message);
				break;

			case JOB_FAVORITE_LIST:
				titleView.setText(R.string.help_job_favorite_list_title);
				messageView.setText(R.string.help_job_favorite_list_message);
				break;

			case JOB_CENTER_LIST:
				titleView.setText(R.string.help_job_center_list_title);
				messageView.setText(R.string.help_job_center_list_message);
				break;

			case JOB_CENTER_DETAIL:
				titleView.setText(R.string.help_job_center_detail_title);
				messageView.setText(R.string.help_job_center_detail_message);
				break;

			case PROFILE:
				titleView.setText(R.string.help_profile_title);
				messageView.setText(R.string.help_profile_message);
				break;

			case PROFILE_EDIT:
				titleView.setText(R.string.help_profile_edit_title);
				messageView.setText(R.string.help_profile_edit_message);
				break;

			case JOB_APPLY:
				titleView.setText(R.string.help_job_apply_title);
				messageView.setText(R.string.help_job_apply_message);
				break;

			// The last three cases reuse screen title strings instead of dedicated help titles.
			case LOGIN:
				titleView.setText(R.string.title_fragment_login);
				messageView.setText(R.string.help_login);
				break;

			case MY_OPENINGS:
				titleView.setText(R.string.title_activity_my_openings);
				messageView.setText(R.string.help_my_openings);
				break;

			case PASSWORD_RECOVERY:
				titleView.setText(R.string.title_activity_reset_password);
				messageView.setText(R.string.reset_password_help);
				break;

			// An id with no case leaves both text views showing whatever the layout defines.
			default:
				break;
		}

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Pops the most recent back-stack entry through the activity's fragment manager
				// rather than removing this fragment directly. It closes the help only when the
				// help was added as that latest entry.
				getActivity().getSupportFragmentManager().popBackStack();
			}
		});
		return root;
	}
}
