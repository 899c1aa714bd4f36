/*
 * Holds typed references to the applicant-status form: a title, a LinearLayout, a radio group,
 * nine status radio buttons and a save button. Static factories inflate or bind the
 * fragment_va_applicant_status layout. The overloads without a component pass DataBindingUtil's
 * default component, and the deprecated overloads hand the layout id to ViewDataBinding, which
 * creates the concrete subclass. No binding variable is declared, so instances carry views only
 * and their state lives in the widgets.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentVaApplicantStatusBinding extends ViewDataBinding {

  @NonNull
  public final TextView applicationTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llApplicationStatus;

  @NonNull
  public final RadioGroup rgApplicationStatus;

  @NonNull
  public final RadioButton statusCanceled;

  @NonNull
  public final RadioButton statusFilledByEmployer;

  @NonNull
  public final RadioButton statusHired;

  @NonNull
  public final RadioButton statusNoShow;

  @NonNull
  public final RadioButton statusNotHired;

  @NonNull
  public final RadioButton statusNotQualified;

  @NonNull
  public final RadioButton statusPending;

  @NonNull
  public final RadioButton statusRefusedOffer;

  @NonNull
  public final RadioButton statusRefusedReferral;

  /**
   * Each view argument is stored unchanged in the field of the same name, so callers must keep the
   * parameter order. _localFieldCount is passed through to ViewDataBinding for its observable
   * bookkeeping.
   */
  protected FragmentVaApplicantStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applicationTitle, Button btnSave,
      LinearLayout llApplicationStatus, RadioGroup rgApplicationStatus, RadioButton statusCanceled,
      RadioButton statusFilledByEmployer, RadioButton statusHired, RadioButton statusNoShow,
      RadioButton statusNotHired, RadioButton statusNotQualified, RadioButton statusPending,
      RadioButton statusRefusedOffer, RadioButton statusRefusedReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationTitle = applicationTitle;
    this.btnSave = btnSave;
    this.llApplicationStatus = llApplicationStatus;
    this.rgApplicationStatus = rgApplicationStatus;
    this.statusCanceled = statusCanceled;
    this.statusFilledByEmployer = statusFilledByEmployer;
    this.statusHired = statusHired;
    this.statusNoShow = statusNoShow;
    this.statusNotHired = statusNotHired;
    this.statusNotQualified = statusNotQualified;
    this.statusPending = statusPending;
    this.statusRefusedOffer = statusRefusedOffer;
    this.statusRefusedReferral = statusRefusedReferral;
  }

  @NonNull
  public static FragmentVaApplicantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaApplicantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the subclass registered for this layout id, so no cast is needed.
    return ViewDataBinding.<FragmentVaApplicantStatusBinding>inflateInternal(inflater, R.layout.fragment_va_applicant_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaApplicantStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaApplicantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVaApplicantStatusBinding>inflateInternal(inflater, R.layout.fragment_va_applicant_status, null, false, component);
  }

  @NonNull
  public static FragmentVaApplicantStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaApplicantStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (FragmentVaApplicantStatusBinding)bind(component, view, R.layout.fragment_va_applicant_status);
  }
}
