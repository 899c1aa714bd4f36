/*
 * Builds the concrete binding for fragment_va_search. It maps the root plus 27 id'd child views
 * into one array in a single pass, then passes the children to the parent constructor in its
 * alphabetical order. The layout declares no variables or expressions, so the dirty flag only
 * tracks whether a rebind is pending. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import edu.dorledex.nsparc.mdes.R;

public class FragmentVaSearchBindingImpl extends FragmentVaSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot in the bindings array in layout order, from ll_buttons at 1 to
   * actv_status at 27. Slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_buttons, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.search_job_id, 4);
    sViewsWithIds.put(R.id.et_search_job_id, 5);
    sViewsWithIds.put(R.id.search_first_name, 6);
    sViewsWithIds.put(R.id.et_first_name, 7);
    sViewsWithIds.put(R.id.search_last_name, 8);
    sViewsWithIds.put(R.id.et_last_name, 9);
    sViewsWithIds.put(R.id.search_date_referred, 10);
    sViewsWithIds.put(R.id.ll_date_referred, 11);
    sViewsWithIds.put(R.id.search_from_date, 12);
    sViewsWithIds.put(R.id.et_from_date, 13);
    sViewsWithIds.put(R.id.iv_referred_from_clear, 14);
    sViewsWithIds.put(R.id.search_date_to, 15);
    sViewsWithIds.put(R.id.et_to_date, 16);
    sViewsWithIds.put(R.id.iv_referred_to_clear, 17);
    sViewsWithIds.put(R.id.search_date_of_interview, 18);
    sViewsWithIds.put(R.id.ll_date_of_interview, 19);
    sViewsWithIds.put(R.id.search_interview_from_date, 20);
    sViewsWithIds.put(R.id.et_interview_from_date, 21);
    sViewsWithIds.put(R.id.iv_interview_from_clear, 22);
    sViewsWithIds.put(R.id.search_interview_to, 23);
    sViewsWithIds.put(R.id.et_interview_to_date, 24);
    sViewsWithIds.put(R.id.iv_interview_to_clear, 25);
    sViewsWithIds.put(R.id.search_status, 26);
    sViewsWithIds.put(R.id.actv_status, 27);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;

  public FragmentVaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 28 is the 27 mapped ids plus slot 0 for the root. Adding an id means raising this
    // count to cover its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));

  }
  private FragmentVaSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices here must agree with sViewsWithIds. For example, actvStatus comes first in the
    // parameter list but reads slot 27, and llButtons reads slot 1. A mismatch either throws a
    // ClassCastException or quietly binds the wrong view of the same type.
    super(bindingComponent, root, 0
        , (AutoCompleteTextView) bindings[27]
        , (Button) bindings[2]
        , (TextInputEditText) bindings[7]
        , (TextInputEditText) bindings[13]
        , (TextInputEditText) bindings[21]
        , (TextInputEditText) bindings[24]
        , (TextInputEditText) bindings[9]
        , (TextInputEditText) bindings[5]
        , (TextInputEditText) bindings[16]
        , (ImageView) bindings[22]
        , (ImageView) bindings[25]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[11]
        , (Button) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextInputLayout) bindings[15]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[20]
        , (TextInputLayout) bindings[23]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[26]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then records this binding on the root so
    // that binding the same view again returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start at -1 and are reset to 1 here. Both are non-zero, so a rebind stays
        // pending until executeBindings zeroes them.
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

  /**
   * No variables exist in this layout, so the value is ignored and true is returned for every id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated, so executing only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
