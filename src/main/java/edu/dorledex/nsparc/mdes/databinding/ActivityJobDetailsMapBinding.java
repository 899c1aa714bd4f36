/*
 * Supplies typed fields for the six views of activity_job_details_map, and static factories to
 * inflate that layout or bind a view already made from it. Each factory calls ViewDataBinding,
 * which looks up the concrete subclass by layout id through DataBinderMapperImpl. The subclass
 * pulls the views from the inflated tree and passes them to the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import edu.dorledex.nsparc.mdes.R;

/**
 * Data-binding base type for activity_job_details_map, the drawer screen that shows one job on a map with a back row.
 */
public abstract class ActivityJobDetailsMapBinding extends ViewDataBinding {
  /**
   * back, from id back, and rlViewDetails, from id rl_view_details, are separate views, each with
   * its own slot in the subclass's array.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a FragmentContainerView, so a fragment named on it in the layout is created during
   * inflation.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final RelativeLayout rlViewDetails;

  /**
   * Constructor arguments are in field order, and the subclass casts bindings[4], [0], [5], [1],
   * [6] and [3] to fill them.
   */
  protected ActivityJobDetailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull LinearLayout mainContent,
      @NonNull FrameLayout navigationDrawerContainer,
      @NonNull RelativeLayout rlViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.rlViewDetails = rlViewDetails;
  }

  @NonNull
  public static ActivityJobDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the layout id and returns the binding that DataBindingUtil builds for
    // it.
    return ViewDataBinding.<ActivityJobDetailsMapBinding>inflateInternal(inflater, R.layout.activity_job_details_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsMapBinding>inflateInternal(inflater, R.layout.activity_job_details_map, null, false, component);
  }

  public static ActivityJobDetailsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view is expected to be the root of
    // an inflated activity_job_details_map.
    return (ActivityJobDetailsMapBinding)bind(component, view, R.layout.activity_job_details_map);
  }
}
