/*
 * Keeps the four edit-job text fields and their four string values in step in both directions.
 * Each setter stores a value, sets that value's bit in mDirtyFlags under the instance lock,
 * announces the change and requests a rebind. executeBindings later copies and clears the bits and
 * rewrites only the fields whose bits were set. Text the user types comes back through one
 * InverseBindingListener per field, and each listener calls the matching setter. The included
 * button bar is bound as a child: invalidation, pending checks, the lifecycle owner and binding
 * passes are all forwarded to it.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

public class FragmentEditJobBindingImpl extends FragmentEditJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots. Slot 5, under root slot 0, is the included button bar, which
        // gets its own binding object rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_buttons"},
            new int[] {5},
            new int[] {edu.dorledex.nsparc.mdes.R.layout.include_buttons});
        // Maps view ids to binding slots 6 to 18. Slots 1 to 4 (the four EditTexts) are not listed
        // here; mapBindings finds them through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_director_welding_operations, 6);
        sViewsWithIds.put(R.id.tv_openings, 7);
        sViewsWithIds.put(R.id.error_openings, 8);
        sViewsWithIds.put(R.id.tv_referrals, 9);
        sViewsWithIds.put(R.id.error_referral, 10);
        sViewsWithIds.put(R.id.tv_open_date, 11);
        sViewsWithIds.put(R.id.error_open_date, 12);
        sViewsWithIds.put(R.id.tv_close_date, 13);
        sViewsWithIds.put(R.id.error_close_date, 14);
        sViewsWithIds.put(R.id.tv_win_service, 15);
        sViewsWithIds.put(R.id.rg_service_selection, 16);
        sViewsWithIds.put(R.id.rb_no, 17);
        sViewsWithIds.put(R.id.rb_yes, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill all 19 slots, and the private constructor then casts
        // them into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEditJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the button bar, which
        // onFieldChange handles as local field 0. Each cast picks its slot by number, so these
        // numbers must agree with the tables above.
        super(bindingComponent, root, 1
            , (edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the button bar as a child binding so that its changes and rebinds are tied to
        // this one.
        setContainedBinding(this.bottomButtons);
        // These views were tagged so that mapBindings could find them; their tags are cleared now
        // that the references are held.
        this.etCloseDate.setTag(null);
        this.etOpenDate.setTag(null);
        this.etOpenings.setTag(null);
        this.etReferrals.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs field initializers right after the super call, so the four listener fields
        // already exist here and the first pass can attach them.
        invalidateAll();
    }

    /**
     * Sets only flag 5 (0x20), which every mask in executeBindings includes. The next pass
     * therefore rewrites all four texts and attaches the text watchers. Because 0x20 alone makes
     * every branch run, overwriting the earlier bits leaves nothing out.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        bottomButtons.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unapplied bits or while the button bar still has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Dispatches by variable id: 2 sets date opened, 5 referral, 1 date closed and 4 openings. Any
     * other id stores nothing and returns false. The value is cast to String, so a value of any
     * other type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDateOpened((String) variable);
        }
        else if (5 == variableId) {
            setReferral((String) variable);
        }
        else if (1 == variableId) {
            setDateClosed((String) variable);
        }
        else if (4 == variableId) {
            setOpenings((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same pattern: store the value, mark its bit under the lock,
     * notify the property id, then request a rebind. For example, setDateOpened sets 0x2, so in
     * the next pass the only text mask that matches is 0x22, and only etOpenDate is rewritten.
     */
    @Override
    public void setDateOpened(@Nullable String DateOpened) {
        this.mDateOpened = DateOpened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReferral(@Nullable String Referral) {
        this.mReferral = Referral;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDateClosed(@Nullable String DateClosed) {
        this.mDateClosed = DateClosed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOpenings(@Nullable String Openings) {
        this.mOpenings = Openings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that the button bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the button bar, is observed; any other id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 and reports a change only when the field id is 0. Bit 0 appears in no mask of
     * executeBindings, so the resulting pass changes no text here.
     */
    private boolean onChangeBottomButtons(edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding BottomButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits while holding the lock, so a setter that runs during the pass
     * sets fresh bits and gets its own later pass. Each setText runs only when its value's bit or
     * flag 5 is set; for example, mask 0x28 is date closed (0x8) plus 0x20. The watchers are
     * attached only under flag 5, which means on the first pass or after invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateOpened = mDateOpened;
        java.lang.String referral = mReferral;
        java.lang.String dateClosed = mDateClosed;
        java.lang.String openings = mOpenings;
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCloseDate, dateClosed);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCloseDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCloseDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpenDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpenDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOpenings, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOpeningsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferrals, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReferralsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpenDate, dateOpened);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOpenings, openings);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferrals, referral);
        }
        // The button bar's bindings run last, inside this same pass.
        executeBindingsOn(bottomButtons);
    }
    // Inverse bindings: push edited text back into the bound variables
    private androidx.databinding.InverseBindingListener etCloseDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and hands it to setDateClosed. The flag is set to
            // true just before the test, so every text change reaches the setter. The rebind that
            // follows writes the same string back, and the library's setText leaves a field
            // untouched when its text already matches, which stops a watcher-and-setter loop.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCloseDate);
            java.lang.String dateClosed = mDateClosed;
            boolean fragmentEditJobJavaLangObjectNull = false;
            fragmentEditJobJavaLangObjectNull = true;
            if (fragmentEditJobJavaLangObjectNull) {
                FragmentEditJobBindingImpl.this.setDateClosed(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same as the close-date listener, feeding setDateOpened.
     */
    private androidx.databinding.InverseBindingListener etOpenDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpenDate);
            java.lang.String dateOpened = mDateOpened;
            boolean fragmentEditJobJavaLangObjectNull = false;
            fragmentEditJobJavaLangObjectNull = true;
            if (fragmentEditJobJavaLangObjectNull) {
                FragmentEditJobBindingImpl.this.setDateOpened(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, feeding setOpenings.
     */
    private androidx.databinding.InverseBindingListener etOpeningsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOpenings);
            java.lang.String openings = mOpenings;
            boolean fragmentEditJobJavaLangObjectNull = false;
            fragmentEditJobJavaLangObjectNull = true;
            if (fragmentEditJobJavaLangObjectNull) {
                FragmentEditJobBindingImpl.this.setOpenings(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, feeding setReferral.
     */
    private androidx.databinding.InverseBindingListener etReferralsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReferrals);
            java.lang.String referral = mReferral;
            boolean fragmentEditJobJavaLangObjectNull = false;
            fragmentEditJobJavaLangObjectNull = true;
            if (fragmentEditJobJavaLangObjectNull) {
                FragmentEditJobBindingImpl.this.setReferral(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): dateOpened
        flag 2 (0x4L): referral
        flag 3 (0x8L): dateClosed
        flag 4 (0x10L): openings
        flag 5 (0x20L): null
    flag mapping end*/
}
