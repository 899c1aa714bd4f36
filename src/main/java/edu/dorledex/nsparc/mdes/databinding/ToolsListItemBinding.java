/*
 * Exposes one tools_list_item row, a tool's name text and its check-box image, and offers inflate
 * and bind factories for it. Overloads without a component hand DataBindingUtil's default
 * component to the overload that takes one. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.tools_list_item, and bind looks the binding up by
 * the same layout id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Data-binding base type for tools_list_item, one tool row with its name and check box.
 */
public abstract class ToolsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolName;

  @NonNull
  public final ImageView toolsCheckbox;

  protected ToolsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView toolName,
      @NonNull ImageView toolsCheckbox) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolName = toolName;
    this.toolsCheckbox = toolsCheckbox;
  }

  @NonNull
  public static ToolsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the adapter or caller adds
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolsListItemBinding>inflateInternal(inflater, R.layout.tools_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the row is not attached, so it gets no parent layout parameters.
    return ViewDataBinding.<ToolsListItemBinding>inflateInternal(inflater, R.layout.tools_list_item, null, false, component);
  }

  public static ToolsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tools_list_item layout; the cast narrows the base lookup's
    // result.
    return (ToolsListItemBinding)bind(component, view, R.layout.tools_list_item);
  }
}
