/*
 * Gives typed access to the four TextViews in the list_job_fair layout, which sit under a
 * ConstraintLayout root. inflate creates the view tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up each child by ID in turn and returns a holder of final
 * fields, or throws if any child is missing.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * A view binding class for the list_job_fair.xml layout
 */
public final class ListJobFairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJobFairTitle;

  @NonNull
  public final TextView tvLocation;

  private ListJobFairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvJobFairTitle, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvJobFairTitle = tvJobFairTitle;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListJobFairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated root instead of the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_job_fair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListJobFairBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently tried, so after a break it names exactly the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_job_fair_title;
      TextView tvJobFairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFairTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ListJobFairBinding((ConstraintLayout) rootView, tvCity, tvDate, tvJobFairTitle,
          tvLocation);
    }
    // For example, if tv_date is absent the search stops there with id = R.id.tv_date, and
    // getResourceName returns the full package:id/tv_date form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
