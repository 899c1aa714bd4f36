/*
 * Declares the typed view fields of the map job view layout for the data binding library, with a
 * concrete subclass supplying the resolved views. The inflate overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and end in inflateInternal with the
 * activity_map_job_view layout id. bind resolves an already inflated view the same way through
 * ViewDataBinding.bind. All thirteen view fields are final and non-null, so they are fixed once
 * the subclass constructor has run.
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

public abstract class ActivityMapJobViewBinding extends ViewDataBinding {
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
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  @NonNull
  public final RelativeLayout rlViewDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * _localFieldCount tells the base class how many observable local fields it will track. The
   * views arrive already resolved and are only stored, so this constructor performs no lookups of
   * its own.
   */
  protected ActivityMapJobViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton actionSettings, @NonNull ImageView back, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ClearFocusEditText jobSearch, @NonNull RelativeLayout jobSearchWidget,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout mainContent,
      @NonNull FrameLayout navigationDrawerContainer, @NonNull RelativeLayout rlViewDetails,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSettings = actionSettings;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.jobSearch = jobSearch;
    this.jobSearchWidget = jobSearchWidget;
    this.llTitle = llTitle;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.rlViewDetails = rlViewDetails;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityMapJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for it. attachToRoot is
    // passed straight through rather than handled here.
    return ViewDataBinding.<ActivityMapJobViewBinding>inflateInternal(inflater, R.layout.activity_map_job_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapJobViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default component is used as in the three-argument overload, so both paths yield
    // equivalent bindings.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapJobViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // parent, and nothing is attached.
    return ViewDataBinding.<ActivityMapJobViewBinding>inflateInternal(inflater, R.layout.activity_map_job_view, null, false, component);
  }

  public static ActivityMapJobViewBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this method carries no NonNull annotation on its result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapJobViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the activity_map_job_view id to pick the matching binding. The cast
    // assumes the view was inflated from that layout.
    return (ActivityMapJobViewBinding)bind(component, view, R.layout.activity_map_job_view);
  }
}
