/*
 * Binds a screening-score item layout: a ConstraintLayout root with three TextViews. Instances are
 * built only by bind, which is reached directly or from either inflate overload. bind creates the
 * holder only after all three ids are found beneath the root, and otherwise throws with the name
 * of the first missing id.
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

public final class ItemScreeningScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScreeningAnswer;

  @NonNull
  public final TextView tvScreeningAnswerStatus;

  @NonNull
  public final TextView tvScreeningQuestion;

  private ItemScreeningScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScreeningAnswer, @NonNull TextView tvScreeningAnswerStatus,
      @NonNull TextView tvScreeningQuestion) {
    this.rootView = rootView;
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
  public static ItemScreeningScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_screening_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order answer, answer status, question. If both the answer and question
      // views were absent, only tv_screening_answer would be named, because the first break ends
      // the checks.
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

      // The root cast comes last, after every child has been found, so a wrong root type surfaces
      // as ClassCastException only in that case.
      return new ItemScreeningScoreBinding((ConstraintLayout) rootView, tvScreeningAnswer,
          tvScreeningAnswerStatus, tvScreeningQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
