/*
 * Builds the concrete binding for activity_employer_profile_edit. mapBindings walks the inflated
 * tree and fills a seven-slot array, the private constructor casts each slot to its view type for
 * the base class, and the binding then tags the root and schedules its first pass. With no
 * variables, rebinding amounts to setting and clearing one dirty flag under a lock.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables: it only hands the views found by id to the base class.
 */
public class ActivityEmployerProfileEditBindingImpl extends ActivityEmployerProfileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root at 0, and the private constructor
        // reads them back, for example btn_edit_e_verify_information at 4 as a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.toolbar, 1);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.btn_edit_company_information, 2);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.btn_edit_contact_information, 3);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.btn_edit_e_verify_information, 4);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.fragmentContainerView, 5);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.navigation_drawer_container, 6);
    }
    // views

    public ActivityEmployerProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root plus the six mapped ids, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmployerProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Removes the tag mapBindings used on the root before setRootTag stores this binding
        // there.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value that only
            // exists before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
