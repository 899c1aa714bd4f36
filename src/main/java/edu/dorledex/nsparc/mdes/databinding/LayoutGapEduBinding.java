/*
 * Holds typed references to the views of the layout_gap_edu card, built around a
 * GapEducationImageView with message, score and update controls. The one-argument inflate passes
 * no parent. The three-argument form may also add the card to a parent. Both then call bind, which
 * checks six required children in a fixed order. It either returns a fully populated object or
 * throws, naming the first ID it could not find. The root must be a CardView, and getRoot returns
 * it with that type so callers need no cast.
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
import edu.dorledex.nsparc.mdes.ui.views.gap.GapEducationImageView;

public final class LayoutGapEduBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GapEducationImageView eduGap;

  @NonNull
  public final TextView eduGapMsg;

  @NonNull
  public final TextView eduGapScore;

  @NonNull
  public final LinearLayout eduGapScoreView;

  /**
   * This header is a TextView, while the add-osoc and profile cards bind a RelativeLayout under
   * the same R.id.header.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final Button updateEdu;

  private LayoutGapEduBinding(@NonNull CardView rootView, @NonNull GapEducationImageView eduGap,
      @NonNull TextView eduGapMsg, @NonNull TextView eduGapScore,
      @NonNull LinearLayout eduGapScoreView, @NonNull TextView header, @NonNull Button updateEdu) {
    this.rootView = rootView;
    this.eduGap = eduGap;
    this.eduGapMsg = eduGapMsg;
    this.eduGapScore = eduGapScore;
    this.eduGapScoreView = eduGapScoreView;
    this.header = header;
    this.updateEdu = updateEdu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGapEduBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the card
    // stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGapEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gap_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGapEduBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.edu_gap;
      GapEducationImageView eduGap = ViewBindings.findChildViewById(rootView, id);
      if (eduGap == null) {
        break missingId;
      }

      id = R.id.edu_gap_msg;
      TextView eduGapMsg = ViewBindings.findChildViewById(rootView, id);
      if (eduGapMsg == null) {
        break missingId;
      }

      id = R.id.edu_gap_score;
      TextView eduGapScore = ViewBindings.findChildViewById(rootView, id);
      if (eduGapScore == null) {
        break missingId;
      }

      id = R.id.edu_gap_score_view;
      LinearLayout eduGapScoreView = ViewBindings.findChildViewById(rootView, id);
      if (eduGapScoreView == null) {
        break missingId;
      }

      // R.id.header is shared with other layouts, but the search is limited to views under this
      // root, so only this card's header can match.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.update_edu;
      Button updateEdu = ViewBindings.findChildViewById(rootView, id);
      if (updateEdu == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a CardView
      // therefore raises ClassCastException, not the missing-ID error.
      return new LayoutGapEduBinding((CardView) rootView, eduGap, eduGapMsg, eduGapScore,
          eduGapScoreView, header, updateEdu);
    }
    // id holds the value from the lookup that broke out of the block, which is the first absent
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
