/*
 * Wraps the layout_profile_classification card in typed references to its veteran text view,
 * RelativeLayout header and ImageView button. Both inflate overloads end in bind. One inflates
 * without a parent, and the other may add the card to a given parent first. bind finds the three
 * children in a set order and constructs the object only when each is present. A missing view
 * raises a NullPointerException naming its resource ID, and a root that is not a CardView fails at
 * the cast.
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

public final class LayoutProfileClassificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardVeteran;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileClassificationButton;

  private LayoutProfileClassificationBinding(@NonNull CardView rootView,
      @NonNull TextView cardVeteran, @NonNull RelativeLayout header,
      @NonNull ImageView profileClassificationButton) {
    this.rootView = rootView;
    this.cardVeteran = cardVeteran;
    this.header = header;
    this.profileClassificationButton = profileClassificationButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false, so the card comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params. addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileClassificationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. A break therefore leaves the ID of the
      // missing view for the error message.
      id = R.id.card_veteran;
      TextView cardVeteran = ViewBindings.findChildViewById(rootView, id);
      if (cardVeteran == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_classification_button;
      ImageView profileClassificationButton = ViewBindings.findChildViewById(rootView, id);
      if (profileClassificationButton == null) {
        break missingId;
      }

      // Reached only when all three children exist. The CardView cast is the last check that can
      // fail.
      return new LayoutProfileClassificationBinding((CardView) rootView, cardVeteran, header,
          profileClassificationButton);
    }
    // getResourceName maps the failed ID to its package:type/name string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
