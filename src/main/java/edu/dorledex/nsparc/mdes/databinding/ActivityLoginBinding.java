/*
 * Wraps the login layout in typed fields: a DrawerLayout root holding a FragmentContainerView and
 * a navigation drawer FrameLayout. inflate creates the tree and passes it to bind. bind fails fast
 * with a NullPointerException naming the first required child it cannot find. drawerLayout and the
 * value returned by getRoot are the same root view.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  private ActivityLoginBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FrameLayout navigationDrawerContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.navigationDrawerContainer = navigationDrawerContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout parameters, and the
    // add is done explicitly afterwards. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A root that is not a DrawerLayout throws a ClassCastException here, before the child checks
    // run.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // fragmentContainerView is checked first, then navigation_drawer_container. Because id is
    // assigned before each lookup, a break always reports the earliest missing one.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_container;
      FrameLayout navigationDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerContainer == null) {
        break missingId;
      }

      return new ActivityLoginBinding((DrawerLayout) rootView, drawerLayout, fragmentContainerView,
          navigationDrawerContainer);
    }
    // The exception message carries the resource's full package:id/name, for example ending in
    // id/fragmentContainerView when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
