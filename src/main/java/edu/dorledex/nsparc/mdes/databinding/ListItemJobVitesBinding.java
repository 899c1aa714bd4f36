/*
 * Binds a referral-style row whose root is a ConstraintLayout, exposing that root a second time as
 * listItem along with one RelativeLayout and five text views. inflate parses list_item_job_vites
 * and hands the view to bind. bind casts the root first, then searches six child ids in order, and
 * either builds the holder or throws naming the missing id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemJobVitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvDateReferred;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ListItemJobVitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItem, @NonNull RelativeLayout rlName,
      @NonNull TextView tvDateReferred, @NonNull TextView tvJobTitle, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.rlName = rlName;
    this.tvDateReferred = tvDateReferred;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobVitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobVitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row's own root is returned; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_job_vites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobVitesBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child id is present.
    ConstraintLayout listItem = (ConstraintLayout) rootView;

    int id;
    // Each id is stored before its search, so a break keeps the failing one. If rl_name,
    // tv_date_referred and tv_job_title resolve but tv_name does not, the exception names tv_name
    // and tv_score is never searched.
    missingId: {
      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_date_referred;
      TextView tvDateReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReferred == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again here, and this yields the same object that listItem already holds.
      return new ListItemJobVitesBinding((ConstraintLayout) rootView, listItem, rlName,
          tvDateReferred, tvJobTitle, tvName, tvScore, tvStatus);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
