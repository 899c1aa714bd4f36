/*
 * Edits the education and driver's-license part of a participant profile. onCreate loads the
 * profile from the default shared preferences. onCreateView binds the views, fills two spinners
 * and the license radio group from that profile, and wires listeners that show or hide the license
 * class spinner and the endorsement checkboxes. The save menu item runs saveProfile, which copies
 * the widget state back into the same profile object and passes it to the host activity through
 * AccomplishmentsInfoCallbacks. configBinding must run before any helper that touches the view
 * fields, because most of them are assigned only there.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentAccomplishmentsInfoBinding;
import edu.dorledex.nsparc.mdes.enums.HighestGradeCompleted;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;

/**
 * A {@link Fragment} subclass.
 * Use the {@link AccomplishmentsInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AccomplishmentsInfoFragment extends Fragment {

    /**
     * Holds the host activity, cast in onAttach and cleared in onDetach; saveProfile calls it, so
     * it works only while the fragment is attached.
     */
    private AccomplishmentsInfoCallbacks callbacks;

    /**
     * Loaded once in onCreate and null when nothing is stored; saveProfile edits this same object
     * before handing it to the callbacks.
     */
    private ParticipantProfile profile;
    private String[] highestGradeList;
    private String[] licenseClassList;
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentAccomplishmentsInfoBinding binding;

    CheckBox endorsementS;
    CheckBox endorsementK;
    CheckBox endorsementX;
    CheckBox endorsementT;
    CheckBox endorsementP;
    CheckBox endorsementN;
    CheckBox endorsementH;
    TextView endorsementQuestion;
    AppCompatSpinner highestGrade;
    AppCompatSpinner licenseClass;
    RadioGroup haveDriversLicense;
    private RadioButton radioYes;
    private RadioButton radioNo;

    public AccomplishmentsInfoFragment() {
        // Required empty public constructor
    }

    public static AccomplishmentsInfoFragment newInstance() {
        return new AccomplishmentsInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, along with its loaded profile, across configuration changes, so
        // onCreate and this preferences read are not repeated then.
        setRetainInstance(true);

        profile = ProfileUtil.getProfileFromMemory(PreferenceManager.getDefaultSharedPreferences(getActivity()));

        // Needed for onCreateOptionsMenu to be called so the save action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAccomplishmentsInfoBinding.inflate(inflater, container, false);
        // Must come before initLicenseClass and the adapter setup below, because they use the
        // fields this fills.
        configBinding();

        /*
         * If the profile says whether the user has a driver's license, show or hide the license class
         * spinner accordingly. Endorsements are hidden for class "R" and shown for any other class.
         */
        if (profile != null && profile.getHaveDriversLicense() != null) {
            initLicenseClass(profile.getHaveDriversLicense());

            if (profile.getDlClass() != null) {
                initEndorsements(profile.getDlClass().equals("R"));
            }
        }

        highestGradeList = getResources().getStringArray(R.array.highest_grade);
        licenseClassList = getResources().getStringArray(R.array.license_class);

        radioYes = binding.yes;
        radioNo = binding.no;

        final ArrayAdapter adapterHighestGrade = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.item, highestGradeList);

        highestGrade.setAdapter(adapterHighestGrade);

        if (profile != null && profile.getHighestGrade() != null) {
            // The stored value is an enum constant name; valueOf throws IllegalArgumentException
            // for any other string, and getPosition supplies the spinner index.
            highestGrade.setSelection(HighestGradeCompleted.valueOf(profile.getHighestGrade()).getPosition());
        }

        // Position 0 hides the endorsements and unchecks them. Any other position shows them and
        // leaves their checked state as it is.
        licenseClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    initEndorsements(true);
                    clearEndorsementsOnFields();
                } else {
                    initEndorsements(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final ArrayAdapter licenseClassAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, licenseClassList);

        licenseClass.setAdapter(licenseClassAdapter);

        if (profile != null && profile.getDlClass() != null) {
            // getPosition matches the stored text exactly, and ArrayAdapter returns -1 for text
            // not in the array. saveProfile stores the selected item's text, so a class saved from
            // this spinner maps back to the same entry.
            licenseClass.setSelection(licenseClassAdapter.getPosition(profile.getDlClass()));
        }

        // The radios are checked before the group listener is attached below, so restoring them
        // does not run that listener's hiding and clearing.
        if (profile != null && profile.getHaveDriversLicense() != null) {

            if (profile.getHaveDriversLicense()) {
                radioYes.setChecked(true);
            } else {
                radioNo.setChecked(true);
            }

            // With a license of any class other than "R", restore the seven checkboxes from the
            // profile; without a license, hide them.
            if (profile.getHaveDriversLicense()) {
                if (profile.getDlClass() != null && !profile.getDlClass().equals("R")) {
                    initEndorsementsFromProfile();
                }
            } else {
                initEndorsements(true);
            }
        }

        /*
         * Upon user's choice of whether he/she has a license, call initLicenseClass to either
         * hide or show the license type spinner based on the user's choice.
         */
        haveDriversLicense.setOnCheckedChangeListener((group, checkedId) -> {
            // Every change hides the endorsements. After that they reappear only through the class
            // spinner listener or a new onCreateView.
            initLicenseClass(radioYes.isChecked());

            //Initialize endorsements
            initEndorsements(true);

            //Clear fields when "no" is selected in case it was previously filled
            if (checkedId == R.id.no) {
                // Resets the class spinner to its first entry, so an old class is not shown if the
                // user switches back to yes.
                licenseClass.setSelection(0);
                clearEndorsementsOnFields();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // Casts the activity, not the context argument. A host that lacks the interface fails
            // here with a clearer message.
            callbacks = (AccomplishmentsInfoCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement required interfaces");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference taken in onAttach.
        callbacks = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_accomplishments_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Returning true marks the save item as handled; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_save) {
            saveProfile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the spinner's layout space; the spinner's selection is
     * not changed.
     */
    public void initLicenseClass(boolean hasLicense) {
        // If the user indicates that they do not have a license, then hide the spinner for choosing
        // the license class
        if (hasLicense) {
            licenseClass.setVisibility(View.VISIBLE);
        } else {
            licenseClass.setVisibility(View.GONE);
        }
    }

    /**
     * A single switch used by both listeners and by the profile restore. true hides the question
     * and all seven checkboxes, false shows them; neither changes whether they are checked.
     */
    public void initEndorsements(boolean hide) {
        if (hide) {
            hideEndorsements();
        } else {
            showEndorsements();
        }
    }

    /**
     * Does nothing without a loaded profile, and expects the fragment to be attached. The highest grade is
     * stored as the enum's string form, not as the displayed text.
     */
    public void saveProfile() {
        if (profile == null) {
            return;
        }

        // Save the highest grade that the user completed
        profile.setHighestGrade(HighestGradeCompleted.getByDisplay(highestGrade.getSelectedItem().toString()).toString());

        // Save the boolean value of whether or not the user has a driver's license
        profile.setHaveDriversLicense(radioYes.isChecked());

        // If the user does have a driver's license, then save the information about that license. If not, then
        // clear the license class and endorsements
        if (radioYes.isChecked()) {
            // Save the type of class of license as a string
            profile.setDlClass(licenseClass.getSelectedItem().toString());

            // Writes all seven checkbox states, whether or not they are visible.
            saveEndorsements();
        } else {
            // Null, not an empty string, marks "no license class"; onCreateView checks getDlClass
            // for null before using it.
            profile.setDlClass(null);

            clearEndorsementsOnProfile();
        }

        // The server update receives the edited profile object itself; the progress dialog gets a
        // string resource id.
        callbacks.updateProfileOnServer(profile);
        callbacks.progressDialog(R.string.profile_progress_save);
    }

    /**
     * Resets the model only, while clearEndorsementsOnFields resets the checkboxes. K and S map to
     * the RestK and RestS properties rather than Endr ones.
     */
    public void clearEndorsementsOnProfile() {
        profile.setEndrH(false);
        profile.setEndrN(false);
        profile.setEndrP(false);
        profile.setEndrT(false);
        profile.setEndrX(false);
        profile.setRestK(false);
        profile.setRestS(false);
    }

    /**
     * Unchecks the boxes without touching the profile; called when the class spinner moves to
     * position 0 or the user picks no.
     */
    public void clearEndorsementsOnFields() {
        endorsementH.setChecked(false);
        endorsementN.setChecked(false);
        endorsementP.setChecked(false);
        endorsementT.setChecked(false);
        endorsementX.setChecked(false);
        endorsementK.setChecked(false);
        endorsementS.setChecked(false);
    }

    public void showEndorsements() {
        endorsementQuestion.setVisibility(View.VISIBLE);
        endorsementH.setVisibility(View.VISIBLE);
        endorsementN.setVisibility(View.VISIBLE);
        endorsementP.setVisibility(View.VISIBLE);
        endorsementT.setVisibility(View.VISIBLE);
        endorsementX.setVisibility(View.VISIBLE);
        endorsementK.setVisibility(View.VISIBLE);
        endorsementS.setVisibility(View.VISIBLE);
    }

    public void hideEndorsements() {
        endorsementQuestion.setVisibility(View.GONE);
        endorsementH.setVisibility(View.GONE);
        endorsementN.setVisibility(View.GONE);
        endorsementP.setVisibility(View.GONE);
        endorsementT.setVisibility(View.GONE);
        endorsementX.setVisibility(View.GONE);
        endorsementK.setVisibility(View.GONE);
        endorsementS.setVisibility(View.GONE);
    }

    /**
     * Reads the profile into the checkboxes. saveEndorsements writes them back with the same
     * box-to-property pairing, and the two methods must keep that pairing in step.
     */
    public void initEndorsementsFromProfile() {
        endorsementH.setChecked(profile.isEndrH());
        endorsementN.setChecked(profile.isEndrN());
        endorsementP.setChecked(profile.isEndrP());
        endorsementT.setChecked(profile.isEndrT());
        endorsementX.setChecked(profile.isEndrX());
        endorsementK.setChecked(profile.isRestK());
        endorsementS.setChecked(profile.isRestS());
    }

    public void saveEndorsements() {
        profile.setEndrH(endorsementH.isChecked());
        profile.setEndrN(endorsementN.isChecked());
        profile.setEndrP(endorsementP.isChecked());
        profile.setEndrT(endorsementT.isChecked());
        profile.setEndrX(endorsementX.isChecked());
        profile.setRestK(endorsementK.isChecked());
        profile.setRestS(endorsementS.isChecked());
    }

    /**
     * Copies view references out of the binding so the helpers can use short names; radioYes and
     * radioNo are taken separately in onCreateView.
     */
    private void configBinding() {

        // Spinners
        highestGrade = binding.highestGradeCompleted;
        licenseClass = binding.licenseClass;

        haveDriversLicense = binding.haveDriversLicense;

        // Endorsements
        endorsementH = binding.endorsementH;
        endorsementN = binding.endorsementN;
        endorsementP = binding.endorsementP;
        endorsementT = binding.endorsementT;
        endorsementX = binding.endorsementX;
        endorsementK = binding.endorsementK;
        endorsementS = binding.endorsementS;
        endorsementQuestion = binding.endorsementQuestion;
    }

    /**
     * Implemented by the host activity, which onAttach enforces; saveProfile calls
     * updateProfileOnServer and then progressDialog.
     */
    public interface AccomplishmentsInfoCallbacks {
        void updateProfileOnServer(ParticipantProfile profile);

        void progressDialog(int id);
    }
}
