/*
 * Holds typed references to the views of the fragment_dashboard layout, whose root is a
 * SwipeRefreshLayout. It follows the same path as FragmentDashboardAuthBinding: inflate builds the
 * tree, optionally adds it to a parent, and bind finds each view by id. It has a login button
 * where that class has a profile button and far fewer optional views. Unlike that class, it
 * requires textView2 and textView5. When any required view is absent, bind throws a
 * NullPointerException that names the id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View View01;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnJobCenters;

  @NonNull
  public final Button btnJobSearch;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView expiringSoon;

  @NonNull
  public final TextView goJobFavorite;

  /**
   * Null when the layout has no governors_job_fair view; otherwise it holds the nested binding for
   * that included section.
   */
  @Nullable
  public final IncludeGovernorJobFairBinding governorsJobFair;

  @NonNull
  public final TextView jobStatsCount;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * linearLayout3 is one of only two views here that bind does not require, so check it before
   * use.
   */
  @Nullable
  public final LinearLayout linearLayout3;

  /**
   * This is the root cast to its type, not a separate lookup, and is the same object returned by
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view1;

  /**
   * Stores the references unchecked; nullness is decided in bind.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View View01,
      @NonNull Button btnInfo, @NonNull Button btnJobCenters, @NonNull Button btnJobSearch,
      @NonNull Button btnLogin, @NonNull TextView expiringSoon, @NonNull TextView goJobFavorite,
      @Nullable IncludeGovernorJobFairBinding governorsJobFair, @NonNull TextView jobStatsCount,
      @NonNull TextView lastUpdated, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @Nullable LinearLayout linearLayout3,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull View view1) {
    this.rootView = rootView;
    this.View01 = View01;
    this.btnInfo = btnInfo;
    this.btnJobCenters = btnJobCenters;
    this.btnJobSearch = btnJobSearch;
    this.btnLogin = btnLogin;
    this.expiringSoon = expiringSoon;
    this.goJobFavorite = goJobFavorite;
    this.governorsJobFair = governorsJobFair;
    this.jobStatsCount = jobStatsCount;
    this.lastUpdated = lastUpdated;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pullToRefresh = pullToRefresh;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so root is the layout's top view rather than the parent,
    // yet still gets the parent's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and stop at the first required view that is absent, so id then
    // names that view. For example, if btn_login is missing, the views after it are never
    // searched.
    missingId: {
      id = R.id.View01;
      View View01 = ViewBindings.findChildViewById(rootView, id);
      if (View01 == null) {
        break missingId;
      }

      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_job_centers;
      Button btnJobCenters = ViewBindings.findChildViewById(rootView, id);
      if (btnJobCenters == null) {
        break missingId;
      }

      id = R.id.btn_job_search;
      Button btnJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnJobSearch == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.expiring_soon;
      TextView expiringSoon = ViewBindings.findChildViewById(rootView, id);
      if (expiringSoon == null) {
        break missingId;
      }

      id = R.id.go_job_favorite;
      TextView goJobFavorite = ViewBindings.findChildViewById(rootView, id);
      if (goJobFavorite == null) {
        break missingId;
      }

      id = R.id.governors_job_fair;
      View governorsJobFair = ViewBindings.findChildViewById(rootView, id);
      IncludeGovernorJobFairBinding binding_governorsJobFair;
      // The nested bind runs only when the include root exists; absence leaves the field null
      // instead of failing.
      if (governorsJobFair != null) {
        binding_governorsJobFair = IncludeGovernorJobFairBinding.bind(governorsJobFair);
      } else {
        binding_governorsJobFair = null;
      }

      id = R.id.job_stats_count;
      TextView jobStatsCount = ViewBindings.findChildViewById(rootView, id);
      if (jobStatsCount == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      // textView2 is required in this layout, so its absence ends binding with an error.
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after every required view was found.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, View01, btnInfo,
          btnJobCenters, btnJobSearch, btnLogin, expiringSoon, goJobFavorite,
          binding_governorsJobFair, jobStatsCount, lastUpdated, linearLayout1, linearLayout2,
          linearLayout3, pullToRefresh, textView2, textView5, view1);
    }
    // Resolves the numeric id to its package:type/name string so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
