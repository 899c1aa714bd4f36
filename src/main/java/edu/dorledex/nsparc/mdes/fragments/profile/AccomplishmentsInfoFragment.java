/*
 * Edits the education and driver's-license part of the participant profile. onCreate loads the
 * stored profile once and retains the fragment; onCreateView binds the views, fills the
 * highest-grade and license-class spinners, restores saved answers, and shows the class spinner
 * and the seven endorsement checkboxes only when the answers call for them. Listeners on the
 * license radio group and the class spinner switch that visibility and clear checkboxes as answers
 * change. The save menu action copies the form back into the profile and passes it to the host
 * through AccomplishmentsInfoCallbacks, which the host activity must implement.
 */
package edu.dorledex.nsparc.mdes.fragments.profile;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentAccomplishmentsInfoBinding;
import edu.dorledex.nsparc.mdes.enums.HighestGradeCompleted;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;

public class AccomplishmentsInfoFragment extends Fragment {
	/*====================================================================*
	 UI Elements
	 *====================================================================*/
	AppCompatSpinner highestGrade;
	/**
	 * These view fields are set by configBinding from the current binding and point at the views
	 * of the latest onCreateView.
	 */
	AppCompatSpinner licenseClass;
	RadioGroup haveDriversLicense;
	/**
	 * The checkboxes map one-to-one onto profile flags: H, N, P, T and X onto the endorsement
	 * flags, K and S onto setRestK and setRestS.
	 */
	CheckBox endorsementH;
	CheckBox endorsementN;
	CheckBox endorsementP;
	CheckBox endorsementT;
	CheckBox endorsementX;
	CheckBox endorsementK;
	CheckBox endorsementS;
	TextView endorsementQuestion;
	private String[] highestGradeList;
	/**
	 * Entry order matters: the class spinner's listener treats position 0 as the choice that hides
	 * and clears endorsements.
	 */
	private String[] licenseClassList;
	/* Local Data Storage */
	private ParticipantProfile profile;
	private RadioButton radioYes;

	private FragmentAccomplishmentsInfoBinding binding;
	private RadioButton radioNo;
	private AccomplishmentsInfoFragment.AccomplishmentsInfoCallbacks callbacks;

	public AccomplishmentsInfoFragment() { }

	public static AccomplishmentsInfoFragment newInstance() {
		return new AccomplishmentsInfoFragment();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance survives configuration changes without onCreate running again, so
		// the profile loaded below stays in memory while views are rebuilt.
		setRetainInstance(true);

		/* Initialize Profile */
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// May be null; the restore code checks for it and saveProfile then does nothing.
		profile = ProfileUtil.getProfileFromMemory(prefs);

		/* Settings Menu */
		setHasOptionsMenu(true);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {

		binding = FragmentAccomplishmentsInfoBinding.inflate(inflater, container, false);
		// Must run first, because every step below works through the view fields it assigns.
		configBinding();

		/* initialize haveDriversLicense and licenseClass if data is available */
		if(profile != null) {
			if(profile.getHaveDriversLicense() != null) {
				// Early visibility: class spinner shown only when the profile says the participant
				// has a license; endorsements hidden for class "R" and shown for any other stored
				// class.
				initLicenseClass(profile.getHaveDriversLicense());
				if(profile.getDlClass() != null) {
					initEndorsements(profile.getDlClass().equals("R"));
				}
			}
		}

		/* configure resources */
		/* Spinner for highest grade completed */
		highestGradeList = getResources().getStringArray(R.array.highest_grade);
		/* Spinner for driver's license class */
		licenseClassList = getResources().getStringArray(R.array.license_class);
		/* Radio Buttons for do you have driver's license */
		radioYes = binding.yes;
		radioNo = binding.no;

		/* Configure 'Highest grade completed' spinner */
		ArrayAdapter<String> highestGradeAdapter =
			new ArrayAdapter<>(getActivity(), R.layout.spinner_item, R.id.item, highestGradeList);
		highestGrade.setAdapter(highestGradeAdapter);
		/* default selection - highest grade completed */
		if(profile != null && profile.getHighestGrade() != null) {
			// The profile stores an enum constant name; valueOf maps it to HighestGradeCompleted
			// and getPosition gives the spinner index; a name outside the enum makes valueOf throw
			// IllegalArgumentException.
			highestGrade.setSelection(
				HighestGradeCompleted.valueOf(profile.getHighestGrade()).getPosition());
		}

		/* Configure 'License Class' spinner */
		licenseClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 hides the endorsements and unchecks all seven boxes, so no hidden
				// checkbox can be saved; any other class shows them.
				if(position == 0) {
					initEndorsements(true);
					clearEndorsementsOnFields();
				}
				else {
					initEndorsements(false);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		ArrayAdapter<String> licenseClassAdapter = new ArrayAdapter<>(getActivity(),
			android.R.layout.simple_dropdown_item_1line, licenseClassList);
		licenseClass.setAdapter(licenseClassAdapter);
		/* default selection - license class */
		if(profile != null && profile.getDlClass() != null) {
			// The stored class string is looked up among licenseClassList entries to find its
			// spinner index.
			licenseClass.setSelection(licenseClassAdapter.getPosition(profile.getDlClass()));
		}

		/* Configure 'Have Driver's License' radio buttons */
		/* default selection - License class / Endorsements */
		if(profile != null && profile.getHaveDriversLicense() != null) {
			// The radio button is restored before the change listener below is registered, so
			// restoring it does not trigger that listener's clearing.
			if(profile.getHaveDriversLicense()) {
				radioYes.setChecked(true);
			}
			else {
				radioNo.setChecked(true);
			}

			if(profile.getHaveDriversLicense()) {
				// Saved endorsements are loaded only for a licensed participant whose class is set
				// and not "R".
				if(profile.getDlClass() != null && !profile.getDlClass().equals("R")) {
					/* initialize endorsements from data */
					initEndorsementsFromProfile();
				}
			}
			else {
				initEndorsements(true);
			}
		}
		/* Do you have driver's license listener */
		haveDriversLicense.setOnCheckedChangeListener((group, checkedId) -> {
			// Any change to the answer hides the endorsements; answering No also resets the class
			// to position 0, which fires the spinner listener, and unchecks every box.
			initLicenseClass(radioYes.isChecked());
			initEndorsements(true);
			if(checkedId == R.id.no) {
				licenseClass.setSelection(0);
				clearEndorsementsOnFields();
			}
		});

		return binding.getRoot();
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		try {
			callbacks = (AccomplishmentsInfoFragment.AccomplishmentsInfoCallbacks) getActivity();
		}
		catch(ClassCastException e) {
			throw new ClassCastException(
				this.getActivity().toString() + " must implement required interfaces");
		}
	}

	@Override public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	/*====================================================================*
	 Options Menu
	 *====================================================================*/

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.fragment_accomplishments_info, menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.action_save) {
			saveProfile();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/*====================================================================*
	 Driver's License Init Methods
	 *====================================================================*/
	public void initLicenseClass(boolean val) {
		if(val) {
			licenseClass.setVisibility(View.VISIBLE);
		}
		else {
			licenseClass.setVisibility(View.GONE);
		}
	}

	public void initEndorsements(boolean val) {
		if(val) {
			hideEndorsements();
		}
		else {
			showEndorsements();
		}
	}

	public void saveProfile() {
		// Without a loaded profile nothing is saved and the host is not called.
		if(profile == null) {
			return;
		}

		// The spinner's display text is mapped back to its enum with getByDisplay, and that
		// constant's string form is stored, the same form the restore step passes to valueOf.
		profile.setHighestGrade(HighestGradeCompleted.getByDisplay(highestGrade.getSelectedItem().toString()).toString());
		profile.setHaveDriversLicense(radioYes.isChecked());
		if(radioYes.isChecked()) {
			// With Yes the selected class text and all seven checkbox states are copied; with No
			// the class becomes null and every flag false, whatever the boxes show.
			profile.setDlClass(licenseClass.getSelectedItem().toString());
			saveEndorsements();
		}
		else {
			profile.setDlClass(null);
			clearEndorsementsOnProfile();
		}
		// The host receives this fragment's own profile object, changed in place, and is then
		// asked to show the save progress message.
		callbacks.updateProfileOnServer(profile);
		callbacks.progressDialog(R.string.profile_progress_save);
	}

	public void clearEndorsementsOnProfile() {
		profile.setEndrH(false);
		profile.setEndrN(false);
		profile.setEndrP(false);
		profile.setEndrT(false);
		profile.setEndrX(false);
		profile.setRestK(false);
		profile.setRestS(false);
	}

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

	private void configBinding() {
		highestGrade = binding.highestGradeCompleted;
		licenseClass = binding.licenseClass;
		haveDriversLicense = binding.haveDriversLicense;
		endorsementH = binding.endorsementH;
		endorsementN = binding.endorsementN;
		endorsementP = binding.endorsementP;
		endorsementT = binding.endorsementT;
		endorsementX = binding.endorsementX;
		endorsementK = binding.endorsementK;
		endorsementS = binding.endorsementS;
		endorsementQuestion = binding.endorsementQuestion;
	}

	/*====================================================================*
	 Callbacks
	 *====================================================================*/
	public interface AccomplishmentsInfoCallbacks {
		void updateProfileOnServer(ParticipantProfile profile);

		void progressDialog(int resource);
	}
}
