/*
 * Holds typed references to the views of the fragment_dashboard_auth layout, whose root is a
 * SwipeRefreshLayout. The inflate overloads build that view tree, optionally add it to a parent,
 * and pass the root to bind. bind looks up each view by id beneath the root and builds the
 * instance. If a view marked @NonNull is absent, bind throws a NullPointerException naming the
 * first such id. Views marked @Nullable are stored as null when the layout lacks them, so callers
 * must check those fields before use. The governors_job_fair section gets its own nested
 * IncludeGovernorJobFairBinding.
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

public final class FragmentDashboardAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; pullToRefresh refers to this same object.
   */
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
  public final Button btnProfile;

  @NonNull
  public final TextView expiringSoon;

  @Nullable
  public final TextView favorites;

  @NonNull
  public final TextView goJobFavorite;

  /**
   * Wraps the views of the included section; it is null, not an error, when no governors_job_fair
   * view is found.
   */
  @Nullable
  public final IncludeGovernorJobFairBinding governorsJobFair;

  @NonNull
  public final TextView jobStatsCount;

  @Nullable
  public final TextView jobViteCount;

  @Nullable
  public final TextView jobViteLastUpdated;

  @Nullable
  public final TextView jobViteOpenings;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @Nullable
  public final LinearLayout linearLayout3;

  @Nullable
  public final LinearLayout llJobVite;

  @Nullable
  public final LinearLayout llPendingApplications;

  @Nullable
  public final TextView openings;

  @Nullable
  public final TextView pendingAppLastUpdated;

  @Nullable
  public final TextView pendingApplicationsCount;

  @Nullable
  public final TextView pendingApplicationsOpenings;

  /**
   * This view is not looked up by id: bind casts the root itself, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @Nullable
  public final TextView textView2;

  @Nullable
  public final TextView textView5;

  @NonNull
  public final View view1;

  @Nullable
  public final View view2;

  @Nullable
  public final View view3;

  /**
   * Stores the references without any checks, so whether a field is null depends entirely on what
   * bind found and passed in field order.
   */
  private FragmentDashboardAuthBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View View01,
      @NonNull Button btnInfo, @NonNull Button btnJobCenters, @NonNull Button btnJobSearch,
      @NonNull Button btnProfile, @NonNull TextView expiringSoon, @Nullable TextView favorites,
      @NonNull TextView goJobFavorite, @Nullable IncludeGovernorJobFairBinding governorsJobFair,
      @NonNull TextView jobStatsCount, @Nullable TextView jobViteCount,
      @Nullable TextView jobViteLastUpdated, @Nullable TextView jobViteOpenings,
      @NonNull TextView lastUpdated, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @Nullable LinearLayout linearLayout3,
      @Nullable LinearLayout llJobVite, @Nullable LinearLayout llPendingApplications,
      @Nullable TextView openings, @Nullable TextView pendingAppLastUpdated,
      @Nullable TextView pendingApplicationsCount, @Nullable TextView pendingApplicationsOpenings,
      @NonNull SwipeRefreshLayout pullToRefresh, @Nullable TextView textView2,
      @Nullable TextView textView5, @NonNull View view1, @Nullable View view2, @Nullable View view3) {
    this.rootView = rootView;
    this.View01 = View01;
    this.btnInfo = btnInfo;
    this.btnJobCenters = btnJobCenters;
    this.btnJobSearch = btnJobSearch;
    this.btnProfile = btnProfile;
    this.expiringSoon = expiringSoon;
    this.favorites = favorites;
    this.goJobFavorite = goJobFavorite;
    this.governorsJobFair = governorsJobFair;
    this.jobStatsCount = jobStatsCount;
    this.jobViteCount = jobViteCount;
    this.jobViteLastUpdated = jobViteLastUpdated;
    this.jobViteOpenings = jobViteOpenings;
    this.lastUpdated = lastUpdated;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llJobVite = llJobVite;
    this.llPendingApplications = llPendingApplications;
    this.openings = openings;
    this.pendingAppLastUpdated = pendingAppLastUpdated;
    this.pendingApplicationsCount = pendingApplicationsCount;
    this.pendingApplicationsOpenings = pendingApplicationsOpenings;
    this.pullToRefresh = pullToRefresh;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root attributes that need a parent's LayoutParams are dropped,
    // and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so root is the layout's own top view rather than the
    // parent, while the parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_dashboard_auth, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardAuthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is overwritten before each check, so on a break it holds the first missing view's id. For
    // example, if View01 is found but btn_info is not, the message names btn_info and no later
    // lookups run.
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

      id = R.id.btn_profile;
      Button btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.expiring_soon;
      TextView expiringSoon = ViewBindings.findChildViewById(rootView, id);
      if (expiringSoon == null) {
        break missingId;
      }

      id = R.id.favorites;
      // There is no null check here because favorites is optional; an absent view passes through
      // as null.
      TextView favorites = ViewBindings.findChildViewById(rootView, id);

      id = R.id.go_job_favorite;
      TextView goJobFavorite = ViewBindings.findChildViewById(rootView, id);
      if (goJobFavorite == null) {
        break missingId;
      }

      id = R.id.governors_job_fair;
      View governorsJobFair = ViewBindings.findChildViewById(rootView, id);
      IncludeGovernorJobFairBinding binding_governorsJobFair;
      // The nested binding is built only when the included root is found; otherwise the field
      // stays null.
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

      // The job_vite, pending-application and openings views that follow are all optional, and
      // each may be null independently of the others.
      id = R.id.job_vite_count;
      TextView jobViteCount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.job_vite_last_updated;
      TextView jobViteLastUpdated = ViewBindings.findChildViewById(rootView, id);

      id = R.id.job_vite_openings;
      TextView jobViteOpenings = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.ll_job_vite;
      LinearLayout llJobVite = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_pending_applications;
      LinearLayout llPendingApplications = ViewBindings.findChildViewById(rootView, id);

      id = R.id.openings;
      TextView openings = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pending_app_last_updated;
      TextView pendingAppLastUpdated = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pending_applications_count;
      TextView pendingApplicationsCount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pending_applications_openings;
      TextView pendingApplicationsOpenings = ViewBindings.findChildViewById(rootView, id);

      // Throws ClassCastException if the root is not a SwipeRefreshLayout; the constructor call
      // below repeats the same cast.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup above has succeeded.
      return new FragmentDashboardAuthBinding((SwipeRefreshLayout) rootView, View01, btnInfo,
          btnJobCenters, btnJobSearch, btnProfile, expiringSoon, favorites, goJobFavorite,
          binding_governorsJobFair, jobStatsCount, jobViteCount, jobViteLastUpdated,
          jobViteOpenings, lastUpdated, linearLayout1, linearLayout2, linearLayout3, llJobVite,
          llPendingApplications, openings, pendingAppLastUpdated, pendingApplicationsCount,
          pendingApplicationsOpenings, pullToRefresh, textView2, textView5, view1, view2, view3);
    }
    // Turns the numeric id into its package:type/name string so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
