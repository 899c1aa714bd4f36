/*
 * Binds a skill item layout: a FrameLayout root holding one ImageView and one TextView. Instances
 * are reached through inflate or bind, and bind throws with the name of the first missing child.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ItemSkillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView isCheckedView;

  @NonNull
  public final TextView titleOsoc;

  private ItemSkillsBinding(@NonNull FrameLayout rootView, @NonNull ImageView isCheckedView,
      @NonNull TextView titleOsoc) {
    this.rootView = rootView;
    this.isCheckedView = isCheckedView;
    this.titleOsoc = titleOsoc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent throws NullPointerException at addView; inflation
   * itself never attaches.
   */
  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // isCheckedView is checked first, so a layout missing both children reports only
      // R.id.isCheckedView.
      id = R.id.isCheckedView;
      ImageView isCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (isCheckedView == null) {
        break missingId;
      }

      id = R.id.titleOsoc;
      TextView titleOsoc = ViewBindings.findChildViewById(rootView, id);
      if (titleOsoc == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so ClassCastException for a wrong root type can
      // occur only once both children have been found.
      return new ItemSkillsBinding((FrameLayout) rootView, isCheckedView, titleOsoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
