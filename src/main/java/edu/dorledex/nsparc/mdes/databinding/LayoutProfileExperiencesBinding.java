/*
 * Binds the experiences card's linear container, header layout and image view. inflate loads the
 * layout and passes the root to bind. bind resolves the three ids in order and either builds the
 * binding or throws, naming the first id not found.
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

public final class LayoutProfileExperiencesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind checks only that this container exists, not what children it has.
   */
  @NonNull
  public final LinearLayout experienceContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView profileExperienceButton;

  /**
   * Private, so every instance comes from bind with all three views verified.
   */
  private LayoutProfileExperiencesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout experienceContainer, @NonNull RelativeLayout header,
      @NonNull ImageView profileExperienceButton) {
    this.rootView = rootView;
    this.experienceContainer = experienceContainer;
    this.header = header;
    this.profileExperienceButton = profileExperienceButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the flag is handled below.
    View root = inflater.inflate(R.layout.layout_profile_experiences, parent, false);
    // parent must not be null if this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileExperiencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If experience_container is missing, id stays R.id.experience_container and neither later
      // lookup runs.
      id = R.id.experience_container;
      LinearLayout experienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (experienceContainer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.profile_experience_button;
      ImageView profileExperienceButton = ViewBindings.findChildViewById(rootView, id);
      if (profileExperienceButton == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a CardView.
      return new LayoutProfileExperiencesBinding((CardView) rootView, experienceContainer, header,
          profileExperienceButton);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
