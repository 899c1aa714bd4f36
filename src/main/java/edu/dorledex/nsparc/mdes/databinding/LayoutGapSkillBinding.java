/*
 * Exposes the views of the layout_gap_skill card as typed final fields, with a GapSkillsImageView
 * among text, container and button views. Both inflate methods lead to bind. The three-argument
 * one can add the card to a parent first, and the one-argument one leaves it detached. bind checks
 * the header first and then the skill views in a fixed order. It returns a complete object only
 * when each one exists, and otherwise throws naming the first missing ID. The root is held as a
 * CardView, so a root of another type cannot be bound.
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
import edu.dorledex.nsparc.mdes.ui.views.gap.GapSkillsImageView;

public final class LayoutGapSkillBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the edu and exp gap cards, this class checks the header first in bind, so a card
   * missing several views reports the header before any skill view.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final GapSkillsImageView skillGap;

  @NonNull
  public final TextView skillGapMsg;

  @NonNull
  public final TextView skillGapScore;

  @NonNull
  public final LinearLayout skillGapScoreView;

  @NonNull
  public final Button updateSkill;

  private LayoutGapSkillBinding(@NonNull CardView rootView, @NonNull TextView header,
      @NonNull GapSkillsImageView skillGap, @NonNull TextView skillGapMsg,
      @NonNull TextView skillGapScore, @NonNull LinearLayout skillGapScoreView,
      @NonNull Button updateSkill) {
    this.rootView = rootView;
    this.header = header;
    this.skillGap = skillGap;
    this.skillGapMsg = skillGapMsg;
    this.skillGapScore = skillGapScore;
    this.skillGapScoreView = skillGapScoreView;
    this.updateSkill = updateSkill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only supplies layout params for the root. The
    // attach step is the addView call that follows, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gap_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapSkillBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each search, so whichever lookup breaks out of the block leaves its
      // own ID behind for the error path.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.skill_gap;
      GapSkillsImageView skillGap = ViewBindings.findChildViewById(rootView, id);
      if (skillGap == null) {
        break missingId;
      }

      id = R.id.skill_gap_msg;
      TextView skillGapMsg = ViewBindings.findChildViewById(rootView, id);
      if (skillGapMsg == null) {
        break missingId;
      }

      id = R.id.skill_gap_score;
      TextView skillGapScore = ViewBindings.findChildViewById(rootView, id);
      if (skillGapScore == null) {
        break missingId;
      }

      id = R.id.skill_gap_score_view;
      LinearLayout skillGapScoreView = ViewBindings.findChildViewById(rootView, id);
      if (skillGapScoreView == null) {
        break missingId;
      }

      id = R.id.update_skill;
      Button updateSkill = ViewBindings.findChildViewById(rootView, id);
      if (updateSkill == null) {
        break missingId;
      }

      // All six children were found, so only the cast remains. It throws ClassCastException if the
      // root passed to bind is not a CardView.
      return new LayoutGapSkillBinding((CardView) rootView, header, skillGap, skillGapMsg,
          skillGapScore, skillGapScoreView, updateSkill);
    }
    // This path runs only after a break. The resource name of the failed ID makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
