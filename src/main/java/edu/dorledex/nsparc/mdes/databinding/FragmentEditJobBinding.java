/*
 * Holds typed references to every view of the edit-job layout, plus four nullable string values
 * that the layout's text fields show: date opened, referral, date closed and openings. The static
 * inflate and bind methods create an instance either from the layout resource or from a view that
 * is already inflated. A subclass fills the view fields through the protected constructor and
 * supplies the four setters. The getters only read the backing fields, so any value change must go
 * through a setter, which lets the subclass mark the value dirty and schedule a rebind.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public abstract class FragmentEditJobBinding extends ViewDataBinding {
  @NonNull
  public final IncludeButtonsBinding bottomButtons;

  @NonNull
  public final TextView errorCloseDate;

  @NonNull
  public final TextView errorOpenDate;

  @NonNull
  public final TextView errorOpenings;

  @NonNull
  public final TextView errorReferral;

  @NonNull
  public final EditText etCloseDate;

  @NonNull
  public final EditText etOpenDate;

  @NonNull
  public final EditText etOpenings;

  @NonNull
  public final EditText etReferrals;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgServiceSelection;

  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvDirectorWeldingOperations;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvOpenings;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvWinService;

  /**
   * Backing value for the opened-date text; only the subclass setter writes it, and the getter and
   * the rebind pass read it.
   */
  @Bindable
  protected String mDateOpened;

  @Bindable
  protected String mReferral;

  @Bindable
  protected String mDateClosed;

  @Bindable
  protected String mOpenings;

  /**
   * Stores each view the subclass has already looked up. The argument order must match the order
   * of the subclass's casts; two TextView or two EditText arguments swapped would still compile
   * and leave fields pointing at the wrong views.
   */
  protected FragmentEditJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeButtonsBinding bottomButtons, TextView errorCloseDate, TextView errorOpenDate,
      TextView errorOpenings, TextView errorReferral, EditText etCloseDate, EditText etOpenDate,
      EditText etOpenings, EditText etReferrals, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgServiceSelection, TextView tvCloseDate, TextView tvDirectorWeldingOperations,
      TextView tvOpenDate, TextView tvOpenings, TextView tvReferrals, TextView tvWinService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.errorCloseDate = errorCloseDate;
    this.errorOpenDate = errorOpenDate;
    this.errorOpenings = errorOpenings;
    this.errorReferral = errorReferral;
    this.etCloseDate = etCloseDate;
    this.etOpenDate = etOpenDate;
    this.etOpenings = etOpenings;
    this.etReferrals = etReferrals;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgServiceSelection = rgServiceSelection;
    this.tvCloseDate = tvCloseDate;
    this.tvDirectorWeldingOperations = tvDirectorWeldingOperations;
    this.tvOpenDate = tvOpenDate;
    this.tvOpenings = tvOpenings;
    this.tvReferrals = tvReferrals;
    this.tvWinService = tvWinService;
  }

  /**
   * Abstract so the implementing class can store the value, mark its dirty flag and request a
   * rebind in one call; the getter below returns whatever was last stored, which is null until a
   * setter runs.
   */
  public abstract void setDateOpened(@Nullable String dateOpened);

  @Nullable
  public String getDateOpened() {
    return mDateOpened;
  }

  public abstract void setReferral(@Nullable String referral);

  @Nullable
  public String getReferral() {
    return mReferral;
  }

  public abstract void setDateClosed(@Nullable String dateClosed);

  @Nullable
  public String getDateClosed() {
    return mDateClosed;
  }

  public abstract void setOpenings(@Nullable String openings);

  @Nullable
  public String getOpenings() {
    return mOpenings;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditJobBinding>inflateInternal(inflater, R.layout.fragment_edit_job, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditJobBinding>inflateInternal(inflater, R.layout.fragment_edit_job, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was inflated from the edit-job layout by other means, using the default
   * binding component.
   */
  public static FragmentEditJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditJobBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentEditJobBinding)bind(bindingComponent, view, R.layout.fragment_edit_job);
  }
}
