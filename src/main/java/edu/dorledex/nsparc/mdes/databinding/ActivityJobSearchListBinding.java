/*
 * Gives typed access to the job search list layout, rooted at a DrawerLayout, and splits its
 * children into optional and required views. bind looks up four optional views (the settings
 * button, the map button, the search field and its container) without checking them. It then
 * requires list_container, main_content and navigation_drawer_container, in that order, and throws
 * on the first one absent. inflate builds the tree and delegates to bind; getRoot and drawerLayout
 * hold the same root object.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.ClearFocusEditText;

public final class ActivityJobSearchListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nullable like ivMap, jobSearch and jobSearchWidget, because bind stores whatever the lookup
   * returned. Callers must check each of these four fields for null before use.
   */
  @Nullable
  public final ImageButton actionSettings;

  @NonNull
  public final DrawerLayout drawerLayout;

  @Nullable
  public final ImageButton ivMap;

  @Nullable
  public final ClearFocusEditText jobSearch;

  @Nullable
  public final RelativeLayout jobSearchWidget;

  /**
   * The three NonNull fields are guaranteed only because bind refuses to construct the object when
   * any of them is absent.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final FrameLayout navigationDrawerContainer;

  private ActivityJobSearchListBinding(@NonNull DrawerLayout rootView,
      @Nullable ImageButton actionSettings, @NonNull DrawerLayout drawerLayout,
      @Nullable ImageButton ivMap, @Nullable ClearFocusEditText jobSearch,
      @Nullable RelativeLayout jobSearchWidget, @NonNull FrameLayout listContainer,
      @NonNull LinearLayout mainContent, @NonNull FrameLayout navigationDrawerContainer) {
    this.rootView = rootView;
    this.actionSettings = actionSettings;
    this.drawerLayout = drawerLayout;
    this.ivMap = ivMap;
    this.jobSearch = jobSearch;
    this.jobSearchWidget = jobSearchWidget;
    this.listContainer = listContainer;
    this.mainContent = mainContent;
    this.navigationDrawerContainer = navigationDrawerContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the parent only supplies layout parameters. A
    // null parent combined with attachToParent true fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_job_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSearchListBinding bind(@NonNull View rootView) {
    // Optional views; these may be null.
    ImageButton actionSettings = ViewBindings.findChildViewById(rootView, R.id.action_settings);

    // The cast requires the root view to be a DrawerLayout; otherwise a ClassCastException is
    // thrown here. The optional lookups above have already run by this point.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    ImageButton ivMap = ViewBindings.findChildViewById(rootView, R.id.iv_map);

    ClearFocusEditText jobSearch = ViewBindings.findChildViewById(rootView, R.id.job_search);

    RelativeLayout jobSearchWidget = ViewBindings.findChildViewById(rootView, R.id.job_search_widget);

    int id;
    // id always holds the last id tried, so breaking out reports the first required view missing.
    // For example, if list_container exists but main_content does not, the exception names
    // main_content and navigation_drawer_container is never searched.
    missingId: {
      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_container;
      FrameLayout navigationDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerContainer == null) {
        break missingId;
      }

      // The optional views are passed exactly as found, null or not; only the three required views
      // are known to be non-null at this point.
      return new ActivityJobSearchListBinding((DrawerLayout) rootView, actionSettings, drawerLayout,
          ivMap, jobSearch, jobSearchWidget, listContainer, mainContent, navigationDrawerContainer);
    }
    // getResourceName gives the full package:id/name string, which makes the failing id readable
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
