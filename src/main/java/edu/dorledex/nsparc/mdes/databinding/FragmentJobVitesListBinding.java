/*
 * Binds the views of the fragment_job_vites_list layout, whose root is a ScrollView holding a
 * RecyclerView and four TextViews. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by id and either builds the binding or throws, naming the first
 * absent view. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobVitesListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvJobOpenings;

  @NonNull
  public final TextView tvJobOpeningsTitle;

  @NonNull
  public final TextView tvJobVites;

  @NonNull
  public final TextView tvJobVitesTitle;

  @NonNull
  public final TextView tvNoJobVites;

  private FragmentJobVitesListBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvJobOpenings, @NonNull TextView tvJobOpeningsTitle,
      @NonNull TextView tvJobVites, @NonNull TextView tvJobVitesTitle,
      @NonNull TextView tvNoJobVites) {
    this.rootView = rootView;
    this.rvJobOpenings = rvJobOpenings;
    this.tvJobOpeningsTitle = tvJobOpeningsTitle;
    this.tvJobVites = tvJobVites;
    this.tvJobVitesTitle = tvJobVitesTitle;
    this.tvNoJobVites = tvNoJobVites;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobVitesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobVitesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is always the inflated
    // root rather than the parent. Attaching is done by addView only when attachToParent is true,
    // and parent is still used to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_job_vites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobVitesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the throw below, while success returns from
    // inside it, so the throw runs only on a miss. For example, if rv_job_openings and
    // tv_job_openings_title are found but tv_job_vites is not, id still holds R.id.tv_job_vites
    // and the message names that resource.
    missingId: {
      id = R.id.rv_job_openings;
      RecyclerView rvJobOpenings = ViewBindings.findChildViewById(rootView, id);
      if (rvJobOpenings == null) {
        break missingId;
      }

      id = R.id.tv_job_openings_title;
      TextView tvJobOpeningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOpeningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_vites;
      TextView tvJobVites = ViewBindings.findChildViewById(rootView, id);
      if (tvJobVites == null) {
        break missingId;
      }

      id = R.id.tv_job_vites_title;
      TextView tvJobVitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobVitesTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_job_vites;
      TextView tvNoJobVites = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJobVites == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentJobVitesListBinding((ScrollView) rootView, rvJobOpenings,
          tvJobOpeningsTitle, tvJobVites, tvJobVitesTitle, tvNoJobVites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
