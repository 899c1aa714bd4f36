/*
 * Binds the views of the status-filter dialog layout to typed final fields: a LinearLayout root, a
 * confirm button, seven status radio buttons and a radio group. Callers either use one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root to bind directly.
 * bind looks up the nine children by ID in a fixed order and builds the instance only when all of
 * them are found, so every field of a returned binding is non-null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Holds view references only and keeps no selection state, so reading the chosen status goes
 * through rgOpeningsSettingsFilterByStatus or the individual radio buttons.
 */
public final class FragmentFilterDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpeningsSettingsFilterConfirm;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterClosed;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterHold;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterOpen;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterPending;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterPlaced;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterReferred;

  @NonNull
  public final RadioButton rbOpeningsSettingsFilterShowAll;

  /**
   * Looked up last in bind, so when several views are absent the error names an earlier ID rather
   * than this one.
   */
  @NonNull
  public final RadioGroup rgOpeningsSettingsFilterByStatus;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpeningsSettingsFilterConfirm,
      @NonNull RadioButton rbOpeningsSettingsFilterClosed,
      @NonNull RadioButton rbOpeningsSettingsFilterHold,
      @NonNull RadioButton rbOpeningsSettingsFilterOpen,
      @NonNull RadioButton rbOpeningsSettingsFilterPending,
      @NonNull RadioButton rbOpeningsSettingsFilterPlaced,
      @NonNull RadioButton rbOpeningsSettingsFilterReferred,
      @NonNull RadioButton rbOpeningsSettingsFilterShowAll,
      @NonNull RadioGroup rgOpeningsSettingsFilterByStatus) {
    this.rootView = rootView;
    this.btnOpeningsSettingsFilterConfirm = btnOpeningsSettingsFilterConfirm;
    this.rbOpeningsSettingsFilterClosed = rbOpeningsSettingsFilterClosed;
    this.rbOpeningsSettingsFilterHold = rbOpeningsSettingsFilterHold;
    this.rbOpeningsSettingsFilterOpen = rbOpeningsSettingsFilterOpen;
    this.rbOpeningsSettingsFilterPending = rbOpeningsSettingsFilterPending;
    this.rbOpeningsSettingsFilterPlaced = rbOpeningsSettingsFilterPlaced;
    this.rbOpeningsSettingsFilterReferred = rbOpeningsSettingsFilterReferred;
    this.rbOpeningsSettingsFilterShowAll = rbOpeningsSettingsFilterShowAll;
    this.rgOpeningsSettingsFilterByStatus = rgOpeningsSettingsFilterByStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view, so bind always receives the layout's own root; the add, when wanted,
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_filter_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, and only the
    // full success path returns from inside the block. For example, if the confirm button exists
    // but rb_openings_settings_filter_closed does not, id stays at that closed-button ID and the
    // exception below names it.
    missingId: {
      id = R.id.btn_openings_settings_filter_confirm;
      Button btnOpeningsSettingsFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOpeningsSettingsFilterConfirm == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_closed;
      RadioButton rbOpeningsSettingsFilterClosed = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterClosed == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_hold;
      RadioButton rbOpeningsSettingsFilterHold = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterHold == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_open;
      RadioButton rbOpeningsSettingsFilterOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterOpen == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_pending;
      RadioButton rbOpeningsSettingsFilterPending = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterPending == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_placed;
      RadioButton rbOpeningsSettingsFilterPlaced = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterPlaced == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_referred;
      RadioButton rbOpeningsSettingsFilterReferred = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterReferred == null) {
        break missingId;
      }

      id = R.id.rb_openings_settings_filter_show_all;
      RadioButton rbOpeningsSettingsFilterShowAll = ViewBindings.findChildViewById(rootView, id);
      if (rbOpeningsSettingsFilterShowAll == null) {
        break missingId;
      }

      id = R.id.rg_openings_settings_filter_by_status;
      RadioGroup rgOpeningsSettingsFilterByStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgOpeningsSettingsFilterByStatus == null) {
        break missingId;
      }

      return new FragmentFilterDialogBinding((LinearLayout) rootView,
          btnOpeningsSettingsFilterConfirm, rbOpeningsSettingsFilterClosed,
          rbOpeningsSettingsFilterHold, rbOpeningsSettingsFilterOpen,
          rbOpeningsSettingsFilterPending, rbOpeningsSettingsFilterPlaced,
          rbOpeningsSettingsFilterReferred, rbOpeningsSettingsFilterShowAll,
          rgOpeningsSettingsFilterByStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
