/*
 * Wraps a nav_divider layout whose only bound view, divider, is the layout root itself. It
 * provides inflate and bind factories for that view. Overloads without a component argument
 * forward DataBindingUtil's default component, and both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.nav_divider.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Data-binding base type for nav_divider, the line between drawer entries. Its root is the divider view.
 */
public abstract class NavDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected NavDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View divider) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static NavDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the divider.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDividerBinding>inflateInternal(inflater, R.layout.nav_divider, root, attachToRoot, component);
  }

  @NonNull
  public static NavDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the divider.
    return ViewDataBinding.<NavDividerBinding>inflateInternal(inflater, R.layout.nav_divider, null, false, component);
  }

  public static NavDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_divider layout for the lookup by layout id to produce
    // this type.
    return (NavDividerBinding)bind(component, view, R.layout.nav_divider);
  }
}
