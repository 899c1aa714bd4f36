/*
 * Holds typed references to the views of the employer contact-information layout and to the view
 * model bound to it, on top of the Android data binding base class ViewDataBinding. Callers get an
 * instance from inflate, which inflates R.layout.fragment_employer_contact_information, or from
 * bind, which wraps a root view that is already inflated. The constructor then stores each view it
 * is given in a final field. The view model goes in through the abstract setViewModel, which a
 * concrete subclass implements, and is read back with getViewModel. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * do the actual work.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.contactinformation.EmployerContactInformationViewModel;

/**
 * Abstract because setViewModel has no body here. Callers obtain instances through the static
 * inflate and bind methods rather than through the protected constructor.
 */
public abstract class FragmentEmployerContactInformationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvContactInformationCountry;

  @NonNull
  public final AutoCompleteTextView actvContactInformationCounty;

  @NonNull
  public final AutoCompleteTextView actvContactInformationMailingCountry;

  @NonNull
  public final AutoCompleteTextView actvContactInformationMailingCounty;

  @NonNull
  public final AutoCompleteTextView actvContactInformationMailingState;

  @NonNull
  public final AutoCompleteTextView actvContactInformationState;

  /**
   * The two action buttons are exposed so the owning screen can attach click listeners to them;
   * this class attaches none.
   */
  @NonNull
  public final Button btnContactInformationCancel;

  @NonNull
  public final Button btnContactInformationSave;

  /**
   * Typed only as View, so without a cast only generic View calls such as setVisibility apply.
   */
  @NonNull
  public final View dvdrEditContactBusinessContactInformation;

  @NonNull
  public final View dvdrEditContactLocationAddress;

  @NonNull
  public final View dvdrEditContactMailingAddress;

  /**
   * The only TextInputEditText field in this class. Most other text inputs are reached through
   * their TextInputLayout wrappers, whose getEditText() can return null.
   */
  @NonNull
  public final TextInputEditText etProvince;

  /**
   * A single container field, so one setVisibility call on it also shows or hides every view
   * nested inside it in the layout.
   */
  @NonNull
  public final LinearLayout llContactInformationMailingAddress;

  @NonNull
  public final RadioButton rbEditContactSameAddressNo;

  @NonNull
  public final RadioButton rbEditContactSameAddressYes;

  /**
   * The group and both of its buttons are exposed. Code can read the checked id from the group or
   * ask each button for isChecked().
   */
  @NonNull
  public final RadioGroup rgEditContactSameMailingAddress;

  /**
   * The pull-to-refresh container. Refresh listeners and the spinner state are set by code outside
   * this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TextInputLayout wrappers, not the edit texts. Use setError or setHint on these, and
   * getEditText() to reach the text.
   */
  @NonNull
  public final TextInputLayout tilContactInformationCity;

  @NonNull
  public final TextInputLayout tilContactInformationConfirmContactEmail;

  @NonNull
  public final TextInputLayout tilContactInformationConfirmEmail;

  @NonNull
  public final TextInputLayout tilContactInformationContactEmail;

  @NonNull
  public final TextInputLayout tilContactInformationContactExt;

  @NonNull
  public final TextInputLayout tilContactInformationContactName;

  @NonNull
  public final TextInputLayout tilContactInformationContactPhoneNumber;

  @NonNull
  public final TextInputLayout tilContactInformationContactTitle;

  @NonNull
  public final TextInputLayout tilContactInformationCountry;

  @NonNull
  public final TextInputLayout tilContactInformationCounty;

  @NonNull
  public final TextInputLayout tilContactInformationEmail;

  @NonNull
  public final TextInputLayout tilContactInformationExt;

  @NonNull
  public final TextInputLayout tilContactInformationFaxNumber;

  @NonNull
  public final TextInputLayout tilContactInformationLineOne;

  @NonNull
  public final TextInputLayout tilContactInformationLineTwo;

  @NonNull
  public final TextInputLayout tilContactInformationMailingCity;

  @NonNull
  public final TextInputLayout tilContactInformationMailingCountry;

  @NonNull
  public final TextInputLayout tilContactInformationMailingCounty;

  @NonNull
  public final TextInputLayout tilContactInformationMailingLineOne;

  @NonNull
  public final TextInputLayout tilContactInformationMailingLineTwo;

  @NonNull
  public final TextInputLayout tilContactInformationMailingProvince;

  @NonNull
  public final TextInputLayout tilContactInformationMailingState;

  @NonNull
  public final TextInputLayout tilContactInformationMailingZip;

  @NonNull
  public final TextInputLayout tilContactInformationPhoneNumber;

  @NonNull
  public final TextInputLayout tilContactInformationPreferredText;

  @NonNull
  public final TextInputLayout tilContactInformationProvince;

  @NonNull
  public final TextInputLayout tilContactInformationState;

  @NonNull
  public final TextInputLayout tilContactInformationWebsite;

  @NonNull
  public final TextInputLayout tilContactInformationZip;

  /**
   * Static labels and titles from the layout, exposed in case their text or visibility must change
   * at runtime.
   */
  @NonNull
  public final TextView tvContactInformationAddressQuestion;

  @NonNull
  public final TextView tvContactInformationBusiness;

  @NonNull
  public final TextView tvContactInformationLocationAddressTitle;

  @NonNull
  public final TextView tvContactInformationMailingAddress;

  @NonNull
  public final TextView tvContactInformationPerson;

  @Bindable
  protected EmployerContactInformationViewModel mViewModel;

  /**
   * Parameters follow the same order as the fields. Many share a type (TextInputLayout above all),
   * so swapping two of them still compiles but stores the wrong view in a field.
   */
  protected FragmentEmployerContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvContactInformationCountry,
      AutoCompleteTextView actvContactInformationCounty,
      AutoCompleteTextView actvContactInformationMailingCountry,
      AutoCompleteTextView actvContactInformationMailingCounty,
      AutoCompleteTextView actvContactInformationMailingState,
      AutoCompleteTextView actvContactInformationState, Button btnContactInformationCancel,
      Button btnContactInformationSave, View dvdrEditContactBusinessContactInformation,
      View dvdrEditContactLocationAddress, View dvdrEditContactMailingAddress,
      TextInputEditText etProvince, LinearLayout llContactInformationMailingAddress,
      RadioButton rbEditContactSameAddressNo, RadioButton rbEditContactSameAddressYes,
      RadioGroup rgEditContactSameMailingAddress, SwipeRefreshLayout swipeRefreshLayout,
      TextInputLayout tilContactInformationCity,
      TextInputLayout tilContactInformationConfirmContactEmail,
      TextInputLayout tilContactInformationConfirmEmail,
      TextInputLayout tilContactInformationContactEmail,
      TextInputLayout tilContactInformationContactExt,
      TextInputLayout tilContactInformationContactName,
      TextInputLayout tilContactInformationContactPhoneNumber,
      TextInputLayout tilContactInformationContactTitle,
      TextInputLayout tilContactInformationCountry, TextInputLayout tilContactInformationCounty,
      TextInputLayout tilContactInformationEmail, TextInputLayout tilContactInformationExt,
      TextInputLayout tilContactInformationFaxNumber, TextInputLayout tilContactInformationLineOne,
      TextInputLayout tilContactInformationLineTwo,
      TextInputLayout tilContactInformationMailingCity,
      TextInputLayout tilContactInformationMailingCountry,
      TextInputLayout tilContactInformationMailingCounty,
      TextInputLayout tilContactInformationMailingLineOne,
      TextInputLayout tilContactInformationMailingLineTwo,
      TextInputLayout tilContactInformationMailingProvince,
      TextInputLayout tilContactInformationMailingState,
      TextInputLayout tilContactInformationMailingZip,
      TextInputLayout tilContactInformationPhoneNumber,
      TextInputLayout tilContactInformationPreferredText,
      TextInputLayout tilContactInformationProvince, TextInputLayout tilContactInformationState,
      TextInputLayout tilContactInformationWebsite, TextInputLayout tilContactInformationZip,
      TextView tvContactInformationAddressQuestion, TextView tvContactInformationBusiness,
      TextView tvContactInformationLocationAddressTitle,
      TextView tvContactInformationMailingAddress, TextView tvContactInformationPerson) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged,
    // before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvContactInformationCountry = actvContactInformationCountry;
    this.actvContactInformationCounty = actvContactInformationCounty;
    this.actvContactInformationMailingCountry = actvContactInformationMailingCountry;
    this.actvContactInformationMailingCounty = actvContactInformationMailingCounty;
    this.actvContactInformationMailingState = actvContactInformationMailingState;
    this.actvContactInformationState = actvContactInformationState;
    this.btnContactInformationCancel = btnContactInformationCancel;
    this.btnContactInformationSave = btnContactInformationSave;
    this.dvdrEditContactBusinessContactInformation = dvdrEditContactBusinessContactInformation;
    this.dvdrEditContactLocationAddress = dvdrEditContactLocationAddress;
    this.dvdrEditContactMailingAddress = dvdrEditContactMailingAddress;
    this.etProvince = etProvince;
    this.llContactInformationMailingAddress = llContactInformationMailingAddress;
    this.rbEditContactSameAddressNo = rbEditContactSameAddressNo;
    this.rbEditContactSameAddressYes = rbEditContactSameAddressYes;
    this.rgEditContactSameMailingAddress = rgEditContactSameMailingAddress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilContactInformationCity = tilContactInformationCity;
    this.tilContactInformationConfirmContactEmail = tilContactInformationConfirmContactEmail;
    this.tilContactInformationConfirmEmail = tilContactInformationConfirmEmail;
    this.tilContactInformationContactEmail = tilContactInformationContactEmail;
    this.tilContactInformationContactExt = tilContactInformationContactExt;
    this.tilContactInformationContactName = tilContactInformationContactName;
    this.tilContactInformationContactPhoneNumber = tilContactInformationContactPhoneNumber;
    this.tilContactInformationContactTitle = tilContactInformationContactTitle;
    this.tilContactInformationCountry = tilContactInformationCountry;
    this.tilContactInformationCounty = tilContactInformationCounty;
    this.tilContactInformationEmail = tilContactInformationEmail;
    this.tilContactInformationExt = tilContactInformationExt;
    this.tilContactInformationFaxNumber = tilContactInformationFaxNumber;
    this.tilContactInformationLineOne = tilContactInformationLineOne;
    this.tilContactInformationLineTwo = tilContactInformationLineTwo;
    this.tilContactInformationMailingCity = tilContactInformationMailingCity;
    this.tilContactInformationMailingCountry = tilContactInformationMailingCountry;
    this.tilContactInformationMailingCounty = tilContactInformationMailingCounty;
    this.tilContactInformationMailingLineOne = tilContactInformationMailingLineOne;
    this.tilContactInformationMailingLineTwo = tilContactInformationMailingLineTwo;
    this.tilContactInformationMailingProvince = tilContactInformationMailingProvince;
    this.tilContactInformationMailingState = tilContactInformationMailingState;
    this.tilContactInformationMailingZip = tilContactInformationMailingZip;
    this.tilContactInformationPhoneNumber = tilContactInformationPhoneNumber;
    this.tilContactInformationPreferredText = tilContactInformationPreferredText;
    this.tilContactInformationProvince = tilContactInformationProvince;
    this.tilContactInformationState = tilContactInformationState;
    this.tilContactInformationWebsite = tilContactInformationWebsite;
    this.tilContactInformationZip = tilContactInformationZip;
    this.tvContactInformationAddressQuestion = tvContactInformationAddressQuestion;
    this.tvContactInformationBusiness = tvContactInformationBusiness;
    this.tvContactInformationLocationAddressTitle = tvContactInformationLocationAddressTitle;
    this.tvContactInformationMailingAddress = tvContactInformationMailingAddress;
    this.tvContactInformationPerson = tvContactInformationPerson;
  }

  /**
   * Accepts null, so a caller can detach the current view model.
   */
  public abstract void setViewModel(@Nullable EmployerContactInformationViewModel viewModel);

  @Nullable
  public EmployerContactInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component to the four-argument overload below.
   */
  @NonNull
  public static FragmentEmployerContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id. When attachToRoot is true the new view is added to
    // root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentEmployerContactInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_contact_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployerContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentEmployerContactInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_contact_information, null, false, component);
  }

  public static FragmentEmployerContactInformationBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one the fragment got from elsewhere, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployerContactInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_employer_contact_information. The cast narrows the
    // base class's result to this binding type.
    return (FragmentEmployerContactInformationBinding)bind(component, view, R.layout.fragment_employer_contact_information);
  }
}
