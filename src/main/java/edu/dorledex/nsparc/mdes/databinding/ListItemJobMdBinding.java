/*
 * Binds six text views of a job row that has no favorite controls, under a RelativeLayout root.
 * The inflate overloads parse list_item_job_md and delegate to bind. bind resolves each child id
 * in turn and builds the holder only if all six exist. It shares child ids such as job_city and
 * job_title with the other job rows, so each class looks them up only under its own root.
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

public final class ListItemJobMdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jobCity;

  @NonNull
  public final TextView jobDate;

  @NonNull
  public final TextView jobDistance;

  @NonNull
  public final TextView jobEmployerName;

  @NonNull
  public final TextView jobSourceId;

  @NonNull
  public final TextView jobTitle;

  /**
   * Only bind calls this, after confirming that all six views are non-null.
   */
  private ListItemJobMdBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobCity,
      @NonNull TextView jobDate, @NonNull TextView jobDistance, @NonNull TextView jobEmployerName,
      @NonNull TextView jobSourceId, @NonNull TextView jobTitle) {
    this.rootView = rootView;
    this.jobCity = jobCity;
    this.jobDate = jobDate;
    this.jobDistance = jobDistance;
    this.jobEmployerName = jobEmployerName;
    this.jobSourceId = jobSourceId;
    this.jobTitle = jobTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the row's root while the parent
    // still supplies layout params. Attaching is then done with addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_job_md, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobMdBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups sets which id is reported when several are absent. If job_city,
    // job_date and job_distance are found but job_employer_name and job_title are both missing, id
    // stops at R.id.job_employer_name, so only that one is named.
    missingId: {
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

      // Casting assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ListItemJobMdBinding((RelativeLayout) rootView, jobCity, jobDate, jobDistance,
          jobEmployerName, jobSourceId, jobTitle);
    }
    // Reached only through a break; the id left from the failed step is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
