/*
 * Gives typed access to the six views of the activity_candidate layout, and static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which resolve the layout through
 * DataBinderMapperImpl and return the concrete subclass. That subclass fills these fields through
 * the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for activity_candidate: back arrow and title above the container of the candidate screens.
 */
public abstract class ActivityCandidateBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's array, so the
   * reference stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityCandidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout container,
      DrawerLayout drawerLayout,
      FrameLayout navigationDrawerContainer,
      Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component held by DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCandidateBinding>inflateInternal(inflater, R.layout.activity_candidate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller must add it, as an activity does with setContentView.
    return ViewDataBinding.<ActivityCandidateBinding>inflateInternal(inflater, R.layout.activity_candidate, null, false, component);
  }

  public static ActivityCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCandidateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view is expected to be the root of
    // an inflated activity_candidate.
    return (ActivityCandidateBinding)bind(component, view, R.layout.activity_candidate);
  }
}
