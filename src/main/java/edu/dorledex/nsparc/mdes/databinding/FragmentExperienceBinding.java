/*
 * Inflates the fragment_experience layout and gathers 45 of its child views, plus the ScrollView
 * root, into one object of public final fields, so callers reach each view without doing their own
 * lookups. Both inflate overloads end in bind, which can also be called directly on a view
 * inflated elsewhere. bind looks up every view by ID in a fixed order and builds the object only
 * when all of them are found. The first lookup that fails stops the search, and its ID goes into a
 * NullPointerException message. No state is shared between instances; each one holds references
 * only to the views of the single tree it was bound to.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

/**
 * Holds the views of one inflated tree; instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentExperienceBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; typed ScrollView because
   * bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and set once in the constructor, so the reference never
   * changes for the life of the binding, though the view it points at stays fully mutable.
   */
  @NonNull
  public final RadioButton additionalAssistanceNo;

  @NonNull
  public final RadioButton additionalAssistanceYes;

  @NonNull
  public final AppCompatSpinner countySpinner;

  @NonNull
  public final RadioGroup currentJob;

  @NonNull
  public final MaterialEditText employerName;

  /**
   * Declared as a plain AutoCompleteTextView, unlike the MaterialEditText fields around it, so
   * only the platform widget's methods are reachable through this field without a cast.
   */
  @NonNull
  public final AutoCompleteTextView employerNameAndDate;

  @NonNull
  public final MaterialEditText endDate;

  @NonNull
  public final TextView errEmployerName;

  @NonNull
  public final TextView errRgAdditional;

  @NonNull
  public final MaterialEditText etDescribeJob;

  @NonNull
  public final MaterialEditText jobCity;

  @NonNull
  public final AppCompatSpinner jobCountry;

  @NonNull
  public final MaterialEditText jobHoursPerWeek;

  @NonNull
  public final MaterialEditText jobProvince;

  @NonNull
  public final AppCompatSpinner jobState;

  @NonNull
  public final MaterialEditText jobTitleName;

  @NonNull
  public final MaterialEditText jobZip;

  @NonNull
  public final AppCompatSpinner leaveReason;

  @NonNull
  public final RadioButton licenseNo;

  @NonNull
  public final RadioButton licenseYes;

  @NonNull
  public final MaterialEditText lineOne;

  @NonNull
  public final MaterialEditText lineTwo;

  @NonNull
  public final TextView nameEmployerReceivedServices;

  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView noTools;

  @NonNull
  public final MaterialAutoCompleteTextView osoc;

  @NonNull
  public final LinearLayout osocCodesContainer;

  @NonNull
  public final RadioButton rapidResponseNo;

  @NonNull
  public final RadioButton rapidResponseYes;

  @NonNull
  public final RadioGroup rgAdditionalAssistance;

  @NonNull
  public final RadioGroup rgLicense;

  @NonNull
  public final RadioGroup rgRapidResponse;

  @NonNull
  public final MaterialEditText startDate;

  @NonNull
  public final TextView tilCounty;

  @NonNull
  public final LinearLayout toolListContainer;

  @NonNull
  public final Button tools;

  @NonNull
  public final RelativeLayout toolsTechnologiesSpinner;

  @NonNull
  public final TextView tvAdditionalAssistance;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvSkillsSelected;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final MaterialEditText wages;

  @NonNull
  public final AppCompatSpinner wagesType;

  @NonNull
  public final RadioButton yes;

  /**
   * Arguments are positional and many share a type, such as the many MaterialEditText ones, so
   * swapping two in the call from bind still compiles but silently binds views to the wrong
   * fields; the order here must match that call exactly.
   */
  private FragmentExperienceBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton additionalAssistanceNo, @NonNull RadioButton additionalAssistanceYes,
      @NonNull AppCompatSpinner countySpinner, @NonNull RadioGroup currentJob,
      @NonNull MaterialEditText employerName, @NonNull AutoCompleteTextView employerNameAndDate,
      @NonNull MaterialEditText endDate, @NonNull TextView errEmployerName,
      @NonNull TextView errRgAdditional, @NonNull MaterialEditText etDescribeJob,
      @NonNull MaterialEditText jobCity, @NonNull AppCompatSpinner jobCountry,
      @NonNull MaterialEditText jobHoursPerWeek, @NonNull MaterialEditText jobProvince,
      @NonNull AppCompatSpinner jobState, @NonNull MaterialEditText jobTitleName,
      @NonNull MaterialEditText jobZip, @NonNull AppCompatSpinner leaveReason,
      @NonNull RadioButton licenseNo, @NonNull RadioButton licenseYes,
      @NonNull MaterialEditText lineOne, @NonNull MaterialEditText lineTwo,
      @NonNull TextView nameEmployerReceivedServices, @NonNull RadioButton no,
      @NonNull TextView noTools, @NonNull MaterialAutoCompleteTextView osoc,
      @NonNull LinearLayout osocCodesContainer, @NonNull RadioButton rapidResponseNo,
      @NonNull RadioButton rapidResponseYes, @NonNull RadioGroup rgAdditionalAssistance,
      @NonNull RadioGroup rgLicense, @NonNull RadioGroup rgRapidResponse,
      @NonNull MaterialEditText startDate, @NonNull TextView tilCounty,
      @NonNull LinearLayout toolListContainer, @NonNull Button tools,
      @NonNull RelativeLayout toolsTechnologiesSpinner,
      @NonNull TextView tvAdditionalAssistance, @NonNull TextView tvCountry,
      @NonNull TextView tvDollar, @NonNull TextView tvSkillsSelected,
      @NonNull TextView tvState, @NonNull MaterialEditText wages,
      @NonNull AppCompatSpinner wagesType, @NonNull RadioButton yes) {
    // These are plain stores with no checks; the non-null guarantee comes from bind, which does
    // not call this constructor while any lookup is null.
    this.rootView = rootView;
    this.additionalAssistanceNo = additionalAssistanceNo;
    this.additionalAssistanceYes = additionalAssistanceYes;
    this.countySpinner = countySpinner;
    this.currentJob = currentJob;
    this.employerName = employerName;
    this.employerNameAndDate = employerNameAndDate;
    this.endDate = endDate;
    this.errEmployerName = errEmployerName;
    this.errRgAdditional = errRgAdditional;
    this.etDescribeJob = etDescribeJob;
    this.jobCity = jobCity;
    this.jobCountry = jobCountry;
    this.jobHoursPerWeek = jobHoursPerWeek;
    this.jobProvince = jobProvince;
    this.jobState = jobState;
    this.jobTitleName = jobTitleName;
    this.jobZip = jobZip;
    this.leaveReason = leaveReason;
    this.licenseNo = licenseNo;
    this.licenseYes = licenseYes;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.nameEmployerReceivedServices = nameEmployerReceivedServices;
    this.no = no;
    this.noTools = noTools;
    this.osoc = osoc;
    this.osocCodesContainer = osocCodesContainer;
    this.rapidResponseNo = rapidResponseNo;
    this.rapidResponseYes = rapidResponseYes;
    this.rgAdditionalAssistance = rgAdditionalAssistance;
    this.rgLicense = rgLicense;
    this.rgRapidResponse = rgRapidResponse;
    this.startDate = startDate;
    this.tilCounty = tilCounty;
    this.toolListContainer = toolListContainer;
    this.tools = tools;
    this.toolsTechnologiesSpinner = toolsTechnologiesSpinner;
    this.tvAdditionalAssistance = tvAdditionalAssistance;
    this.tvCountry = tvCountry;
    this.tvDollar = tvDollar;
    this.tvSkillsSelected = tvSkillsSelected;
    this.tvState = tvState;
    this.wages = wages;
    this.wagesType = wagesType;
    this.yes = yes;
  }

  /**
   * Returns the same view that was passed to bind, for use as the content view of whatever hosts
   * this layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; with a null parent,
   * LayoutInflater has no parent to build layout params from, so the root's layout_ attributes are
   * not applied.
   */
  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the parent still supplies layout params for
   * the root, yet the root is not added to it.
   */
  @NonNull
  public static FragmentExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with attach true LayoutInflater would return the
    // parent instead of the new root, and bind would then search the wrong view; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_experience, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root already sits
    // in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate. Each lookup goes
   * through ViewBindings.findChildViewById, whose generic result is cast to the declared local
   * type, so a view of a different class under the same ID throws ClassCastException at that
   * assignment rather than the missing-view error.
   */
  @NonNull
  public static FragmentExperienceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break, which
    // is the one the error message reports.
    int id;
    // Each break leaves the block and skips the return, landing on the throw below, while falling
    // through every check reaches the return. The order of checks decides which ID is reported: if
    // both job_zip and wages were missing, job_zip is looked up first and named, and wages is
    // never looked up.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names exactly the view
      // that came back null.
      id = R.id.additional_assistance_no;
      RadioButton additionalAssistanceNo = ViewBindings.findChildViewById(rootView, id);
      if (additionalAssistanceNo == null) {
        break missingId;
      }

      id = R.id.additional_assistance_yes;
      RadioButton additionalAssistanceYes = ViewBindings.findChildViewById(rootView, id);
      if (additionalAssistanceYes == null) {
        break missingId;
      }

      // The first of five AppCompatSpinner lookups; the others are job_country, job_state,
      // leave_reason and wages_type.
      id = R.id.county_spinner;
      AppCompatSpinner countySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countySpinner == null) {
        break missingId;
      }

      id = R.id.current_job;
      RadioGroup currentJob = ViewBindings.findChildViewById(rootView, id);
      if (currentJob == null) {
        break missingId;
      }

      id = R.id.employer_name;
      MaterialEditText employerName = ViewBindings.findChildViewById(rootView, id);
      if (employerName == null) {
        break missingId;
      }

      id = R.id.employer_name_and_date;
      AutoCompleteTextView employerNameAndDate = ViewBindings.findChildViewById(rootView, id);
      if (employerNameAndDate == null) {
        break missingId;
      }

      id = R.id.end_date;
      MaterialEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.err_employer_name;
      TextView errEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (errEmployerName == null) {
        break missingId;
      }

      id = R.id.err_rg_additional;
      TextView errRgAdditional = ViewBindings.findChildViewById(rootView, id);
      if (errRgAdditional == null) {
        break missingId;
      }

      id = R.id.et_describe_job;
      MaterialEditText etDescribeJob = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeJob == null) {
        break missingId;
      }

      id = R.id.job_city;
      MaterialEditText jobCity = ViewBindings.findChildViewById(rootView, id);
      if (jobCity == null) {
        break missingId;
      }

      id = R.id.job_country;
      AppCompatSpinner jobCountry = ViewBindings.findChildViewById(rootView, id);
      if (jobCountry == null) {
        break missingId;
      }

      id = R.id.job_hours_per_week;
      MaterialEditText jobHoursPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (jobHoursPerWeek == null) {
        break missingId;
      }

      id = R.id.job_province;
      MaterialEditText jobProvince = ViewBindings.findChildViewById(rootView, id);
      if (jobProvince == null) {
        break missingId;
      }

      id = R.id.job_state;
      AppCompatSpinner jobState = ViewBindings.findChildViewById(rootView, id);
      if (jobState == null) {
        break missingId;
      }

      id = R.id.job_title_name;
      MaterialEditText jobTitleName = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleName == null) {
        break missingId;
      }

      id = R.id.job_zip;
      MaterialEditText jobZip = ViewBindings.findChildViewById(rootView, id);
      if (jobZip == null) {
        break missingId;
      }

      id = R.id.leave_reason;
      AppCompatSpinner leaveReason = ViewBindings.findChildViewById(rootView, id);
      if (leaveReason == null) {
        break missingId;
      }

      id = R.id.license_no;
      RadioButton licenseNo = ViewBindings.findChildViewById(rootView, id);
      if (licenseNo == null) {
        break missingId;
      }

      id = R.id.license_yes;
      RadioButton licenseYes = ViewBindings.findChildViewById(rootView, id);
      if (licenseYes == null) {
        break missingId;
      }

      id = R.id.line_one;
      MaterialEditText lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      MaterialEditText lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.name_employer_received_services;
      TextView nameEmployerReceivedServices = ViewBindings.findChildViewById(rootView, id);
      if (nameEmployerReceivedServices == null) {
        break missingId;
      }

      // IDs as short as no and yes are matched by whatever view in the tree carries them; bind
      // checks no parent RadioGroup, so any grouping comes entirely from the layout.
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_tools;
      TextView noTools = ViewBindings.findChildViewById(rootView, id);
      if (noTools == null) {
        break missingId;
      }

      // Assigned to the library's MaterialAutoCompleteTextView type, so the view in the layout
      // must be that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.osoc;
      MaterialAutoCompleteTextView osoc = ViewBindings.findChildViewById(rootView, id);
      if (osoc == null) {
        break missingId;
      }

      id = R.id.osoc_codes_container;
      LinearLayout osocCodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (osocCodesContainer == null) {
        break missingId;
      }

      id = R.id.rapid_response_no;
      RadioButton rapidResponseNo = ViewBindings.findChildViewById(rootView, id);
      if (rapidResponseNo == null) {
        break missingId;
      }

      id = R.id.rapid_response_yes;
      RadioButton rapidResponseYes = ViewBindings.findChildViewById(rootView, id);
      if (rapidResponseYes == null) {
        break missingId;
      }

      // rg_additional_assistance, rg_license and rg_rapid_response are looked up after the
      // additional_assistance, license and rapid_response buttons, so when a button and a group
      // are both missing, the button's ID is the one reported.
      id = R.id.rg_additional_assistance;
      RadioGroup rgAdditionalAssistance = ViewBindings.findChildViewById(rootView, id);
      if (rgAdditionalAssistance == null) {
        break missingId;
      }

      id = R.id.rg_license;
      RadioGroup rgLicense = ViewBindings.findChildViewById(rootView, id);
      if (rgLicense == null) {
        break missingId;
      }

      id = R.id.rg_rapid_response;
      RadioGroup rgRapidResponse = ViewBindings.findChildViewById(rootView, id);
      if (rgRapidResponse == null) {
        break missingId;
      }

      id = R.id.start_date;
      MaterialEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.til_county;
      TextView tilCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilCounty == null) {
        break missingId;
      }

      id = R.id.tool_list_container;
      LinearLayout toolListContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolListContainer == null) {
        break missingId;
      }

      // tools is bound as a Button, while the next lookup, tools_technologies_spinner, is a
      // RelativeLayout rather than a spinner widget; the declared local decides the type, not the
      // name.
      id = R.id.tools;
      Button tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.tools_technologies_spinner;
      RelativeLayout toolsTechnologiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolsTechnologiesSpinner == null) {
        break missingId;
      }

      id = R.id.tv_additional_assistance;
      TextView tvAdditionalAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalAssistance == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_skills_selected;
      TextView tvSkillsSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillsSelected == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wages;
      MaterialEditText wages = ViewBindings.findChildViewById(rootView, id);
      if (wages == null) {
        break missingId;
      }

      id = R.id.wages_type;
      AppCompatSpinner wagesType = ViewBindings.findChildViewById(rootView, id);
      if (wagesType == null) {
        break missingId;
      }

      // Last of the 45 lookups; reaching the return means none came back null.
      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only now, after all 45 lookups succeed, so a root that is not a
      // ScrollView throws ClassCastException instead of the missing-view NullPointerException.
      return new FragmentExperienceBinding((ScrollView) rootView, additionalAssistanceNo,
          additionalAssistanceYes, countySpinner, currentJob, employerName, employerNameAndDate,
          endDate, errEmployerName, errRgAdditional, etDescribeJob, jobCity, jobCountry,
          jobHoursPerWeek, jobProvince, jobState, jobTitleName, jobZip, leaveReason, licenseNo,
          licenseYes, lineOne, lineTwo, nameEmployerReceivedServices, no, noTools, osoc,
          osocCodesContainer, rapidResponseNo, rapidResponseYes, rgAdditionalAssistance, rgLicense,
          rgRapidResponse, startDate, tilCounty, toolListContainer, tools, toolsTechnologiesSpinner,
          tvAdditionalAssistance, tvCountry, tvDollar, tvSkillsSelected, tvState, wages, wagesType,
          yes);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing job_zip
    // gives "edu.dorledex.nsparc.mdes:id/job_zip".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, instead of as a null field used later; callers
    // that want to recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
