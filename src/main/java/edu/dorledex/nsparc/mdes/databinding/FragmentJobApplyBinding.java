/*
 * Binds the job application layout to typed fields: a ScrollView root, a MaterialEditText for
 * signature initials and a submit button. It follows the same inflate-then-bind flow as the other
 * view bindings: inflate creates the root, and bind verifies both required children before
 * building the instance.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobApplyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialEditText signatureInitials;

  @NonNull
  public final Button submitApplication;

  private FragmentJobApplyBinding(@NonNull ScrollView rootView,
      @NonNull MaterialEditText signatureInitials, @NonNull Button submitApplication) {
    this.rootView = rootView;
    this.signatureInitials = signatureInitials;
    this.submitApplication = submitApplication;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_job_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobApplyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // If signature_initials is missing, the block breaks before submit_application is looked up,
    // so the exception names signature_initials even when both are absent.
    missingId: {
      id = R.id.signature_initials;
      MaterialEditText signatureInitials = ViewBindings.findChildViewById(rootView, id);
      if (signatureInitials == null) {
        break missingId;
      }

      id = R.id.submit_application;
      Button submitApplication = ViewBindings.findChildViewById(rootView, id);
      if (submitApplication == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and fails with ClassCastException for any other type.
      return new FragmentJobApplyBinding((ScrollView) rootView, signatureInitials,
          submitApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
