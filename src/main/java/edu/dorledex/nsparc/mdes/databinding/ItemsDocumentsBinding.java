/*
 * Binds a document item layout with a CardView root, four TextViews and a LinearLayout. Either
 * inflate overload ends in bind. bind finds the five children in order and throws with the name of
 * the first absent id; otherwise it casts the root and builds the final-field holder.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ItemsDocumentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView fileType;

  /**
   * The only child that is not a TextView. findChildViewById is generic, so the check happens at
   * assignment: a view with this id of another type throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView resumeDetails;

  @NonNull
  public final TextView status;

  private ItemsDocumentsBinding(@NonNull CardView rootView, @NonNull TextView edit,
      @NonNull TextView fileType, @NonNull LinearLayout llDetails, @NonNull TextView resumeDetails,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.edit = edit;
    this.fileType = fileType;
    this.llDetails = llDetails;
    this.resumeDetails = resumeDetails;
    this.status = status;
  }

  /**
   * Returns the CardView type, so callers can set card properties without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the card root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.items_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.resume_details;
      TextView resumeDetails = ViewBindings.findChildViewById(rootView, id);
      if (resumeDetails == null) {
        break missingId;
      }

      // status is the last lookup; passing it means all five children were found.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemsDocumentsBinding((CardView) rootView, edit, fileType, llDetails,
          resumeDetails, status);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
