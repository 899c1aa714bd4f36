/*
 * Binds the governor-job-fair layout: a ConstraintLayout root, a RecyclerView, a TextView and a
 * plain View. Instances are created through inflate or bind, and only after bind has resolved all
 * three child ids beneath the root; otherwise bind throws with the name of the first id it could
 * not find.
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

public final class IncludeGovernorJobFairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by a
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clGovernorsJobFair;

  @NonNull
  public final RecyclerView rvJobFair;

  @NonNull
  public final TextView tvGovernorsJobFair;

  /**
   * Declared as a plain View, so a widget of any type with id tv_view satisfies the lookup.
   */
  @NonNull
  public final View tvView;

  private IncludeGovernorJobFairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGovernorsJobFair, @NonNull RecyclerView rvJobFair,
      @NonNull TextView tvGovernorsJobFair, @NonNull View tvView) {
    this.rootView = rootView;
    this.clGovernorsJobFair = clGovernorsJobFair;
    this.rvJobFair = rvJobFair;
    this.tvGovernorsJobFair = tvGovernorsJobFair;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGovernorJobFairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGovernorJobFairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind then casts. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_governor_job_fair, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGovernorJobFairBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all children are present.
      ConstraintLayout clGovernorsJobFair = (ConstraintLayout) rootView;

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

      id = R.id.tv_view;
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new IncludeGovernorJobFairBinding((ConstraintLayout) rootView, clGovernorsJobFair,
          rvJobFair, tvGovernorsJobFair, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
