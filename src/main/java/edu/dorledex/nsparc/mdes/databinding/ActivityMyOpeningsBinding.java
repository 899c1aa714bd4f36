/*
 * Gives typed, final references to the seven id-bearing views of the activity_my_openings layout,
 * plus static factories that create or attach the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_my_openings. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass chosen by the data-binding runtime fills the fields once, through the protected
 * constructor, so callers only read them.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for activity_my_openings: search field and actions above the statically declared openings list.
 */
public abstract class ActivityMyOpeningsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionCreateOpenings;

  @NonNull
  public final ImageView actionSettings;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final EditText jobSearch;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views the subclass has already located, in a fixed order; two ImageView parameters sit
   * side by side, so swapping them at the call site would compile yet bind the wrong icons.
   */
  protected ActivityMyOpeningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionCreateOpenings,
      ImageView actionSettings,
      DrawerLayout drawerLayout,
      FragmentContainerView fragmentContainerView,
      EditText jobSearch,
      FrameLayout navigationDrawerContainer,
      Toolbar toolbar) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCreateOpenings = actionCreateOpenings;
    this.actionSettings = actionSettings;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.jobSearch = jobSearch;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyOpeningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component installed through
    // DataBindingUtil.setDefaultComponent is picked up without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOpeningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the layout is added to root, and with
    // false root only lends layout parameters; root may be null.
    return ViewDataBinding.<ActivityMyOpeningsBinding>inflateInternal(inflater, R.layout.activity_my_openings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOpeningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOpeningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout
    // parameters until the caller attaches it, for example with setContentView.
    return ViewDataBinding.<ActivityMyOpeningsBinding>inflateInternal(inflater, R.layout.activity_my_openings, null, false, component);
  }

  public static ActivityMyOpeningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOpeningsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast holds only when view is
    // the root of activity_my_openings.
    return (ActivityMyOpeningsBinding)bind(component, view, R.layout.activity_my_openings);
  }
}
