/*
 * Concrete binding for the applicant-status layout that only resolves views. It has no variables,
 * observes no fields, and its binding pass does nothing but clear the dirty flag. mapBindings
 * fills a 14-slot array from sViewsWithIds, with slot 0 holding the root, and the constructor
 * passes the slots to the parent in its parameter order.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentVaApplicantStatusBindingImpl extends FragmentVaApplicantStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 index the bindings array. Slot 0 is the root ConstraintLayout, which
        // mapBindings fills without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.application_title, 1);
        sViewsWithIds.put(R.id.ll_application_status, 2);
        sViewsWithIds.put(R.id.rg_application_status, 3);
        sViewsWithIds.put(R.id.status_pending, 4);
        sViewsWithIds.put(R.id.status_no_show, 5);
        sViewsWithIds.put(R.id.status_canceled, 6);
        sViewsWithIds.put(R.id.status_hired, 7);
        sViewsWithIds.put(R.id.status_refused_offer, 8);
        sViewsWithIds.put(R.id.status_not_hired, 9);
        sViewsWithIds.put(R.id.status_not_qualified, 10);
        sViewsWithIds.put(R.id.status_filled_by_employer, 11);
        sViewsWithIds.put(R.id.status_refused_referral, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVaApplicantStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVaApplicantStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed because nothing here calls updateRegistration. Casts follow
        // the parent's parameter order, for example slot 6 becomes statusCanceled and slot 4
        // becomes statusPending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has resolved it.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so later lookups on the same view return it.
        // invalidateAll then schedules one pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 has no source; it only marks that one pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
