/*
 * Holds typed handles to the views of the fragment_va_search layout: seven TextInputEditText
 * inputs, eight TextInputLayout containers, an AutoCompleteTextView, four ImageViews, three
 * LinearLayouts, two TextViews and two Buttons. Static inflate and bind overloads turn a
 * LayoutInflater or an existing view into an instance. Each overload without a component argument
 * fills in DataBindingUtil's default component before delegating. The protected constructor
 * receives the views the concrete subclass looked up and stores each in a final field, so callers
 * use them directly after construction.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentVaSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvStatus;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etInterviewFromDate;

  @NonNull
  public final TextInputEditText etInterviewToDate;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etSearchJobId;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ImageView ivInterviewFromClear;

  @NonNull
  public final ImageView ivInterviewToClear;

  @NonNull
  public final ImageView ivReferredFromClear;

  @NonNull
  public final ImageView ivReferredToClear;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDateOfInterview;

  @NonNull
  public final LinearLayout llDateReferred;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView searchDateOfInterview;

  @NonNull
  public final TextView searchDateReferred;

  @NonNull
  public final TextInputLayout searchDateTo;

  @NonNull
  public final TextInputLayout searchFirstName;

  @NonNull
  public final TextInputLayout searchFromDate;

  @NonNull
  public final TextInputLayout searchInterviewFromDate;

  @NonNull
  public final TextInputLayout searchInterviewTo;

  @NonNull
  public final TextInputLayout searchJobId;

  @NonNull
  public final TextInputLayout searchLastName;

  @NonNull
  public final TextInputLayout searchStatus;

  /**
   * The 27 view parameters follow the alphabetical order of the field names, not their order in
   * the layout. The subclass must pass them in exactly this sequence. Runs of same-typed
   * parameters, such as the seven TextInputEditText and eight TextInputLayout ones, would still
   * compile if two were swapped and would then bind the wrong views.
   */
  protected FragmentVaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvStatus, Button cancel, TextInputEditText etFirstName,
      TextInputEditText etFromDate, TextInputEditText etInterviewFromDate,
      TextInputEditText etInterviewToDate, TextInputEditText etLastName,
      TextInputEditText etSearchJobId, TextInputEditText etToDate, ImageView ivInterviewFromClear,
      ImageView ivInterviewToClear, ImageView ivReferredFromClear, ImageView ivReferredToClear,
      LinearLayout llButtons, LinearLayout llDateOfInterview, LinearLayout llDateReferred,
      Button save, TextView searchDateOfInterview, TextView searchDateReferred,
      TextInputLayout searchDateTo, TextInputLayout searchFirstName,
      TextInputLayout searchFromDate, TextInputLayout searchInterviewFromDate,
      TextInputLayout searchInterviewTo, TextInputLayout searchJobId,
      TextInputLayout searchLastName, TextInputLayout searchStatus) {
    // The subclass passes 0 as the local field count because the layout has no observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvStatus = actvStatus;
    this.cancel = cancel;
    this.etFirstName = etFirstName;
    this.etFromDate = etFromDate;
    this.etInterviewFromDate = etInterviewFromDate;
    this.etInterviewToDate = etInterviewToDate;
    this.etLastName = etLastName;
    this.etSearchJobId = etSearchJobId;
    this.etToDate = etToDate;
    this.ivInterviewFromClear = ivInterviewFromClear;
    this.ivInterviewToClear = ivInterviewToClear;
    this.ivReferredFromClear = ivReferredFromClear;
    this.ivReferredToClear = ivReferredToClear;
    this.llButtons = llButtons;
    this.llDateOfInterview = llDateOfInterview;
    this.llDateReferred = llDateReferred;
    this.save = save;
    this.searchDateOfInterview = searchDateOfInterview;
    this.searchDateReferred = searchDateReferred;
    this.searchDateTo = searchDateTo;
    this.searchFirstName = searchFirstName;
    this.searchFromDate = searchFromDate;
    this.searchInterviewFromDate = searchInterviewFromDate;
    this.searchInterviewTo = searchInterviewTo;
    this.searchJobId = searchJobId;
    this.searchLastName = searchLastName;
    this.searchStatus = searchStatus;
  }

  @NonNull
  public static FragmentVaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers with no custom component land here; the default component is supplied so they need
    // not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_va_search under root and attaches it only when
    // attachToRoot is true, then builds the binding for that layout.
    return ViewDataBinding.<FragmentVaSearchBinding>inflateInternal(inflater, R.layout.fragment_va_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false mean no container layout params are applied at
    // inflation time.
    return ViewDataBinding.<FragmentVaSearchBinding>inflateInternal(inflater, R.layout.fragment_va_search, null, false, component);
  }

  public static FragmentVaSearchBinding bind(@NonNull View view) {
    // Used when the layout was already inflated elsewhere; it binds the existing tree instead of
    // creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for this view, and the result is cast to the search
    // binding type.
    return (FragmentVaSearchBinding)bind(component, view, R.layout.fragment_va_search);
  }
}
