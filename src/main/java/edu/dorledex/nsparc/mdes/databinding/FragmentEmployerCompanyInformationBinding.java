/*
 * Declares the data-binding holder for the employer company information editing screen: twenty
 * view fields plus a bindable view model slot. Unlike the plain ViewBinding classes above, it
 * extends ViewDataBinding, so view lookup and instance creation are left to ViewDataBinding's
 * inflateInternal and bind rather than to hand-written findChildViewById calls. Every inflate and
 * bind overload ends in one of those two calls with the fragment_employer_company_information
 * layout. The overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() as
 * the binding component. The view model is attached afterwards through setViewModel, whose body a
 * concrete subclass provides.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.companyinformation.EmployerCompanyInformationViewModel;

/**
 * A class extending ViewDataBinding and generated automatically using data binding to
 * better interact the UI and variables.
 */
public abstract class FragmentEmployerCompanyInformationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvCompanySize;

  @NonNull
  public final AutoCompleteTextView actvEditingCompanyNaics;

  @NonNull
  public final Button btnEditingCompanyCancel;

  @NonNull
  public final Button btnEditingCompanySave;

  @NonNull
  public final RadioButton rbEditCompanyContractorNo;

  @NonNull
  public final RadioButton rbEditCompanyContractorYes;

  @NonNull
  public final RadioButton rbEditCompanyRehireNo;

  @NonNull
  public final RadioButton rbEditCompanyRehireYes;

  @NonNull
  public final RadioGroup rgEditingCompanyContractor;

  @NonNull
  public final RadioGroup rgEditingCompanyRehire;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilEditingCompanyEan;

  @NonNull
  public final TextInputLayout tilEditingCompanyFein;

  @NonNull
  public final TextInputLayout tilEditingCompanyNaics;

  @NonNull
  public final TextInputLayout tilEditingCompanyName;

  @NonNull
  public final TextInputLayout tilEditingCompanySize;

  @NonNull
  public final TextView tvEditingCompanyContractorQuestion;

  @NonNull
  public final TextView tvEditingCompanyInformationTitle;

  @NonNull
  public final TextView tvEditingCompanyRehiredQuestion;

  @NonNull
  public final TextView tvNaics;

  /**
   * Read back by getViewModel; null until something assigns it, and getViewModel returns whatever
   * is stored here at the time of the call.
   */
  @Bindable
  protected EmployerCompanyInformationViewModel mViewModel;

  /**
   * Protected, so instances come only from subclasses created through the ViewDataBinding inflate
   * and bind paths. The binding component, root view and _localFieldCount go straight to the
   * superclass constructor before any view field is assigned.
   */
  protected FragmentEmployerCompanyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvCompanySize,
      AutoCompleteTextView actvEditingCompanyNaics, Button btnEditingCompanyCancel,
      Button btnEditingCompanySave, RadioButton rbEditCompanyContractorNo,
      RadioButton rbEditCompanyContractorYes, RadioButton rbEditCompanyRehireNo,
      RadioButton rbEditCompanyRehireYes, RadioGroup rgEditingCompanyContractor,
      RadioGroup rgEditingCompanyRehire, SwipeRefreshLayout swipeRefreshLayout,
      TextInputLayout tilEditingCompanyEan, TextInputLayout tilEditingCompanyFein,
      TextInputLayout tilEditingCompanyNaics, TextInputLayout tilEditingCompanyName,
      TextInputLayout tilEditingCompanySize, TextView tvEditingCompanyContractorQuestion,
      TextView tvEditingCompanyInformationTitle, TextView tvEditingCompanyRehiredQuestion,
      TextView tvNaics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvCompanySize = actvCompanySize;
    this.actvEditingCompanyNaics = actvEditingCompanyNaics;
    this.btnEditingCompanyCancel = btnEditingCompanyCancel;
    this.btnEditingCompanySave = btnEditingCompanySave;
    this.rbEditCompanyContractorNo = rbEditCompanyContractorNo;
    this.rbEditCompanyContractorYes = rbEditCompanyContractorYes;
    this.rbEditCompanyRehireNo = rbEditCompanyRehireNo;
    this.rbEditCompanyRehireYes = rbEditCompanyRehireYes;
    this.rgEditingCompanyContractor = rgEditingCompanyContractor;
    this.rgEditingCompanyRehire = rgEditingCompanyRehire;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilEditingCompanyEan = tilEditingCompanyEan;
    this.tilEditingCompanyFein = tilEditingCompanyFein;
    this.tilEditingCompanyNaics = tilEditingCompanyNaics;
    this.tilEditingCompanyName = tilEditingCompanyName;
    this.tilEditingCompanySize = tilEditingCompanySize;
    this.tvEditingCompanyContractorQuestion = tvEditingCompanyContractorQuestion;
    this.tvEditingCompanyInformationTitle = tvEditingCompanyInformationTitle;
    this.tvEditingCompanyRehiredQuestion = tvEditingCompanyRehiredQuestion;
    this.tvNaics = tvNaics;
  }

  /**
   * Abstract, so storing the view model into mViewModel and any refresh of bound expressions are
   * defined by the implementing class; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable EmployerCompanyInformationViewModel viewModel);

  @Nullable
  public EmployerCompanyInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmployerCompanyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not use the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerCompanyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this screen's layout id, passing root and
    // attachToRoot through unchanged; the explicit type argument types the result as this class.
    return ViewDataBinding.<FragmentEmployerCompanyInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_company_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployerCompanyInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerCompanyInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload but with no parent and no attach, so the returned
    // binding's root is not yet in any hierarchy.
    return ViewDataBinding.<FragmentEmployerCompanyInformationBinding>inflateInternal(inflater, R.layout.fragment_employer_company_information, null, false, component);
  }

  @NonNull
  public static FragmentEmployerCompanyInformationBinding bind(@NonNull View view) {
    // Uses the default binding component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployerCompanyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id; the cast narrows the general
    // ViewDataBinding it returns to this type.
    return (FragmentEmployerCompanyInformationBinding)bind(component, view, R.layout.fragment_employer_company_information);
  }
}
