/*
 * Edits the participant's first name, middle initial and last name. onCreate loads the stored
 * profile and builds the annotation validator. onCreateView prefills the three fields only on a
 * first creation, so text restored after recreation is not overwritten. The Save menu item runs
 * validation; on success, saveToProfile copies the text into the profile, and the host activity
 * receives it through PersonalInfoCallbacks and shows a progress dialog.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentPersonalInfoBinding;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;

import java.util.List;

/**
 * Fragment for editing the Personal Information
 * section of the participant profile.
 */
public class PersonalInfoFragment extends Fragment implements Validator.ValidationListener {
  private Validator validator;
  private ParticipantProfile profile;
  private PersonalInfoCallbacks callbacks;
  private FragmentPersonalInfoBinding binding;
  private SharedPreferences preferences;

  /**
   * Must start with a letter and then contain only letters, apostrophes, hyphens or spaces, up to
   * 30 characters; O'Neil passes and 1Ann fails the format rule.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Pattern(
    messageResId = R.string.err_name_first_format,
    regex = "[a-zA-Z][a-zA-Z\\'\\- ]*",
    sequence = 2
  )
  @Length(max = 30, messageResId = R.string.err_name_first_length, sequence = 3)
  MaterialEditText firstName;

  /**
   * Has no required rule. The format rule (sequence 1) runs before the length rule (sequence 2): J
   * passes, j fails the format rule, and JK passes the format rule but fails the length rule.
   */
  @Length(max = 1, messageResId = R.string.err_name_middle_initial_length, sequence = 2)
  @Pattern(
    messageResId = R.string.err_name_middle_initial_format,
    regex = "[A-Z]+",
    sequence = 1
  )
  MaterialEditText middleInitial;

  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Pattern(
    messageResId = R.string.err_name_last_format,
    regex = "[a-zA-Z][a-zA-Z\\'\\- ]*",
    sequence = 2
  )
  @Length(max = 30, messageResId = R.string.err_name_last_length, sequence = 3)
  MaterialEditText lastName;

  public PersonalInfoFragment() {
  }

  public static PersonalInfoFragment newInstance() {
    return new PersonalInfoFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    profile = ProfileUtil.getProfileFromMemory(preferences);
    setHasOptionsMenu(true);
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentPersonalInfoBinding.inflate(inflater, container, false);
    configBinding();
    // With a saved state, the restored field text is kept instead of being replaced by the stored
    // profile.
    if (profile != null && savedInstanceState == null) {
      firstName.setText(profile.getFirstName());
      middleInitial.setText(profile.getMiddleInitial());
      lastName.setText(profile.getLastName());
    }
    return binding.getRoot();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host activity must implement PersonalInfoCallbacks; a failed cast is rethrown with a
      // message naming the activity.
      callbacks = (PersonalInfoCallbacks) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
        getActivity().toString() + " must implement OnFragmentInteractionListener"
      );
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    callbacks = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.fragment_personal_info, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      // A blank middle initial is disabled for the duration of validation, and both validation
      // callbacks re-enable it.
      if (middleInitial.getText().toString().isEmpty()) {
        middleInitial.setEnabled(false);
      }
      validator.validate();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onValidationSucceeded() {
    middleInitial.setEnabled(true);
    saveToProfile();
    // The host activity sends the update and then shows the save progress dialog.
    callbacks.updateProfileOnServer(profile);
    callbacks.progressDialog(R.string.profile_progress_save);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each error sets the first failed rule's message on its view; all three annotated fields are
    // MaterialEditText views, so the cast holds.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getFailedRules().get(0).getMessage(getActivity());

      ((TextView) view).setError(message);
    }
    if (!middleInitial.isEnabled()) {
      middleInitial.setEnabled(true);
    }
  }

  /**
   * Copies the text as typed, without trimming; with no stored profile it changes nothing.
   */
  public void saveToProfile() {
    if (profile != null) {
      profile.setFirstName(firstName.getText().toString());
      profile.setMiddleInitial(middleInitial.getText().toString());
      profile.setLastName(lastName.getText().toString());
    }
  }

  /**
   * Copies the binding's views into the annotated fields so the validator can read them; it must
   * run before the fields are prefilled.
   */
  private void configBinding() {
    firstName = binding.firstName;
    middleInitial = binding.middleInitial;
    lastName = binding.lastName;
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface PersonalInfoCallbacks {

    void updateProfileOnServer(ParticipantProfile profile);

    void progressDialog(int message);

  }
}
