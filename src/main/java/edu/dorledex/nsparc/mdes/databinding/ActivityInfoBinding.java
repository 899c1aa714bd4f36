/*
 * View binding for activity_info that works without the data-binding runtime: inflate builds the
 * layout, and bind looks up five required child views by id and fails at once if any is absent.
 * The binding keeps the root and exposes the children as final fields, so a caller inflates once
 * and reads the fields afterwards.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

/**
 * Holds the views of activity_info: the toolbar and the rows and image that open the agency's web pages.
 */
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goWebsite;

  @NonNull
  public final LinearLayout goWebsite2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goWebsite, @NonNull LinearLayout goWebsite2, @NonNull ImageView imageView10, @NonNull TextView textView7, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.goWebsite = goWebsite;
    this.goWebsite2 = goWebsite2;
    this.imageView10 = imageView10;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind sees the view tree whether or
    // not the caller attaches it. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so on a break the error names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.go_website;
      // findChildViewById searches the views below rootView, not rootView itself.
      LinearLayout goWebsite = ViewBindings.findChildViewById(rootView, id);
      if (goWebsite == null) {
        break missingId;
      }

      id = R.id.go_website2;
      LinearLayout goWebsite2 = ViewBindings.findChildViewById(rootView, id);
      if (goWebsite2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInfoBinding((LinearLayout) rootView, goWebsite, goWebsite2, imageView10, textView7, toolbar);
    }
    // Reached only through a break: for example, if go_website2 is missing, id is R.id.go_website2
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
