/*
 * Wraps an inflated layout_profile_name card and exposes its name text views, header layout and
 * edit image. The inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and pass the root to bind. bind looks each required view up in turn. It either
 * returns a binding that holds all of them or throws, naming the first one it could not find.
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

/**
 * Holds the views of layout_profile_name, the profile card with the participant's name and its edit button.
 */
public final class LayoutProfileNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardFirstName;

  @NonNull
  public final TextView cardLastName;

  @NonNull
  public final TextView cardMiddleInitial;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileNameButton;

  private LayoutProfileNameBinding(@NonNull CardView rootView, @NonNull TextView cardFirstName, @NonNull TextView cardLastName, @NonNull TextView cardMiddleInitial, @NonNull RelativeLayout header, @NonNull ImageView profileNameButton) {
    this.rootView = rootView;
    this.cardFirstName = cardFirstName;
    this.cardLastName = cardLastName;
    this.cardMiddleInitial = cardMiddleInitial;
    this.header = header;
    this.profileNameButton = profileNameButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root returned is the card. The addView
    // call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, and id still holds that view's id.
    // For example, if card_middle_initial is absent, the first two lookups succeed, the third
    // breaks out and the exception names card_middle_initial.
    missingId: {
      id = R.id.card_first_name;
      TextView cardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.card_last_name;
      TextView cardLastName = ViewBindings.findChildViewById(rootView, id);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.card_middle_initial;
      TextView cardMiddleInitial = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddleInitial == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_name_button;
      ImageView profileNameButton = ViewBindings.findChildViewById(rootView, id);
      if (profileNameButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's top element to
      // be a CardView.
      return new LayoutProfileNameBinding((CardView) rootView, cardFirstName, cardLastName, cardMiddleInitial, header, profileNameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
