/*
 * Binds the favorite-jobs list layout to typed view references. inflate loads
 * R.layout.fragment_job_favorite_list and hands the root to bind, which looks up each required
 * child by id and builds one immutable holder. The root FrameLayout doubles as jobFavoriteView, so
 * only the empty text, the list and the pull-to-refresh layout are searched for. The first missing
 * child stops the lookup and throws with that id's resource name.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobFavoriteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout jobFavoriteView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  private FragmentJobFavoriteListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout jobFavoriteView, @NonNull ListView list,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.jobFavoriteView = jobFavoriteView;
    this.list = list;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked. A given parent only supplies layout params,
    // and attaching is done by hand below, so bind always receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_job_favorite_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobFavoriteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        break missingId;
      }

      FrameLayout jobFavoriteView = (FrameLayout) rootView;

      // The list uses the platform id android.R.id.list rather than an app id, so bind only
      // succeeds if the layout gives the list that id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, R.id.pull_to_refresh);
      if (pullToRefresh == null) {
        break missingId;
      }

      return new FragmentJobFavoriteListBinding((FrameLayout) rootView, empty, jobFavoriteView,
          list, pullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
