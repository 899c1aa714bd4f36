/*
 * Binds the questions-display layout's views into the superclass fields and tracks pending work in
 * a bit mask. It passes invalidation, lifecycle and execution on to the included bottom-buttons
 * binding. The static tables tell mapBindings which array slot each view fills. The public
 * constructor builds that array, and the private one casts each slot into place. mDirtyFlags is
 * read and written under this object's lock. executeBindings clears it and then runs only the
 * included binding, so the stored view model is never read by any view here.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentQuestionsDisplayBindingImpl extends FragmentQuestionsDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots, 0 through 9, and this count must match the 10 passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout included under the view in slot 0 is tagged "include_buttons", and its
        // binding is placed in slot 1, which the constructor casts to IncludeButtonsBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_buttons"},
            new int[] {1},
            new int[] {R.layout.include_buttons});
        // Plain views that have ids take slots 2 to 9. Each index here must match the cast at the
        // same index in the private constructor, or the constructor throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_screening_questions, 2);
        sViewsWithIds.put(R.id.tv_screening_title, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.tv_number_of_questions, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.tv_screening_add_questions, 7);
        sViewsWithIds.put(R.id.rv_questions, 8);
        sViewsWithIds.put(R.id.rv_edit_questions, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentQuestionsDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionsDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding is local field 0,
        // which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child, so it is rebound and has its pending work
        // checked together with this one.
        setContainedBinding(this.bottomButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, then setRootTag links root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every flag before any binding runs, so the first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 0x4, the bit reserved here for a full refresh. Bit
                // 0x1 comes only from bottom-button changes.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated on its own.
        bottomButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here even when this mask is zero.
        if (bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false so the caller knows the value
        // was ignored.
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.questionsdisplay.JobOpeningsQuestionsDisplayViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any observers it holds follow the same lifecycle.
        bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtons((edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtons(edu.dorledex.nsparc.mdes.databinding.IncludeButtonsBinding BottomButtons, int fieldId) {
        // Only fieldId 0 marks this binding dirty by setting bit 0x1. Other field ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives during execution
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
