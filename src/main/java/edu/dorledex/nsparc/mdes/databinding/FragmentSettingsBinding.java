/*
 * Inflates the settings layout and binds seventeen views: two buttons, a button row, two
 * checkboxes, a zip-code edit text and eleven text views whose ids name distances and orderings.
 * inflate inflates detached and then calls bind. bind looks up each view in alphabetical order of
 * id and throws on the first one missing. Every public field of a returned holder is non-null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CheckBox cbMyLocation;

  @NonNull
  public final CheckBox cbZipCode;

  @NonNull
  public final TextView closest;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final TextView fiftyMiles;

  @NonNull
  public final TextView hundredMiles;

  /**
   * A LinearLayout inside the layout, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView nationWide;

  @NonNull
  public final TextView newest;

  @NonNull
  public final TextView oneFiftyMiles;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView stateWide;

  @NonNull
  public final TextView tenMiles;

  @NonNull
  public final TextView twentyFiveMiles;

  @NonNull
  public final TextView twoFiftyMiles;

  @NonNull
  public final TextView twoHundredMiles;

  /**
   * Private, so bind is the only source of instances, and it passes each view only after a null
   * check.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull CheckBox cbMyLocation, @NonNull CheckBox cbZipCode, @NonNull TextView closest,
      @NonNull EditText etZipCode, @NonNull TextView fiftyMiles, @NonNull TextView hundredMiles,
      @NonNull LinearLayout llButtons, @NonNull TextView nationWide, @NonNull TextView newest,
      @NonNull TextView oneFiftyMiles, @NonNull Button save, @NonNull TextView stateWide,
      @NonNull TextView tenMiles, @NonNull TextView twentyFiveMiles, @NonNull TextView twoFiftyMiles,
      @NonNull TextView twoHundredMiles) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cbMyLocation = cbMyLocation;
    this.cbZipCode = cbZipCode;
    this.closest = closest;
    this.etZipCode = etZipCode;
    this.fiftyMiles = fiftyMiles;
    this.hundredMiles = hundredMiles;
    this.llButtons = llButtons;
    this.nationWide = nationWide;
    this.newest = newest;
    this.oneFiftyMiles = oneFiftyMiles;
    this.save = save;
    this.stateWide = stateWide;
    this.tenMiles = tenMiles;
    this.twentyFiveMiles = twentyFiveMiles;
    this.twoFiftyMiles = twoFiftyMiles;
    this.twoHundredMiles = twoHundredMiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the root view is always the one returned and
    // bound.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are absent the message
      // names the one whose id sorts first.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_my_location;
      CheckBox cbMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cbMyLocation == null) {
        break missingId;
      }

      id = R.id.cb_zip_code;
      CheckBox cbZipCode = ViewBindings.findChildViewById(rootView, id);
      if (cbZipCode == null) {
        break missingId;
      }

      id = R.id.closest;
      TextView closest = ViewBindings.findChildViewById(rootView, id);
      if (closest == null) {
        break missingId;
      }

      // This is a plain EditText, not a MaterialEditText. The layout view with this id must be an
      // EditText or a subclass of it.
      id = R.id.et_zip_code;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.fifty_miles;
      TextView fiftyMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiftyMiles == null) {
        break missingId;
      }

      id = R.id.hundred_miles;
      TextView hundredMiles = ViewBindings.findChildViewById(rootView, id);
      if (hundredMiles == null) {
        break missingId;
      }

      // Only the row itself is bound here. Buttons inside it are found directly from the root by
      // their own ids.
      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.nation_wide;
      TextView nationWide = ViewBindings.findChildViewById(rootView, id);
      if (nationWide == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.one_fifty_miles;
      TextView oneFiftyMiles = ViewBindings.findChildViewById(rootView, id);
      if (oneFiftyMiles == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.state_wide;
      TextView stateWide = ViewBindings.findChildViewById(rootView, id);
      if (stateWide == null) {
        break missingId;
      }

      id = R.id.ten_miles;
      TextView tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.twenty_five_miles;
      TextView twentyFiveMiles = ViewBindings.findChildViewById(rootView, id);
      if (twentyFiveMiles == null) {
        break missingId;
      }

      id = R.id.two_fifty_miles;
      TextView twoFiftyMiles = ViewBindings.findChildViewById(rootView, id);
      if (twoFiftyMiles == null) {
        break missingId;
      }

      id = R.id.two_hundred_miles;
      TextView twoHundredMiles = ViewBindings.findChildViewById(rootView, id);
      if (twoHundredMiles == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, cancel, cbMyLocation, cbZipCode,
          closest, etZipCode, fiftyMiles, hundredMiles, llButtons, nationWide, newest, oneFiftyMiles,
          save, stateWide, tenMiles, twentyFiveMiles, twoFiftyMiles, twoHundredMiles);
    }
    // getResourceName turns the failing int id back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
