/*
 * Shows a help screen whose title and message are chosen by a screen code passed through the
 * fragment arguments. newInstance stores the code in a Bundle, onCreate reads it back into
 * activityId, and onCreateView switches on it to set both texts. The dismiss button pops the top
 * entry of the activity's fragment back stack.
 */
package edu.dorledex.nsparc.mdes.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;

public class HelpFragment extends Fragment {
    /**
     * Bundle key for the screen code; only newInstance writes it and only onCreate reads it.
     */
    private static final String ARG_ACTIVITY_ID = "argActivityName";

    public static final String TAG = "help";
    /**
     * Screen codes accepted by newInstance and matched in onCreateView; no constant has the value
     * 3.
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

    /**
     * Stays 0, which equals DASHBOARD, when the fragment has no arguments.
     */
    private int activityId;

    public static HelpFragment newInstance(int activityId) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ACTIVITY_ID, activityId);
        // Passing the code through the arguments Bundle lets it survive the framework recreating
        // the fragment, which a constructor argument would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps its default of 0, so the dashboard help is shown.
        if (getArguments() != null) {
            activityId = getArguments().getInt(ARG_ACTIVITY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        TextView title = view.findViewById(R.id.help_title);
        TextView message = view.findViewById(R.id.help_message);
        Button buttonDismiss = view.findViewById(R.id.help_dismiss);

        // There is no default branch, so a code outside the constants leaves both texts as
        // inflated from the layout.
        switch (activityId) {
            case DASHBOARD:
                title.setText(R.string.help_dashboard_title);
                message.setText(R.string.help_dashboard_message);
                break;

            case JOB_SEARCH_LIST:
                title.setText(R.string.help_job_search_list_title);
                message.setText(R.string.help_job_search_list_message);
                break;

            case JOB_FAVORITE_LIST:
                title.setText(R.string.help_job_favorite_list_title);
                message.setText(R.string.help_job_favorite_list_message);
                break;

            case SETTINGS:
                title.setText(R.string.help_settings_title);
                message.setText(R.string.help_settings_message);
                break;

            case JOB_DETAIL:
                title.setText(R.string.help_job_detail_title);
                message.setText(R.string.help_job_detail_message);
                break;

            case JOB_CENTER_DETAIL:
                title.setText(R.string.help_job_center_detail_title);
                message.setText(R.string.help_job_center_detail_message);
                break;

            case JOB_CENTER_LIST:
                title.setText(R.string.help_job_center_list_title);
                message.setText(R.string.help_job_center_list_message);
                break;

            case PROFILE:
                title.setText(R.string.help_profile_title);
                message.setText(R.string.help_profile_message);
                break;

            case PROFILE_EDIT:
                title.setText(R.string.help_profile_edit_title);
                message.setText(R.string.help_profile_edit_message);
                break;

            case JOB_APPLY:
                title.setText(R.string.help_job_apply_title);
                message.setText(R.string.help_job_apply_message);
                break;
        }

        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Pops through the activity's fragment manager, so it removes whatever transaction
                // is on top of that back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return view;
    }
}
