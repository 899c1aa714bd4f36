/*
 * Declares typed references to the views of the JobVite details layout, a resume button and five
 * TextViews, and the static ways to get a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_job_vite_details layout id. Each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which stores each one once in a final field.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_job_vite_details: one JobVite and its revoke or resubmit button.
 */
public abstract class FragmentJobViteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResume;

  @NonNull
  public final TextView tvDateCreatedValue;

  @NonNull
  public final TextView tvJobOrderNumber;

  @NonNull
  public final TextView tvJobTitleValue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast, in this parameter order.
   */
  protected FragmentJobViteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResume,
      TextView tvDateCreatedValue,
      TextView tvJobOrderNumber,
      TextView tvJobTitleValue,
      TextView tvLocation,
      TextView tvStatusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResume = btnResume;
    this.tvDateCreatedValue = tvDateCreatedValue;
    this.tvJobOrderNumber = tvJobOrderNumber;
    this.tvJobTitleValue = tvJobTitleValue;
    this.tvLocation = tvLocation;
    this.tvStatusValue = tvStatusValue;
  }

  @NonNull
  public static FragmentJobViteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that set none get the same path as the
    // deprecated overload given null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<FragmentJobViteDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_vite_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobViteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated detached; the overload below passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobViteDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_vite_details, null, false, component);
  }

  public static FragmentJobViteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobViteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_job_vite_details, because bind is
    // asked for the binding of that layout id.
    return (FragmentJobViteDetailsBinding)bind(component, view, R.layout.fragment_job_vite_details);
  }
}
