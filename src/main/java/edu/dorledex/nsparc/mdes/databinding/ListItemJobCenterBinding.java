/*
 * Binds the three text views of a job-center row under a RelativeLayout root. inflate parses
 * list_item_job_center and passes the root to bind. bind finds the three children by id in order,
 * and either returns a holder with all of them or throws naming the first one that is absent.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemJobCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobCenterDistance;

  @NonNull
  public final TextView jobCenterLocation;

  @NonNull
  public final TextView jobCenterTitle;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ListItemJobCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jobCenterDistance, @NonNull TextView jobCenterLocation,
      @NonNull TextView jobCenterTitle) {
    this.rootView = rootView;
    this.jobCenterDistance = jobCenterDistance;
    this.jobCenterLocation = jobCenterLocation;
    this.jobCenterTitle = jobCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row itself; when attaching,
    // addView runs on parent, which then must not be null.
    View root = inflater.inflate(R.layout.list_item_job_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it still holds the id that failed. For
    // example, if job_center_distance is found but job_center_location is not, the message names
    // job_center_location, and job_center_title is never searched.
    missingId: {
      id = R.id.job_center_distance;
      TextView jobCenterDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterDistance == null) {
        break missingId;
      }

      id = R.id.job_center_location;
      TextView jobCenterLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterLocation == null) {
        break missingId;
      }

      id = R.id.job_center_title;
      TextView jobCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterTitle == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout fails this cast with ClassCastException.
      return new ListItemJobCenterBinding((RelativeLayout) rootView, jobCenterDistance,
          jobCenterLocation, jobCenterTitle);
    }
    // Converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
