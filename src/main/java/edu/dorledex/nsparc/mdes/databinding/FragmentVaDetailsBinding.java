/*
 * Declares typed handles to the views of the fragment_va_details layout and the static factories
 * that create them. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to the ViewDataBinding helpers. The concrete subclass finds each child view
 * and passes it to the protected constructor, which stores it in a final field. After
 * construction, callers read the views straight from these fields.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentVaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResume;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvInterview;

  @NonNull
  public final TextView tvInterviewValue;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScreeningScore;

  @NonNull
  public final TextView tvScreeningScoreValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final View viewInterview;

  @NonNull
  public final View viewScreeningScore;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order. A subclass must
   * pass each view in this exact position. Several neighbouring parameters share the TextView
   * type, so a swapped argument would still compile and would fill the wrong field.
   */
  protected FragmentVaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResume, Guideline guideline, TextView tvInterview, TextView tvInterviewValue,
      TextView tvJobTitle, TextView tvName, TextView tvScreeningScore,
      TextView tvScreeningScoreValue, TextView tvStatus, TextView tvStatusValue, View viewInterview,
      View viewScreeningScore, View viewStatus) {
    // The local field count tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResume = btnResume;
    this.guideline = guideline;
    this.tvInterview = tvInterview;
    this.tvInterviewValue = tvInterviewValue;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvScreeningScore = tvScreeningScore;
    this.tvScreeningScoreValue = tvScreeningScoreValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.viewInterview = viewInterview;
    this.viewScreeningScore = viewScreeningScore;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentVaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom component use this overload; passing the default component keeps
    // them off the deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_va_details under root, attaching it only when attachToRoot
    // is true, and builds the matching binding.
    return ViewDataBinding.<FragmentVaDetailsBinding>inflateInternal(inflater, R.layout.fragment_va_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach set to false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentVaDetailsBinding>inflateInternal(inflater, R.layout.fragment_va_details, null, false, component);
  }

  public static FragmentVaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // result is cast to this type.
    return (FragmentVaDetailsBinding)bind(component, view, R.layout.fragment_va_details);
  }
}
