/*
 * Gives typed access to the views of the fragment_clone_job layout and holds five bindable
 * variables, an EmployerJob plus four strings for openings, referral, open date and close date,
 * which a subclass pushes into those views. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that is already inflated;
 * both return an instance the data binding runtime creates for that layout id. Setters are
 * abstract, so values are read through the getters here, but all writes and view updates happen in
 * the subclass.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.models.EmployerJob;

public abstract class FragmentCloneJobBinding extends ViewDataBinding {
  @NonNull
  public final IncludeButtonsBinding bottomButtons;

  @NonNull
  public final EditText etCloseDate;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etOpenDate;

  @NonNull
  public final EditText etOpenings;

  @NonNull
  public final EditText etReferrals;

  @NonNull
  public final EditText etWork;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvCloseDate;

  @NonNull
  public final TextView tvOfficeJobTitle;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvOpenings;

  @NonNull
  public final TextView tvReferrals;

  @NonNull
  public final TextView tvWork;

  @Bindable
  protected EmployerJob mEmployerJob;

  @Bindable
  protected String mOpenings;

  @Bindable
  protected String mReferral;

  @Bindable
  protected String mDateOpened;

  @Bindable
  protected String mDateClosed;

  protected FragmentCloneJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeButtonsBinding bottomButtons, EditText etCloseDate, EditText etJobTitle,
      EditText etOpenDate, EditText etOpenings, EditText etReferrals, EditText etWork,
      TextView tvBasicInfo, TextView tvCloseDate, TextView tvOfficeJobTitle, TextView tvOpenDate,
      TextView tvOpenings, TextView tvReferrals, TextView tvWork) {
    // _localFieldCount tells the base class how many observable slots to track. The subclass looks
    // up every view before calling this constructor, which is why the view fields can be final and
    // non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.etCloseDate = etCloseDate;
    this.etJobTitle = etJobTitle;
    this.etOpenDate = etOpenDate;
    this.etOpenings = etOpenings;
    this.etReferrals = etReferrals;
    this.etWork = etWork;
    this.tvBasicInfo = tvBasicInfo;
    this.tvCloseDate = tvCloseDate;
    this.tvOfficeJobTitle = tvOfficeJobTitle;
    this.tvOpenDate = tvOpenDate;
    this.tvOpenings = tvOpenings;
    this.tvReferrals = tvReferrals;
    this.tvWork = tvWork;
  }

  /**
   * Abstract because storing the value is not enough: the subclass also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setEmployerJob(@Nullable EmployerJob employerJob);

  @Nullable
  public EmployerJob getEmployerJob() {
    return mEmployerJob;
  }

  public abstract void setOpenings(@Nullable String openings);

  @Nullable
  public String getOpenings() {
    return mOpenings;
  }

  public abstract void setReferral(@Nullable String referral);

  @Nullable
  public String getReferral() {
    return mReferral;
  }

  public abstract void setDateOpened(@Nullable String dateOpened);

  @Nullable
  public String getDateOpened() {
    return mDateOpened;
  }

  public abstract void setDateClosed(@Nullable String dateClosed);

  @Nullable
  public String getDateClosed() {
    return mDateClosed;
  }

  @NonNull
  public static FragmentCloneJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloneJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloneJobBinding>inflateInternal(inflater, R.layout.fragment_clone_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloneJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloneJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the layout comes back detached and the root's
    // layout params from a parent are not applied.
    return ViewDataBinding.<FragmentCloneJobBinding>inflateInternal(inflater, R.layout.fragment_clone_job, null, false, component);
  }

  public static FragmentCloneJobBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_clone_job layout, since that layout id is what the
    // base bind uses to pick the binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloneJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloneJobBinding)bind(component, view, R.layout.fragment_clone_job);
  }
}
