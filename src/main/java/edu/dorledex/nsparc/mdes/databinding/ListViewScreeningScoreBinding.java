/*
 * Gives typed access to the list_view_screening_score layout, a ConstraintLayout root holding four
 * TextViews. inflate creates the tree and hands its root to bind. bind finds each TextView by ID
 * in order, stops at the first absent one, and throws a NullPointerException naming it. The root
 * is exposed only through getRoot, not as a separate field.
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
 * A view binding class for the list_view_screening_score.xml layout
 */
public final class ListViewScreeningScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvScreeningAnswer;

  @NonNull
  public final TextView tvScreeningAnswerStatus;

  @NonNull
  public final TextView tvScreeningQuestion;

  private ListViewScreeningScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncorrect, @NonNull TextView tvScreeningAnswer,
      @NonNull TextView tvScreeningAnswerStatus, @NonNull TextView tvScreeningQuestion) {
    this.rootView = rootView;
    this.tvIncorrect = tvIncorrect;
    this.tvScreeningAnswer = tvScreeningAnswer;
    this.tvScreeningAnswerStatus = tvScreeningAnswerStatus;
    this.tvScreeningQuestion = tvScreeningQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewScreeningScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewScreeningScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the inflated root comes back
    // rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_view_screening_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewScreeningScoreBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      // No root cast happens before these lookups, so a missing child is detected before the
      // ConstraintLayout cast further down.
      id = R.id.tv_incorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tv_screening_answer;
      TextView tvScreeningAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningAnswer == null) {
        break missingId;
      }

      id = R.id.tv_screening_answer_status;
      TextView tvScreeningAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_screening_question;
      TextView tvScreeningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvScreeningQuestion == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ListViewScreeningScoreBinding((ConstraintLayout) rootView, tvIncorrect,
          tvScreeningAnswer, tvScreeningAnswerStatus, tvScreeningQuestion);
    }
    // For example, a layout lacking tv_screening_answer_status breaks out with that ID, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
