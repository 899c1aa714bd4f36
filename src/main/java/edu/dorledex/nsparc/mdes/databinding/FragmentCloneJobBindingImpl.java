/*
 * Implements the clone-job form binding with two-way text binding: setters store a value, set a
 * dirty bit and request a rebind, and executeBindings later copies only the dirty values into the
 * five EditTexts. Each EditText gets an InverseBindingListener as its text watcher, so typing
 * writes back through the matching setter, or into the EmployerJob's job title. mDirtyFlags is the
 * shared state, read and cleared under the object lock. Bit 0x40 marks a full rebind and is set by
 * invalidateAll, which the constructor calls, so the first pass sets every text and installs the
 * watchers. The included buttons binding is invalidated, observed and executed together with this
 * one.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import edu.dorledex.nsparc.mdes.R;

public class FragmentCloneJobBindingImpl extends FragmentCloneJobBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen binding slots in all; the include_buttons layout sits in slot 6, inside the root
    // held in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
    new String[] {"include_buttons"},
    new int[] {6},
    new int[] {R.layout.include_buttons});
    // Views that have ids but no expressions go into slots 7 to 14 so mapBindings can find them.
    // The five bound EditTexts take slots 1 to 5 and are found by their layout tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_basic_info, 7);
    sViewsWithIds.put(R.id.tv_office_job_title, 8);
    sViewsWithIds.put(R.id.tv_work, 9);
    sViewsWithIds.put(R.id.et_work, 10);
    sViewsWithIds.put(R.id.tv_openings, 11);
    sViewsWithIds.put(R.id.tv_referrals, 12);
    sViewsWithIds.put(R.id.tv_open_date, 13);
    sViewsWithIds.put(R.id.tv_close_date, 14);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etCloseDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mDateClosed
      //         is mDateClosed = (java.lang.String) callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCloseDate);
      // localize variables for thread safety
      java.lang.String mDateClosed = FragmentCloneJobBindingImpl.this.mDateClosed;
      setDateClosed(callbackArg_0);
    }
  };
  /**
   * Unlike the other listeners, this one writes straight into the EmployerJob. It calls no setter
   * here and sets no dirty bit, so the binding does not rebind the title itself.
   */
  private androidx.databinding.InverseBindingListener etJobTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of employerJob.jobTitle
      //         is employerJob.setJobTitle((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJobTitle);
      // localize variables for thread safety
      edu.dorledex.nsparc.mdes.models.EmployerJob mEmployerJob = FragmentCloneJobBindingImpl.this.mEmployerJob;
      boolean mEmployerJobJavaLangObjectNull = (mEmployerJob) != (null);
      // With no EmployerJob set, the typed title is dropped and not stored anywhere.
      if (mEmployerJobJavaLangObjectNull) {
        mEmployerJob.setJobTitle(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Same pattern as the close-date listener; the write goes through setDateOpened and sets bit
   * 0x4.
   */
  private androidx.databinding.InverseBindingListener etOpenDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mDateOpened
      //         is mDateOpened = (java.lang.String) callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpenDate);
      // localize variables for thread safety
      java.lang.String mDateOpened = FragmentCloneJobBindingImpl.this.mDateOpened;
      setDateOpened(callbackArg_0);
    }
  };
  /**
   * Text goes through setOpenings, which sets bit 0x20.
   */
  private androidx.databinding.InverseBindingListener etOpeningsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mOpenings
      //         is mOpenings = (java.lang.String) callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpenings);
      // localize variables for thread safety
      java.lang.String mOpenings = FragmentCloneJobBindingImpl.this.mOpenings;
      setOpenings(callbackArg_0);
    }
  };
  /**
   * Text goes through setReferral, which sets bit 0x8.
   */
  private androidx.databinding.InverseBindingListener etReferralsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mReferral
      //         is mReferral = (java.lang.String) callbackArg_0
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReferrals);
      // localize variables for thread safety
      java.lang.String mReferral = FragmentCloneJobBindingImpl.this.mReferral;
      setReferral(callbackArg_0);
    }
  };

  public FragmentCloneJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 15-element array indexed by slot, using
    // sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentCloneJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives one observed slot, used by bottomButtons as local field 0 in
    // onFieldChange. The slot order differs from the parameter order: for example, etCloseDate is
    // slot 5 and etJobTitle is slot 1.
    super(bindingComponent, root, 1
      , (edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) bindings[6]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[1]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      );
    // Registers the include so that its property changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.bottomButtons);
    // Clears the tags that mapBindings used to locate the bound views.
    this.etCloseDate.setTag(null);
    this.etJobTitle.setTag(null);
    this.etOpenDate.setTag(null);
    this.etOpenings.setTag(null);
    this.etReferrals.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can find it from the root
    // later.
    setRootTag(root);
    // Runs last, after every field is assigned, because it schedules the first pass that reads
    // those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full pass covers every binding, and each mask in
        // executeBindings includes 0x40.
        mDirtyFlags = 0x40L;
    }
    // Invalidates the nested binding too, so its views are refreshed in the same pass.
    bottomButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if either this binding or the included buttons binding still has work queued.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomButtons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setEmployerJob((edu.dorledex.nsparc.mdes.models.EmployerJob) variable);
    }
    else if (2 == variableId) {
      setDateOpened((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setReferral((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setDateClosed((java.lang.String) variable);
    }
    else if (4 == variableId) {
      setOpenings((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter here follows one order: store the value, set its dirty bit under the lock, notify
   * observers, then request a rebind. For example, setDateOpened("x") sets 0x4, and the next
   * executeBindings matches mask 0x44 and updates only etOpenDate.
   */
  public void setEmployerJob(@Nullable edu.dorledex.nsparc.mdes.models.EmployerJob EmployerJob) {
    this.mEmployerJob = EmployerJob;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setDateOpened(@Nullable java.lang.String DateOpened) {
    this.mDateOpened = DateOpened;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setReferral(@Nullable java.lang.String Referral) {
    this.mReferral = Referral;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setDateClosed(@Nullable java.lang.String DateClosed) {
    this.mDateClosed = DateClosed;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setOpenings(@Nullable java.lang.String Openings) {
    this.mOpenings = Openings;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the included binding follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    bottomButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included buttons binding, is observed; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomButtons((edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomButtons(edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding BottomButtons, int fieldId) {
    // Field id 0 stands for any property of the include. Setting bit 0x1 and returning true makes
    // the base class schedule a rebind, which runs the nested bindings.
    switch (fieldId) {
      // any property of the included binding changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter called during this pass sets fresh
    // bits for the next pass instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so the whole pass works from one snapshot.
    edu.dorledex.nsparc.mdes.models.EmployerJob employerJob = mEmployerJob;
    java.lang.String dateOpened = mDateOpened;
    java.lang.String referral = mReferral;
    java.lang.String dateClosed = mDateClosed;
    java.lang.String openings = mOpenings;
    java.lang.String employerJobJobTitle = null;

    // Mask 0x42 means the employerJob bit or a full pass. A null job leaves the title null, and
    // setText then receives null.
    if ((dirtyFlags & 0x42L) != 0) {
      if(employerJob != null) {
        // read employerJob.jobTitle
        employerJobJobTitle = employerJob.getJobTitle();
      }
    }
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCloseDate, dateClosed);
    }
    // The watchers are installed only on a full pass, that is, once after construction and again
    // after each invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCloseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCloseDateandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJobTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJobTitleandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpenDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpenDateandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpenings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpeningsandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferrals, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReferralsandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJobTitle, employerJobJobTitle);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpenDate, dateOpened);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpenings, openings);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferrals, referral);
    }
    // Runs the included binding's pending work last, after this layout's own views are updated.
    executeBindingsOn(bottomButtons);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomButtons
      flag 1 (0x2L): employerJob
      flag 2 (0x4L): dateOpened
      flag 3 (0x8L): referral
      flag 4 (0x10L): dateClosed
      flag 5 (0x20L): openings
      flag 6 (0x40L): null
    flag mapping end*/
}
