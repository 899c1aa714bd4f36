/*
 * Inflates the referral search list layout and resolves three child views by id: an empty-state
 * text, a swipe-to-refresh container and a recycler list. Both inflate overloads end in bind. bind
 * either returns a holder with all three views or throws with the resource name of the first view
 * it cannot find.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentReferralSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView referralRecyclerView;

  private FragmentReferralSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView empty, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView referralRecyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.pullToRefresh = pullToRefresh;
    this.referralRecyclerView = referralRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout itself is returned, then attaches it by hand. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_referral_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This view uses the framework id android.R.id.empty rather than an app id.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.referral_recycler_view;
      RecyclerView referralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentReferralSearchListBinding((FrameLayout) rootView, empty, pullToRefresh,
          referralRecyclerView);
    }
    // id still holds the last id tried, so the message names the first view that was missing. If
    // the id is not a defined resource, getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
