/*
 * Binds the contact card layout, exposing three text views, a header layout and an image view as
 * typed fields. inflate loads the layout and passes the root to bind. bind looks up each child by
 * id in order. It either returns a fully populated binding or throws, naming the first id it could
 * not find.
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

public final class LayoutProfileContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardAddress;

  @NonNull
  public final TextView cardEmail;

  @NonNull
  public final TextView cardPhone;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileContactButton;

  /**
   * Private; only bind calls it, after confirming each of the five child views is non-null.
   */
  private LayoutProfileContactBinding(@NonNull CardView rootView, @NonNull TextView cardAddress,
      @NonNull TextView cardEmail, @NonNull TextView cardPhone, @NonNull RelativeLayout header,
      @NonNull ImageView profileContactButton) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.cardEmail = cardEmail;
    this.cardPhone = cardPhone;
    this.header = header;
    this.profileContactButton = profileContactButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here, so the view is added at most once, by the addView call below
    // when requested.
    View root = inflater.inflate(R.layout.layout_profile_contact, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search only beneath this rootView, so an id such as R.id.header resolves to this
      // card's own header.
      id = R.id.card_address;
      TextView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_email;
      TextView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_phone;
      TextView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // If this last lookup fails, the four views found before it are discarded and the thrown
      // message names profile_contact_button.
      id = R.id.profile_contact_button;
      ImageView profileContactButton = ViewBindings.findChildViewById(rootView, id);
      if (profileContactButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutProfileContactBinding((CardView) rootView, cardAddress, cardEmail, cardPhone,
          header, profileContactButton);
    }
    // id still holds the value assigned just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
