/*
 * Declares the typed view fields of the map view layout for the data binding library, and a
 * concrete subclass fills them in. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal or the base bind with the
 * activity_map_view layout id. All ten view fields are final and non-null once the subclass
 * constructor has run, so callers need no null checks.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.ClearFocusEditText;

public abstract class ActivityMapViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionSettings;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ClearFocusEditText jobSearch;

  @NonNull
  public final RelativeLayout jobSearchWidget;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final RelativeLayout rlViewDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views are
   * already resolved by the subclass and are only stored here.
   */
  protected ActivityMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton actionSettings, @NonNull ImageView back, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ClearFocusEditText jobSearch, @NonNull RelativeLayout jobSearchWidget,
      @NonNull LinearLayout mainContent, @NonNull FrameLayout navigationDrawerContainer,
      @NonNull RelativeLayout rlViewDetails, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSettings = actionSettings;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.jobSearch = jobSearch;
    this.jobSearchWidget = jobSearchWidget;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.rlViewDetails = rlViewDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component keeps this overload equivalent to the deprecated form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_map_view by id and returns its binding. Attaching is
    // governed by attachToRoot as passed in.
    return ViewDataBinding.<ActivityMapViewBinding>inflateInternal(inflater, R.layout.activity_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against one and the
    // view is not attached.
    return ViewDataBinding.<ActivityMapViewBinding>inflateInternal(inflater, R.layout.activity_map_view, null, false, component);
  }

  public static ActivityMapViewBinding bind(@NonNull View view) {
    // This method is not annotated NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the activity_map_view id to choose the binding. The cast assumes the
    // view was inflated from that layout.
    return (ActivityMapViewBinding)bind(component, view, R.layout.activity_map_view);
  }
}
