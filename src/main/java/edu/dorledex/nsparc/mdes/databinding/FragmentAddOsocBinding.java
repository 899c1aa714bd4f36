/*
 * Binds the fragment_add_osoc layout, a LinearLayout root holding a button, a text view and a
 * RecyclerView, to typed final fields. The inflate overloads create the tree and defer to bind,
 * which finds the three children by ID. bind constructs the instance only if all three are
 * present; otherwise it throws with the resource name of the first missing ID.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentAddOsocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addNewExperience;

  @NonNull
  public final TextView addOsocInfo;

  @NonNull
  public final RecyclerView carddemoRecyclerview;

  /**
   * Private, so only bind creates instances, after every reference has been found.
   */
  private FragmentAddOsocBinding(@NonNull LinearLayout rootView, @NonNull Button addNewExperience,
      @NonNull TextView addOsocInfo, @NonNull RecyclerView carddemoRecyclerview) {
    this.rootView = rootView;
    this.addNewExperience = addNewExperience;
    this.addOsocInfo = addOsocInfo;
    this.carddemoRecyclerview = carddemoRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOsocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static FragmentAddOsocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_osoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static FragmentAddOsocBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order: add_new_experience, add_osoc_info, carddemo_recyclerview. id
    // holds the last one tried, so if only the RecyclerView is absent, the message names
    // carddemo_recyclerview.
    missingId: {
      id = R.id.add_new_experience;
      Button addNewExperience = ViewBindings.findChildViewById(rootView, id);
      if (addNewExperience == null) {
        break missingId;
      }

      id = R.id.add_osoc_info;
      TextView addOsocInfo = ViewBindings.findChildViewById(rootView, id);
      if (addOsocInfo == null) {
        break missingId;
      }

      id = R.id.carddemo_recyclerview;
      RecyclerView carddemoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carddemoRecyclerview == null) {
        break missingId;
      }

      return new FragmentAddOsocBinding((LinearLayout) rootView, addNewExperience, addOsocInfo,
          carddemoRecyclerview);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
