/*
 * Gives typed, final references to the views of the candidate search-filter layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate R.layout.fragment_candidate_search_filter and
 * pass the root to bind. bind looks up nine views by id in order and builds the binding only if
 * all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentCandidateSearchFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the view it was given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout countyLayout;

  @NonNull
  public final AppCompatSpinner countySpinner;

  @NonNull
  public final AppCompatSpinner distanceSpinner;

  @NonNull
  public final AppCompatSpinner educationLevelSpinner;

  @NonNull
  public final AppCompatSpinner loggedInWithinSpinner;

  @NonNull
  public final AutoCompleteTextView prevOsocAtv;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Typed with the MaterialEditText widget from a third-party library, so the layout must declare
   * that class under zip_code_et; a plain EditText with this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialEditText zipCodeEt;

  /**
   * Called only from bind; four AppCompatSpinner parameters sit together, so their order must
   * match the call in bind exactly.
   */
  private FragmentCandidateSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull LinearLayout countyLayout,
      @NonNull AppCompatSpinner countySpinner, @NonNull AppCompatSpinner distanceSpinner,
      @NonNull AppCompatSpinner educationLevelSpinner,
      @NonNull AppCompatSpinner loggedInWithinSpinner, @NonNull AutoCompleteTextView prevOsocAtv,
      @NonNull AppCompatButton saveButton, @NonNull MaterialEditText zipCodeEt) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.countyLayout = countyLayout;
    this.countySpinner = countySpinner;
    this.distanceSpinner = distanceSpinner;
    this.educationLevelSpinner = educationLevelSpinner;
    this.loggedInWithinSpinner = loggedInWithinSpinner;
    this.prevOsocAtv = prevOsocAtv;
    this.saveButton = saveButton;
    this.zipCodeEt = zipCodeEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidateSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even if attachToParent is true, because the inflater would
    // otherwise return the parent and bind would search and cast it; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_candidate_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On any null lookup the break leaves id holding that lookup's id and skips the return, so the
    // lines after the block run only on failure.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.county_layout;
      LinearLayout countyLayout = ViewBindings.findChildViewById(rootView, id);
      if (countyLayout == null) {
        break missingId;
      }

      id = R.id.county_spinner;
      AppCompatSpinner countySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countySpinner == null) {
        break missingId;
      }

      id = R.id.distance_spinner;
      AppCompatSpinner distanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (distanceSpinner == null) {
        break missingId;
      }

      id = R.id.education_level_spinner;
      AppCompatSpinner educationLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (educationLevelSpinner == null) {
        break missingId;
      }

      id = R.id.logged_in_within_spinner;
      AppCompatSpinner loggedInWithinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loggedInWithinSpinner == null) {
        break missingId;
      }

      id = R.id.prev_osoc_atv;
      AutoCompleteTextView prevOsocAtv = ViewBindings.findChildViewById(rootView, id);
      if (prevOsocAtv == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.zip_code_et;
      MaterialEditText zipCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeEt == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new FragmentCandidateSearchFilterBinding((ConstraintLayout) rootView, cancelButton,
          countyLayout, countySpinner, distanceSpinner, educationLevelSpinner,
          loggedInWithinSpinner, prevOsocAtv, saveButton, zipCodeEt);
    }
    // getResourceName turns the id into package:type/entry form, so a missing save_button is
    // reported as text ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
