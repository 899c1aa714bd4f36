/*
 * Gives typed access to the views of the job favorites layout, whose root is a DrawerLayout.
 * inflate builds the view tree and passes it to bind, which wraps it only if both required
 * FrameLayout children exist. A missing child stops construction with an exception that names the
 * absent id. drawerLayout and getRoot refer to the same root object.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ActivityJobFavoriteListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  private ActivityJobFavoriteListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout listContainer,
      @NonNull FrameLayout navigationDrawerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listContainer = listContainer;
    this.navigationDrawerContainer = navigationDrawerContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved, and attaching
    // happens separately below. A null parent with attachToParent true therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_job_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobFavoriteListBinding bind(@NonNull View rootView) {
    // The root must itself be the DrawerLayout. Any other view type fails here with a
    // ClassCastException before any child is looked up.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // missing view. list_container is checked before navigation_drawer_container.
    missingId: {
      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_container;
      FrameLayout navigationDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerContainer == null) {
        break missingId;
      }

      return new ActivityJobFavoriteListBinding((DrawerLayout) rootView, drawerLayout, listContainer,
          navigationDrawerContainer);
    }
    // getResourceName returns the full package:id/name form. A missing list_container therefore
    // produces a message ending in id/list_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
