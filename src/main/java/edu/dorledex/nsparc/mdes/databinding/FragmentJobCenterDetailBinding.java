/*
 * Holds typed references to the views of the fragment_job_center_detail layout. inflate inflates
 * R.layout.fragment_job_center_detail and hands the root to bind, which looks up each required
 * child id in order. bind throws NullPointerException naming the first id absent, or else builds
 * the binding through the private constructor. The root is a ScrollView, exposed both through
 * getRoot and as the scrollView field.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentJobCenterDetailBinding implements ViewBinding {
  /**
   * Root ScrollView. bind obtains it by cast, so a layout rooted in another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView jobCenterHours;

  @NonNull
  public final TextView jobCenterLineOne;

  @NonNull
  public final TextView jobCenterLineTwo;

  @NonNull
  public final TextView jobCenterPhone;

  @NonNull
  public final TextView jobCenterTitle;

  @NonNull
  public final LinearLayout layoutCall;

  /**
   * Same object as rootView, assigned by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  private FragmentJobCenterDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout details, @NonNull ImageView imageView1,
      @NonNull TextView jobCenterHours, @NonNull TextView jobCenterLineOne,
      @NonNull TextView jobCenterLineTwo, @NonNull TextView jobCenterPhone,
      @NonNull TextView jobCenterTitle, @NonNull LinearLayout layoutCall,
      @NonNull ScrollView scrollView, @NonNull View view1) {
    this.rootView = rootView;
    this.details = details;
    this.imageView1 = imageView1;
    this.jobCenterHours = jobCenterHours;
    this.jobCenterLineOne = jobCenterLineOne;
    this.jobCenterLineTwo = jobCenterLineTwo;
    this.jobCenterPhone = jobCenterPhone;
    this.jobCenterTitle = jobCenterTitle;
    this.layoutCall = layoutCall;
    this.scrollView = scrollView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, and attachment happens afterwards through
   * addView. A true attachToParent therefore needs a non-null parent, and bind still receives the
   * layout root rather than parent.
   */
  @NonNull
  public static FragmentJobCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first missing id ends them, so only that one is
   * reported. The root is not searched by findChildViewById, hence the cast for scrollView.
   */
  @NonNull
  public static FragmentJobCenterDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.job_center_hours;
      TextView jobCenterHours = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterHours == null) {
        break missingId;
      }

      id = R.id.job_center_line_one;
      TextView jobCenterLineOne = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterLineOne == null) {
        break missingId;
      }

      id = R.id.job_center_line_two;
      TextView jobCenterLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterLineTwo == null) {
        break missingId;
      }

      id = R.id.job_center_phone;
      TextView jobCenterPhone = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterPhone == null) {
        break missingId;
      }

      id = R.id.job_center_title;
      TextView jobCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCenterTitle == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      // Cast rather than lookup, because the root itself is the scroll view; a non-ScrollView root
      // throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentJobCenterDetailBinding((ScrollView) rootView, details, imageView1,
          jobCenterHours, jobCenterLineOne, jobCenterLineTwo, jobCenterPhone, jobCenterTitle,
          layoutCall, scrollView, view1);
    }
    // Resolves the failed numeric id, left in id by the last assignment before the break, to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
