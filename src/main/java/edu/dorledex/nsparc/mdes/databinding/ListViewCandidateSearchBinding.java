/*
 * Gives typed access to the list_view_candidate_search layout, a ConstraintLayout root that is
 * also exposed as rvItem, with six TextViews including three skill fields. bind resolves the
 * TextViews by ID in a fixed order and throws a NullPointerException naming the first one absent.
 * When all resolve, it returns a holder whose references are final. Both inflate overloads create
 * the view tree and pass it through bind.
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
 * A view binding class for the list_view_candidate_search.xml layout
 */
public final class ListViewCandidateSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root itself; no child lookup produces it.
   */
  @NonNull
  public final ConstraintLayout rvItem;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill1;

  @NonNull
  public final TextView tvSkill2;

  @NonNull
  public final TextView tvSkill3;

  private ListViewCandidateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rvItem, @NonNull TextView tvDegree, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvSkill1, @NonNull TextView tvSkill2,
      @NonNull TextView tvSkill3) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvDegree = tvDegree;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSkill1 = tvSkill1;
    this.tvSkill2 = tvSkill2;
    this.tvSkill3 = tvSkill3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewCandidateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewCandidateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is its own top view. When attachToParent is true,
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_candidate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewCandidateSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // ID is checked.
      ConstraintLayout rvItem = (ConstraintLayout) rootView;

      id = R.id.tv_degree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each of the three skill views is required. If only tv_skill_3 is absent, the first two
      // lookups succeed and the error names tv_skill_3.
      id = R.id.tv_skill_1;
      TextView tvSkill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill1 == null) {
        break missingId;
      }

      id = R.id.tv_skill_2;
      TextView tvSkill2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill2 == null) {
        break missingId;
      }

      id = R.id.tv_skill_3;
      TextView tvSkill3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill3 == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeed; the same root object is passed as both
      // rootView and rvItem.
      return new ListViewCandidateSearchBinding((ConstraintLayout) rootView, rvItem, tvDegree, tvId,
          tvName, tvSkill1, tvSkill2, tvSkill3);
    }
    // id is the last ID assigned before the break, so it identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
