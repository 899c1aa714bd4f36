/*
 * Binds the eligibility card, giving typed access to two text views, a header layout and an image
 * view. Both inflate overloads end in bind, which checks each id in turn and throws on the first
 * missing one. A successful bind returns an instance whose fields are all non-null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class LayoutProfileEligibilityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardCitizenship;

  @NonNull
  public final TextView cardDob;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileEligibilityButton;

  /**
   * Reached only through bind, whose checks keep every field non-null.
   */
  private LayoutProfileEligibilityBinding(@NonNull CardView rootView,
      @NonNull TextView cardCitizenship, @NonNull TextView cardDob, @NonNull RelativeLayout header,
      @NonNull ImageView profileEligibilityButton) {
    this.rootView = rootView;
    this.cardCitizenship = cardCitizenship;
    this.cardDob = cardDob;
    this.header = header;
    this.profileEligibilityButton = profileEligibilityButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching happens in the next step if asked.
    View root = inflater.inflate(R.layout.layout_profile_eligibility, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEligibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Four lookups run in fixed order: card_citizenship, card_dob, header, then
      // profile_eligibility_button; the first that returns null ends the block.
      id = R.id.card_citizenship;
      TextView cardCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (cardCitizenship == null) {
        break missingId;
      }

      id = R.id.card_dob;
      TextView cardDob = ViewBindings.findChildViewById(rootView, id);
      if (cardDob == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_eligibility_button;
      ImageView profileEligibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEligibilityButton == null) {
        break missingId;
      }

      // Casts the root to CardView, throwing ClassCastException if the layout root has another
      // type.
      return new LayoutProfileEligibilityBinding((CardView) rootView, cardCitizenship, cardDob,
          header, profileEligibilityButton);
    }
    // id names the failing view, since each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
