/*
 * Builds the concrete binding for the map job view layout by resolving the relevant views into a
 * 14-slot array in one pass over the tree. It then hands those slots to the parent constructor.
 * Slots 3 to 13 come from sViewsWithIds, slot 0 is the root DrawerLayout, slot 1 the main content
 * layout and slot 2 the binding of the included toolbar. The layout has no variables or observed
 * fields, so rebinding only forwards invalidation, lifecycle and execution to the toolbar binding.
 * mDirtyFlags records whether a pass is pending.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMapJobViewBindingImpl extends ActivityMapJobViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1. Its layout_toolbar binding is placed at slot
        // 2, which is why the array needs 14 slots even though ids reach only 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {edu.dorledex.nsparc.mdes.R.layout.layout_toolbar});
        // Maps view ids to array slots. For example, action_settings goes to slot 10, which the
        // private constructor casts to ImageButton for actionSettings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.rl_view_details, 3);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.tv_title, 4);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.ll_title, 5);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.tv_title1, 6);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.tv_title2, 7);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.back, 8);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.job_search_widget, 9);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.action_settings, 10);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.job_search, 11);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.fragmentContainerView, 12);
        sViewsWithIds.put(edu.dorledex.nsparc.mdes.R.id.navigation_drawer_container, 13);
    }
    // views
    @Nullable
    private final edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding mboundView11;

    public ActivityMapJobViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of length 14, one slot per index from
        // 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMapJobViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (edu.dorledex.nsparc.mdes.ui.views.ClearFocusEditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0 and 1 are found through tags placed on those views. Clearing them leaves the
        // plain tags unset after mapping.
        this.drawerLayout.setTag(null);
        this.mainContent.setTag(null);
        // Registering the toolbar binding as contained ties it to this binding, so the overrides
        // below can forward work to it.
        this.mboundView11 = (edu.dorledex.nsparc.mdes.databinding.LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // setRootTag records this binding on the root, so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // Marks a pending pass at once, so the first rebind also reaches the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a pass is pending. The
                // field starts as all ones and is reduced to 0x1 here during construction.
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
        // Pending work in the toolbar counts as well, so this returns true until both this binding
        // and the toolbar binding have executed.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any lifecycle-aware observers it has follow
        // this screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind through this path.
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
            // Flags are cleared under the lock before the work starts. An invalidation that
            // arrives during the pass therefore sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // With no own expressions, executing this binding amounts to executing the toolbar
        // binding.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
