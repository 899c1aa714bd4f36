/*
 * Inflates or binds the layout_add_osoc_cardview card and keeps typed references to the views
 * callers need. Both inflate methods end in bind, and callers can also pass an existing view
 * straight to bind. bind looks up each child by resource ID in a fixed order. It builds the object
 * only when every lookup succeeds, so after construction each public field is set once and is
 * non-null.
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

public final class LayoutAddOsocCardviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerButton;

  @NonNull
  public final TextView headerText;

  /**
   * This is the same object as the root, because bind sets it by casting rootView rather than by
   * looking up an ID.
   */
  @NonNull
  public final CardView listCardId;

  @NonNull
  public final TextView workDuration;

  private LayoutAddOsocCardviewBinding(@NonNull CardView rootView, @NonNull RelativeLayout header,
      @NonNull ImageView headerButton, @NonNull TextView headerText, @NonNull CardView listCardId,
      @NonNull TextView workDuration) {
    this.rootView = rootView;
    this.header = header;
    this.headerButton = headerButton;
    this.headerText = headerText;
    this.listCardId = listCardId;
    this.workDuration = workDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddOsocCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the card gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddOsocCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching lets the inflater build the root's layout params from
    // it. Attaching happens afterwards through addView, so both paths end in bind. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_add_osoc_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddOsocCardviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_button;
      ImageView headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView. That happens before
      // work_duration is checked, so a wrong root type is reported this way and not as a missing
      // ID.
      CardView listCardId = (CardView) rootView;

      id = R.id.work_duration;
      TextView workDuration = ViewBindings.findChildViewById(rootView, id);
      if (workDuration == null) {
        break missingId;
      }

      return new LayoutAddOsocCardviewBinding((CardView) rootView, header, headerButton, headerText,
          listCardId, workDuration);
    }
    // This is reached only by a break, so id still holds the first ID that was not found.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
