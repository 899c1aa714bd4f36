/*
 * Binds the job fair layout, whose ConstraintLayout root holds a RecyclerView and a TextView, to
 * typed fields. inflate inflates R.layout.fragment_job_fair and passes the root to bind, which
 * checks both ids in order and throws an exception naming the first one that is absent.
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

public final class FragmentJobFairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvJobFair;

  @NonNull
  public final TextView tvGovernorsJobFair;

  private FragmentJobFairBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvJobFair,
      @NonNull TextView tvGovernorsJobFair) {
    this.rootView = rootView;
    this.rvJobFair = rvJobFair;
    this.tvGovernorsJobFair = tvGovernorsJobFair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobFairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_fair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobFairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the error path can name whichever lookup failed.
      id = R.id.rv_job_fair;
      RecyclerView rvJobFair = ViewBindings.findChildViewById(rootView, id);
      if (rvJobFair == null) {
        break missingId;
      }

      id = R.id.tv_governors_job_fair;
      TextView tvGovernorsJobFair = ViewBindings.findChildViewById(rootView, id);
      if (tvGovernorsJobFair == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentJobFairBinding((ConstraintLayout) rootView, rvJobFair, tvGovernorsJobFair);
    }
    // Reached only by break; for example, a layout without rv_job_fair reports that id and never
    // checks tv_governors_job_fair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
