/*
 * Declares the data-binding holder for the list_question_item layout, exposing ImageView ivDelete
 * and TextView tvScreeningTitle. The actual instance is produced by the data-binding runtime
 * through inflateInternal and bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do.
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

public abstract class ListQuestionItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two view references are assigned once
   * here and are final.
   */
  protected ListQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvScreeningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvScreeningTitle = tvScreeningTitle;
  }

  public final ImageView ivDelete;

  public final TextView tvScreeningTitle;

  @NonNull
  public static ListQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_question_item and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ListQuestionItemBinding>inflateInternal(inflater, R.layout.list_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListQuestionItemBinding>inflateInternal(inflater, R.layout.list_question_item, null, false, component);
  }

  public static ListQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for list_question_item over an existing
    // view; the result is cast to this type.
    return (ListQuestionItemBinding)bind(component, view, R.layout.list_question_item);
  }
}
