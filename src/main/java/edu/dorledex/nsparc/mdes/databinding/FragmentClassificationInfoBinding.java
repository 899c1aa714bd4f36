/*
 * Gives typed, final references to the five views of the classification-info layout, rooted in a
 * ScrollView. The inflate overloads inflate R.layout.fragment_classification_info and pass the
 * root to bind. bind builds the binding only if all five ids are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentClassificationInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button goToJobCenter;

  /**
   * The two RadioButtons and the RadioGroup are separate fields and separate lookups; bind fails
   * if any one of them is absent.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView veteranHelp;

  @NonNull
  public final RadioGroup veteranStatus;

  @NonNull
  public final RadioButton yes;

  private FragmentClassificationInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button goToJobCenter, @NonNull RadioButton no, @NonNull TextView veteranHelp,
      @NonNull RadioGroup veteranStatus, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.goToJobCenter = goToJobCenter;
    this.no = no;
    this.veteranHelp = veteranHelp;
    this.veteranStatus = veteranStatus;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated ScrollView rather than the
    // parent; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_classification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, go_to_job_center first and yes last, and the first null breaks
    // out with its id kept for the message.
    missingId: {
      id = R.id.go_to_job_center;
      Button goToJobCenter = ViewBindings.findChildViewById(rootView, id);
      if (goToJobCenter == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.veteran_help;
      TextView veteranHelp = ViewBindings.findChildViewById(rootView, id);
      if (veteranHelp == null) {
        break missingId;
      }

      id = R.id.veteran_status;
      RadioGroup veteranStatus = ViewBindings.findChildViewById(rootView, id);
      if (veteranStatus == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast, so a non-ScrollView root throws
      // ClassCastException here.
      return new FragmentClassificationInfoBinding((ScrollView) rootView, goToJobCenter, no,
          veteranHelp, veteranStatus, yes);
    }
    // Turns the numeric id into its package:type/entry name, for example text ending in
    // id/veteran_status when that group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
