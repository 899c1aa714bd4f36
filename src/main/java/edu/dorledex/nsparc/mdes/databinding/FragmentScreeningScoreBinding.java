/*
 * Inflates the screening score layout and binds its one required child, a RecyclerView, inside a
 * ConstraintLayout root. Both inflate overloads inflate without attaching and then pass to bind.
 * bind returns the holder or throws a NullPointerException that names the missing id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentScreeningScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScreeningScore;

  private FragmentScreeningScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScreeningScore) {
    this.rootView = rootView;
    this.rvScreeningScore = rvScreeningScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreeningScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreeningScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_screening_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreeningScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_screening_score;
      // Finds the first view with this id under rootView. If no such view exists the result is
      // null, and the break leads to the exception below.
      RecyclerView rvScreeningScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScreeningScore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentScreeningScoreBinding((ConstraintLayout) rootView, rvScreeningScore);
    }
    // With only one lookup, id here is always R.id.rv_screening_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
