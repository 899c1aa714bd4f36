/*
 * Concrete binding for activity_job_details that also owns the binding of the layout_toolbar
 * included inside mainContent. Each lifecycle call is passed on: invalidateAll and
 * setLifecycleOwner reach the toolbar binding, hasPendingBindings reports its pending work, and
 * executeBindings runs it. The parent and the included layout therefore rebind together, while
 * this binding's own state is a single dirty flag.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_job_details. It declares no variables, so the only binding work is forwarding to the included toolbar.
 */
public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the bindings array, and setIncludes(1, ...) says the view in slot 1,
        // mainContent, contains one include whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {edu.dorledex.nsparc.mdes.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.container, 3);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.navigation_drawer_container, 4);
    }
    // views
    @Nullable
    private final edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding mboundView11;

    public ActivityJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mainContent.setTag(null);
        // Slot 2 holds a binding, not a view, because sIncludes routed the include there.
        this.mboundView11 = (edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding) bindings[2];
        // Registers this binding as the toolbar binding's container, so rebind requests from that
        // binding are routed through this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated too, so one invalidateAll refreshes both layouts.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
