/*
 * Binds a map job-details row, exposing its RelativeLayout root twice, once as the root and once
 * as rlJobItem, together with seven child views. Both inflate overloads parse
 * list_item_map_job_details and delegate to bind. bind searches seven ids in a fixed order, and
 * only when all are present does it take the root as rlJobItem and build the holder. Any absent id
 * ends in an exception that carries its resource name.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class ListItemMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobCity;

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

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Holds the row's root itself, not a child, so it always refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlJobItem;

  /**
   * Only bind calls this, once all the child lookups have succeeded.
   */
  private ListItemMapJobDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobCity,
      @NonNull TextView jobDistance, @NonNull TextView jobEmployerName,
      @NonNull ImageView jobFavoriteStar, @NonNull TextView jobSourceId,
      @NonNull TextView jobTitle, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout rlJobItem) {
    this.rootView = rootView;
    this.jobCity = jobCity;
    this.jobDistance = jobDistance;
    this.jobEmployerName = jobEmployerName;
    this.jobFavoriteStar = jobFavoriteStar;
    this.jobSourceId = jobSourceId;
    this.jobTitle = jobTitle;
    this.llDetails = llDetails;
    this.rlJobItem = rlJobItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root while the parent
    // still supplies layout params. addView attaches it later, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapJobDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so the first failure decides the message. For example,
    // if the first four views resolve but job_source_id does not, the exception names
    // job_source_id, and job_title and ll_details are skipped.
    missingId: {
      id = R.id.job_city;
      TextView jobCity = ViewBindings.findChildViewById(rootView, id);
      if (jobCity == null) {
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

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before
      // any wrong root type could raise ClassCastException.
      RelativeLayout rlJobItem = (RelativeLayout) rootView;

      return new ListItemMapJobDetailsBinding((RelativeLayout) rootView, jobCity, jobDistance,
          jobEmployerName, jobFavoriteStar, jobSourceId, jobTitle, llDetails, rlJobItem);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
