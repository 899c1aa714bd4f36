/*
 * Declares the data-binding class for the fifth job opening page: eleven input and navigation
 * views held as final fields, plus a bindable JobOpeningPageFiveViewModel kept in mViewModel. The
 * views reach the fields only through the protected constructor. The view model is set later
 * through setViewModel, which subclasses implement, and read back through getViewModel. The static
 * inflate and bind overloads load or bind R.layout.fragment_job_opening_page_five through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveViewModel;

public abstract class FragmentJobOpeningPageFiveBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvJobOpeningFiveDuration;

  @NonNull
  public final Button btnJobOpeningFiveBack;

  @NonNull
  public final Button btnJobOpeningFiveNext;

  @NonNull
  public final TextInputEditText etJobOpeningFiveApplicantsInstructions;

  @NonNull
  public final TextInputEditText etJobOpeningFiveStaffInstructions;

  @NonNull
  public final TextInputEditText etJobOpeningFiveWorkedHours;

  @NonNull
  public final TextInputLayout tilJobOpeningFiveApplicantsInstructions;

  @NonNull
  public final TextInputLayout tilJobOpeningFiveDuration;

  @NonNull
  public final TextInputLayout tilJobOpeningFiveStaffInstructions;

  @NonNull
  public final TextInputLayout tilJobOpeningFiveWorkedHours;

  @NonNull
  public final TextView tvJobOpeningFiveBasicInformationHeader;

  @Bindable
  protected JobOpeningPageFiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentJobOpeningPageFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvJobOpeningFiveDuration, Button btnJobOpeningFiveBack,
      Button btnJobOpeningFiveNext, TextInputEditText etJobOpeningFiveApplicantsInstructions,
      TextInputEditText etJobOpeningFiveStaffInstructions, TextInputEditText etJobOpeningFiveWorkedHours,
      TextInputLayout tilJobOpeningFiveApplicantsInstructions,
      TextInputLayout tilJobOpeningFiveDuration,
      TextInputLayout tilJobOpeningFiveStaffInstructions,
      TextInputLayout tilJobOpeningFiveWorkedHours, TextView tvJobOpeningFiveBasicInformationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvJobOpeningFiveDuration = actvJobOpeningFiveDuration;
    this.btnJobOpeningFiveBack = btnJobOpeningFiveBack;
    this.btnJobOpeningFiveNext = btnJobOpeningFiveNext;
    this.etJobOpeningFiveApplicantsInstructions = etJobOpeningFiveApplicantsInstructions;
    this.etJobOpeningFiveStaffInstructions = etJobOpeningFiveStaffInstructions;
    this.etJobOpeningFiveWorkedHours = etJobOpeningFiveWorkedHours;
    this.tilJobOpeningFiveApplicantsInstructions = tilJobOpeningFiveApplicantsInstructions;
    this.tilJobOpeningFiveDuration = tilJobOpeningFiveDuration;
    this.tilJobOpeningFiveStaffInstructions = tilJobOpeningFiveStaffInstructions;
    this.tilJobOpeningFiveWorkedHours = tilJobOpeningFiveWorkedHours;
    this.tvJobOpeningFiveBasicInformationHeader = tvJobOpeningFiveBasicInformationHeader;
  }

  public abstract void setViewModel(@Nullable JobOpeningPageFiveViewModel viewModel);

  @Nullable
  public JobOpeningPageFiveViewModel getViewModel() {
    // Returns null until a subclass's setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentJobOpeningPageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobOpeningPageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_job_opening_page_five, attaches it to root only
    // when attachToRoot is true, and returns its binding. The type argument fixes the return type.
    return ViewDataBinding.<FragmentJobOpeningPageFiveBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobOpeningPageFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobOpeningPageFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the view is
    // returned detached.
    return ViewDataBinding.<FragmentJobOpeningPageFiveBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_five, null, false, component);
  }

  public static FragmentJobOpeningPageFiveBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobOpeningPageFiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id lets ViewDataBinding choose the binding for it. The cast holds only
    // if view came from that layout.
    return (FragmentJobOpeningPageFiveBinding)bind(component, view, R.layout.fragment_job_opening_page_five);
  }
}
