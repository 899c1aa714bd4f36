/*
 * Holds typed references to the sort-by-date dialog's views and to its view model, and offers
 * static factories that inflate or bind the fragment_sort_by_date_dialog layout. The factories
 * that take no component pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding, which builds the concrete subclass. The
 * view fields are set once in the constructor and never reassigned. The view model lives in
 * mViewModel and changes only through the abstract setViewModel, which the subclass implements to
 * schedule a rebind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogViewModel;

public abstract class FragmentSortByDateDialogBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOpeningsSettingsConfirm;

  @NonNull
  public final TextInputEditText etOpeningsSettingsDate;

  @NonNull
  public final TextInputEditText etOpeningsSettingsSortEndDate;

  @NonNull
  public final TextInputEditText etOpeningsSettingsSortStartDate;

  @NonNull
  public final RadioButton rbOpeningsSettingsSortBetween;

  @NonNull
  public final RadioButton rbOpeningsSettingsSortPosted;

  @NonNull
  public final RadioButton rbOpeningsSettingsSortShowAll;

  @NonNull
  public final RadioButton rbOpeningsSettingsSortThisMonth;

  @NonNull
  public final RadioButton rbOpeningsSettingsSortThisYear;

  @NonNull
  public final RadioGroup rgOpeningsSettingsSortByDate;

  /**
   * The three TextInputLayout fields are the only views whose state the binding subclass updates,
   * each from one of the view model's validation status fields.
   */
  @NonNull
  public final TextInputLayout tilOpeningsSettingsDate;

  @NonNull
  public final TextInputLayout tilOpeningsSettingsSortEndDate;

  @NonNull
  public final TextInputLayout tilOpeningsSettingsSortStartDate;

  @NonNull
  public final TextView tvOpeningsSettingsSortEndDate;

  @NonNull
  public final TextView tvOpeningsSettingsSortStartDate;

  @Bindable
  protected SortByDateDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may attach
   * listeners to. Each view argument is stored unchanged in the final field of the same name, so
   * callers must pass the views in this exact parameter order.
   */
  protected FragmentSortByDateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOpeningsSettingsConfirm, TextInputEditText etOpeningsSettingsDate,
      TextInputEditText etOpeningsSettingsSortEndDate,
      TextInputEditText etOpeningsSettingsSortStartDate, RadioButton rbOpeningsSettingsSortBetween,
      RadioButton rbOpeningsSettingsSortPosted, RadioButton rbOpeningsSettingsSortShowAll,
      RadioButton rbOpeningsSettingsSortThisMonth, RadioButton rbOpeningsSettingsSortThisYear,
      RadioGroup rgOpeningsSettingsSortByDate, TextInputLayout tilOpeningsSettingsDate,
      TextInputLayout tilOpeningsSettingsSortEndDate, TextInputLayout tilOpeningsSettingsSortStartDate,
      TextView tvOpeningsSettingsSortEndDate, TextView tvOpeningsSettingsSortStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpeningsSettingsConfirm = btnOpeningsSettingsConfirm;
    this.etOpeningsSettingsDate = etOpeningsSettingsDate;
    this.etOpeningsSettingsSortEndDate = etOpeningsSettingsSortEndDate;
    this.etOpeningsSettingsSortStartDate = etOpeningsSettingsSortStartDate;
    this.rbOpeningsSettingsSortBetween = rbOpeningsSettingsSortBetween;
    this.rbOpeningsSettingsSortPosted = rbOpeningsSettingsSortPosted;
    this.rbOpeningsSettingsSortShowAll = rbOpeningsSettingsSortShowAll;
    this.rbOpeningsSettingsSortThisMonth = rbOpeningsSettingsSortThisMonth;
    this.rbOpeningsSettingsSortThisYear = rbOpeningsSettingsSortThisYear;
    this.rgOpeningsSettingsSortByDate = rgOpeningsSettingsSortByDate;
    this.tilOpeningsSettingsDate = tilOpeningsSettingsDate;
    this.tilOpeningsSettingsSortEndDate = tilOpeningsSettingsSortEndDate;
    this.tilOpeningsSettingsSortStartDate = tilOpeningsSettingsSortStartDate;
    this.tvOpeningsSettingsSortEndDate = tvOpeningsSettingsSortEndDate;
    this.tvOpeningsSettingsSortStartDate = tvOpeningsSettingsSortStartDate;
  }

  /**
   * Implementations store the model and request a rebind. Passing null clears the model, and the
   * validated layouts then receive null validation values on the next pass.
   */
  public abstract void setViewModel(@Nullable SortByDateDialogViewModel viewModel);

  @Nullable
  public SortByDateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSortByDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortByDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the subclass registered for this layout id, so the result can be
    // used without a cast.
    return ViewDataBinding.<FragmentSortByDateDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_by_date_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortByDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortByDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSortByDateDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_by_date_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSortByDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortByDateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for this layout id.
    return (FragmentSortByDateDialogBinding)bind(component, view, R.layout.fragment_sort_by_date_dialog);
  }
}
