/*
 * Gives typed fields for the seven views of activity_employer_profile_edit, and static factories
 * to inflate that layout or bind an existing view of it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which use DataBinderMapperImpl to pick
 * the concrete subclass by layout id. That subclass reads the views out of the inflated tree and
 * passes them to the protected constructor here. Callers then read the buttons and containers
 * directly from the fields.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for activity_employer_profile_edit: three tab buttons above the statically declared company tab.
 */
public abstract class ActivityEmployerProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditCompanyInformation;

  @NonNull
  public final Button btnEditContactInformation;

  @NonNull
  public final Button btnEditEVerifyInformation;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a FragmentContainerView rather than the FrameLayout the other screens use, so a
   * fragment named on it in the layout is added when the view is inflated.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order follows the field list, not the slot numbers, so the subclass passes
   * bindings[2], [3], [4], [0], [5], [6] and [1] in that order.
   */
  protected ActivityEmployerProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditCompanyInformation,
      Button btnEditContactInformation,
      Button btnEditEVerifyInformation,
      DrawerLayout drawerLayout,
      FragmentContainerView fragmentContainerView,
      FrameLayout navigationDrawerContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditCompanyInformation = btnEditCompanyInformation;
    this.btnEditContactInformation = btnEditContactInformation;
    this.btnEditEVerifyInformation = btnEditEVerifyInformation;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEmployerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployerProfileEditBinding>inflateInternal(inflater, R.layout.activity_employer_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployerProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployerProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add getRoot() to the hierarchy, for
    // example through setContentView.
    return ViewDataBinding.<ActivityEmployerProfileEditBinding>inflateInternal(inflater, R.layout.activity_employer_profile_edit, null, false, component);
  }

  public static ActivityEmployerProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployerProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so the view is expected to be the
    // root of an inflated activity_employer_profile_edit.
    return (ActivityEmployerProfileEditBinding)bind(component, view, R.layout.activity_employer_profile_edit);
  }
}
