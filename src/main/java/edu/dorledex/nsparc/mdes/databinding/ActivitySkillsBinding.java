/*
 * View binding for activity_skills, whose root FrameLayout is also the container field. inflate
 * always inflates unattached and, when attachToParent is true, adds the root to parent itself;
 * bind then wraps that root.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for activity_skills: only the container of the skills page.
 */
public final class ActivitySkillsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivitySkillsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root rather than parent,
    // while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_skills, parent, false);
    if (attachToParent) {
      // Attaching after inflation requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsBinding bind(@NonNull View rootView) {
    // The root is the only view, and it is the container itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if rootView is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;
    return new ActivitySkillsBinding((FrameLayout) rootView, container);
  }
}
