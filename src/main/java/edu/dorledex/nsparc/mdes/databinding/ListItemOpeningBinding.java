/*
 * Binds six text views of an opening entry shown as a card, with a CardView root. The inflate
 * overloads parse list_item_opening and pass the result to bind. bind locates each tv_my_opening
 * child by id in order. It returns a holder only when all six are present and otherwise throws
 * with the name of the first missing view.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemOpeningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The six text fields are final and assigned once in the constructor, so a holder always refers
   * to the views found by the bind call that built it.
   */
  @NonNull
  public final TextView tvMyOpeningDate;

  @NonNull
  public final TextView tvMyOpeningJobNumber;

  @NonNull
  public final TextView tvMyOpeningNumber;

  @NonNull
  public final TextView tvMyOpeningOpenings;

  @NonNull
  public final TextView tvMyOpeningStatus;

  @NonNull
  public final TextView tvMyOpeningTitle;

  /**
   * Private, reached only from bind after every argument has been checked for null.
   */
  private ListItemOpeningBinding(@NonNull CardView rootView, @NonNull TextView tvMyOpeningDate,
      @NonNull TextView tvMyOpeningJobNumber, @NonNull TextView tvMyOpeningNumber,
      @NonNull TextView tvMyOpeningOpenings, @NonNull TextView tvMyOpeningStatus,
      @NonNull TextView tvMyOpeningTitle) {
    this.rootView = rootView;
    this.tvMyOpeningDate = tvMyOpeningDate;
    this.tvMyOpeningJobNumber = tvMyOpeningJobNumber;
    this.tvMyOpeningNumber = tvMyOpeningNumber;
    this.tvMyOpeningOpenings = tvMyOpeningOpenings;
    this.tvMyOpeningStatus = tvMyOpeningStatus;
    this.tvMyOpeningTitle = tvMyOpeningTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated with attachToRoot false so that the card itself is returned. Attaching
    // is done separately with addView, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOpeningBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id takes the next child's id, so on a break it names the view that
    // failed. If tv_my_opening_date and tv_my_opening_job_number resolve but tv_my_opening_number
    // does not, that id is reported and the last three are never searched.
    missingId: {
      id = R.id.tv_my_opening_date;
      TextView tvMyOpeningDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningDate == null) {
        break missingId;
      }

      id = R.id.tv_my_opening_job_number;
      TextView tvMyOpeningJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningJobNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_opening_number;
      TextView tvMyOpeningNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_opening_openings;
      TextView tvMyOpeningOpenings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningOpenings == null) {
        break missingId;
      }

      id = R.id.tv_my_opening_status;
      TextView tvMyOpeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_opening_title;
      TextView tvMyOpeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpeningTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemOpeningBinding((CardView) rootView, tvMyOpeningDate, tvMyOpeningJobNumber,
          tvMyOpeningNumber, tvMyOpeningOpenings, tvMyOpeningStatus, tvMyOpeningTitle);
    }
    // Builds the message from the resource name of the failed id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
