/*
 * Wraps the views of the JobVite search form under a ScrollView root and binds no data to them.
 * The public constructor has mapBindings find fourteen views by id into slots 1 to 14 of a
 * fifteen-slot array, with the root in slot 0. The private constructor casts and reorders those
 * slots to match the base class's alphabetical parameters. A single dirty flag is set on
 * construction and cleared by the first executeBindings. The views' listeners and contents are
 * left to whatever code holds the binding.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with no variables: it only hands the views found by id to the base class.
 */
public class FragmentJobViteSearchBindingImpl extends FragmentJobViteSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, with 14 ids taking slots 1 to 14. The root in slot
        // 0 brings the array size to 15.
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.et_search_job_id, 1);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.et_job_title, 2);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.et_city, 3);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.iv_city_clear, 4);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.actv_state, 5);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.iv_state_clear, 6);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.actv_status, 7);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.et_from_date, 8);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.iv_from_date_clear, 9);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.search_date_to, 10);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.et_to_date, 11);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.iv_to_date_clear, 12);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.cancel, 13);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.save, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentJobViteSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJobViteSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its table number. For example, actvState is taken from slot 5
        // (actv_state) and actvStatus from slot 7, while searchDateTo comes last from slot 10. If
        // a table entry were renumbered without changing this list, a view of a matching type
        // would silently land in the wrong field, and one of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Slot 0 is the layout root, held here because the base class exposes no typed field for
        // it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind of the same root can find it.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. Until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that the constructor
            // replaces with 0x1.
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
            // With nothing bound, the pass only resets the flags to 0.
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
