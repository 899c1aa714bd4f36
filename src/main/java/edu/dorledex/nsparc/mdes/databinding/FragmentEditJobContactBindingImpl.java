/*
 * Locates the contact layout's views and manages the included button bar, but binds no values of
 * its own. The constructor fills all 21 slots, casts them into the parent's fields and requests a
 * first pass. Each pass clears the dirty bits and runs the button bar's bindings. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the button bar.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

public class FragmentEditJobContactBindingImpl extends FragmentEditJobContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots. Slot 1, under root slot 0, is the included button bar, which is bound
        // with its own binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_buttons"},
            new int[] {1},
            new int[] {edu.dorledex.nsparc.mdes.R.layout.include_buttons});
        // Every other view is found by its id and given a slot from 2 to 20; the constructor's
        // casts must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_director_welding_operations, 2);
        sViewsWithIds.put(R.id.tv_contact_name, 3);
        sViewsWithIds.put(R.id.et_contact_name, 4);
        sViewsWithIds.put(R.id.error_contact_name, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.error_title, 8);
        sViewsWithIds.put(R.id.tv_phone_number, 9);
        sViewsWithIds.put(R.id.et_phone_number, 10);
        sViewsWithIds.put(R.id.error_phone_number, 11);
        sViewsWithIds.put(R.id.tv_ext, 12);
        sViewsWithIds.put(R.id.et_ext, 13);
        sViewsWithIds.put(R.id.error_ext, 14);
        sViewsWithIds.put(R.id.tv_alternative_ph_number, 15);
        sViewsWithIds.put(R.id.et_alternative_phone_number, 16);
        sViewsWithIds.put(R.id.error_alternate_phone, 17);
        sViewsWithIds.put(R.id.tv_email_address, 18);
        sViewsWithIds.put(R.id.et_email_address, 19);
        sViewsWithIds.put(R.id.error_email_address, 20);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditJobContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill all 21 slots, and the private constructor then casts
        // them into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditJobContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Ties the button bar to this binding so that its changes can schedule a pass here.
        setContainedBinding(this.bottomButtons);
        // Slot 0 is the root RelativeLayout; its tag is cleared once the reference is held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), a bit with no value behind it. It makes hasPendingBindings true and
     * schedules a pass, and it also invalidates the button bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomButtons.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own bits are set or while the button bar has pending work; right
     * after invalidateAll, for example, the 0x2 bit alone makes it true.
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
     * No variables exist here, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner so that the button bar observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The button bar is the only observed field, as local field 0; any other id returns false.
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
     * Sets bit 0 and reports a change only for field id 0, which leads to another pass.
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
     * Clears every bit under the lock, since no text here depends on them, and then binds the
     * button bar; a bit set after the clear causes its own later pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
