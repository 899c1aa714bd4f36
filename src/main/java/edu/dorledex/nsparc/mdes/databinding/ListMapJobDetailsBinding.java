/*
 * Gives typed access to the list_map_job_details layout, a RelativeLayout root holding five
 * TextViews and a LinearLayout. bind resolves the six children by ID in a fixed order. It stops at
 * the first one absent and reports that view's resource name in a NullPointerException. Otherwise
 * it builds the holder, passing the root twice: once as rootView and once as rlItem. The inflate
 * overloads only create the view tree and hand it to bind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * A view binding class for the list_map_job_details.xml layout
 */
public final class ListMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobCity;

  @NonNull
  public final TextView jobDistance;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobsCount;

  @NonNull
  public final TextView jobsCount1;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This is the same RelativeLayout as rootView; it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ListMapJobDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobCity,
      @NonNull TextView jobDistance, @NonNull TextView jobTitle, @NonNull TextView jobsCount,
      @NonNull TextView jobsCount1, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.jobCity = jobCity;
    this.jobDistance = jobDistance;
    this.jobTitle = jobTitle;
    this.jobsCount = jobsCount;
    this.jobsCount1 = jobsCount1;
    this.llTitle = llTitle;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root.
    // Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMapJobDetailsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.job_city;
      TextView jobCity = ViewBindings.findChildViewById(rootView, id);
      if (jobCity == null) {
        break missingId;
      }

      id = R.id.job_distance;
      TextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobs_count;
      TextView jobsCount = ViewBindings.findChildViewById(rootView, id);
      if (jobsCount == null) {
        break missingId;
      }

      id = R.id.jobs_count1;
      TextView jobsCount1 = ViewBindings.findChildViewById(rootView, id);
      if (jobsCount1 == null) {
        break missingId;
      }

      // The LinearLayout is found the same way as the text views. If ll_title exists but is not a
      // LinearLayout, the assignment fails with ClassCastException.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly and becomes rlItem.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ListMapJobDetailsBinding((RelativeLayout) rootView, jobCity, jobDistance, jobTitle,
          jobsCount, jobsCount1, llTitle, rlItem);
    }
    // This is reached only through a break. With id = R.id.jobs_count1, for example, the message
    // names jobs_count1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
