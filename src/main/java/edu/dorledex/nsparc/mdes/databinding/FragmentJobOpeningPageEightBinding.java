/*
 * Declares the data-binding class for the eighth job opening page, exposing three buttons and one
 * text view as final fields set through the constructor. Each static inflate and bind overload
 * ends in ViewDataBinding's own machinery for R.layout.fragment_job_opening_page_eight. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the instance returned is always a subclass.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentJobOpeningPageEightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJobOpeningEightBack;

  @NonNull
  public final Button btnJobOpeningEightSubmit;

  @NonNull
  public final Button btnJobOpeningEightYes;

  @NonNull
  public final TextView tvOpeningQuestions;

  /**
   * Protected so that only subclasses construct it. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentJobOpeningPageEightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnJobOpeningEightBack, Button btnJobOpeningEightSubmit,
      Button btnJobOpeningEightYes, TextView tvOpeningQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJobOpeningEightBack = btnJobOpeningEightBack;
    this.btnJobOpeningEightSubmit = btnJobOpeningEightSubmit;
    this.btnJobOpeningEightYes = btnJobOpeningEightYes;
    this.tvOpeningQuestions = tvOpeningQuestions;
  }

  @NonNull
  public static FragmentJobOpeningPageEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is whatever was last set on DataBindingUtil and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobOpeningPageEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentJobOpeningPageEightBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_eight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobOpeningPageEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobOpeningPageEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<FragmentJobOpeningPageEightBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_eight, null, false, component);
  }

  public static FragmentJobOpeningPageEightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobOpeningPageEightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this page's layout id so ViewDataBinding creates the binding matching it. The cast
    // assumes the view was inflated from that layout.
    return (FragmentJobOpeningPageEightBinding)bind(component, view, R.layout.fragment_job_opening_page_eight);
  }
}
