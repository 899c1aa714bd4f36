/*
 * Binds the two views of layout_osoc, a text view and an OsocDeleteImageButton, whose contents are
 * inflated straight into the caller's parent. Because of that, the parent is what gets bound and
 * what getRoot returns. bind checks the text view and then the button, and throws naming the first
 * one that is absent.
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
import edu.dorledex.nsparc.mdes.ui.views.OsocDeleteImageButton;

public final class LayoutOsocBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView eachOsoc;

  @NonNull
  public final OsocDeleteImageButton osocDelete;

  private LayoutOsocBinding(@NonNull View rootView, @NonNull TextView eachOsoc,
      @NonNull OsocDeleteImageButton osocDelete) {
    this.rootView = rootView;
    this.eachOsoc = eachOsoc;
    this.osocDelete = osocDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOsocBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because this form always adds the layout's views
    // into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and bind searches the whole parent. Earlier views in it
    // with each_osoc or osoc_delete IDs may be matched instead of the newly added ones.
    inflater.inflate(R.layout.layout_osoc, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOsocBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.each_osoc;
      TextView eachOsoc = ViewBindings.findChildViewById(rootView, id);
      if (eachOsoc == null) {
        break missingId;
      }

      id = R.id.osoc_delete;
      OsocDeleteImageButton osocDelete = ViewBindings.findChildViewById(rootView, id);
      if (osocDelete == null) {
        break missingId;
      }

      // The root here is the view passed in, not necessarily a CardView, so no cast is made.
      return new LayoutOsocBinding(rootView, eachOsoc, osocDelete);
    }
    // id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
