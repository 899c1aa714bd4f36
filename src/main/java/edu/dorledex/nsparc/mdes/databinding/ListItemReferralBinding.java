/*
 * Binds five text views of a referral row under a RelativeLayout root. inflate parses
 * list_item_referral and calls bind. bind finds each child by id in a fixed order, then builds the
 * holder or throws naming the first id it could not find.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateApplied;

  @NonNull
  public final TextView dateInterview;

  @NonNull
  public final TextView employerName;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView status;

  /**
   * Only bind calls this, so each field it receives has already been checked for null.
   */
  private ListItemReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateApplied, @NonNull TextView dateInterview,
      @NonNull TextView employerName, @NonNull TextView jobTitle, @NonNull TextView status) {
    this.rootView = rootView;
    this.dateApplied = dateApplied;
    this.dateInterview = dateInterview;
    this.employerName = employerName;
    this.jobTitle = jobTitle;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row itself is returned, and attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReferralBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if
    // date_applied and date_interview are found but employer_name is not, the message names
    // employer_name, and job_title and status are never searched.
    missingId: {
      id = R.id.date_applied;
      TextView dateApplied = ViewBindings.findChildViewById(rootView, id);
      if (dateApplied == null) {
        break missingId;
      }

      id = R.id.date_interview;
      TextView dateInterview = ViewBindings.findChildViewById(rootView, id);
      if (dateInterview == null) {
        break missingId;
      }

      id = R.id.employer_name;
      TextView employerName = ViewBindings.findChildViewById(rootView, id);
      if (employerName == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new ListItemReferralBinding((RelativeLayout) rootView, dateApplied, dateInterview,
          employerName, jobTitle, status);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
