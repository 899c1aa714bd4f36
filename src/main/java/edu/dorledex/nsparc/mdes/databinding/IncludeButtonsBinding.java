/*
 * Declares typed handles for the include_buttons layout: two Buttons and a Guideline. Static
 * inflate and bind overloads create an instance, either from a LayoutInflater or from a view
 * inflated elsewhere. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call the ViewDataBinding helpers with this
 * layout's id. The concrete subclass looks up the three views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class IncludeButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button next;

  /**
   * Parameter order follows the field names alphabetically: cancel, guideline, next. cancel and
   * next share the Button type, so swapping them would compile and would bind the wrong button.
   */
  protected IncludeButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Guideline guideline, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.guideline = guideline;
    this.next = next;
  }

  @NonNull
  public static IncludeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_buttons under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<IncludeButtonsBinding>inflateInternal(inflater, R.layout.include_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<IncludeButtonsBinding>inflateInternal(inflater, R.layout.include_buttons, null, false, component);
  }

  public static IncludeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for an existing view; the result is cast to
    // this type.
    return (IncludeButtonsBinding)bind(component, view, R.layout.include_buttons);
  }
}
