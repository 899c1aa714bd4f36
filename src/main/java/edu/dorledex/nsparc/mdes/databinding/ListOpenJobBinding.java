/*
 * Gives typed access to the list_open_job layout, a ConstraintLayout root that is also exposed as
 * listItem, with five TextViews. inflate creates the view tree and passes it to bind. bind
 * resolves each TextView by ID in order and stops at the first absent one, throwing a
 * NullPointerException that names it. When all are present it returns a holder whose fields are
 * final.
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
 * A view binding class for the list_open_job.xml layout
 */
public final class ListOpenJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenDateDetails;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ListOpenJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItem, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLocation, @NonNull TextView tvOpenDateDetails,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.tvCompanyName = tvCompanyName;
    this.tvLocation = tvLocation;
    this.tvOpenDateDetails = tvOpenDateDetails;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOpenJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOpenJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so root is the layout's top view. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_open_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOpenJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-view check runs.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      // Lookups run in this order and the first failure decides the message. If both tv_location
      // and tv_score are absent, the message names tv_location.
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_date_details;
      TextView tvOpenDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDateDetails == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListOpenJobBinding((ConstraintLayout) rootView, listItem, tvCompanyName,
          tvLocation, tvOpenDateDetails, tvScore, tvTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
