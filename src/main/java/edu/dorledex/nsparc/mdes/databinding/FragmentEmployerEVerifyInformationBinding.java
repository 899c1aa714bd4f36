/*
 * Holds typed references to the views of the employer E-Verify information layout and to its view
 * model, on top of ViewDataBinding. Instances come from inflate, which inflates
 * R.layout.fragment_employer_e_verify_information, or from bind on an existing root view. The view
 * model goes in through the abstract setViewModel and is read back with getViewModel. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.everifyinformation.EmployerEVerifyInformationViewModel;

/**
 * Abstract because setViewModel has no body here. Callers use the static factories below.
 */
public abstract class FragmentEmployerEVerifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvCountry;

  @NonNull
  public final AutoCompleteTextView actvCounty;

  @NonNull
  public final AutoCompleteTextView actvState;

  @NonNull
  public final Button btnEditingCompanyCancel;

  @NonNull
  public final Button btnEditingCompanySave;

  /**
   * city, lineOne, lineTwo, zipCode and etProvince are the edit texts themselves, so getText()
   * works on them directly with no getEditText() call.
   */
  @NonNull
  public final TextInputEditText city;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods apply without a cast.
   */
  @NonNull
  public final LinearLayout clEditingEVerifyInformation;

  @NonNull
  public final TextInputEditText etProvince;

  /**
   * Text views whose content the owning screen sets, since nothing in this class writes to them.
   */
  @NonNull
  public final TextView insertLocationAddress;

  @NonNull
  public final TextView insertMailingAddress;

  @NonNull
  public final TextInputEditText lineOne;

  @NonNull
  public final TextInputEditText lineTwo;

  /**
   * Wrappers around input fields, used for hints and error messages. Reach their inner text
   * through getEditText(), which can return null.
   */
  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final TextInputLayout tilInformationState;

  @NonNull
  public final TextInputLayout tilLineOne;

  @NonNull
  public final TextInputLayout tilProvince;

  @NonNull
  public final TextInputEditText zipCode;

  @Bindable
  protected EmployerEVerifyInformationViewModel mViewModel;

  /**
   * Same-typed parameters, such as the TextInputEditText and TextInputLayout runs, must be passed
   * in field order, or views land in the wrong fields.
   */
  protected FragmentEmployerEVerifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvCountry, AutoCompleteTextView actvCounty,
      AutoCompleteTextView actvState, Button btnEditingCompanyCancel,
      Button btnEditingCompanySave, TextInputEditText city,
      LinearLayout clEditingEVerifyInformation, TextInputEditText etProvince,
      TextView insertLocationAddress, TextView insertMailingAddress, TextInputEditText lineOne,
      TextInputEditText lineTwo, TextInputLayout tilCountry, TextInputLayout tilCounty,
      TextInputLayout tilInformationState, TextInputLayout tilLineOne,
      TextInputLayout tilProvince, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvCountry = actvCountry;
    this.actvCounty = actvCounty;
    this.actvState = actvState;
    this.btnEditingCompanyCancel = btnEditingCompanyCancel;
    this.btnEditingCompanySave = btnEditingCompanySave;
    this.city = city;
    this.clEditingEVerifyInformation = clEditingEVerifyInformation;
    this.etProvince = etProvince;
    this.insertLocationAddress = insertLocationAddress;
    this.insertMailingAddress = insertMailingAddress;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.tilCountry = tilCountry;
    this.tilCounty = tilCounty;
    this.tilInformationState = tilInformationState;
    this.tilLineOne = tilLineOne;
    this.tilProvince = tilProvince;
    this.zipCode = zipCode;
  }

  /**
   * Accepts null to clear the bound view model.
   */
  public abstract void setViewModel(@Nullable EmployerEVerifyInformationViewModel viewModel);

  @Nullable
  public EmployerEVerifyInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmployerEVerifyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerEVerifyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentEmployerEVerifyInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_e_verify_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployerEVerifyInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerEVerifyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the view detached; the caller must add it to a parent.
    return ViewDataBinding.<FragmentEmployerEVerifyInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_e_verify_information, null, false, component);
  }

  public static FragmentEmployerEVerifyInformationBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployerEVerifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_employer_e_verify_information for the cast to this
    // type to hold.
    return (FragmentEmployerEVerifyInformationBinding)bind(component, view, R.layout.fragment_employer_e_verify_information);
  }
}
