/*
 * Binds the views of layout_experience, whose contents are inflated directly into a caller's
 * parent, so the parent itself becomes the root that getRoot reports. inflate adds the layout's
 * children to the parent and then hands the parent to bind. bind looks up the three required
 * children and fails with the first missing ID. The fields are final and are set once in the
 * constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.views.EditExperienceImageButton;

public final class LayoutExperienceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditExperienceImageButton editExperience;

  @NonNull
  public final TextView experienceJobTitle;

  @NonNull
  public final TextView experienceStartDate;

  private LayoutExperienceBinding(@NonNull View rootView,
      @NonNull EditExperienceImageButton editExperience,
      @NonNull TextView experienceJobTitle, @NonNull TextView experienceStartDate) {
    this.rootView = rootView;
    this.editExperience = editExperience;
    this.experienceJobTitle = experienceJobTitle;
    this.experienceStartDate = experienceStartDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with a clear
    // message. There is no attach flag because this form always attaches to the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the new views to parent, so bind is given the parent rather
    // than a separate root. Lookups search everything under the parent, so views with the same IDs
    // that are already in it may be matched instead of the new ones.
    inflater.inflate(R.layout.layout_experience, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExperienceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.edit_experience;
      EditExperienceImageButton editExperience = ViewBindings.findChildViewById(rootView, id);
      if (editExperience == null) {
        break missingId;
      }

      id = R.id.experience_job_title;
      TextView experienceJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceJobTitle == null) {
        break missingId;
      }

      id = R.id.experience_start_date;
      TextView experienceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (experienceStartDate == null) {
        break missingId;
      }

      return new LayoutExperienceBinding(rootView, editExperience, experienceJobTitle,
          experienceStartDate);
    }
    // The id value left by the last lookup is the one that failed. Its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
