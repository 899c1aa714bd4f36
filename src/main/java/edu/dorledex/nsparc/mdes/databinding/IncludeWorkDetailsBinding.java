/*
 * Binds the work-details layout, giving typed access to five TextViews and to the ConstraintLayout
 * root. The root is exposed twice: through getRoot and as the public field clWorkDetails. Both
 * inflate overloads produce a detached or manually attached root and then call bind. bind checks
 * each child id in order and throws with the name of the first one that is absent.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class IncludeWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clWorkDetails;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContactInfoDetails;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWorkDetails;

  @NonNull
  public final TextView tvWorkLocation;

  private IncludeWorkDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWorkDetails, @NonNull TextView tvContactInfo,
      @NonNull TextView tvContactInfoDetails, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvWorkDetails, @NonNull TextView tvWorkLocation) {
    this.rootView = rootView;
    this.clWorkDetails = clWorkDetails;
    this.tvContactInfo = tvContactInfo;
    this.tvContactInfoDetails = tvContactInfoDetails;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWorkDetails = tvWorkDetails;
    this.tvWorkLocation = tvWorkLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; a non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.include_work_details, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorkDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails with ClassCastException
      // before any child lookup runs.
      ConstraintLayout clWorkDetails = (ConstraintLayout) rootView;

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_contact_info_details;
      TextView tvContactInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfoDetails == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // For example, if tv_contact_info, tv_contact_info_details and tv_phone_number are present
      // but tv_work_details is not, id equals R.id.tv_work_details when the break runs, and
      // tv_work_location is never looked up.
      id = R.id.tv_work_details;
      TextView tvWorkDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDetails == null) {
        break missingId;
      }

      id = R.id.tv_work_location;
      TextView tvWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLocation == null) {
        break missingId;
      }

      return new IncludeWorkDetailsBinding((ConstraintLayout) rootView, clWorkDetails,
          tvContactInfo, tvContactInfoDetails, tvPhoneNumber, tvWorkDetails, tvWorkLocation);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
