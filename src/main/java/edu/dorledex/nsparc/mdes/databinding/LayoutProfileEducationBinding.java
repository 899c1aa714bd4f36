/*
 * Binds the education card's linear container, header layout and image view. inflate loads the
 * layout and then calls bind. bind finds each view by id and constructs the binding only when all
 * three exist. Otherwise it throws with the missing id's name.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class LayoutProfileEducationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind checks only that this container exists, not which children it holds.
   */
  @NonNull
  public final LinearLayout educationContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileEducationButton;

  /**
   * Only bind constructs this, after its null checks.
   */
  private LayoutProfileEducationBinding(@NonNull CardView rootView,
      @NonNull LinearLayout educationContainer, @NonNull RelativeLayout header,
      @NonNull ImageView profileEducationButton) {
    this.rootView = rootView;
    this.educationContainer = educationContainer;
    this.header = header;
    this.profileEducationButton = profileEducationButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so the addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_profile_education, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEducationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: a layout lacking profile_education_button passes the first two lookups, then
      // breaks with id set to R.id.profile_education_button.
      id = R.id.education_container;
      LinearLayout educationContainer = ViewBindings.findChildViewById(rootView, id);
      if (educationContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_education_button;
      ImageView profileEducationButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEducationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new LayoutProfileEducationBinding((CardView) rootView, educationContainer, header,
          profileEducationButton);
    }
    // The name is resolved through rootView's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
