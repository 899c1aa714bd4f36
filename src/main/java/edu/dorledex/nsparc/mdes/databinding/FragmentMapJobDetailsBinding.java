/*
 * Wraps an inflated fragment_map_job_details layout, whose root is a LinearLayout, and exposes its
 * RecyclerView with id rv_applicants. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and pass the root to bind. bind looks the list up and
 * throws if it is absent.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Holds the views of fragment_map_job_details, the list of a map cluster's employers or jobs.
 */
public final class FragmentMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvApplicants;

  private FragmentMapJobDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvApplicants) {
    this.rootView = rootView;
    this.rvApplicants = rvApplicants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, and bind receives the LinearLayout. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed, so the
    // exception can name the missing view.
    missingId: {
      id = R.id.rv_applicants;
      RecyclerView rvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (rvApplicants == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentMapJobDetailsBinding((LinearLayout) rootView, rvApplicants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
