/*
 * Binds the job opening detail layout, rooted in a ConstraintLayout, to seventeen typed child
 * references: four buttons, one image view used as the share control and twelve text views.
 * inflate loads R.layout.fragment_job_opening, optionally adds it to a parent, and passes the root
 * to bind. bind fetches each child by id in a fixed order, keeping the id being searched in a
 * local so the first one not found is reported by resource name in a NullPointerException. The
 * holder is built only when all are found, so callers never get a partly filled binding.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobOpeningBinding implements ViewBinding {
  /**
   * The view the layout inflates to, cast from the root given to bind rather than looked up by id;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cloneButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView iobDatePeriodTextView;

  @NonNull
  public final TextView iobDatesTextView;

  @NonNull
  public final TextView iobLocationTextView;

  @NonNull
  public final TextView iobNumberCountTextView;

  @NonNull
  public final TextView iobNumberOpeningsTextView;

  @NonNull
  public final TextView iobReferralsCountTextView;

  @NonNull
  public final TextView iobReferralsMadeCountTextView;

  @NonNull
  public final TextView iobReferralsMadeTextView;

  @NonNull
  public final TextView iobReferralsTextView;

  @NonNull
  public final TextView jobOpeningStatus;

  @NonNull
  public final TextView jobTitleTextView;

  @NonNull
  public final TextView jobWorkLocationTextView;

  @NonNull
  public final Button searchButton;

  /**
   * Declared as ImageView although named as a button, so only View-level calls such as click
   * listeners apply to it, not the text methods a Button has.
   */
  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button viewParticipantButton;

  private FragmentJobOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cloneButton, @NonNull Button editButton,
      @NonNull TextView iobDatePeriodTextView, @NonNull TextView iobDatesTextView,
      @NonNull TextView iobLocationTextView, @NonNull TextView iobNumberCountTextView,
      @NonNull TextView iobNumberOpeningsTextView, @NonNull TextView iobReferralsCountTextView,
      @NonNull TextView iobReferralsMadeCountTextView, @NonNull TextView iobReferralsMadeTextView,
      @NonNull TextView iobReferralsTextView, @NonNull TextView jobOpeningStatus,
      @NonNull TextView jobTitleTextView, @NonNull TextView jobWorkLocationTextView,
      @NonNull Button searchButton, @NonNull ImageView shareButton,
      @NonNull Button viewParticipantButton) {
    this.rootView = rootView;
    this.cloneButton = cloneButton;
    this.editButton = editButton;
    this.iobDatePeriodTextView = iobDatePeriodTextView;
    this.iobDatesTextView = iobDatesTextView;
    this.iobLocationTextView = iobLocationTextView;
    this.iobNumberCountTextView = iobNumberCountTextView;
    this.iobNumberOpeningsTextView = iobNumberOpeningsTextView;
    this.iobReferralsCountTextView = iobReferralsCountTextView;
    this.iobReferralsMadeCountTextView = iobReferralsMadeCountTextView;
    this.iobReferralsMadeTextView = iobReferralsMadeTextView;
    this.iobReferralsTextView = iobReferralsTextView;
    this.jobOpeningStatus = jobOpeningStatus;
    this.jobTitleTextView = jobTitleTextView;
    this.jobWorkLocationTextView = jobWorkLocationTextView;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.viewParticipantButton = viewParticipantButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The field is final, so this returns the same inflated root for the life of the binding.
    return rootView;
  }

  @NonNull
  public static FragmentJobOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. Attaching separately keeps the
    // returned view as the layout root that bind casts to ConstraintLayout, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_job_opening, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobOpeningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clone_button;
      // findChildViewById searches below the root passed in, so a view with this id elsewhere in
      // the window is not picked up.
      Button cloneButton = ViewBindings.findChildViewById(rootView, R.id.clone_button);
      if (cloneButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, R.id.edit_button);
      if (editButton == null) {
        break missingId;
      }

      // The order of these checks only decides which id is named when several views are missing.
      // When every lookup succeeds, the same binding is built whatever the order.
      id = R.id.iob_date_period_textView;
      TextView iobDatePeriodTextView = ViewBindings.findChildViewById(rootView, R.id.iob_date_period_textView);
      if (iobDatePeriodTextView == null) {
        break missingId;
      }

      id = R.id.iob_dates_textView;
      TextView iobDatesTextView = ViewBindings.findChildViewById(rootView, R.id.iob_dates_textView);
      if (iobDatesTextView == null) {
        break missingId;
      }

      id = R.id.iob_location_textView;
      TextView iobLocationTextView = ViewBindings.findChildViewById(rootView, R.id.iob_location_textView);
      if (iobLocationTextView == null) {
        break missingId;
      }

      id = R.id.iob_number_count_textView;
      TextView iobNumberCountTextView = ViewBindings.findChildViewById(rootView, R.id.iob_number_count_textView);
      if (iobNumberCountTextView == null) {
        break missingId;
      }

      id = R.id.iob_number_openings_textView;
      TextView iobNumberOpeningsTextView = ViewBindings.findChildViewById(rootView, R.id.iob_number_openings_textView);
      if (iobNumberOpeningsTextView == null) {
        break missingId;
      }

      id = R.id.iob_referrals_count_textView;
      TextView iobReferralsCountTextView = ViewBindings.findChildViewById(rootView, R.id.iob_referrals_count_textView);
      if (iobReferralsCountTextView == null) {
        break missingId;
      }

      // Each count text view is checked separately from its label text view; either one missing
      // stops the binding with its own id.
      id = R.id.iob_referrals_made_count_textView;
      TextView iobReferralsMadeCountTextView = ViewBindings.findChildViewById(rootView, R.id.iob_referrals_made_count_textView);
      if (iobReferralsMadeCountTextView == null) {
        break missingId;
      }

      id = R.id.iob_referrals_made_textView;
      TextView iobReferralsMadeTextView = ViewBindings.findChildViewById(rootView, R.id.iob_referrals_made_textView);
      if (iobReferralsMadeTextView == null) {
        break missingId;
      }

      id = R.id.iob_referrals_textView;
      TextView iobReferralsTextView = ViewBindings.findChildViewById(rootView, R.id.iob_referrals_textView);
      if (iobReferralsTextView == null) {
        break missingId;
      }

      id = R.id.job_opening_status;
      TextView jobOpeningStatus = ViewBindings.findChildViewById(rootView, R.id.job_opening_status);
      if (jobOpeningStatus == null) {
        break missingId;
      }

      id = R.id.job_title_textView;
      TextView jobTitleTextView = ViewBindings.findChildViewById(rootView, R.id.job_title_textView);
      if (jobTitleTextView == null) {
        break missingId;
      }

      id = R.id.job_work_location_textView;
      TextView jobWorkLocationTextView = ViewBindings.findChildViewById(rootView, R.id.job_work_location_textView);
      if (jobWorkLocationTextView == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      // Typed as ImageView here. A view with this id but of an unrelated class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      ImageView shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.view_participant_button;
      Button viewParticipantButton = ViewBindings.findChildViewById(rootView, R.id.view_participant_button);
      if (viewParticipantButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast is the one check not
      // guarded by the block, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentJobOpeningBinding((ConstraintLayout) rootView, cloneButton, editButton,
          iobDatePeriodTextView, iobDatesTextView, iobLocationTextView, iobNumberCountTextView,
          iobNumberOpeningsTextView, iobReferralsCountTextView, iobReferralsMadeCountTextView,
          iobReferralsMadeTextView, iobReferralsTextView, jobOpeningStatus, jobTitleTextView,
          jobWorkLocationTextView, searchButton, shareButton, viewParticipantButton);
    }
    // getResourceName turns the integer id into its package:type/entry form. For example, if
    // share_button is missing, id holds R.id.share_button and the message ends in
    // edu.dorledex.nsparc.mdes:id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
