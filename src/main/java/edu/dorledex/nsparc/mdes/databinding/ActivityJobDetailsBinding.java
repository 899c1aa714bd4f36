/*
 * Declares typed fields for the four views of activity_job_details, and static factories that
 * create or attach a binding for that layout. Inflation and binding go through ViewDataBinding,
 * which finds the concrete subclass by layout id through DataBinderMapperImpl. The subclass
 * supplies the views to the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import edu.dorledex.nsparc.mdes.R;

/**
 * Data-binding base type for activity_job_details, the drawer screen whose single container holds a detail fragment.
 */
public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  /**
   * container is the FrameLayout a caller fills with content, and mainContent is the LinearLayout
   * that also holds the included toolbar layout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  protected ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout mainContent,
      @NonNull FrameLayout navigationDrawerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root, and the returned
    // binding is the same either way.
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
  }

  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, so the view is expected to be the root of
    // an inflated activity_job_details.
    return (ActivityJobDetailsBinding)bind(component, view, R.layout.activity_job_details);
  }
}
