/*
 * Binds the e_verify card, which holds only a text view and a header layout. bind looks up both
 * beneath the root and returns the binding, or throws naming the id it did not find. The inflate
 * overloads inflate the layout and then call bind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class LayoutProfileEVerifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardEVerify;

  @NonNull
  public final RelativeLayout header;

  /**
   * Private; bind supplies both children after checking them.
   */
  private LayoutProfileEVerifyBinding(@NonNull CardView rootView, @NonNull TextView cardEVerify,
      @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.cardEVerify = cardEVerify;
    this.header = header;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_e_verify, parent, false);
    // parent must be non-null when attach is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If card_e_verify is missing, header is never looked up, so only the first missing view is
      // reported.
      id = R.id.card_e_verify;
      TextView cardEVerify = ViewBindings.findChildViewById(rootView, id);
      if (cardEVerify == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast to CardView throws if the layout root is another view type.
      return new LayoutProfileEVerifyBinding((CardView) rootView, cardEVerify, header);
    }
    // id holds whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
