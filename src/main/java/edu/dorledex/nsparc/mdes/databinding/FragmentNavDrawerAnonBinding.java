/*
 * Gives typed access to the signed-out navigation drawer layout, whose root is a ScrollView
 * holding eight text items. Either inflate overload leads to bind, which looks up each child by id
 * in a fixed order and builds the holder only once every view has been found. If a view is
 * missing, bind stops at the first gap and throws with that id's resource name, so no half-filled
 * binding is ever created.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentNavDrawerAnonBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that bind casts and
   * stores in navDrawerView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView navAbout;

  @NonNull
  public final TextView navDashboard;

  /**
   * Not a separate child: bind casts the root view itself to ScrollView and stores it here as well
   * as in rootView.
   */
  @NonNull
  public final ScrollView navDrawerView;

  @NonNull
  public final TextView navFavoriteJobs;

  @NonNull
  public final TextView navFeedback;

  @NonNull
  public final TextView navJobCenters;

  @NonNull
  public final TextView navJobFair;

  @NonNull
  public final TextView navJobSearch;

  @NonNull
  public final TextView navLogin;

  private FragmentNavDrawerAnonBinding(@NonNull ScrollView rootView, @NonNull TextView navAbout,
      @NonNull TextView navDashboard, @NonNull ScrollView navDrawerView,
      @NonNull TextView navFavoriteJobs, @NonNull TextView navFeedback,
      @NonNull TextView navJobCenters, @NonNull TextView navJobFair, @NonNull TextView navJobSearch,
      @NonNull TextView navLogin) {
    this.rootView = rootView;
    this.navAbout = navAbout;
    this.navDashboard = navDashboard;
    this.navDrawerView = navDrawerView;
    this.navFavoriteJobs = navFavoriteJobs;
    this.navFeedback = navFeedback;
    this.navJobCenters = navJobCenters;
    this.navJobFair = navJobFair;
    this.navJobSearch = navJobSearch;
    this.navLogin = navLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavDrawerAnonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavDrawerAnonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is false; attaching
    // is done below only when requested, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_nav_drawer_anon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the required-view checks in bind run for every inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentNavDrawerAnonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block jumps to the throw below, with id still holding the resource
    // id whose lookup failed.
    missingId: {
      id = R.id.nav_about;
      TextView navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_dashboard;
      TextView navDashboard = ViewBindings.findChildViewById(rootView, id);
      if (navDashboard == null) {
        break missingId;
      }

      // The drawer view is the root itself, not a child; this cast throws ClassCastException if
      // the layout root is not a ScrollView.
      ScrollView navDrawerView = (ScrollView) rootView;

      id = R.id.nav_favorite_jobs;
      TextView navFavoriteJobs = ViewBindings.findChildViewById(rootView, id);
      if (navFavoriteJobs == null) {
        break missingId;
      }

      id = R.id.nav_feedback;
      TextView navFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.nav_job_centers;
      TextView navJobCenters = ViewBindings.findChildViewById(rootView, id);
      if (navJobCenters == null) {
        break missingId;
      }

      id = R.id.nav_job_fair;
      TextView navJobFair = ViewBindings.findChildViewById(rootView, id);
      if (navJobFair == null) {
        break missingId;
      }

      id = R.id.nav_job_search;
      TextView navJobSearch = ViewBindings.findChildViewById(rootView, id);
      if (navJobSearch == null) {
        break missingId;
      }

      id = R.id.nav_login;
      TextView navLogin = ViewBindings.findChildViewById(rootView, id);
      if (navLogin == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what allows every field to
      // carry @NonNull.
      return new FragmentNavDrawerAnonBinding((ScrollView) rootView, navAbout, navDashboard,
          navDrawerView, navFavoriteJobs, navFeedback, navJobCenters, navJobFair, navJobSearch,
          navLogin);
    }
    // For example, if nav_job_fair is absent, id still holds R.id.nav_job_fair and getResourceName
    // returns a name of the form package:id/nav_job_fair for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
