/*
 * Wraps one inflated company-information layout and gives callers typed references to its nineteen
 * TextViews and its ConstraintLayout root. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind directly on a view tree they already hold. bind looks up
 * every child id in a fixed order. It builds the holder only when all of them are found; otherwise
 * it stops at the first gap and throws with that view's resource name.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding refers to the same views for its whole life.
 */
public final class IncludeCompanyInformationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutDesc;

  @NonNull
  public final TextView federalContractorTitle;

  @NonNull
  public final TextView federalContractorValue;

  @NonNull
  public final TextView industryTitle;

  @NonNull
  public final TextView industryValue;

  @NonNull
  public final TextView mainOfficeLocationTitle;

  @NonNull
  public final TextView mainOfficeLocationValue;

  @NonNull
  public final TextView profileContactEmailTitle;

  @NonNull
  public final TextView profileContactEmailValue;

  @NonNull
  public final TextView profileContactNameTitle;

  @NonNull
  public final TextView profileContactNameValue;

  @NonNull
  public final TextView profileContactPhoneTitle;

  @NonNull
  public final TextView profileContactPhoneValue;

  @NonNull
  public final TextView profileWebsite;

  @NonNull
  public final TextView profileWebsiteValue;

  @NonNull
  public final TextView reHiresTitle;

  @NonNull
  public final TextView reHiresValue;

  @NonNull
  public final TextView sizeOfCompany;

  @NonNull
  public final TextView sizeOfCompanyValue;

  /**
   * Stores the references exactly as passed; the non-null guarantee rests on bind having checked
   * each lookup before calling this.
   */
  private IncludeCompanyInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutDesc, @NonNull TextView federalContractorTitle,
      @NonNull TextView federalContractorValue, @NonNull TextView industryTitle,
      @NonNull TextView industryValue, @NonNull TextView mainOfficeLocationTitle,
      @NonNull TextView mainOfficeLocationValue, @NonNull TextView profileContactEmailTitle,
      @NonNull TextView profileContactEmailValue, @NonNull TextView profileContactNameTitle,
      @NonNull TextView profileContactNameValue, @NonNull TextView profileContactPhoneTitle,
      @NonNull TextView profileContactPhoneValue, @NonNull TextView profileWebsite,
      @NonNull TextView profileWebsiteValue, @NonNull TextView reHiresTitle,
      @NonNull TextView reHiresValue, @NonNull TextView sizeOfCompany,
      @NonNull TextView sizeOfCompanyValue) {
    this.rootView = rootView;
    this.aboutDesc = aboutDesc;
    this.federalContractorTitle = federalContractorTitle;
    this.federalContractorValue = federalContractorValue;
    this.industryTitle = industryTitle;
    this.industryValue = industryValue;
    this.mainOfficeLocationTitle = mainOfficeLocationTitle;
    this.mainOfficeLocationValue = mainOfficeLocationValue;
    this.profileContactEmailTitle = profileContactEmailTitle;
    this.profileContactEmailValue = profileContactEmailValue;
    this.profileContactNameTitle = profileContactNameTitle;
    this.profileContactNameValue = profileContactNameValue;
    this.profileContactPhoneTitle = profileContactPhoneTitle;
    this.profileContactPhoneValue = profileContactPhoneValue;
    this.profileWebsite = profileWebsite;
    this.profileWebsiteValue = profileWebsiteValue;
    this.reHiresTitle = reHiresTitle;
    this.reHiresValue = reHiresValue;
    this.sizeOfCompany = sizeOfCompany;
    this.sizeOfCompanyValue = sizeOfCompanyValue;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static IncludeCompanyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for it, but attaching happens
   * separately afterwards. When attachToParent is true, parent must be non-null or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static IncludeCompanyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout root
    // itself and not the parent, which is what bind must receive to search and cast.
    View root = inflater.inflate(R.layout.include_company_information, parent, false);
    // Adding the view after inflation has the same end result as attaching during inflation, while
    // root still refers to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child id. If all children are present but
   * rootView is not a ConstraintLayout, the final cast throws ClassCastException instead.
   */
  @NonNull
  public static IncludeCompanyInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor call
    // and falls to the throw below, with id still holding the id that failed. The String named
    // missingId below does not clash with this label, because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.about_desc;
      TextView aboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (aboutDesc == null) {
        break missingId;
      }

      id = R.id.federal_contractor_title;
      TextView federalContractorTitle = ViewBindings.findChildViewById(rootView, id);
      if (federalContractorTitle == null) {
        break missingId;
      }

      id = R.id.federal_contractor_value;
      TextView federalContractorValue = ViewBindings.findChildViewById(rootView, id);
      if (federalContractorValue == null) {
        break missingId;
      }

      // For example, if about_desc and both federal contractor views are found but industry_title
      // is not, the break happens here with id equal to R.id.industry_title, and no later id is
      // checked.
      id = R.id.industry_title;
      TextView industryTitle = ViewBindings.findChildViewById(rootView, id);
      if (industryTitle == null) {
        break missingId;
      }

      id = R.id.industry_value;
      TextView industryValue = ViewBindings.findChildViewById(rootView, id);
      if (industryValue == null) {
        break missingId;
      }

      id = R.id.main_office_location_title;
      TextView mainOfficeLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainOfficeLocationTitle == null) {
        break missingId;
      }

      id = R.id.main_office_location_value;
      TextView mainOfficeLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (mainOfficeLocationValue == null) {
        break missingId;
      }

      id = R.id.profile_contact_email_title;
      TextView profileContactEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileContactEmailTitle == null) {
        break missingId;
      }

      id = R.id.profile_contact_email_value;
      TextView profileContactEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (profileContactEmailValue == null) {
        break missingId;
      }

      id = R.id.profile_contact_name_title;
      TextView profileContactNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileContactNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_contact_name_value;
      TextView profileContactNameValue = ViewBindings.findChildViewById(rootView, id);
      if (profileContactNameValue == null) {
        break missingId;
      }

      id = R.id.profile_contact_phone_title;
      TextView profileContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.profile_contact_phone_value;
      TextView profileContactPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (profileContactPhoneValue == null) {
        break missingId;
      }

      id = R.id.profile_website;
      TextView profileWebsite = ViewBindings.findChildViewById(rootView, id);
      if (profileWebsite == null) {
        break missingId;
      }

      id = R.id.profile_website_value;
      TextView profileWebsiteValue = ViewBindings.findChildViewById(rootView, id);
      if (profileWebsiteValue == null) {
        break missingId;
      }

      id = R.id.re_hires_title;
      TextView reHiresTitle = ViewBindings.findChildViewById(rootView, id);
      if (reHiresTitle == null) {
        break missingId;
      }

      id = R.id.re_hires_value;
      TextView reHiresValue = ViewBindings.findChildViewById(rootView, id);
      if (reHiresValue == null) {
        break missingId;
      }

      id = R.id.size_of_company;
      TextView sizeOfCompany = ViewBindings.findChildViewById(rootView, id);
      if (sizeOfCompany == null) {
        break missingId;
      }

      id = R.id.size_of_company_value;
      TextView sizeOfCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeOfCompanyValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast is the last step,
      // so a missing child is always reported before a wrong root type.
      return new IncludeCompanyInformationBinding((ConstraintLayout) rootView, aboutDesc,
          federalContractorTitle, federalContractorValue, industryTitle, industryValue,
          mainOfficeLocationTitle, mainOfficeLocationValue, profileContactEmailTitle,
          profileContactEmailValue, profileContactNameTitle, profileContactNameValue,
          profileContactPhoneTitle, profileContactPhoneValue, profileWebsite, profileWebsiteValue,
          reHiresTitle, reHiresValue, sizeOfCompany, sizeOfCompanyValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
