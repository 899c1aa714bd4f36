/*
 * Holds typed references to eight child views of one job row, plus its RelativeLayout root. Either
 * inflate overload parses list_item_job and hands the result to bind. bind looks each child up by
 * id in a fixed order and builds the holder only when all eight are found; otherwise it throws
 * with the missing view's resource name. getRoot returns the row's root so that a caller can place
 * it in a list or container.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View favoriteClickArea;

  @NonNull
  public final TextView jobCity;

  @NonNull
  public final TextView jobDate;

  @NonNull
  public final TextView jobDistance;

  @NonNull
  public final TextView jobEmployerName;

  @NonNull
  public final ImageView jobFavoriteStar;

  @NonNull
  public final TextView jobSourceId;

  @NonNull
  public final TextView jobTitle;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after every lookup
   * returned non-null.
   */
  private ListItemJobBinding(@NonNull RelativeLayout rootView, @NonNull View favoriteClickArea,
      @NonNull TextView jobCity, @NonNull TextView jobDate, @NonNull TextView jobDistance,
      @NonNull TextView jobEmployerName, @NonNull ImageView jobFavoriteStar,
      @NonNull TextView jobSourceId, @NonNull TextView jobTitle) {
    this.rootView = rootView;
    this.favoriteClickArea = favoriteClickArea;
    this.jobCity = jobCity;
    this.jobDate = jobDate;
    this.jobDistance = jobDistance;
    this.jobEmployerName = jobEmployerName;
    this.jobFavoriteStar = jobFavoriteStar;
    this.jobSourceId = jobSourceId;
    this.jobTitle = jobTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the call returns the row's own root. addView then attaches it by hand, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. For example, if favorite_click_area and job_city are found but job_date is not, the
    // block exits with id equal to R.id.job_date, and the later checks never run.
    missingId: {
      id = R.id.favorite_click_area;
      View favoriteClickArea = ViewBindings.findChildViewById(rootView, id);
      if (favoriteClickArea == null) {
        break missingId;
      }

      id = R.id.job_city;
      TextView jobCity = ViewBindings.findChildViewById(rootView, id);
      if (jobCity == null) {
        break missingId;
      }

      id = R.id.job_date;
      TextView jobDate = ViewBindings.findChildViewById(rootView, id);
      if (jobDate == null) {
        break missingId;
      }

      id = R.id.job_distance;
      TextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = R.id.job_employer_name;
      TextView jobEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (jobEmployerName == null) {
        break missingId;
      }

      id = R.id.job_favorite_star;
      ImageView jobFavoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (jobFavoriteStar == null) {
        break missingId;
      }

      id = R.id.job_source_id;
      TextView jobSourceId = ViewBindings.findChildViewById(rootView, id);
      if (jobSourceId == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ListItemJobBinding((RelativeLayout) rootView, favoriteClickArea, jobCity, jobDate,
          jobDistance, jobEmployerName, jobFavoriteStar, jobSourceId, jobTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/job_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
