/*
 * Wraps the list_item_tool layout, whose root is a single TextView, so that one view serves as
 * both the root and the toolTitle field. Both inflate overloads end in bind, which rejects a null
 * view and casts the root.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * A view binding class for the list_item_tool.xml layout
 */
public final class ListItemToolBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView toolTitle;

  private ListItemToolBinding(@NonNull TextView rootView, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so root is
    // the TextView itself. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemToolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the title. A root of any other type fails this
    // cast with ClassCastException.
    TextView toolTitle = (TextView) rootView;
    return new ListItemToolBinding((TextView) rootView, toolTitle);
  }
}
