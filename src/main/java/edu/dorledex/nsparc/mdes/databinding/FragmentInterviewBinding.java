/*
 * Declares the data-binding base type for the interview date and time form and exposes its views
 * as final fields, which subclasses fill through the protected constructor. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the fragment_interview layout, and bind
 * funnels into ViewDataBinding.bind, which picks the concrete subclass for that layout. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent, while the
 * deprecated ones take the component explicitly.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentInterviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clInterviewDate;

  @NonNull
  public final ConstraintLayout clInterviewTime;

  @NonNull
  public final TextView errorInterviewDate;

  @NonNull
  public final TextView errorInterviewTime;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView tvInterviewDate;

  @NonNull
  public final TextView tvInterviewDateValue;

  @NonNull
  public final TextView tvInterviewDescription;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvInterviewTimeValue;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The views are stored exactly as passed, so a subclass must supply them in parameter
   * order.
   */
  protected FragmentInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clInterviewDate, ConstraintLayout clInterviewTime,
      TextView errorInterviewDate, TextView errorInterviewTime, Guideline guideline,
      Guideline guideline1, TextView tvInterviewDate, TextView tvInterviewDateValue,
      TextView tvInterviewDescription, TextView tvInterviewTime, TextView tvInterviewTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clInterviewDate = clInterviewDate;
    this.clInterviewTime = clInterviewTime;
    this.errorInterviewDate = errorInterviewDate;
    this.errorInterviewTime = errorInterviewTime;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.tvInterviewDate = tvInterviewDate;
    this.tvInterviewDateValue = tvInterviewDateValue;
    this.tvInterviewDescription = tvInterviewDescription;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewTimeValue = tvInterviewTimeValue;
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both forms
    // reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is created without layout parameters
    // from a container and is left unattached.
    return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview, null, false, component);
  }

  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID resolving to a FragmentInterviewBinding subclass; the
    // result is whatever binding that lookup created for view.
    return (FragmentInterviewBinding)bind(component, view, R.layout.fragment_interview);
  }
}
