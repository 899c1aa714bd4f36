/*
 * Binds the fragment_view_applicant layout with plain view binding rather than data binding. It
 * inflates or receives the root, looks up a RecyclerView and a TextView by id, and returns an
 * immutable holder with the root typed as ConstraintLayout. Both inflate overloads end in bind.
 * bind throws a NullPointerException naming the first child it cannot find, rather than returning
 * a partial holder.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentViewApplicantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApplicants;

  @NonNull
  public final TextView tvNoRecords;

  private FragmentViewApplicantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApplicants, @NonNull TextView tvNoRecords) {
    this.rootView = rootView;
    this.rvApplicants = rvApplicants;
    this.tvNoRecords = tvNoRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent can still supply layout params, then
    // attaches by hand. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewApplicantBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that is missing, for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if rv_applicants exists but tv_no_records does not, the message names
    // tv_no_records.
    missingId: {
      id = R.id.rv_applicants;
      RecyclerView rvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rvApplicants == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      TextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root view is not a ConstraintLayout.
      return new FragmentViewApplicantBinding((ConstraintLayout) rootView, rvApplicants,
          tvNoRecords);
    }
    // getResourceName turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
