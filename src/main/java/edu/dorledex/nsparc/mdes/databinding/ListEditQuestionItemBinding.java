/*
 * Gives typed access to the three views of one list_edit_question_item row: the delete icon, the
 * drag handle and the question title. The binding is made either by inflating the layout or by
 * attaching to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads call into
 * ViewDataBinding with R.layout.list_edit_question_item. The fields are final and set once, by the
 * constructor that the subclass calls with the views it found by id.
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
 * Binding for list_edit_question_item: one screening question with its drag handle and delete icon.
 */
public abstract class ListEditQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final TextView tvScreeningTitle;

  protected ListEditQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivHamburger,
      TextView tvScreeningTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing in this row is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHamburger = ivHamburger;
    this.tvScreeningTitle = tvScreeningTitle;
  }

  @NonNull
  public static ListEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListEditQuestionItemBinding>inflateInternal(inflater, R.layout.list_edit_question_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ListEditQuestionItemBinding>inflateInternal(inflater, R.layout.list_edit_question_item, null, false, component);
  }

  public static ListEditQuestionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEditQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_edit_question_item layout; the base call looks up the
    // binding for that layout id, and the cast narrows it to this type.
    return (ListEditQuestionItemBinding)bind(component, view, R.layout.list_edit_question_item);
  }
}
