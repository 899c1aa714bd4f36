/*
 * Gives a fragment typed handles to every view in the fragment_job_opening_page_seven layout, plus
 * the JobOpeningPageSevenViewModel bound to it, so screen code can read and change the page's text
 * boxes, check boxes, radio groups and section cards without looking views up by id. The static
 * inflate and bind factories pass the layout resource id and a binding component to
 * ViewDataBinding, which returns an instance of a concrete subclass. That subclass runs the
 * protected constructor, which stores each view once in a final field. The view model sits in
 * mViewModel, is written through the subclass's setViewModel and is read back with getViewModel,
 * so it is null until a caller binds one after inflating.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModel;

/**
 * Abstract only because setViewModel has no body here. Everything else, including the view fields
 * and the factories, is complete in this class, so callers use this type and never name the
 * subclass.
 */
public abstract class FragmentJobOpeningPageSevenBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvJobOpeningSevenCips;

  @NonNull
  public final AutoCompleteTextView actvJobOpeningSevenEducationLevel;

  /**
   * The back and next buttons carry no listeners from this class. Any click handling has to be
   * attached by the code that owns the binding, after inflation.
   */
  @NonNull
  public final Button btnJobOpeningSevenBack;

  /**
   * The arrow buttons, like the card views, image views and linear layouts further down, are
   * separate fields. Changing one view, such as its visibility or rotation, affects no other
   * field, because this class links no two views.
   */
  @NonNull
  public final Button btnJobOpeningSevenDriverLicenseArrow;

  @NonNull
  public final Button btnJobOpeningSevenEducationArrow;

  @NonNull
  public final Button btnJobOpeningSevenExperienceArrow;

  @NonNull
  public final Button btnJobOpeningSevenNext;

  /**
   * Check boxes toggle independently of one another. Nothing in this class groups them, so any mix
   * of them can be checked unless other code limits the choice.
   */
  @NonNull
  public final CheckBox cbJobOpeningSevenDriverLicenseClass;

  @NonNull
  public final CheckBox cbJobOpeningSevenDriverLicensePreferred;

  @NonNull
  public final CheckBox cbJobOpeningSevenEducationDegreePreferred;

  @NonNull
  public final CheckBox cbJobOpeningSevenEducationLevelRequiredOnline;

  @NonNull
  public final CheckBox cbJobOpeningSevenExperienceRequiredOnline;

  /**
   * The endorsement check boxes keep their single-letter prefixes exactly as named, from
   * cbJobOpeningSevenHHazmat to cbJobOpeningSevenXHazmat. Code that loops over them must list all
   * seven by hand, since no array or container field collects them.
   */
  @NonNull
  public final CheckBox cbJobOpeningSevenHHazmat;

  @NonNull
  public final CheckBox cbJobOpeningSevenKNo;

  @NonNull
  public final CheckBox cbJobOpeningSevenNTank;

  @NonNull
  public final CheckBox cbJobOpeningSevenPPassenger;

  @NonNull
  public final CheckBox cbJobOpeningSevenSSchool;

  @NonNull
  public final CheckBox cbJobOpeningSevenTDoubles;

  @NonNull
  public final CheckBox cbJobOpeningSevenXHazmat;

  @NonNull
  public final LinearLayout cipCodesContainer;

  @NonNull
  public final CardView cvJobOpeningSevenDriverLicense;

  @NonNull
  public final CardView cvJobOpeningSevenEducation;

  @NonNull
  public final CardView cvJobOpeningSevenEducationDegreeType;

  @NonNull
  public final CardView cvJobOpeningSevenEducationDegreeTypeContainer;

  @NonNull
  public final CardView cvJobOpeningSevenExperience;

  @NonNull
  public final CardView cvJobOpeningSevenSkills;

  /**
   * The TextInputEditText fields hold the raw text the user typed. Their text is always a string,
   * so any number read from fields such as etJobOpeningSevenMinAge, etJobOpeningSevenYears or
   * etJobOpeningSevenMonths has to be parsed by the caller, including the empty case.
   */
  @NonNull
  public final TextInputEditText etJobOpeningSevenAdditionalRequirements;

  @NonNull
  public final TextInputEditText etJobOpeningSevenMinAge;

  @NonNull
  public final TextInputEditText etJobOpeningSevenMonths;

  @NonNull
  public final TextInputEditText etJobOpeningSevenYears;

  @NonNull
  public final ImageView ivJobOpeningSevenDriverLicense;

  @NonNull
  public final ImageView ivJobOpeningSevenEducation;

  @NonNull
  public final ImageView ivJobOpeningSevenExperience;

  @NonNull
  public final ImageView ivJobOpeningSevenSkills;

  @NonNull
  public final LinearLayout llJobOpeningSevenAllowedRestrictions;

  @NonNull
  public final LinearLayout llJobOpeningSevenDriverLicense;

  @NonNull
  public final LinearLayout llJobOpeningSevenDriverLicenseFolded;

  @NonNull
  public final LinearLayout llJobOpeningSevenEducation;

  @NonNull
  public final LinearLayout llJobOpeningSevenEducationFolded;

  @NonNull
  public final LinearLayout llJobOpeningSevenExperience;

  @NonNull
  public final LinearLayout llJobOpeningSevenExperienceFolded;

  @NonNull
  public final LinearLayout llJobOpeningSevenRequiredEndorsements;

  @NonNull
  public final LinearLayout llJobOpeningSevenSkills;

  /**
   * Individual radio buttons are exposed as well as the RadioGroup fields below. A selection can
   * therefore be read either with isChecked on each button or with getCheckedRadioButtonId on a
   * group, which returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioButton rbJobOpeningSevenClassA;

  @NonNull
  public final RadioButton rbJobOpeningSevenClassB;

  @NonNull
  public final RadioButton rbJobOpeningSevenClassC;

  @NonNull
  public final RadioButton rbJobOpeningSevenClassD;

  @NonNull
  public final RadioButton rbJobOpeningSevenClassR;

  @NonNull
  public final RadioButton rbJobOpeningSevenDriverLicensePreferredNo;

  @NonNull
  public final RadioButton rbJobOpeningSevenDriverLicensePreferredYes;

  @NonNull
  public final RadioButton rbJobOpeningSevenRelocationAssistanceNo;

  @NonNull
  public final RadioButton rbJobOpeningSevenRelocationAssistanceYes;

  @NonNull
  public final RadioButton rbJobOpeningSevenRelocationNo;

  @NonNull
  public final RadioButton rbJobOpeningSevenRelocationYes;

  @NonNull
  public final RadioButton rbJobOpeningSevenToolsNo;

  @NonNull
  public final RadioButton rbJobOpeningSevenToolsYes;

  /**
   * Five RadioGroup fields follow. A listener set on a group with setOnCheckedChangeListener
   * reports the checked button's id rather than the button object, so matching it against these
   * fields means comparing with getId().
   */
  @NonNull
  public final RadioGroup rgJobOpeningSevenClass;

  @NonNull
  public final RadioGroup rgJobOpeningSevenDriverLicensePreferred;

  @NonNull
  public final RadioGroup rgJobOpeningSevenRelocation;

  @NonNull
  public final RadioGroup rgJobOpeningSevenRelocationAssistance;

  @NonNull
  public final RadioGroup rgJobOpeningSevenTools;

  /**
   * Material TextInputLayout fields host the hint and the error line for the input they wrap.
   * Errors shown with setError belong on these layout objects, not on the edit text fields.
   */
  @NonNull
  public final TextInputLayout tilJobOpeningSevenAdditionalRequirements;

  @NonNull
  public final TextInputLayout tilJobOpeningSevenEducationLevel;

  @NonNull
  public final TextInputLayout tilJobOpeningSevenMinAge;

  @NonNull
  public final TextInputLayout tilJobOpeningSevenMonths;

  @NonNull
  public final TextInputLayout tilJobOpeningSevenTypesPreferred;

  @NonNull
  public final TextInputLayout tilJobOpeningSevenYears;

  @NonNull
  public final LinearLayout toolListContainer2;

  @NonNull
  public final Button tools2;

  @NonNull
  public final TextView tvJobOpeningSevenAllowedRestrictions;

  @NonNull
  public final TextView tvJobOpeningSevenBasicInformationHeader;

  @NonNull
  public final TextView tvJobOpeningSevenClass;

  @NonNull
  public final TextView tvJobOpeningSevenDriverLicense;

  /**
   * Two TextView fields with Error in their names are plain text views, not TextInputLayouts.
   * Showing or clearing a message there is done with setText and visibility by the owning code.
   */
  @NonNull
  public final TextView tvJobOpeningSevenDriverLicenseError;

  @NonNull
  public final TextView tvJobOpeningSevenDriverLicensePreferred;

  @NonNull
  public final TextView tvJobOpeningSevenDriverLicensePreferredError;

  @NonNull
  public final TextView tvJobOpeningSevenEducation;

  @NonNull
  public final TextView tvJobOpeningSevenExperience;

  @NonNull
  public final TextView tvJobOpeningSevenExperiencePreferred;

  @NonNull
  public final TextView tvJobOpeningSevenRelocation;

  @NonNull
  public final TextView tvJobOpeningSevenRelocationAssistance;

  @NonNull
  public final TextView tvJobOpeningSevenRequiredEndorsements;

  @NonNull
  public final TextView tvJobOpeningSevenSkills;

  @NonNull
  public final TextView tvJobOpeningSevenTools;

  @Bindable
  protected JobOpeningPageSevenViewModel mViewModel;

  /**
   * The constructor takes every view in a fixed positional order that mirrors the field
   * declarations. Many parameters share a type: thirteen RadioButton, twelve CheckBox, five
   * RadioGroup and six TextInputLayout parameters. Swapping two arguments of the same type still
   * compiles but wires a field to the wrong view, so the order must stay aligned with the
   * subclass's call.
   */
  protected FragmentJobOpeningPageSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvJobOpeningSevenCips, AutoCompleteTextView actvJobOpeningSevenEducationLevel,
      Button btnJobOpeningSevenBack, Button btnJobOpeningSevenDriverLicenseArrow,
      Button btnJobOpeningSevenEducationArrow, Button btnJobOpeningSevenExperienceArrow,
      Button btnJobOpeningSevenNext, CheckBox cbJobOpeningSevenDriverLicenseClass,
      CheckBox cbJobOpeningSevenDriverLicensePreferred,
      CheckBox cbJobOpeningSevenEducationDegreePreferred,
      CheckBox cbJobOpeningSevenEducationLevelRequiredOnline,
      CheckBox cbJobOpeningSevenExperienceRequiredOnline, CheckBox cbJobOpeningSevenHHazmat,
      CheckBox cbJobOpeningSevenKNo, CheckBox cbJobOpeningSevenNTank,
      CheckBox cbJobOpeningSevenPPassenger, CheckBox cbJobOpeningSevenSSchool,
      CheckBox cbJobOpeningSevenTDoubles, CheckBox cbJobOpeningSevenXHazmat,
      LinearLayout cipCodesContainer, CardView cvJobOpeningSevenDriverLicense,
      CardView cvJobOpeningSevenEducation, CardView cvJobOpeningSevenEducationDegreeType,
      CardView cvJobOpeningSevenEducationDegreeTypeContainer,
      CardView cvJobOpeningSevenExperience, CardView cvJobOpeningSevenSkills,
      TextInputEditText etJobOpeningSevenAdditionalRequirements,
      TextInputEditText etJobOpeningSevenMinAge, TextInputEditText etJobOpeningSevenMonths,
      TextInputEditText etJobOpeningSevenYears, ImageView ivJobOpeningSevenDriverLicense,
      ImageView ivJobOpeningSevenEducation, ImageView ivJobOpeningSevenExperience,
      ImageView ivJobOpeningSevenSkills, LinearLayout llJobOpeningSevenAllowedRestrictions,
      LinearLayout llJobOpeningSevenDriverLicense,
      LinearLayout llJobOpeningSevenDriverLicenseFolded,
      LinearLayout llJobOpeningSevenEducation, LinearLayout llJobOpeningSevenEducationFolded,
      LinearLayout llJobOpeningSevenExperience, LinearLayout llJobOpeningSevenExperienceFolded,
      LinearLayout llJobOpeningSevenRequiredEndorsements, LinearLayout llJobOpeningSevenSkills,
      RadioButton rbJobOpeningSevenClassA, RadioButton rbJobOpeningSevenClassB,
      RadioButton rbJobOpeningSevenClassC, RadioButton rbJobOpeningSevenClassD,
      RadioButton rbJobOpeningSevenClassR, RadioButton rbJobOpeningSevenDriverLicensePreferredNo,
      RadioButton rbJobOpeningSevenDriverLicensePreferredYes,
      RadioButton rbJobOpeningSevenRelocationAssistanceNo,
      RadioButton rbJobOpeningSevenRelocationAssistanceYes, RadioButton rbJobOpeningSevenRelocationNo,
      RadioButton rbJobOpeningSevenRelocationYes, RadioButton rbJobOpeningSevenToolsNo,
      RadioButton rbJobOpeningSevenToolsYes, RadioGroup rgJobOpeningSevenClass,
      RadioGroup rgJobOpeningSevenDriverLicensePreferred,
      RadioGroup rgJobOpeningSevenRelocation, RadioGroup rgJobOpeningSevenRelocationAssistance,
      RadioGroup rgJobOpeningSevenTools, TextInputLayout tilJobOpeningSevenAdditionalRequirements,
      TextInputLayout tilJobOpeningSevenEducationLevel, TextInputLayout tilJobOpeningSevenMinAge,
      TextInputLayout tilJobOpeningSevenMonths, TextInputLayout tilJobOpeningSevenTypesPreferred,
      TextInputLayout tilJobOpeningSevenYears, LinearLayout toolListContainer2, Button tools2,
      TextView tvJobOpeningSevenAllowedRestrictions,
      TextView tvJobOpeningSevenBasicInformationHeader, TextView tvJobOpeningSevenClass,
      TextView tvJobOpeningSevenDriverLicense, TextView tvJobOpeningSevenDriverLicenseError,
      TextView tvJobOpeningSevenDriverLicensePreferred,
      TextView tvJobOpeningSevenDriverLicensePreferredError, TextView tvJobOpeningSevenEducation,
      TextView tvJobOpeningSevenExperience, TextView tvJobOpeningSevenExperiencePreferred,
      TextView tvJobOpeningSevenRelocation, TextView tvJobOpeningSevenRelocationAssistance,
      TextView tvJobOpeningSevenRequiredEndorsements, TextView tvJobOpeningSevenSkills,
      TextView tvJobOpeningSevenTools) {
    // Java requires this super call first. It hands ViewDataBinding the binding component, the
    // root view (which getRoot() later returns) and _localFieldCount, the number of observable
    // local fields the base class tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given, with no lookup, copy or check. The fields
    // therefore refer to the very view instances found in the inflated hierarchy that _root heads.
    this.actvJobOpeningSevenCips = actvJobOpeningSevenCips;
    this.actvJobOpeningSevenEducationLevel = actvJobOpeningSevenEducationLevel;
    this.btnJobOpeningSevenBack = btnJobOpeningSevenBack;
    this.btnJobOpeningSevenDriverLicenseArrow = btnJobOpeningSevenDriverLicenseArrow;
    this.btnJobOpeningSevenEducationArrow = btnJobOpeningSevenEducationArrow;
    this.btnJobOpeningSevenExperienceArrow = btnJobOpeningSevenExperienceArrow;
    this.btnJobOpeningSevenNext = btnJobOpeningSevenNext;
    this.cbJobOpeningSevenDriverLicenseClass = cbJobOpeningSevenDriverLicenseClass;
    this.cbJobOpeningSevenDriverLicensePreferred = cbJobOpeningSevenDriverLicensePreferred;
    this.cbJobOpeningSevenEducationDegreePreferred = cbJobOpeningSevenEducationDegreePreferred;
    this.cbJobOpeningSevenEducationLevelRequiredOnline = cbJobOpeningSevenEducationLevelRequiredOnline;
    this.cbJobOpeningSevenExperienceRequiredOnline = cbJobOpeningSevenExperienceRequiredOnline;
    this.cbJobOpeningSevenHHazmat = cbJobOpeningSevenHHazmat;
    this.cbJobOpeningSevenKNo = cbJobOpeningSevenKNo;
    this.cbJobOpeningSevenNTank = cbJobOpeningSevenNTank;
    this.cbJobOpeningSevenPPassenger = cbJobOpeningSevenPPassenger;
    this.cbJobOpeningSevenSSchool = cbJobOpeningSevenSSchool;
    this.cbJobOpeningSevenTDoubles = cbJobOpeningSevenTDoubles;
    this.cbJobOpeningSevenXHazmat = cbJobOpeningSevenXHazmat;
    this.cipCodesContainer = cipCodesContainer;
    this.cvJobOpeningSevenDriverLicense = cvJobOpeningSevenDriverLicense;
    this.cvJobOpeningSevenEducation = cvJobOpeningSevenEducation;
    this.cvJobOpeningSevenEducationDegreeType = cvJobOpeningSevenEducationDegreeType;
    this.cvJobOpeningSevenEducationDegreeTypeContainer = cvJobOpeningSevenEducationDegreeTypeContainer;
    this.cvJobOpeningSevenExperience = cvJobOpeningSevenExperience;
    this.cvJobOpeningSevenSkills = cvJobOpeningSevenSkills;
    this.etJobOpeningSevenAdditionalRequirements = etJobOpeningSevenAdditionalRequirements;
    this.etJobOpeningSevenMinAge = etJobOpeningSevenMinAge;
    this.etJobOpeningSevenMonths = etJobOpeningSevenMonths;
    this.etJobOpeningSevenYears = etJobOpeningSevenYears;
    this.ivJobOpeningSevenDriverLicense = ivJobOpeningSevenDriverLicense;
    this.ivJobOpeningSevenEducation = ivJobOpeningSevenEducation;
    this.ivJobOpeningSevenExperience = ivJobOpeningSevenExperience;
    this.ivJobOpeningSevenSkills = ivJobOpeningSevenSkills;
    this.llJobOpeningSevenAllowedRestrictions = llJobOpeningSevenAllowedRestrictions;
    this.llJobOpeningSevenDriverLicense = llJobOpeningSevenDriverLicense;
    this.llJobOpeningSevenDriverLicenseFolded = llJobOpeningSevenDriverLicenseFolded;
    this.llJobOpeningSevenEducation = llJobOpeningSevenEducation;
    this.llJobOpeningSevenEducationFolded = llJobOpeningSevenEducationFolded;
    this.llJobOpeningSevenExperience = llJobOpeningSevenExperience;
    this.llJobOpeningSevenExperienceFolded = llJobOpeningSevenExperienceFolded;
    this.llJobOpeningSevenRequiredEndorsements = llJobOpeningSevenRequiredEndorsements;
    this.llJobOpeningSevenSkills = llJobOpeningSevenSkills;
    this.rbJobOpeningSevenClassA = rbJobOpeningSevenClassA;
    this.rbJobOpeningSevenClassB = rbJobOpeningSevenClassB;
    this.rbJobOpeningSevenClassC = rbJobOpeningSevenClassC;
    this.rbJobOpeningSevenClassD = rbJobOpeningSevenClassD;
    this.rbJobOpeningSevenClassR = rbJobOpeningSevenClassR;
    this.rbJobOpeningSevenDriverLicensePreferredNo = rbJobOpeningSevenDriverLicensePreferredNo;
    this.rbJobOpeningSevenDriverLicensePreferredYes = rbJobOpeningSevenDriverLicensePreferredYes;
    this.rbJobOpeningSevenRelocationAssistanceNo = rbJobOpeningSevenRelocationAssistanceNo;
    this.rbJobOpeningSevenRelocationAssistanceYes = rbJobOpeningSevenRelocationAssistanceYes;
    this.rbJobOpeningSevenRelocationNo = rbJobOpeningSevenRelocationNo;
    this.rbJobOpeningSevenRelocationYes = rbJobOpeningSevenRelocationYes;
    this.rbJobOpeningSevenToolsNo = rbJobOpeningSevenToolsNo;
    this.rbJobOpeningSevenToolsYes = rbJobOpeningSevenToolsYes;
    this.rgJobOpeningSevenClass = rgJobOpeningSevenClass;
    this.rgJobOpeningSevenDriverLicensePreferred = rgJobOpeningSevenDriverLicensePreferred;
    this.rgJobOpeningSevenRelocation = rgJobOpeningSevenRelocation;
    this.rgJobOpeningSevenRelocationAssistance = rgJobOpeningSevenRelocationAssistance;
    this.rgJobOpeningSevenTools = rgJobOpeningSevenTools;
    this.tilJobOpeningSevenAdditionalRequirements = tilJobOpeningSevenAdditionalRequirements;
    this.tilJobOpeningSevenEducationLevel = tilJobOpeningSevenEducationLevel;
    this.tilJobOpeningSevenMinAge = tilJobOpeningSevenMinAge;
    this.tilJobOpeningSevenMonths = tilJobOpeningSevenMonths;
    this.tilJobOpeningSevenTypesPreferred = tilJobOpeningSevenTypesPreferred;
    this.tilJobOpeningSevenYears = tilJobOpeningSevenYears;
    this.toolListContainer2 = toolListContainer2;
    this.tools2 = tools2;
    this.tvJobOpeningSevenAllowedRestrictions = tvJobOpeningSevenAllowedRestrictions;
    this.tvJobOpeningSevenBasicInformationHeader = tvJobOpeningSevenBasicInformationHeader;
    this.tvJobOpeningSevenClass = tvJobOpeningSevenClass;
    this.tvJobOpeningSevenDriverLicense = tvJobOpeningSevenDriverLicense;
    this.tvJobOpeningSevenDriverLicenseError = tvJobOpeningSevenDriverLicenseError;
    this.tvJobOpeningSevenDriverLicensePreferred = tvJobOpeningSevenDriverLicensePreferred;
    this.tvJobOpeningSevenDriverLicensePreferredError = tvJobOpeningSevenDriverLicensePreferredError;
    this.tvJobOpeningSevenEducation = tvJobOpeningSevenEducation;
    this.tvJobOpeningSevenExperience = tvJobOpeningSevenExperience;
    this.tvJobOpeningSevenExperiencePreferred = tvJobOpeningSevenExperiencePreferred;
    this.tvJobOpeningSevenRelocation = tvJobOpeningSevenRelocation;
    this.tvJobOpeningSevenRelocationAssistance = tvJobOpeningSevenRelocationAssistance;
    this.tvJobOpeningSevenRequiredEndorsements = tvJobOpeningSevenRequiredEndorsements;
    this.tvJobOpeningSevenSkills = tvJobOpeningSevenSkills;
    this.tvJobOpeningSevenTools = tvJobOpeningSevenTools;
  }

  public abstract void setViewModel(@Nullable JobOpeningPageSevenViewModel viewModel);

  /**
   * This returns whatever mViewModel currently holds, which is null before any view model has been
   * stored. Callers must handle that case.
   */
  @Nullable
  public JobOpeningPageSevenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflating with a parent and attachToRoot false lets the parent's LayoutParams apply to the
   * root view without adding it. That is the form a fragment's onCreateView needs, because the
   * fragment machinery attaches the view itself.
   */
  @NonNull
  public static FragmentJobOpeningPageSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the binding component, so the caller never
    // passes one. All the inflation work happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload still carries out every inflation the three-argument form requests. It
   * differs only in letting the caller choose the binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_job_opening_page_seven into root as attachToRoot
    // directs, then builds and returns the binding for the resulting view tree. The explicit type
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentJobOpeningPageSevenBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_seven, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater discards the layout_ attributes of
   * the layout's root element, so the caller must set LayoutParams if they matter.
   */
  @NonNull
  public static FragmentJobOpeningPageSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form, adding the default component just as the
    // three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, which is what makes this overload
    // parentless. Otherwise it follows the same path through inflateInternal as the four-argument
    // form.
    return ViewDataBinding.<FragmentJobOpeningPageSevenBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_seven, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout elsewhere, without inflating it a
   * second time. The default component is added on the way.
   */
  @NonNull
  public static FragmentJobOpeningPageSevenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSevenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id over the existing view. The
    // cast holds only when the view really came from fragment_job_opening_page_seven, so passing a
    // view from another layout does not yield a usable instance of this type.
    return (FragmentJobOpeningPageSevenBinding)bind(component, view, R.layout.fragment_job_opening_page_seven);
  }
}
