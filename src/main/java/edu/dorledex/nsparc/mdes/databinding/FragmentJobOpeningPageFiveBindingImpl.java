/*
 * Binds the page-five job-opening layout to its view model, keeping the error state of four
 * TextInputLayouts in step with four observable validation fields on that model. The constructor
 * pulls every view out of the inflated tree by slot index. After that, setViewModel, invalidateAll
 * and the field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the stale
 * fields, moves its listeners onto them and passes each Validation to setValidationError. Local
 * field ids 0 to 3 match bits 0x1 to 0x8, the view model is bit 0x10 and a full refresh is bit
 * 0x20.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

public class FragmentJobOpeningPageFiveBindingImpl extends FragmentJobOpeningPageFiveBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id: slots 5 to 11,
        // namely the header, the three edit texts, the duration field and the two buttons. The
        // constructor reads slots 0 to 4 as well, and none of them is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_five_basic_information_header, 5);
        sViewsWithIds.put(R.id.et_job_opening_five_staff_instructions, 6);
        sViewsWithIds.put(R.id.et_job_opening_five_applicants_instructions, 7);
        sViewsWithIds.put(R.id.actv_job_opening_five_duration, 8);
        sViewsWithIds.put(R.id.et_job_opening_five_worked_hours, 9);
        sViewsWithIds.put(R.id.btn_job_opening_five_back, 10);
        sViewsWithIds.put(R.id.btn_job_opening_five_next, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentJobOpeningPageFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 12 slots, one more than the
        // highest index (11) that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentJobOpeningPageFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per validation ObservableField,
        // matching ids 0 to 3 in onFieldChange. The casts must follow the parent constructor's
        // parameter order: several arguments share a type, so a swapped index would still compile
        // but wire the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root scroll view, which only this subclass keeps a reference to.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags the layout used to mark these views for mapping, leaving their tag slots
        // free once the binding exists.
        this.nestedScrollView.setTag(null);
        this.tilJobOpeningFiveApplicantsInstructions.setTag(null);
        this.tilJobOpeningFiveDuration.setTag(null);
        this.tilJobOpeningFiveStaffInstructions.setTag(null);
        this.tilJobOpeningFiveWorkedHours.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills all four layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. That is enough because 0x20 lies inside every
                // mask executeBindings tests (0x31, 0x32, 0x34, 0x38), so this one bit forces all
                // four fields to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No child bindings are consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false, which tells the caller the variable
        // was not handled.
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveViewModel ViewModel) {
        // Null is allowed: executeBindings then reads no fields, so every Validation passed to
        // setValidationError is null and every old listener registration is dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside all four masks, so swapping the model re-reads every validation
            // field from the new one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 applicants, 1
        // duration, 2 worked hours, 3 staff instructions. A true result means a dirty bit was set
        // and a rebind is wanted. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApplicantsInstructionsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkedHoursValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelStaffInstructionsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApplicantsInstructionsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelApplicantsInstructionsValidationStatus, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks bit 0x1. Other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelDurationValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkedHoursValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelWorkedHoursValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaffInstructionsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelStaffInstructionsValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.dorledex.nsparc.mdes.validation.Validation viewModelApplicantsInstructionsValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefive.JobOpeningPageFiveViewModel viewModel = mViewModel;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelDurationValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelDurationValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelStaffInstructionsValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelApplicantsInstructionsValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelWorkedHoursValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelStaffInstructionsValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelWorkedHoursValidationStatus = null;

        // 0x3f covers all six flag bits. If none is set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bit 0x1 (this field), 0x10 (view model) and 0x20 (full refresh). For
            // example, after only the duration field changes (0x2), this block is skipped because
            // 0x2 & 0x31 is 0.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.applicantsInstructionsValidationStatus
                    viewModelApplicantsInstructionsValidationStatus = viewModel.getApplicantsInstructionsValidationStatus();
                }
                // Runs even when the field is null, so the listener on a previous model's field is
                // removed instead of left firing.
                updateRegistration(0, viewModelApplicantsInstructionsValidationStatus);

                if (viewModelApplicantsInstructionsValidationStatus != null) {
                    // read viewModel.applicantsInstructionsValidationStatus.get()
                    viewModelApplicantsInstructionsValidationStatusGet = viewModelApplicantsInstructionsValidationStatus.get();
                }
            }
            // 0x32 is the duration bit 0x2 together with the view-model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationValidationStatus
                    viewModelDurationValidationStatus = viewModel.getDurationValidationStatus();
                }
                updateRegistration(1, viewModelDurationValidationStatus);

                if (viewModelDurationValidationStatus != null) {
                    // read viewModel.durationValidationStatus.get()
                    viewModelDurationValidationStatusGet = viewModelDurationValidationStatus.get();
                }
            }
            // 0x34 is the worked-hours bit 0x4 together with the view-model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workedHoursValidationStatus
                    viewModelWorkedHoursValidationStatus = viewModel.getWorkedHoursValidationStatus();
                }
                updateRegistration(2, viewModelWorkedHoursValidationStatus);

                if (viewModelWorkedHoursValidationStatus != null) {
                    // read viewModel.workedHoursValidationStatus.get()
                    viewModelWorkedHoursValidationStatusGet = viewModelWorkedHoursValidationStatus.get();
                }
            }
            // 0x38 is the staff-instructions bit 0x8 together with the view-model and full-refresh
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.staffInstructionsValidationStatus
                    viewModelStaffInstructionsValidationStatus = viewModel.getStaffInstructionsValidationStatus();
                }
                updateRegistration(3, viewModelStaffInstructionsValidationStatus);

                if (viewModelStaffInstructionsValidationStatus != null) {
                    // read viewModel.staffInstructionsValidationStatus.get()
                    viewModelStaffInstructionsValidationStatusGet = viewModelStaffInstructionsValidationStatus.get();
                }
            }
        }
        // Each write uses the same mask as its read. Without that, a layout whose field was not
        // re-read would receive the still-null local and lose its current error.
        if ((dirtyFlags & 0x31L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFiveApplicantsInstructions, viewModelApplicantsInstructionsValidationStatusGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFiveDuration, viewModelDurationValidationStatusGet);
        }
        // Writes come in a different order from the reads, which is harmless because each layout
        // depends only on its own value.
        if ((dirtyFlags & 0x38L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFiveStaffInstructions, viewModelStaffInstructionsValidationStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFiveWorkedHours, viewModelWorkedHoursValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.applicantsInstructionsValidationStatus
        flag 1 (0x2L): viewModel.durationValidationStatus
        flag 2 (0x4L): viewModel.workedHoursValidationStatus
        flag 3 (0x8L): viewModel.staffInstructionsValidationStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
