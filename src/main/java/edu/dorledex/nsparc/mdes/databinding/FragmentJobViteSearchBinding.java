/*
 * Declares typed references to the JobVite search form: a job id field, a job title field and a
 * city field, state and status drop-downs, from and to date fields, clear icons for city, state
 * and both dates, the layout around the to-date field, and cancel and save buttons. It also
 * declares the static ways to get a binding for fragment_job_vite_search. The inflate overloads
 * end in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * passes every view through the protected constructor.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;

/**
 * Binding for fragment_job_vite_search: the JobVite search filters with their clear icons.
 */
public abstract class FragmentJobViteSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvState;

  @NonNull
  public final AutoCompleteTextView actvStatus;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etJobTitle;

  @NonNull
  public final TextInputEditText etSearchJobId;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final ImageView ivCityClear;

  @NonNull
  public final ImageView ivFromDateClear;

  @NonNull
  public final ImageView ivStateClear;

  @NonNull
  public final ImageView ivToDateClear;

  @NonNull
  public final Button save;

  /**
   * The only TextInputLayout exposed; the other text fields are reachable only as their edit
   * texts.
   */
  @NonNull
  public final TextInputLayout searchDateTo;

  /**
   * Parameters are in alphabetical order of field name. A subclass must cast its slots to match
   * this order, not the order of the views on screen.
   */
  protected FragmentJobViteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvState,
      AutoCompleteTextView actvStatus,
      Button cancel,
      TextInputEditText etCity,
      TextInputEditText etFromDate,
      TextInputEditText etJobTitle,
      TextInputEditText etSearchJobId,
      TextInputEditText etToDate,
      ImageView ivCityClear,
      ImageView ivFromDateClear,
      ImageView ivStateClear,
      ImageView ivToDateClear,
      Button save,
      TextInputLayout searchDateTo) {
    // Each field is final and set once here, so the references cannot change for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvState = actvState;
    this.actvStatus = actvStatus;
    this.cancel = cancel;
    this.etCity = etCity;
    this.etFromDate = etFromDate;
    this.etJobTitle = etJobTitle;
    this.etSearchJobId = etSearchJobId;
    this.etToDate = etToDate;
    this.ivCityClear = ivCityClear;
    this.ivFromDateClear = ivFromDateClear;
    this.ivStateClear = ivStateClear;
    this.ivToDateClear = ivToDateClear;
    this.save = save;
    this.searchDateTo = searchDateTo;
  }

  @NonNull
  public static FragmentJobViteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, the same one that
    // bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the form is added to root. The binding returned still refers to
    // the form's own views.
    return ViewDataBinding.<FragmentJobViteSearchBinding>inflateInternal(inflater, R.layout.fragment_job_vite_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobViteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobViteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobViteSearchBinding>inflateInternal(inflater, R.layout.fragment_job_vite_search, null, false, component);
  }

  public static FragmentJobViteSearchBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobViteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_job_vite_search, because the lookup
    // is keyed by that layout id.
    return (FragmentJobViteSearchBinding)bind(component, view, R.layout.fragment_job_vite_search);
  }
}
