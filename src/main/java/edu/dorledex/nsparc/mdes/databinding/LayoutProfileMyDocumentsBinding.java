/*
 * Binds the documents card: a header layout, a text view and an image view. inflate loads the
 * layout and calls bind. bind resolves each id beneath the root and builds the binding only when
 * all three are present. Otherwise it throws with the missing view's resource name.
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

public final class LayoutProfileMyDocumentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout header;

  /**
   * bind checks only that this text view exists, not its content.
   */
  @NonNull
  public final TextView noOfDocuments;

  @NonNull
  public final ImageView profileMyDocumentsButton;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private LayoutProfileMyDocumentsBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout header, @NonNull TextView noOfDocuments,
      @NonNull ImageView profileMyDocumentsButton) {
    this.rootView = rootView;
    this.header = header;
    this.noOfDocuments = noOfDocuments;
    this.profileMyDocumentsButton = profileMyDocumentsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root is added to parent at most once, below.
    View root = inflater.inflate(R.layout.layout_profile_my_documents, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileMyDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // header is looked up first, so a layout missing it reports header even if the other two
      // views are also absent.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_of_documents;
      TextView noOfDocuments = ViewBindings.findChildViewById(rootView, id);
      if (noOfDocuments == null) {
        break missingId;
      }

      id = R.id.profile_my_documents_button;
      ImageView profileMyDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileMyDocumentsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new LayoutProfileMyDocumentsBinding((CardView) rootView, header, noOfDocuments,
          profileMyDocumentsButton);
    }
    // id holds the failing id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
