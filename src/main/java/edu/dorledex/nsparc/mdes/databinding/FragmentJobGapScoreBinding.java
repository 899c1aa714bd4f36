/*
 * Binds the gap score layout, whose root is a SwipeRefreshLayout, to typed references; inflate
 * loads R.layout.fragment_job_gap_score and passes the root to bind. bind finds three card views
 * by id and wraps each in the binding class of its included layout, so those fields hold nested
 * bindings rather than plain views. The root itself serves as pullToRefresh. Lookups run in a
 * fixed order, and the first missing card ends the search with a NullPointerException naming its
 * id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobGapScoreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LayoutGapEduBinding eduGapCard;

  @NonNull
  public final LayoutGapExpBinding expGapCard;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LayoutGapSkillBinding skillGapCard;

  private FragmentJobGapScoreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutGapEduBinding eduGapCard, @NonNull LayoutGapExpBinding expGapCard,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull LayoutGapSkillBinding skillGapCard) {
    this.rootView = rootView;
    this.eduGapCard = eduGapCard;
    this.expGapCard = expGapCard;
    this.pullToRefresh = pullToRefresh;
    this.skillGapCard = skillGapCard;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobGapScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobGapScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching is done separately. That way bind
    // gets the layout root, which it casts to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_job_gap_score, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobGapScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edu_gap_card;
      View eduGapCard = ViewBindings.findChildViewById(rootView, R.id.edu_gap_card);
      if (eduGapCard == null) {
        break missingId;
      }
      // The found card view, not the screen root, is handed to the included layout's binding
      // class, and that result is what the eduGapCard field stores.
      LayoutGapEduBinding binding_eduGapCard = LayoutGapEduBinding.bind(eduGapCard);

      id = R.id.exp_gap_card;
      View expGapCard = ViewBindings.findChildViewById(rootView, R.id.exp_gap_card);
      if (expGapCard == null) {
        break missingId;
      }
      LayoutGapExpBinding binding_expGapCard = LayoutGapExpBinding.bind(expGapCard);

      // No lookup is made here, because the root is the refresh layout. This cast fails with
      // ClassCastException if the layout's root is some other type.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.skill_gap_card;
      View skillGapCard = ViewBindings.findChildViewById(rootView, R.id.skill_gap_card);
      if (skillGapCard == null) {
        break missingId;
      }
      LayoutGapSkillBinding binding_skillGapCard = LayoutGapSkillBinding.bind(skillGapCard);

      return new FragmentJobGapScoreBinding((SwipeRefreshLayout) rootView, binding_eduGapCard,
          binding_expGapCard, pullToRefresh, binding_skillGapCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
