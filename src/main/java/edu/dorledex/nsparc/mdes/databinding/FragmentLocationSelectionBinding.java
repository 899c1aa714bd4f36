/*
 * Holds direct references to the views of the location selection layout without any data binding:
 * a LinearLayout root, a continue button and a Spinner. inflate creates the layout and passes its
 * root to bind. bind finds both children by id and throws NullPointerException, naming the first
 * one missing, if either cannot be found.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_location_selection: the working-location spinner and continue button.
 */
public final class FragmentLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Spinner locationSpinner;

  private FragmentLocationSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue, @NonNull Spinner locationSpinner) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.locationSpinner = locationSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the layout's own root.
    return rootView;
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root and not the parent. Attaching is done
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // btn_continue is checked first, so if both views are missing the message names btn_continue.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.location_spinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentLocationSelectionBinding((LinearLayout) rootView, btnContinue, locationSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
