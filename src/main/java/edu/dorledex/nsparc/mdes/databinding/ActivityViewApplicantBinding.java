/*
 * Holds typed references to the eleven id-bearing views of activity_view_applicant, including the
 * custom ClearFocusEditText search field, plus the static entry points that create the binding.
 * The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_view_applicant.
 * The runtime picks the concrete subclass for that layout, and that subclass fills these final
 * fields once through the protected constructor.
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

/**
 * Data-binding base type for activity_view_applicant, the drawer screen with a back row, a search field, a settings button and a list/map switch above a fragment container.
 */
public abstract class ActivityViewApplicantBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionSettings;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageButton ivMap;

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
   * Parameters come in alphabetical order of field name, and the subclass passes its bindings
   * slots in exactly that order. Adding or renaming a view therefore means changing this signature
   * and the subclass call together; the two ImageButtons are adjacent by type and would swap
   * silently.
   */
  protected ActivityViewApplicantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton actionSettings,
      @NonNull ImageView back,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageButton ivMap,
      @NonNull ClearFocusEditText jobSearch,
      @NonNull RelativeLayout jobSearchWidget,
      @NonNull LinearLayout mainContent,
      @NonNull FrameLayout navigationDrawerContainer,
      @NonNull RelativeLayout rlViewDetails,
      @NonNull TextView tvTitle) {
    // The subclass passes 0 here, because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSettings = actionSettings;
    this.back = back;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.ivMap = ivMap;
    this.jobSearch = jobSearch;
    this.jobSearchWidget = jobSearchWidget;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
    this.rlViewDetails = rlViewDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityViewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with true the layout is added to root,
    // and with false root only lends layout parameters; root may be null.
    return ViewDataBinding.<ActivityViewApplicantBinding>inflateInternal(inflater, R.layout.activity_view_applicant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root gets no parent-derived layout parameters; the caller attaches
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityViewApplicantBinding>inflateInternal(inflater, R.layout.activity_view_applicant, null, false, component);
  }

  public static ActivityViewApplicantBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewApplicantBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the inflated root of activity_view_applicant for the cast to hold.
    return (ActivityViewApplicantBinding)bind(component, view, R.layout.activity_view_applicant);
  }
}
