/*
 * Drives a form for adding or editing one work-experience record of the participant profile held
 * in shared preferences. onCreate loads the profile and a database helper and sets up a Saripaar
 * Validator. onCreateView binds the views, fills the form from the stored record in edit mode, and
 * wires OSOC autocomplete, date pickers and the tools screen. On save, the annotation rules run
 * first, then additionalValidation, then saveExperience copies the form into the experience
 * object, which goes to the host's ExperienceCallbacks for add or update. The osocs list is the
 * shared state: autocomplete adds to it, row delete buttons remove from it, rows are rebuilt from
 * it, and it is kept across recreation.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.database.DatabaseHelper;
import edu.dorledex.nsparc.mdes.databinding.FragmentExperienceBinding;
import edu.dorledex.nsparc.mdes.enums.ReasonForLeaving;
import edu.dorledex.nsparc.mdes.enums.USState;
import edu.dorledex.nsparc.mdes.ui.fragments.util.DatePickerFragment;
import edu.dorledex.nsparc.mdes.models.ParticipantExperience;
import edu.dorledex.nsparc.mdes.models.ParticipantProfile;
import edu.dorledex.nsparc.mdes.models.Tool;
import edu.dorledex.nsparc.mdes.util.ExperienceUtil;
import edu.dorledex.nsparc.mdes.util.ProfileUtil;
import edu.dorledex.nsparc.mdes.util.SystemUtil;
import edu.dorledex.nsparc.mdes.ui.views.OsocDeleteImageButton;
import edu.dorledex.nsparc.mdes.ui.views.ToolDeleteImageButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * The fragment is its own validation listener, so validator.validate() reports back into
 * onValidationSucceeded or onValidationFailed below.
 */
public class ExperienceFragment extends Fragment
        implements Validator.ValidationListener {

    /**
     * Argument keys: a type equal to bundleValueEdit selects edit mode, with bundleKeyId giving
     * the record id; any other non-null type selects add mode.
     */
    public static final String bundleKeyId = "Id";
    public static final String bundleKeyType = "type";
    public static final String bundleValueEdit = "edit";
    public static final String bundleKeyTools = "tools";
    /**
     * Bundle key under which onSaveInstanceState stores osocs and onCreateView reads them back.
     */
    public static final String OSOC_LIST = "OSOC_LIST";
    /**
     * Tags under which date pickers are added to the child fragment manager, so setDateSetListener
     * can find them again after recreation.
     */
    public static final String DATE_PICKER_TAG_START = "datePickerStart";
    public static final String DATE_PICKER_TAG_END = "datePickerEnd";
    /**
     * The tools offered and the tools ticked in ToolsDetailsAdapter's rows.
     */
    public static ArrayList<Object> skillsList = new ArrayList<>();
    public static ArrayList<Object> checkedToolsList = new ArrayList<>();
    /**
     * These survive while the instance lives, including while its view is destroyed behind the
     * tools screen; onCreateView only loads jobId, experience and osocs when they are still null,
     * so edits made before leaving are kept.
     */
    private Long jobId;
    private ParticipantExperience experience;
    private String editMode;
    private SharedPreferences preferences;
    private ParticipantProfile profile;
    private DatabaseHelper databaseHelper;
    /**
     * Delete confirmation, kept so onPause can dismiss it.
     */
    private AlertDialog dialog;
    private FragmentExperienceBinding binding;
    private ExperienceCallbacks callbacks;
    /**
     * Selected OSOC codes, taken from the _id column of the osoc table; in edit mode this is the
     * same list object the experience holds.
     */
    private ArrayList<String> osocs;
    /**
     * Code and title of the last item picked in the autocomplete.
     */
    private String osocCode;
    private String tempDesc;
    /**
     * Tools handed in through setToolList, applied to the experience on the next onCreateView.
     */
    private ArrayList<Tool> toolList;
    /**
     * Dates the pickers open on: the stored start and stop dates, or today when none is stored.
     */
    private Calendar calendarStartDate;
    private Calendar calendarEndDate;
    private Validator validator;

    /**
     * The sequence values order the rules, so an empty field reports the required-field message
     * before the length rule is reported.
     */
    @NotEmpty(trim = true, sequence = 1, messageResId = R.string.err_required_field)
    @Length(max = 80, sequence = 2, messageResId = R.string.err_employer_length)
    MaterialEditText employerName;

    @NotEmpty(trim = true, sequence = 1, messageResId = R.string.err_required_field)
    @Length(max = 80, sequence = 2, messageResId = R.string.err_title_length)
    MaterialEditText jobTitleName;

    /**
     * onDateSet writes month-day-year joined by dashes with no zero padding, and that text is what
     * this pattern is checked against.
     */
    @NotEmpty(trim = true, sequence = 1, messageResId = R.string.err_required_field)
    @Pattern(sequence = 2, regex = "^(?:(?:(?:0?[13578]|1[02])(-)31)\\1|(?:(?:0?[1,3-9]|1[0-2])(-)(?:29|30)\\2))(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$|^(?:0?2(-)29\\3(?:(?:(?:1[6-9]|[2-9]\\d)?(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26])00))))$|^(?:(?:0?[1-9])|(?:1[0-2]))(-)(?:0?[1-9]|1\\d|2[0-8])\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$", messageResId = R.string.err_date_format)
    MaterialEditText startDate;

    @NotEmpty(trim = true, sequence = 1, messageResId = R.string.err_required_field)
    @Pattern(sequence = 2, regex = "^(?:(?:(?:0?[13578]|1[02])(-)31)\\1|(?:(?:0?[1,3-9]|1[0-2])(-)(?:29|30)\\2))(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$|^(?:0?2(-)29\\3(?:(?:(?:1[6-9]|[2-9]\\d)?(?:0[48]|[2468][048]|[13579][26])|(?:(?:16|[2468][048]|[3579][26])00))))$|^(?:(?:0?[1-9])|(?:1[0-2]))(-)(?:0?[1-9]|1\\d|2[0-8])\\4(?:(?:1[6-9]|[2-9]\\d)?\\d{2})$", messageResId = R.string.err_date_format)
    MaterialEditText endDate;

    @NotEmpty(trim = true, sequence = 1, messageResId = R.string.err_required_field)
    @Length(max = 80, sequence = 2, messageResId = R.string.err_city_length)
    MaterialEditText city;

    /**
     * Not annotated; the spinner always shows one of the R.array.USState entries.
     */
    AppCompatSpinner state;

    /**
     * Optional: a value must be five or nine digits, and onOptionsItemSelected disables the field
     * while it is empty before validating.
     */
    @Pattern(regex = "([0-9]{9})|([0-9]{5})", messageResId = R.string.err_zip_length)
    MaterialEditText zip;

    AppCompatSpinner leaveReason;

    /**
     * Not covered by the validator; its error is set by hand when osocs is empty.
     */
    MaterialAutoCompleteTextView osocField;

    Button tools;

    /**
     * Holds the yes and no buttons for whether this is a current job; yes hides the end date and
     * leave reason.
     */
    RadioGroup currentJob;

    public ExperienceFragment() {
        // Required empty public constructor
    }

    /**
     * "HOURLY" gives "Hourly": the first letter in upper case, the rest in lower case.
     */
    public static String capitalize(String text) {
        // text must have at least one character, since substring(0, 1) throws on an empty string.
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static ExperienceFragment newInstance() {
        return new ExperienceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default preferences hold both the profile and the stored experiences read below.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Get profile object from memory
        profile = ProfileUtil.getProfileFromMemory(preferences);
        setHasOptionsMenu(true);
        // Paired with releaseHelper in onDestroy; the helper serves the autocomplete queries and
        // the title lookups in populateOsoc.
        databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);

        // The validator reads the annotated fields, which configBinding assigns, so validation
        // only works once the view has been created.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExperienceBinding.inflate(inflater, container, false);
        // Must run before any of the field aliases below are used.
        configBinding();

        ViewGroup osocContainer = binding.osocCodesContainer;
        LinearLayout toolListContainer = binding.toolListContainer;
        // initExperience selects spinner entries by positions from USState and ReasonForLeaving,
        // so these arrays are indexed by those positions.
        String[] stateArr = getResources().getStringArray(R.array.USState);
        String[] reasonArr = getResources().getStringArray(R.array.leaving_reason);
        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, reasonArr);
        leaveReason.setAdapter(reasonAdapter);
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, stateArr);
        state.setAdapter(stateAdapter);

        // Arguments are required here; getArguments() returning null would throw.
        editMode = getArguments().getString(bundleKeyType);

        if (editMode != null) {
            if (editMode.equals(bundleValueEdit)) {
                getActivity().setTitle(R.string.experience_edit_header);
                // getLong returns 0 when the id key is absent.
                if (jobId == null)
                    jobId = getArguments().getLong(bundleKeyId);
                if (experience == null)
                    experience = ExperienceUtil.getExperienceFromMemoryByID(jobId, preferences);
                // A cast, not a copy: osocs and the experience share one list, so adding or
                // removing codes changes the record directly.
                if (osocs == null)
                    osocs = (ArrayList<String>) experience.getOsocs();
                // Runs before the radio listener is attached below, so initExperience sets
                // visibility by hand.
                initExperience();
            } else {
                // Add mode starts from an empty record; on first creation osocs is still null
                // here, so populateOsoc only clears the container.
                experience = new ParticipantExperience();
                getActivity().setTitle(R.string.experience_add_header);
                populateOsoc(osocContainer, osocs);
            }
        }

        // Set when the tools screen returned a selection through setToolList; the rows are redrawn
        // and a snackbar shows the count.
        if (toolList != null) {
            experience.setTools(toolList);
            populateTool(toolListContainer, experience.getTools());
            SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                    "Tools: " + this.toolList.size());
        }

        if (experience.getStartDate() != null) {
            calendarStartDate = SystemUtil.millisToCal(experience.getStartDate());
        } else {
            calendarStartDate = Calendar.getInstance();
        }

        if (experience.getStopDate() != null) {
            calendarEndDate = SystemUtil.millisToCal(experience.getStopDate());
        } else {
            calendarEndDate = Calendar.getInstance();
        }

        // After recreation the saved list replaces osocs and its rows are rebuilt; otherwise a
        // missing list is created empty.
        if (savedInstanceState != null) {
            if (savedInstanceState.getStringArrayList(OSOC_LIST) != null) {
                osocs = savedInstanceState.getStringArrayList(OSOC_LIST);
                Timber.tag("List:  ").d(osocs.toString());
                populateOsoc(osocContainer, osocs);
            }
        } else {
            if (osocs == null)
                osocs = new ArrayList<>();
        }

        // Starts with no cursor; the filter provider below supplies one as the user types, and the
        // title column is shown in text1.
        SimpleCursorAdapter osocAdapter = new SimpleCursorAdapter(getActivity(),
                android.R.layout.simple_list_item_1,
                null,
                new String[]{"title"},
                new int[]{android.R.id.text1},
                0);

        // Typing "weld" runs the query with "%weld%", so any title containing the text matches; a
        // null constraint yields no cursor and an empty list.
        osocAdapter.setFilterQueryProvider(constraint -> {
            if (constraint != null) {
                return databaseHelper.getReadableDatabase().rawQuery(
                        "SELECT * FROM osoc WHERE title LIKE ?",
                        new String[]{"%" + constraint.toString() + "%"}
                );
            } else {
                return null;
            }
        });
        // Puts the chosen row's title into the text field instead of the cursor's default string
        // form.
        osocAdapter.setCursorToStringConverter(cursor -> cursor.getString(cursor.getColumnIndex("title")));
        osocField.setAdapter(osocAdapter);

        // The clicked position indexes the adapter's current cursor; its _id becomes the stored
        // code and its title is used for display.
        osocField.setOnItemClickListener((parent, view, position, id) -> {
            Cursor c = osocAdapter.getCursor();
            c.moveToPosition(position);
            osocCode = c.getString(c.getColumnIndex("_id"));
            tempDesc = c.getString(c.getColumnIndex("title"));

            // A code already in the list is not added twice; the user is told and the field
            // cleared.
            if (osocs.contains(osocCode)) {
                SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                        tempDesc + getString(R.string.experience_osoc_exist));
                osocField.setText("");
            } else {
                osocs.add(osocCode);
                osocField.setText("");
                populateOsoc(osocContainer, osocs);
                tempDesc = null;
                // The keyboard is hidden only after a successful add.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(osocField.getWindowToken(), 0);
            }
        });

        currentJob.setOnCheckedChangeListener((radioGroup, id) -> {

            // Clearing the end date makes saveExperience send a null stop date, which
            // initExperience later reads as a current job.
            if (id == R.id.yes) {
                endDate.setVisibility(View.GONE);
                endDate.setText(null);
                leaveReason.setVisibility(View.GONE);
            } else if (id == R.id.no) {
                endDate.setVisibility(View.VISIBLE);
                leaveReason.setVisibility(View.VISIBLE);
            }
        });

        // Date fields open pickers on click; onDateSet writes the chosen date back as text.
        startDate.setOnClickListener(view -> showDatePicker(DateType.START_DATE));

        endDate.setOnClickListener(view -> showDatePicker(DateType.END_DATE));

        tools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tools screen is filtered by the selected codes, so it needs at least one.
                if (osocs.isEmpty()) {
                    SystemUtil.showSnackbar(getActivity().findViewById(android.R.id.content),
                            R.string.snackbar_no_osoc_show_tool);
                } else {
                    ToolListFragment toolListFragment = ToolListFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList(ToolListFragment.OSOCLIST, osocs);
                    toolListFragment.setArguments(bundle);
                    // replace plus addToBackStack destroys this view but keeps the instance, so
                    // the fields above survive and onCreateView runs again on return.
                    getParentFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.container, toolListFragment,
                                    ToolListFragment.class.getSimpleName())
                            .addToBackStack(getClass().getSimpleName())
                            .commit();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity must implement ExperienceCallbacks; otherwise attaching fails with
            // a ClassCastException naming the activity.
            callbacks = (ExperienceCallbacks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement required interfaces");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pickers restored by the child fragment manager after recreation are found by tag and
        // given a listener that writes into this instance's fields.
        setDateSetListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the delete confirmation from staying shown while the fragment is paused.
        if (this.dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OpenHelperManager.releaseHelper();
        databaseHelper = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_experience, menu);
        // Delete is only offered when editing an existing record.
        if (editMode != null && editMode.equals(bundleValueEdit)) {
            inflater.inflate(R.menu.menu_delete, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_save) {
            // An empty zip is disabled before validating so its pattern does not fail; both
            // validation listeners enable it again except on full success.
            if (zip.getText().toString().isEmpty()) {
                zip.setEnabled(false);
            }
            // Results arrive in onValidationSucceeded or onValidationFailed
            validator.validate();
            // Shown together with any field errors, since the validator does not check osocField.
            if (osocs.isEmpty()) {
                osocField.setError(getString(R.string.err_jobs_performed));
            }
            return true;
        }

        if (id == R.id.action_delete) {
            // Yes asks the host to delete on the server and show a progress message; no just
            // closes the dialog.
            dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.experience_delete_title))
                    .setMessage(getString(R.string.experience_delete_text))
                    .setPositiveButton(R.string.btn_yes, (dialogInterface, which) -> {
                        // Call method to delete experience
                        callbacks.deleteExperienceOnServer(experience);
                        callbacks.progressDialog(R.string.experience_progress_delete);
                    })
                    .setNegativeButton(R.string.btn_no, (dialogInterface, which) -> {
                    })
                    .setIcon(R.drawable.ic_close_red_700_24dp)
                    .show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only after every annotation rule passed; the date and OSOC checks come next, and
        // only then is the record built and sent.
        if (additionalValidation()) {
            saveExperience();
            // Edit mode updates the existing record; any other mode adds a new one.
            if (editMode.equals(bundleValueEdit)) {
                callbacks.updateExperienceOnServer(experience);
            } else {
                callbacks.addExperienceOnServer(experience);
            }
            // Call method to progressDialog activity
            callbacks.progressDialog(R.string.experience_progress_save);
        } else {
            zip.setEnabled(true);
        }
    }

    /**
     * Returns false at the first failed check, after setting that field's error and focus. A
     * current job needs a past start date at most 100 years back; a past job also needs a past end
     * date at most 100 years back, a start strictly before the end, and an end after the date of
     * birth. Both cases then need at least one OSOC and a start after the date of birth. Identical
     * start and end strings are rejected before isPastDate is even called.
     */
    public boolean additionalValidation() {

        if (currentJob.getCheckedRadioButtonId() == R.id.yes) {
            if (!SystemUtil.isPast(SystemUtil.displayToCalendar(startDate.getText().toString()))) {
                startDate.setError(getString(R.string.err_start_date_past));
                startDate.requestFocus();
                return false;
            } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(startDate.getText().toString())) > 100) {
                startDate.setError(getString(R.string.err_date_format));
                startDate.requestFocus();
                return false;
            }
        } else {
            if (!SystemUtil.isPast(SystemUtil.displayToCalendar(startDate.getText().toString()))) {
                startDate.setError(getString(R.string.err_start_date_past));
                startDate.requestFocus();
                return false;
            } else if (!SystemUtil.isPast(SystemUtil.displayToCalendar(endDate.getText().toString()))) {
                endDate.setError(getString(R.string.err_end_date_past));
                endDate.requestFocus();
                return false;
            } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(endDate.getText().toString())) > 100) {
                endDate.setError(getString(R.string.err_date_format));
                endDate.requestFocus();
                return false;
            } else if (startDate.getText().toString().equals(endDate.getText().toString())
                    || !SystemUtil.isPastDate(
                    SystemUtil.displayToCalendar(startDate.getText().toString()),
                    SystemUtil.displayToCalendar(endDate.getText().toString()))) {
                startDate.setError(getString(R.string.err_start_date_later));
                startDate.requestFocus();
                return false;
            } else if (SystemUtil.ageCalc(SystemUtil.displayToCalendar(startDate.getText().toString())) > 100) {
                startDate.setError(getString(R.string.err_date_format));
                startDate.requestFocus();
                return false;
            } else if (!SystemUtil.isPastDate(
                    SystemUtil.millisToCal(profile.getDateOfBirth()),
                    SystemUtil.displayToCalendar(endDate.getText().toString()))) {
                endDate.setError(getString(R.string.err_end_date_after_dob));
                endDate.requestFocus();
                return false;
            }
        }

        // Both branches fall through to these shared checks.
        if (osocs.isEmpty()) {
            osocField.requestFocus();
            osocField.setError(getString(R.string.err_jobs_performed));
            return false;
        } else if (!SystemUtil.isPastDate(SystemUtil.millisToCal(profile.getDateOfBirth()),
                SystemUtil.displayToCalendar(startDate.getText().toString()))) {
            startDate.setError(getString(R.string.err_start_date_after_dob));
            startDate.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each view shows only the first failed rule's message; every annotated field is an edit
        // text, so the cast holds.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getFailedRules().get(0).getMessage(getActivity());

            ((TextView) view).setError(message);
        }
        zip.setEnabled(true);
    }

    // Callback to delete OSOC code
    View.OnClickListener clickToDelete(final OsocDeleteImageButton button, final ViewGroup linearLayout) {
        return view -> {
            osocs.remove(button.getOsoc());
            Timber.tag("OSOC list: ").d(osocs.toString());
            populateOsoc(linearLayout, osocs);
        };
    }

    // Callback to delete tools
    View.OnClickListener clickToDelete(final ToolDeleteImageButton button,
                                       final ViewGroup linearLayout) {
        // Removes the row's tool from the experience's own list and rebuilds every tool row.
        return view -> {
            experience.getTools().remove(button.getTool());
            Timber.tag("Tool list: ").d(experience.getTools().toString());
            populateTool(linearLayout, experience.getTools());
        };
    }

    // Fill in experience object for POST/PUT
    public void saveExperience() {
        experience.setEmployerName(employerName.getText().toString());
        experience.setJobTitle(jobTitleName.getText().toString());
        experience.setStartDate(SystemUtil.dateDisplayToServerTimezone(startDate.getText().toString()));
        if (endDate.getText() == null || endDate.getText().length() == 0) {
            experience.setStopDate(null);
        } else {
            experience.setStopDate(SystemUtil.dateDisplayToServerTimezone(endDate.getText().toString()));
        }
        experience.setCity(city.getText().toString());
        experience.setState(USState.getByDisplay(state.getSelectedItem().toString()).toString());
        if (zip.getText() == null || zip.getText().length() == 0) {
            experience.setZipcode(null);
        } else {
            experience.setZipcode(zip.getText().toString());
        }
        if (leaveReason.getSelectedItem() == null || leaveReason.getSelectedItem().toString().length() == 0) {
            experience.setReasonForLeaving(null);
        } else {
            experience.setReasonForLeaving(ReasonForLeaving.getByDisplay(leaveReason.getSelectedItem().toString()).toString());
        }

        // Stores the shared list itself, so later changes to osocs also reach the experience.
        experience.setOsocs(osocs);

        // Only a new record gets the profile id as its participant; editMode must be non-null
        // here.
        if (!editMode.equals(bundleValueEdit))
            experience.setParticipantName(profile.getId());
    }

    // Init fields from experience object for PUT
    public void initExperience() {

        ViewGroup osocContainer = binding.osocCodesContainer;
        LinearLayout toolList = binding.toolListContainer;
        RadioButton yes = binding.yes;
        RadioButton no = binding.no;

        // A missing stop date marks the job as current.
        if (experience.getStopDate() == null) {
            yes.setChecked(true);
        } else {
            no.setChecked(true);
        }

        // The radio listener is not attached yet when this runs, so the visibility it would set is
        // applied here, and the leave reason is reset to its first entry.
        if (yes.isChecked()) {
            endDate.setVisibility(View.GONE);
            endDate.setText(null);
            leaveReason.setVisibility(View.GONE);
            leaveReason.setSelection(0);
        } else {
            endDate.setVisibility(View.VISIBLE);
            leaveReason.setVisibility(View.VISIBLE);
        }

        if (experience.getEmployerName() != null)
            employerName.setText(experience.getEmployerName());
        if (experience.getJobTitle() != null)
            jobTitleName.setText(experience.getJobTitle());
        if (experience.getStartDate() != null)
            startDate.setText(SystemUtil.millisToDate(experience.getStartDate()));
        if (experience.getStopDate() != null)
            endDate.setText(SystemUtil.millisToDate(experience.getStopDate()));
        if (experience.getCity() != null)
            city.setText(experience.getCity());
        // Stored strings map back to spinner positions through the enums, matching the array order
        // set up in onCreateView.
        if (experience.getState() != null)
            state.setSelection(USState.getPositionByString(experience.getState()));
        if (experience.getZipcode() != null)
            zip.setText(experience.getZipcode());
        if (experience.getReasonForLeaving() != null)
            leaveReason.setSelection(ReasonForLeaving.getReasonForLeavingByString(experience.getReasonForLeaving()));
        // In edit mode this is the same list as osocs.
        if (experience.getOsocs() != null)
            populateOsoc(osocContainer, experience.getOsocs());
        if (experience.getTools() != null)
            populateTool(toolList, experience.getTools());
    }

    // Show OSOC code
    public void populateOsoc(View v, List<String> osocCodes) {
        // v may be the container itself, because findViewById also matches the view it is called
        // on. Rows are rebuilt from scratch on each call. Each row's title comes from an osoc
        // table lookup on its code, reading the first result's title column.
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup linearLayout = v.findViewById(R.id.osoc_codes_container);
        linearLayout.removeAllViews();
        String desc;
        if (osocCodes != null) {
            for (String eachOsoc : osocCodes) {
                // With attachToRoot true, inflate returns the container, so the lookups below
                // search every row; giving the button and text unique generated ids after wiring
                // makes the next lookup find only the newly inflated row.
                View rowView = inflater.inflate(R.layout.layout_osoc, linearLayout, true);
                OsocDeleteImageButton btnDel = v.findViewById(R.id.osoc_delete);
                btnDel.setOnClickListener(clickToDelete(btnDel, linearLayout));
                TextView display = rowView.findViewById(R.id.each_osoc);
                Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM osoc WHERE osoc MATCH ?",
                        new String[]{eachOsoc});
                cursor.moveToFirst();
                desc = cursor.getString(cursor.getColumnIndex("title"));
                // The cursor is closed as soon as the title is read, before the next code is
                // looked up.
                cursor.close();
                btnDel.setOsoc(eachOsoc);
                btnDel.setDesc(desc);
                btnDel.setId(View.generateViewId());
                display.setText(desc);
                display.setId(View.generateViewId());
            }
        }
    }

    // Show tool names
    public void populateTool(View v, List<Tool> tools) {
        // Same rebuild pattern as populateOsoc: rows are cleared, and each new row's views get
        // generated ids so lookups on the container find only the latest row.
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup linearLayout = v.findViewById(R.id.tool_list_container);
        linearLayout.removeAllViews();
        if (tools != null) {
            for (Tool eachTool : tools) {
                View rowView = inflater.inflate(R.layout.layout_tool, linearLayout, true);
                ToolDeleteImageButton btnDel = v.findViewById(R.id.tool_delete);
                btnDel.setOnClickListener(clickToDelete(btnDel, linearLayout));
                TextView display = rowView.findViewById(R.id.each_tool);
                btnDel.setTool(eachTool);
                btnDel.setId(View.generateViewId());
                display.setText(eachTool.getToolName());
                display.setId(View.generateViewId());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the OSOC list is saved; the rest comes back through the instance fields or the
        // stored record.
        outState.putStringArrayList(OSOC_LIST, osocs);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called while the tools screen is showing; experience must already exist, and onCreateView
     * applies the list again when the view returns.
     */
    public void setToolList(ArrayList<Tool> toolList) {
        this.toolList = toolList;
        experience.setTools(toolList);
    }

    /**
     * The picker's month is zero-based, so 0 becomes 1; no zero padding is added, so day 5 is
     * written as 5.
     */
    private void onDateSet(DateType dateType, int year, int month, int dayOfMonth) {
        switch (dateType) {
            case START_DATE:
                startDate.setText((month + 1) + "-" + dayOfMonth + "-" + year);
                break;
            case END_DATE:
                endDate.setText((month + 1) + "-" + dayOfMonth + "-" + year);
                break;
        }
    }

    /**
     * Each picker opens on its stored calendar; the listener returns null because the picker takes
     * a Kotlin function with no result.
     */
    private void showDatePicker(DateType dateType) {
        switch (dateType) {
            case START_DATE:
                DatePickerFragment.Companion.showDatePicker(calendarStartDate,
                        getChildFragmentManager(), DATE_PICKER_TAG_START, ((year, month, day) -> {
                            onDateSet(dateType, year, month, day);
                            return null;
                        }));
                break;
            case END_DATE:
                DatePickerFragment.Companion.showDatePicker(calendarEndDate,
                        getChildFragmentManager(), DATE_PICKER_TAG_END, ((year, month, day) -> {
                            onDateSet(dateType, year, month, day);
                            return null;
                        }));
                break;
        }
    }

    private void setDateSetListener() {
        DatePickerFragment picker = (DatePickerFragment) getChildFragmentManager()
                .findFragmentByTag(DATE_PICKER_TAG_START);
        if (picker != null)
            picker.setDateSetListener(((year, month, day) -> {
                onDateSet(DateType.START_DATE, year, month, day);
                return null;
            }));

        picker = (DatePickerFragment) getChildFragmentManager()
                .findFragmentByTag(DATE_PICKER_TAG_END);
        if (picker != null)
            picker.setDateSetListener(((year, month, day) -> {
                onDateSet(DateType.END_DATE, year, month, day);
                return null;
            }));
    }

    /**
     * Aliases binding views onto the annotated fields so the validator sees them; must run on
     * every onCreateView since each view is new.
     */
    private void configBinding() {
        employerName = binding.employerName;
        jobTitleName = binding.jobTitleName;
        startDate = binding.startDate;
        endDate = binding.endDate;
        city = binding.jobCity;
        state = binding.jobState;
        zip = binding.jobZip;
        leaveReason = binding.leaveReason;
        osocField = binding.osoc;
        currentJob = binding.currentJob;
        tools = binding.tools;
    }

    /**
     * Implemented by the host activity, which performs the server calls and shows a progress
     * message given as a string resource.
     */
    public interface ExperienceCallbacks {

        void addExperienceOnServer(ParticipantExperience experience);

        void deleteExperienceOnServer(ParticipantExperience experience);

        void progressDialog(int messageResId);

        void updateExperienceOnServer(ParticipantExperience updateExperience);
    }

    /**
     * Selects which date field a picker result is written into.
     */
    private enum DateType {
        START_DATE, END_DATE
    }
}
