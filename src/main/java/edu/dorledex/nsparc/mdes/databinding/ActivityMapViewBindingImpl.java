/*
 * Builds the concrete binding for the map view layout: one pass over the view tree fills an
 * 11-slot array whose entries become the parent's view fields. Slots 3 to 10 come from
 * sViewsWithIds, slot 0 is the root DrawerLayout, slot 1 the main content layout and slot 2 the
 * included toolbar's binding. With no variables or observed fields, rebinding amounts to
 * forwarding invalidation, lifecycle and execution to that toolbar binding, while mDirtyFlags
 * tracks whether a pass is due.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMapViewBindingImpl extends ActivityMapViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives in the view at slot 1, and its layout_toolbar binding takes slot 2.
        // Together with ids reaching slot 10, this gives the array size of 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {edu.dorledex.nsparc.mdes.R.layout.layout_toolbar});
        // Maps ids to slots. For example, action_settings maps to slot 7, which the private
        // constructor casts to ImageButton for actionSettings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.rl_view_details, 3);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.tv_title, 4);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.back, 5);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.job_search_widget, 6);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.action_settings, 7);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.job_search, 8);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.fragmentContainerView, 9);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.navigation_drawer_container, 10);
    }
    // views
    @Nullable
    private final edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding mboundView11;

    public ActivityMapViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 11, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (edu.dorledex.nsparc.mdes.ui.views.ClearFocusEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These two views were located through tags during mapping. Setting the tags to null
        // clears them afterwards.
        this.drawerLayout.setTag(null);
        this.mainContent.setTag(null);
        // Slot 2 holds the toolbar's own binding object, not a view, so it is cast to
        // LayoutToolbarBinding.
        this.mboundView11 = (edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Starts with a pending pass so the first rebind also executes the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag used. The field's all-ones starting value is narrowed
                // to 0x1 during construction, and both values count as pending.
                mDirtyFlags = 0x1L;
        }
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
        // The toolbar's pending state also counts, so true is returned until both bindings have
        // executed.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reported here can trigger a rebind.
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
            // Clearing the flags under the lock before executing means an invalidation arriving
            // mid-pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing this binding amounts to executing the toolbar
        // binding.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
