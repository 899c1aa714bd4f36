/*
 * Binds the eligibility form layout's root ScrollView, its citizenship_status spinner and its
 * dob_date field to typed fields. It follows the same inflate-then-bind path as the education
 * binding: bind looks up both children and builds the binding only when both are found. If either
 * is missing, bind throws with that view's resource name.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

/**
 * A class implementing ViewBinding and generated automatically using data binding to better interact
 * the UI and variables.
 */
public final class FragmentEligibilityInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatSpinner citizenshipStatus;

  @NonNull
  public final MaterialEditText dobDate;

  private FragmentEligibilityInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatSpinner citizenshipStatus, @NonNull MaterialEditText dobDate) {
    this.rootView = rootView;
    this.citizenshipStatus = citizenshipStatus;
    this.dobDate = dobDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until the caller adds it to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back and is passed to bind; attaching,
    // when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_eligibility_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the absent view, such as
      // R.id.dob_date when only the spinner exists.
      id = R.id.citizenship_status;
      AppCompatSpinner citizenshipStatus = ViewBindings.findChildViewById(rootView, id);
      if (citizenshipStatus == null) {
        break missingId;
      }

      id = R.id.dob_date;
      MaterialEditText dobDate = ViewBindings.findChildViewById(rootView, id);
      if (dobDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView and throws ClassCastException otherwise.
      return new FragmentEligibilityInfoBinding((ScrollView) rootView, citizenshipStatus, dobDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
