/*
 * Edits the participant's address, phone, email and contact preferences. onCreate loads the stored
 * profile from shared preferences and builds the annotation validator. onCreateView binds the
 * views, fills the state spinner and prefills the fields from that profile. The Save menu item
 * runs validation, and the success callback copies the field values back into the same profile
 * object and passes it to the host activity through ContactInfoCallbacks. The two checkboxes
 * switch the phone and email hints between required and optional wording, and attaching fails
 * unless the host activity implements the callback interface.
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
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentContactInfoBinding;
import edu.dorledex.nsparc.mdes.enums.USState;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;

import java.util.List;

/**
 * Fragment used for editing the Contact Information section of
 * the participant profile.
 */
public class ContactInfoFragment extends Fragment implements Validator.ValidationListener {
  /**
   * Built in onCreate; it reads the annotated view fields below, which are only assigned in
   * onCreateView, so validate() is reached only from the menu once the view exists.
   */
  private Validator validator;
  /**
   * Shared with the other steps: loaded in onCreate, read to prefill in onCreateView and written
   * in onValidationSucceeded; it may be null when no profile is stored.
   */
  private ParticipantProfile profile;
  private ContactInfoCallbacks callbacks;
  private FragmentContactInfoBinding binding;

  /**
   * Rules run in sequence order (required, then at most 80 characters), and onValidationFailed
   * shows only the first failed rule's message.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Length(max = 80, messageResId = R.string.err_address_length, sequence = 2)
  MaterialEditText lineOne;

  /**
   * Optional second address line; only its length is checked.
   */
  @Length(max = 80, messageResId = R.string.err_address_length)
  MaterialEditText lineTwo;

  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Length(max = 80, messageResId = R.string.err_city_length, sequence = 2)
  MaterialEditText city;

  /**
   * Has no validation annotation; it always holds one of the entries from R.array.USState.
   */
  AppCompatSpinner state;

  /**
   * Accepts exactly 5 or exactly 9 digits, so ZIP+4 must be typed without a hyphen; for example,
   * 39201 and 392011234 pass and 39201-1234 fails.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Pattern(
    messageResId = R.string.err_zip_length,
    regex = "([0-9]{9})|([0-9]{5})",
    sequence = 2
  )
  MaterialEditText zip;

  /**
   * Checked in this order: required, then 7 to 15 characters, then digits only; for example,
   * 555-1234 passes the length rule (8 characters) but fails the digit rule because of the hyphen.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Length(max = 15, min = 7, messageResId = R.string.err_phone_length, sequence = 2)
  @Pattern(messageResId = R.string.err_numbers_only, regex = "[0-9]+", sequence = 3)
  MaterialEditText phone;

  /**
   * The sequence values run the length check (2) before the format check (3), even though the
   * format annotation is declared first. The format requires word characters with single _, . or -
   * separators, then @, then a domain with at least one dot part.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Pattern(
    messageResId = R.string.err_email_format,
    regex = "^\\w+([_\\.-]\\w+)*@(\\w+([_\\.-]\\w+)*([.]\\w+)+)",
    sequence = 3
  )
  @Length(max = 80, messageResId = R.string.err_email_length, sequence = 2)
  MaterialEditText email;

  /**
   * The two contact-preference checkboxes are not validated; they only change hints and decide
   * whether a blank phone or email field is disabled before validation.
   */
  CheckBox canSms;
  CheckBox canEmail;

  /**
   * The fragment framework needs a public no-argument constructor to recreate the fragment.
   */
  public ContactInfoFragment() {
  }

  public static ContactInfoFragment newInstance() {
    return new ContactInfoFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    profile = ProfileUtil.getProfileFromMemory(preferences);
    setHasOptionsMenu(true);
    validator = new Validator(this);
    validator.setValidationListener(this);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = FragmentContactInfoBinding.inflate(inflater, container, false);
    // Must run before the lines below, which use the view fields it assigns.
    configBinding();

    // The spinner positions follow the order of R.array.USState, and USState.getPositionByString
    // turns the stored value into one of these positions, so the array and the enum must stay
    // aligned.
    String[] states = getResources().getStringArray(R.array.USState);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
      getActivity(), android.R.layout.simple_dropdown_item_1line, states
    );
    state.setAdapter(adapter);

    // Reacts only to user taps. setChecked in the prefill block does not fire click listeners, so
    // that block sets the initial hints itself.
    canEmail.setOnClickListener(view -> {
      if (canEmail.isChecked()) {
        email.setHint(R.string.contact_email_hint);
        email.setFloatingLabelText(getString(R.string.contact_email_hint));
      } else {
        email.setHint(R.string.contact_email_hint_o);
        email.setFloatingLabelText(getString(R.string.contact_email_hint_o));
      }
    });

    canSms.setOnClickListener(view -> {
      if (canSms.isChecked()) {
        phone.setHint(R.string.contact_phone_hint);
        phone.setFloatingLabelText(getString(R.string.contact_phone_hint));
      } else {
        phone.setHint(R.string.contact_phone_hint_o);
        phone.setFloatingLabelText(getString(R.string.contact_phone_hint_o));
      }
    });

    // Each text field is set only when its stored value is non-null; otherwise it keeps its layout
    // default.
    if (profile != null) {
      if (profile.getLineOne() != null) {
        lineOne.setText(profile.getLineOne());
      }
      if (profile.getLineTwo() != null) {
        lineTwo.setText(profile.getLineTwo());
      }
      if (profile.getCity() != null) {
        city.setText(profile.getCity());
      }
      if (profile.getState() != null) {
        state.setSelection(USState.getPositionByString(profile.getState()));
      }
      if (profile.getZipcode() != null) {
        zip.setText(profile.getZipcode());
      }
      if (profile.getPrimaryPhone() != null) {
        phone.setText(profile.getPrimaryPhone());
      }
      if (profile.getEmailAddress() != null) {
        email.setText(profile.getEmailAddress());
      }
      // Only unchecked preferences get the optional wording here; checked ones keep the hint
      // defined by the layout.
      canSms.setChecked(profile.isCanContactBySms());
      if (!canSms.isChecked()) {
        phone.setHint(R.string.contact_phone_hint_o);
        phone.setFloatingLabelText(getString(R.string.contact_phone_hint_o));
      }
      canEmail.setChecked(profile.isCanContactByEmail());
      if (!canEmail.isChecked()) {
        email.setHint(R.string.contact_email_hint_o);
        email.setFloatingLabelText(getString(R.string.contact_email_hint_o));
      }
    }
    return binding.getRoot();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host activity must implement ContactInfoCallbacks; a failed cast is rethrown with a
      // message naming the activity.
      callbacks = (ContactInfoCallbacks) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
        getActivity().toString() + " must implement required interfaces"
      );
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Dropped on detach so the fragment holds no reference to the activity once it leaves.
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
    inflater.inflate(R.menu.fragment_contact_info, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any other menu item is passed to the superclass.
    if (item.getItemId() == R.id.action_save) {
      // A blank field whose contact preference is unchecked is disabled for the duration of
      // validation. Both validation callbacks re-enable it.
      if (!canSms.isChecked() && phone.getText().toString().isEmpty()) {
        phone.setEnabled(false);
      }
      if (!canEmail.isChecked() && email.getText().toString().isEmpty()) {
        email.setEnabled(false);
      }
      // The result comes back asynchronously through onValidationSucceeded or onValidationFailed
      // on this fragment.
      validator.validate();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onValidationSucceeded() {
    // Address, city, phone and email are trimmed before storing; the ZIP code is stored as typed.
    profile.setLineOne(lineOne.getText().toString().trim());
    if (lineTwo.getText() != null) {
      profile.setLineTwo(lineTwo.getText().toString().trim());
    }
    profile.setCity(city.getText().toString().trim());
    // Converts the spinner's display text to its USState constant and stores that constant's
    // string form, which is the form onCreateView later passes to getPositionByString.
    profile.setState(
      USState.getByDisplay(
        state.getSelectedItem().toString()).toString()
    );
    profile.setZipcode(zip.getText().toString());
    profile.setPrimaryPhone(phone.getText().toString().trim());
    profile.setEmailAddress(email.getText().toString().trim());
    profile.setCanContactBySms(canSms.isChecked());
    profile.setCanContactByEmail(canEmail.isChecked());
    phone.setEnabled(true);
    email.setEnabled(true);

    // The host activity sends the update and then shows the save progress dialog.
    callbacks.updateProfileOnServer(profile);
    callbacks.progressDialog(R.string.profile_progress_save);
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each error sets the first failed rule's message on its view. The cast holds because every
    // annotated field is a MaterialEditText, which is a TextView.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getFailedRules().get(0).getMessage(getActivity());

      ((TextView) view).setError(message);
    }
    if (!phone.isEnabled()) {
      phone.setEnabled(true);
    }
    if (!email.isEnabled()) {
      email.setEnabled(true);
    }
  }

  /**
   * Copies the binding's views into the annotated fields so the validator and the handlers can use
   * them; it must be called each time the view is inflated.
   */
  private void configBinding() {
    lineOne = binding.contactLineOne;
    lineTwo = binding.contactLineTwo;
    city = binding.contactCity;
    state = binding.contactState;
    zip = binding.contactZip;
    phone = binding.contactPhone;
    email = binding.contactEmail;
    canSms = binding.canContactBySms;
    canEmail = binding.canContactByEmail;
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface ContactInfoCallbacks {

    /**
     * Receives the edited profile to send to the server.
     */
    void updateProfileOnServer(ParticipantProfile profile);

    /**
     * Receives a string resource id to show as a progress message.
     */
    void progressDialog(int message);
  }
}
