/*
 * Gives typed access to the list_view_applicant layout, a ConstraintLayout root that is also
 * exposed as listItem, with six TextViews. inflate builds the tree detached and may attach it to a
 * parent before calling bind. bind casts the root first, then resolves the six TextViews by ID in
 * a fixed order. The first one absent ends the search, and its resource name goes into a
 * NullPointerException. If all are present, bind returns a holder of final fields.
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
 * A view binding class for the list_view_applicant.xml layout
 */
public final class ListViewApplicantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child; bind stores the root here as well.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final TextView tvDateReferred;

  @NonNull
  public final TextView tvInterviewDetails;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ListViewApplicantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItem, @NonNull TextView tvDateReferred,
      @NonNull TextView tvInterviewDetails, @NonNull TextView tvJobStatus,
      @NonNull TextView tvJobTitle, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.tvDateReferred = tvDateReferred;
    this.tvInterviewDetails = tvInterviewDetails;
    this.tvJobStatus = tvJobStatus;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_view_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewApplicantBinding bind(@NonNull View rootView) {
    // id holds the last ID tried; each step overwrites it just before its lookup.
    int id;
    missingId: {
      // The cast is done before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing-view error.
      ConstraintLayout listItem = (ConstraintLayout) rootView;

      id = R.id.tv_date_referred;
      TextView tvDateReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReferred == null) {
        break missingId;
      }

      id = R.id.tv_interview_details;
      TextView tvInterviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewDetails == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null.
      return new ListViewApplicantBinding((ConstraintLayout) rootView, listItem, tvDateReferred,
          tvInterviewDetails, tvJobStatus, tvJobTitle, tvName, tvScore);
    }
    // For example, if tv_job_status is the first view absent, id equals R.id.tv_job_status and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
