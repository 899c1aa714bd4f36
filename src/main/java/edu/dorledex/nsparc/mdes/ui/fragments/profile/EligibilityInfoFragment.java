/*
 * Edits the participant's date of birth and citizenship status. The date field holds
 * month-day-year text with dashes and is filled through a date picker; the calendar field supplies
 * the picker's starting date when the field text can't be split. Saving runs annotation
 * validation, and onValidationSucceeded then checks citizenship and age before it writes both
 * values into the stored profile and passes it to the host activity through
 * EligibilityInfoCallbacks. onResume reconnects an existing date picker to this fragment.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.databinding.FragmentEligibilityInfoBinding;
import edu.dorledex.nsparc.mdes.enums.CitizenshipStatus;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.ui.fragments.util.DatePickerFragment;
import edu.dorledex.nsparc.mdes.ui.fragments.util.DialogUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;

import java.util.Calendar;
import java.util.List;

/**
 * Fragment for editing the Eligibility Information
 * section of the participant profile.
 */
public class EligibilityInfoFragment extends Fragment implements Validator.ValidationListener {
  private Validator validator;
  private ParticipantProfile profile;
  private EligibilityInfoCallbacks callbacks;
  private FragmentEligibilityInfoBinding binding;

  /**
   * Matches M-D-YYYY with dashes, optional leading zeros and a 2-digit year or a 4-digit year from
   * 1600. Day counts are checked per month, and February 29 is allowed only in leap years; for
   * example, 2-29-2024 passes while 2-29-2023 and 4-31-1990 fail.
   */
  @NotEmpty(messageResId = R.string.err_required_field, trim = true, sequence = 1)
  @Pattern(
    messageResId = R.string.err_date_format,
    regex = "^(?:(?:(?:0?[13578]|1[02])(-)31)\\1|(?:(?:0?[1,3-9]|1[0-2])(-)(?:29|30)\\2))(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$|^(?:0?2(-)29\\3(?:(?:(?:1[6-9]|[2-9]\\d)?(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26])00))))$|^(?:(?:0?[1-9])|(?:1[0-2]))(-)(?:0?[1-9]|1\\d|2[0-8])\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$",
    sequence = 2
  )
  MaterialEditText dateOfBirth;

  /**
   * Spinner entries come from R.array.citizenship_status, in the order that
   * CitizenshipStatus.getPositionByString maps to.
   */
  AppCompatSpinner citizenshipStatus;

  private String[] statusList;
  /**
   * Set in onCreateView to the stored birth date, or to the current time when there is none, and
   * read only by showDatePicker.
   */
  private Calendar calendar;

  public EligibilityInfoFragment() {
  }

  public static EligibilityInfoFragment newInstance() {
    return new EligibilityInfoFragment();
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
    binding = FragmentEligibilityInfoBinding.inflate(inflater, container, false);
    dateOfBirth = binding.dobDate;
    citizenshipStatus = binding.citizenshipStatus;
    if (profile != null && profile.getDateOfBirth() != null) {
      calendar = SystemUtil.millisToCal(profile.getDateOfBirth());
    } else {
      calendar = Calendar.getInstance();
    }

    statusList = getResources().getStringArray(R.array.citizenship_status);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
      getActivity(), android.R.layout.simple_dropdown_item_1line, statusList
    );
    citizenshipStatus.setAdapter(adapter);

    if (profile != null) {
      if (profile.getCitizenshipStatus() != null) {
        citizenshipStatus.setSelection(
          CitizenshipStatus.getPositionByString(profile.getCitizenshipStatus())
        );
      }
      if (profile.getDateOfBirth() != null) {
        dateOfBirth.setText(SystemUtil.millisToDate(profile.getDateOfBirth()));
      }
    }

    // The date is chosen through the picker; its result reaches the field through onDateSet.
    dateOfBirth.setOnClickListener(view -> showDatePicker());

    return binding.getRoot();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      callbacks = (EligibilityInfoCallbacks) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
        getActivity().toString() + " must implement required interfaces"
      );
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // If a date picker with the tag datePicker is already in the child fragment manager, such as
    // one restored after recreation, this routes its result to onDateSet again, because a restored
    // fragment keeps no lambda listener.
    setDateSetListener();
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
    inflater.inflate(R.menu.fragment_eligibility_info, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      // Only the annotation rules run here; the citizenship and age checks come afterwards in
      // onValidationSucceeded.
      validator.validate();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onValidationSucceeded() {
    // Checks run in this order: citizenship, then minimum age 14, then maximum age 100. The
    // profile is saved only when all three pass and a profile is stored to update.
    if (citizenshipStatus.getSelectedItem().equals(CitizenshipStatus.NOT_ELIGIBLE_WORKER.getDisplay())) {
      // A citizenship rejection shows a dialog and doesn't mark a field.
      showDialogCitizenshipError();
    } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(
      dateOfBirth.getText().toString())) < 14) {
      dateOfBirth.setError(getString(R.string.err_age_min));
      dateOfBirth.requestFocus();
    } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(
      dateOfBirth.getText().toString())) > 100) {
      dateOfBirth.setError(getString(R.string.err_age_max));
      dateOfBirth.requestFocus();
    } else if (profile != null) {
      // The displayed date is converted through SystemUtil into the form stored for the server.
      // The status is stored as the string form of its CitizenshipStatus constant, which is the
      // form read back when the spinner is prefilled.
      profile.setDateOfBirth(SystemUtil.dateDisplayToServerTimezone(dateOfBirth.getText().toString()));
      profile.setCitizenshipStatus(
        CitizenshipStatus.getByDisplay(
          citizenshipStatus.getSelectedItem().toString()).toString()
      );
      callbacks.updateProfileOnServer(profile);
      callbacks.progressDialog(R.string.profile_progress_save);
    }
  }

  /**
   * Only dismisses; nothing is saved, so the user must choose another status and save again.
   */
  private void showDialogCitizenshipError() {
    new AlertDialog.Builder(getActivity())
      .setTitle(getString(R.string.dialog_citizenship_title))
      .setMessage(getString(R.string.dialog_citizenship_msg))
      .setPositiveButton(R.string.btn_dismiss, (dialogInterface, i) -> {
        dialogInterface.dismiss();
      })
      .setIcon(R.drawable.ic_error_red_700_24dp)
      .show();
  }

  @Override
  public void onValidationFailed(List<ValidationError> errors) {
    // Each error sets the first failed rule's message on its view; both annotated fields are
    // MaterialEditText views, so the cast holds.
    for (ValidationError error : errors) {
      View view = error.getView();
      String message = error.getFailedRules().get(0).getMessage(getActivity());

      ((TextView) view).setError(message);
    }
  }

  /**
   * Splits the field text on dashes into month, day and year. With fewer than three parts, for
   * example an empty field, it uses calendar, adding 1 to the zero-based month: March 5, 2000
   * becomes {"3","5","2000"}. For 7-4-1990 it passes day "4", month "7", year "1990" in the order
   * DialogUtil expects.
   */
  private void showDatePicker() {
    String dateOfBirthString = dateOfBirth.getText().toString();

    Log.d("TAG", "dob::::" + dateOfBirthString);

    String[] date = dateOfBirthString.split("-");
    if (date.length < 3) {
      date = new String[] {
        String.valueOf(calendar.get(Calendar.MONTH) + 1),
        String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
        String.valueOf(calendar.get(Calendar.YEAR))
      };
    }
    DialogUtil.showDatePickerForParticularDate(getActivity(), dateOfBirth, date[1], date[0], date[2]);
  }

  /**
   * The picker's month is zero-based, so (1990, 6, 4) becomes "7-4-1990", with no zero padding;
   * that format matches the field's pattern and the split in showDatePicker.
   */
  private void onDateSet(int year, int month, int dayOfMonth) {
    dateOfBirth.setText(
      (month + 1) + "-" + dayOfMonth + "-" + year
    );
  }

  private void setDateSetListener() {
    DatePickerFragment datePickerFragment =
      (DatePickerFragment) getChildFragmentManager().findFragmentByTag("datePicker");
    if (datePickerFragment != null) {
      // The listener returns null because its interface requires a return value.
      datePickerFragment.setDateSetListener((year, month, dayOfMonth) -> {
        onDateSet(year, month, dayOfMonth);
        return null;
      });
    }
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface EligibilityInfoCallbacks {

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
