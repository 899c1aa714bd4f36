/*
 * Holds the two text views of a list_work_experience row, the occupation title and the months of
 * experience. The binding is made by inflating that layout or by attaching to an existing root
 * view. Overloads without a component pass DataBindingUtil's default component on, and each
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.list_work_experience.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for list_work_experience: one occupation of a candidate with its months.
 */
public abstract class ListWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonthsExperience;

  @NonNull
  public final TextView tvOsocTitle;

  protected ListWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMonthsExperience,
      TextView tvOsocTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonthsExperience = tvMonthsExperience;
    this.tvOsocTitle = tvOsocTitle;
  }

  @NonNull
  public static ListWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root at once; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListWorkExperienceBinding>inflateInternal(inflater, R.layout.list_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ListWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ListWorkExperienceBinding>inflateInternal(inflater, R.layout.list_work_experience, null, false, component);
  }

  public static ListWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_work_experience layout, or the lookup for that layout id
    // cannot return this type.
    return (ListWorkExperienceBinding)bind(component, view, R.layout.list_work_experience);
  }
}
