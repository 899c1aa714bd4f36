/*
 * Holds typed references to the fragment_job_center_list layout's empty-text view, list and
 * refresh layout, which sit under a FrameLayout root. inflate inflates
 * R.layout.fragment_job_center_list and passes the root to bind. bind looks up the three children
 * in order and throws NullPointerException naming the first one absent.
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

public final class FragmentJobCenterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Found by the framework id android.R.id.list, not an app id, so the layout must declare it with
   * that platform id.
   */
  @NonNull
  public final ListView list;

  /**
   * A child of the FrameLayout root, found by R.id.pull_to_refresh, so it is a different object
   * from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  private FragmentJobCenterListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCenterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // A missing list reports a framework resource name, of the form android:id/list, because
      // getResourceName resolves it from the platform's resources.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups succeed; another root
      // type throws ClassCastException.
      return new FragmentJobCenterListBinding((FrameLayout) rootView, empty, list, pullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
