/*
 * Exposes the four views of activity_create_opening, and supplies static factories that inflate
 * the layout or attach to a view already inflated from it. The factories delegate to
 * ViewDataBinding, which looks the layout id up through DataBinderMapperImpl and constructs the
 * concrete subclass. That subclass fills these final fields through the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for activity_create_opening: the wizard pages go into fragmentContainerView, beside the navigation drawer.
 */
public abstract class ActivityCreateOpeningBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in the order the subclass casts them from its bindings array, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityCreateOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      FrameLayout fragmentContainerView,
      FrameLayout navigationDrawerContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, since this layout has no adapter instances to take from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<ActivityCreateOpeningBinding>inflateInternal(inflater, R.layout.activity_create_opening, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOpeningBinding>inflateInternal(inflater, R.layout.activity_create_opening, null, false, component);
  }

  public static ActivityCreateOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view is expected to be the root of
    // an inflated activity_create_opening.
    return (ActivityCreateOpeningBinding)bind(component, view, R.layout.activity_create_opening);
  }
}
