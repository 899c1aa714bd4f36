/*
 * Declares the data-binding class for the fragment_job_opening_page_six layout. It has final
 * fields for the layout's buttons, check boxes, radio buttons and groups, and label and error text
 * views, plus a bindable JobOpeningPageSixViewModel. The class is abstract, and a subclass
 * supplies setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind. The overloads without a
 * component parameter fill in DataBindingUtil's default component. Callers get an instance from
 * these factories and then set the view model on it.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixViewModel;

public abstract class FragmentJobOpeningPageSixBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJobOpeningSixBack;

  @NonNull
  public final Button btnJobOpeningSixNext;

  @NonNull
  public final CheckBox cbJobOpeningSixDays;

  @NonNull
  public final CheckBox cbJobOpeningSixEvenings;

  @NonNull
  public final CheckBox cbJobOpeningSixFriday;

  @NonNull
  public final CheckBox cbJobOpeningSixMonday;

  @NonNull
  public final CheckBox cbJobOpeningSixNights;

  @NonNull
  public final CheckBox cbJobOpeningSixRotating;

  @NonNull
  public final CheckBox cbJobOpeningSixSaturday;

  @NonNull
  public final CheckBox cbJobOpeningSixSplit;

  @NonNull
  public final CheckBox cbJobOpeningSixSunday;

  @NonNull
  public final CheckBox cbJobOpeningSixThursday;

  @NonNull
  public final CheckBox cbJobOpeningSixTuesday;

  @NonNull
  public final CheckBox cbJobOpeningSixWednesday;

  @NonNull
  public final RadioButton rbJobOpeningSixBothFullPartTime;

  @NonNull
  public final RadioButton rbJobOpeningSixFullTime;

  @NonNull
  public final RadioButton rbJobOpeningSixInternship;

  @NonNull
  public final RadioButton rbJobOpeningSixPartTime;

  @NonNull
  public final RadioButton rbJobOpeningSixPermanent;

  @NonNull
  public final RadioButton rbJobOpeningSixSeasonal;

  @NonNull
  public final RadioButton rbJobOpeningSixTemporary;

  /**
   * Each schedule topic has two radio groups, the plain field and the one ending in 2. A
   * RadioGroup enforces single selection only among its own RadioButtons, so the widget does not
   * provide exclusivity across a pair.
   */
  @NonNull
  public final RadioGroup rgJobOpeningSixScheduleHours;

  @NonNull
  public final RadioGroup rgJobOpeningSixScheduleHours2;

  @NonNull
  public final RadioGroup rgJobOpeningSixScheduleTerm;

  @NonNull
  public final RadioGroup rgJobOpeningSixScheduleTerm2;

  @NonNull
  public final TextView tvJobOpeningSixBasicInformationHeader;

  @NonNull
  public final TextView tvJobOpeningSixDay;

  /**
   * This class only holds the reference to this error text view and the other ones; nothing here
   * sets their text or visibility.
   */
  @NonNull
  public final TextView tvJobOpeningSixDayError;

  @NonNull
  public final TextView tvJobOpeningSixScheduleHours;

  @NonNull
  public final TextView tvJobOpeningSixScheduleHoursError;

  @NonNull
  public final TextView tvJobOpeningSixScheduleTerm;

  @NonNull
  public final TextView tvJobOpeningSixScheduleTermError;

  @NonNull
  public final TextView tvJobOpeningSixShift;

  @NonNull
  public final TextView tvJobOpeningSixShiftError;

  @Bindable
  protected JobOpeningPageSixViewModel mViewModel;

  /**
   * The subclass calls this with views already located in the inflated layout. The component, root
   * and _localFieldCount go to ViewDataBinding unchanged, and the views are stored without null
   * checks.
   */
  protected FragmentJobOpeningPageSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJobOpeningSixBack, Button btnJobOpeningSixNext, CheckBox cbJobOpeningSixDays,
      CheckBox cbJobOpeningSixEvenings, CheckBox cbJobOpeningSixFriday,
      CheckBox cbJobOpeningSixMonday, CheckBox cbJobOpeningSixNights,
      CheckBox cbJobOpeningSixRotating, CheckBox cbJobOpeningSixSaturday,
      CheckBox cbJobOpeningSixSplit, CheckBox cbJobOpeningSixSunday,
      CheckBox cbJobOpeningSixThursday, CheckBox cbJobOpeningSixTuesday,
      CheckBox cbJobOpeningSixWednesday, RadioButton rbJobOpeningSixBothFullPartTime,
      RadioButton rbJobOpeningSixFullTime, RadioButton rbJobOpeningSixInternship,
      RadioButton rbJobOpeningSixPartTime, RadioButton rbJobOpeningSixPermanent,
      RadioButton rbJobOpeningSixSeasonal, RadioButton rbJobOpeningSixTemporary,
      RadioGroup rgJobOpeningSixScheduleHours, RadioGroup rgJobOpeningSixScheduleHours2,
      RadioGroup rgJobOpeningSixScheduleTerm, RadioGroup rgJobOpeningSixScheduleTerm2,
      TextView tvJobOpeningSixBasicInformationHeader, TextView tvJobOpeningSixDay,
      TextView tvJobOpeningSixDayError, TextView tvJobOpeningSixScheduleHours,
      TextView tvJobOpeningSixScheduleHoursError, TextView tvJobOpeningSixScheduleTerm,
      TextView tvJobOpeningSixScheduleTermError, TextView tvJobOpeningSixShift,
      TextView tvJobOpeningSixShiftError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJobOpeningSixBack = btnJobOpeningSixBack;
    this.btnJobOpeningSixNext = btnJobOpeningSixNext;
    this.cbJobOpeningSixDays = cbJobOpeningSixDays;
    this.cbJobOpeningSixEvenings = cbJobOpeningSixEvenings;
    this.cbJobOpeningSixFriday = cbJobOpeningSixFriday;
    this.cbJobOpeningSixMonday = cbJobOpeningSixMonday;
    this.cbJobOpeningSixNights = cbJobOpeningSixNights;
    this.cbJobOpeningSixRotating = cbJobOpeningSixRotating;
    this.cbJobOpeningSixSaturday = cbJobOpeningSixSaturday;
    this.cbJobOpeningSixSplit = cbJobOpeningSixSplit;
    this.cbJobOpeningSixSunday = cbJobOpeningSixSunday;
    this.cbJobOpeningSixThursday = cbJobOpeningSixThursday;
    this.cbJobOpeningSixTuesday = cbJobOpeningSixTuesday;
    this.cbJobOpeningSixWednesday = cbJobOpeningSixWednesday;
    this.rbJobOpeningSixBothFullPartTime = rbJobOpeningSixBothFullPartTime;
    this.rbJobOpeningSixFullTime = rbJobOpeningSixFullTime;
    this.rbJobOpeningSixInternship = rbJobOpeningSixInternship;
    this.rbJobOpeningSixPartTime = rbJobOpeningSixPartTime;
    this.rbJobOpeningSixPermanent = rbJobOpeningSixPermanent;
    this.rbJobOpeningSixSeasonal = rbJobOpeningSixSeasonal;
    this.rbJobOpeningSixTemporary = rbJobOpeningSixTemporary;
    this.rgJobOpeningSixScheduleHours = rgJobOpeningSixScheduleHours;
    this.rgJobOpeningSixScheduleHours2 = rgJobOpeningSixScheduleHours2;
    this.rgJobOpeningSixScheduleTerm = rgJobOpeningSixScheduleTerm;
    this.rgJobOpeningSixScheduleTerm2 = rgJobOpeningSixScheduleTerm2;
    this.tvJobOpeningSixBasicInformationHeader = tvJobOpeningSixBasicInformationHeader;
    this.tvJobOpeningSixDay = tvJobOpeningSixDay;
    this.tvJobOpeningSixDayError = tvJobOpeningSixDayError;
    this.tvJobOpeningSixScheduleHours = tvJobOpeningSixScheduleHours;
    this.tvJobOpeningSixScheduleHoursError = tvJobOpeningSixScheduleHoursError;
    this.tvJobOpeningSixScheduleTerm = tvJobOpeningSixScheduleTerm;
    this.tvJobOpeningSixScheduleTermError = tvJobOpeningSixScheduleTermError;
    this.tvJobOpeningSixShift = tvJobOpeningSixShift;
    this.tvJobOpeningSixShiftError = tvJobOpeningSixShiftError;
  }

  /**
   * Abstract, so the subclass defines how the model is stored and applied. Null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable JobOpeningPageSixViewModel viewModel);

  @Nullable
  public JobOpeningPageSixViewModel getViewModel() {
    // Java's default leaves this null until the subclass assigns mViewModel, so callers must
    // handle a missing model.
    return mViewModel;
  }

  @NonNull
  public static FragmentJobOpeningPageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without one share the same path as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaching it when asked, and returns
    // the binding. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentJobOpeningPageSixBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_six, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobOpeningPageSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the two-argument form inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobOpeningPageSixBinding>inflateInternal(inflater, R.layout.fragment_job_opening_page_six, null, false, component);
  }

  @NonNull
  public static FragmentJobOpeningPageSixBinding bind(@NonNull View view) {
    // view must be the root of fragment_job_opening_page_six. The default component is added as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOpeningPageSixBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, hence the downcast. The layout id
    // tells it which layout the view came from.
    return (FragmentJobOpeningPageSixBinding)bind(component, view, R.layout.fragment_job_opening_page_six);
  }
}
