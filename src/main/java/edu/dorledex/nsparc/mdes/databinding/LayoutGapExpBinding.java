/*
 * Gives typed access to the layout_gap_exp card: a GapExperienceImageView plus message text, score
 * text, a score container, a header and an update button. The no-parent inflate delegates to the
 * parent-aware inflate, which may attach the card before calling bind. bind resolves each required
 * child under the root in sequence and constructs the object only once all are present. Otherwise
 * it throws a NullPointerException naming the first missing resource.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.gap.GapExperienceImageView;

public final class LayoutGapExpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GapExperienceImageView expGap;

  @NonNull
  public final TextView expGapMsg;

  @NonNull
  public final TextView expGapScore;

  @NonNull
  public final LinearLayout expGapScoreView;

  /**
   * A TextView bound from the shared R.id.header, found only among this card's own descendants.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final Button updateExp;

  private LayoutGapExpBinding(@NonNull CardView rootView, @NonNull GapExperienceImageView expGap,
      @NonNull TextView expGapMsg, @NonNull TextView expGapScore,
      @NonNull LinearLayout expGapScoreView, @NonNull TextView header, @NonNull Button updateExp) {
    this.rootView = rootView;
    this.expGap = expGap;
    this.expGapMsg = expGapMsg;
    this.expGapScore = expGapScore;
    this.expGapScoreView = expGapScoreView;
    this.header = header;
    this.updateExp = updateExp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned card is unattached
    // and has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, only to use parent for layout params. Attaching is
    // left to addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_gap_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapExpBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. After a break, id therefore still names
      // the view that was missing.
      id = R.id.exp_gap;
      GapExperienceImageView expGap = ViewBindings.findChildViewById(rootView, id);
      if (expGap == null) {
        break missingId;
      }

      id = R.id.exp_gap_msg;
      TextView expGapMsg = ViewBindings.findChildViewById(rootView, id);
      if (expGapMsg == null) {
        break missingId;
      }

      id = R.id.exp_gap_score;
      TextView expGapScore = ViewBindings.findChildViewById(rootView, id);
      if (expGapScore == null) {
        break missingId;
      }

      id = R.id.exp_gap_score_view;
      LinearLayout expGapScoreView = ViewBindings.findChildViewById(rootView, id);
      if (expGapScoreView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.update_exp;
      Button updateExp = ViewBindings.findChildViewById(rootView, id);
      if (updateExp == null) {
        break missingId;
      }

      // The CardView cast is checked only after every child has been found. A root of another type
      // fails here with ClassCastException.
      return new LayoutGapExpBinding((CardView) rootView, expGap, expGapMsg, expGapScore,
          expGapScoreView, header, updateExp);
    }
    // getResourceName converts the failed numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
