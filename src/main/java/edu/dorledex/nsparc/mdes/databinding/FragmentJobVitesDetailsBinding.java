/*
 * Holds direct references to the views of the JobVite confirmation layout, found by id without any
 * data binding: a LinearLayout root, a confirm button and the TextViews for the candidate and the
 * job. inflate creates the layout and hands its root to bind. bind finds each child and throws if
 * any is absent. The constructor is private, so bind is the only way to build an instance.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_job_vites_details: the opening and candidate of a new JobVite and its confirm button.
 */
public final class FragmentJobVitesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView jobInviteCandidate;

  @NonNull
  public final TextView jobVitesJob;

  private FragmentJobVitesDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull TextView jobInviteCandidate, @NonNull TextView jobVitesJob) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.jobInviteCandidate = jobInviteCandidate;
    this.jobVitesJob = jobVitesJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the layout's own root rather than any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentJobVitesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobVitesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately. LayoutInflater.inflate returns the
    // parent when attaching, and bind needs the layout's own root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_job_vites_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobVitesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, and the first missing one leaves the block with id still holding
    // it.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.job_invite_candidate;
      TextView jobInviteCandidate = ViewBindings.findChildViewById(rootView, id);
      if (jobInviteCandidate == null) {
        break missingId;
      }

      id = R.id.job_vites_job;
      TextView jobVitesJob = ViewBindings.findChildViewById(rootView, id);
      if (jobVitesJob == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new FragmentJobVitesDetailsBinding((LinearLayout) rootView, btnConfirm, jobInviteCandidate, jobVitesJob);
    }
    // For example, if job_invite_candidate is absent, id holds R.id.job_invite_candidate, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
