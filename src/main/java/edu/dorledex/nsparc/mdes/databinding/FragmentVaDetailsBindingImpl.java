/*
 * Builds the concrete binding for fragment_va_details. In one pass it maps the root and the 13
 * child views that have ids, then hands the children to the parent constructor in its fixed order.
 * The layout has no variables or expressions, so the dirty-flag cycle updates no views.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it, so the
 * flag only records whether a rebind is pending.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentVaDetailsBindingImpl extends FragmentVaDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids fill
   * slots 1 to 13 and the array needs 14 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_job_title, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_status_value, 5);
    sViewsWithIds.put(R.id.view_status, 6);
    sViewsWithIds.put(R.id.tv_interview, 7);
    sViewsWithIds.put(R.id.tv_interview_value, 8);
    sViewsWithIds.put(R.id.view_interview, 9);
    sViewsWithIds.put(R.id.tv_screening_score, 10);
    sViewsWithIds.put(R.id.tv_screening_score_value, 11);
    sViewsWithIds.put(R.id.view_screening_score, 12);
    sViewsWithIds.put(R.id.btn_resume, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;

  public FragmentVaDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 14 passed here must cover the highest slot, 13, plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));

  }
  private FragmentVaDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot set in sViewsWithIds, for example btnResume from slot 13 and
    // tvName from slot 1. A wrong index causes a ClassCastException, or silently binds the wrong
    // view when the types match.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (Guideline) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[9]
        , (View) bindings[12]
        , (View) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // so a later bind call can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start at -1, with all bits set, and are reset here to the single bit 1. Both
        // values are non-zero, so hasPendingBindings reports true until executeBindings runs.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, so nothing is stored, and true is returned for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only marks the binding as clean.
      mDirtyFlags = 0;
    }
  }
}
