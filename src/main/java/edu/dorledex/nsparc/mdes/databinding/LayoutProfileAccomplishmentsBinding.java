/*
 * Keeps typed references to the layout_profile_accomplishments card: two text views, a
 * RelativeLayout header and an ImageView button. The parentless inflate defers to the parent-aware
 * one, which may attach the card and then calls bind. Callers can also call bind directly on an
 * existing view. bind looks up four children in order and returns a fully populated object only if
 * all are present. Otherwise it throws with the first missing ID. The root is typed and cast as a
 * CardView.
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

public final class LayoutProfileAccomplishmentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardHighestGrade;

  @NonNull
  public final TextView cardLicense;

  /**
   * A RelativeLayout bound from R.id.header, the same ID the gap cards use for a TextView. The
   * lookup stays within this card's root, so there is no clash.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileAccomplishmentsButton;

  private LayoutProfileAccomplishmentsBinding(@NonNull CardView rootView,
      @NonNull TextView cardHighestGrade, @NonNull TextView cardLicense,
      @NonNull RelativeLayout header, @NonNull ImageView profileAccomplishmentsButton) {
    this.rootView = rootView;
    this.cardHighestGrade = cardHighestGrade;
    this.cardLicense = cardLicense;
    this.header = header;
    this.profileAccomplishmentsButton = profileAccomplishmentsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root then gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileAccomplishmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads parent for layout params. When
    // attachToParent is true, addView attaches the card and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_accomplishments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileAccomplishmentsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The grade text is checked first, so when several views are missing the error names
      // card_highest_grade.
      id = R.id.card_highest_grade;
      TextView cardHighestGrade = ViewBindings.findChildViewById(rootView, id);
      if (cardHighestGrade == null) {
        break missingId;
      }

      id = R.id.card_license;
      TextView cardLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardLicense == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_accomplishments_button;
      ImageView profileAccomplishmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileAccomplishmentsButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A non-CardView root raises
      // ClassCastException rather than the missing-ID error.
      return new LayoutProfileAccomplishmentsBinding((CardView) rootView, cardHighestGrade,
          cardLicense, header, profileAccomplishmentsButton);
    }
    // The id left over from the failing lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
