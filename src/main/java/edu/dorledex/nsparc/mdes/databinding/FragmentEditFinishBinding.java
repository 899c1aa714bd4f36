/*
 * Declares the typed view fields of the fragment_edit_finish data-binding layout and the static
 * entry points for inflating or binding it. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component
 * explicitly. The concrete instance comes from ViewDataBinding.inflateInternal or bind, keyed by
 * this layout's id.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentEditFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvDirectorWeldingOperations;

  @NonNull
  public final TextView tvFullEdit;

  @NonNull
  public final TextView tvFullEditDesc;

  /**
   * Subclasses pass views already found under _root; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected FragmentEditFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, Guideline guideline, Button save, TextView tvDirectorWeldingOperations,
      TextView tvFullEdit, TextView tvFullEditDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.guideline = guideline;
    this.save = save;
    this.tvDirectorWeldingOperations = tvDirectorWeldingOperations;
    this.tvFullEdit = tvFullEdit;
    this.tvFullEditDesc = tvFullEditDesc;
  }

  @NonNull
  public static FragmentEditFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding object is created; the generic return type
    // supplies the cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching, so the caller adds
    // getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_finish, null, false, component);
  }

  public static FragmentEditFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id from the given view; the cast assumes that id maps
    // to this class.
    return (FragmentEditFinishBinding)bind(component, view, R.layout.fragment_edit_finish);
  }
}
