/*
 * Inflates the skill layout and binds two TextViews plus the root ConstraintLayout, which it
 * exposes twice: once through getRoot and once as skillFragmentRoot. Both inflate overloads end in
 * bind. bind looks up the link view and then the text view, and it fails on the first one that is
 * absent.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.dorledex.nsparc.mdes.R;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkToWebsite;

  /**
   * Holds the same object as rootView, because bind takes it from the root and does not look it
   * up.
   */
  @NonNull
  public final ConstraintLayout skillFragmentRoot;

  @NonNull
  public final TextView textView;

  private FragmentSkillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView linkToWebsite,
      @NonNull ConstraintLayout skillFragmentRoot, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linkToWebsite = linkToWebsite;
    this.skillFragmentRoot = skillFragmentRoot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.link_to_website;
      TextView linkToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (linkToWebsite == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot fail. id keeps the link view's id until the next
      // lookup sets it.
      ConstraintLayout skillFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as skillFragmentRoot.
      return new FragmentSkillBinding((ConstraintLayout) rootView, linkToWebsite,
          skillFragmentRoot, textView);
    }
    // id is either the link view's id or textView's id, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
