/*
 * Lets a participant record their veteran status once, through a save action that passes the
 * change to the host activity. The stored profile is read from shared preferences. If it already
 * holds a status, the radio buttons show it and are locked, and the help text and job center
 * button appear. Saving checks that a choice is made and that no status is stored yet, asks for
 * confirmation, then writes the choice into the profile and hands it to the host through
 * ClassificationInfoCallbacks. The host activity must implement that interface, or onAttach
 * throws.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentClassificationInfoBinding;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.ui.activities.JobCenterListActivity;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

public class ClassificationInfoFragment extends Fragment {

    /**
     * Interface for communication between activity and fragment
     */
     public interface ClassificationInfoCallbacks {
         /**
          * Called with the profile after the status is set on it; sending the profile is left to
          * the host.
          */
         void updateProfileOnServer(ParticipantProfile profile);
         /**
          * Receives a string resource id for the progress message shown while saving.
          */
         void progressDialog(int message);
     }

    private FragmentClassificationInfoBinding binding;
    private ClassificationInfoCallbacks callbacks;

    private SharedPreferences preferences;
    /**
     * Confirmation dialog from the save action, kept so onPause can close it.
     */
    private AlertDialog dialog;

    // Member variables
    private ParticipantProfile profile;
    private RadioButton radioYes;
    private RadioButton radioNo;

    // Widgets
    RadioGroup veteranStatus;
    Button jobCenter;
    TextView veteranHelp;


    public static ClassificationInfoFragment newInstance() {
        return new ClassificationInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // This copy of the profile is the one the save action edits; if it is null, every save
        // shows an error.
        profile = ProfileUtil.getProfileFromMemory(preferences);

        // Without this, the options menu callbacks below are not invoked and no save action
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentClassificationInfoBinding.inflate(inflater, container, false);
        configBinding();

        // A second read into a local variable that shadows the field; it is used only to set up
        // the radio buttons.
        ParticipantProfile profile = ProfileUtil.getProfileFromMemory(preferences);
        // When the stored profile is null, none of the setup below runs and the buttons keep the
        // layout's enabled and checked state.
        radioYes = binding.yes;
        radioNo = binding.no;

        // Make certain that participant profile is not null
        if (profile != null) {
            // Check if the user has previously entered checked the Veteran Status
            if (profile.isCheckVetRep() != null) {
                // Make the default the correct value
                if (profile.isCheckVetRep()) {
                    // isCheckVetRep returns a Boolean: null means no status is stored yet, true
                    // checks Yes and false checks No.
                    radioYes.setChecked(true);
                } else {
                    radioNo.setChecked(true);
                }
                // Make the radio buttons uneditable
                radioYes.setEnabled(false);
                // Locked so a recorded status can't be changed here; the save action refuses a
                // stored status as well.
                radioNo.setEnabled(false);

                // Reveal the help link
                veteranHelp.setVisibility(View.VISIBLE);
                // These two are made visible only on this path; otherwise they keep the layout's
                // default visibility.
                jobCenter.setVisibility(View.VISIBLE);
            } else {
                // Allow the radio buttons to be modified
                radioYes.setEnabled(true);
                radioNo.setEnabled(true);
            }
        }

        // Go to the job center list
        jobCenter.setOnClickListener((View v) -> {
            // The listener is set whatever the status is; the button can be tapped only when it is
            // visible.
            Intent jobCenterListIntent = new Intent(getActivity(),
                    JobCenterListActivity.class);
            startActivity(jobCenterListIntent);
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // Casts the activity rather than the context argument; a host that doesn't implement
            // the interface fails here with a more descriptive message.
            callbacks = (ClassificationInfoCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement required interfaces");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an unanswered confirmation; the user must tap save again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to the activity.
        callbacks = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_classification_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // save the classification info
        if (item.getItemId() == R.id.action_save) {
            // A veteran status must be selected
            if ( veteranStatus.getCheckedRadioButtonId() == - 1) {
                SystemUtil.showSnackbar(getActivity()
                        .findViewById(android.R.id.content), R.string.err_required_veteran);
            } else if (profile == null || profile.isCheckVetRep() != null) {
                // The participant previously entered their veteran status. Do not allow to update
                SystemUtil.showSnackbar(getActivity()
                        .findViewById(android.R.id.content),
                        R.string.classification_veteran_save_error);
            } else {
                // Participant has yet to enter their Veteran Status and the fields are valid.
                // Save the information to the server
                dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_update_veteran_title))
                .setMessage(getString(R.string.dialog_update_veteran_msg))
                .setPositiveButton(R.string.btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Update the profile then run the code
                        profile.setCheckVetRep(radioYes.isChecked());

                        // The profile goes to the host before the progress message is requested.
                        // Because the field now holds a status, another tap on save shows the
                        // already-saved error even before any reload.
                        callbacks.updateProfileOnServer(profile);
                        callbacks.progressDialog(R.string.profile_progress_save);
                    }
                })
                .setNegativeButton(R.string.btn_no, (DialogInterface dialog, int which) -> {
                            // Does nothing
                //this runnable executes when the user presses the no button
                })
                .setIcon(android.R.drawable.ic_menu_help)
                .show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void configBinding() {
        // Caches the bound views; onCreateView calls this before using them.
        veteranStatus = binding.veteranStatus;
        jobCenter = binding.goToJobCenter;
        veteranHelp = binding.veteranHelp;

    }
}
