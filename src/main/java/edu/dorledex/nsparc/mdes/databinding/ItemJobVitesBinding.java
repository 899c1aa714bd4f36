/*
 * Binds one list item layout whose RelativeLayout root holds an ImageView and two TextViews; the
 * root is also exposed as the field rvJobVite. Both inflate overloads end in bind. bind checks the
 * child ids in order and throws with the name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ItemJobVitesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rvJobVite;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvName;

  private ItemJobVitesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout rvJobVite, @NonNull TextView tvCityState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.rvJobVite = rvJobVite;
    this.tvCityState = tvCityState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobVitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobVitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the item root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_job_vites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobVitesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // This cast sits after the right_arrow lookup. As a result, a missing right_arrow is
      // reported by name before a root of the wrong type would raise ClassCastException.
      RelativeLayout rvJobVite = (RelativeLayout) rootView;

      id = R.id.tv_city_state;
      TextView tvCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same RelativeLayout, so rootView and
      // rvJobVite are one object.
      return new ItemJobVitesBinding((RelativeLayout) rootView, rightArrow, rvJobVite, tvCityState,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
