/*
 * Keeps the page-three job-opening layout in step with its view model, showing validation results
 * for job description, maximum pay and minimum pay as errors on three TextInputLayouts. The
 * constructor maps views into a 12-slot array, passes them up, untags the root and the three
 * layouts, then calls invalidateAll. setViewModel and the three change handlers only set bits in
 * mDirtyFlags, under the lock on this instance. executeBindings snapshots and clears those bits,
 * then refreshes only the layouts whose mask matches, through
 * TextInputLayoutBindingAdaptersKt.setValidationError.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentJobOpeningPageThreeBindingImpl extends FragmentJobOpeningPageThreeBinding {

    /**
     * Null since the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to slots 4 to 11. Slots 0 to 3 have no entry here; they are the root and the
     * three TextInputLayouts that receive errors.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_three_basic_information_header, 4);
        sViewsWithIds.put(R.id.et_job_opening_three_job_description, 5);
        sViewsWithIds.put(R.id.et_job_opening_three_min_pay, 6);
        sViewsWithIds.put(R.id.et_job_opening_three_max_pay, 7);
        sViewsWithIds.put(R.id.til_job_opening_three_wages_per, 8);
        sViewsWithIds.put(R.id.actv_job_opening_three_wages_per, 9);
        sViewsWithIds.put(R.id.btn_job_opening_three_back, 10);
        sViewsWithIds.put(R.id.btn_job_opening_three_next, 11);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    // Control Flags
    private long mDirtyFlags = -1L;

    /**
     * 12 is one past the highest slot index, 11.
     */
    public FragmentJobOpeningPageThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * 3 is the number of observed fields, using listener slots 0 to 2. The superclass takes views
     * in its parameter order, so the job-description, max-pay and min-pay layouts come from slots
     * 1, 3 and 2, in that order.
     */
    private FragmentJobOpeningPageThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the layout root, held only in this class.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tilJobOpeningThreeJobDescription.setTag(null);
        this.tilJobOpeningThreeMaxPay.setTag(null);
        this.tilJobOpeningThreeMinPay.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so errors appear without waiting
        // for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every update mask (0x19, 0x1a, 0x1c) contains 0x10, so this bit alone refreshes all
            // three layouts. The plain assignment drops other pending bits, which this bit already
            // covers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the viewModel one is refused with false and changes nothing.
        boolean variableSet = true;
        // 6 is the id of the "viewModel" binding variable
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelJobDescriptionValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1:
                return onChangeViewModelMaxPayValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2:
                return onChangeViewModelMinPayValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id an ObservableField reports on set, marks bit 0x1 for mask 0x19.
     * Returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelJobDescriptionValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelJobDescriptionValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, which only mask 0x1a tests.
     */
    private boolean onChangeViewModelMaxPayValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelMaxPayValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which only mask 0x1c tests.
     */
    private boolean onChangeViewModelMinPayValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelMinPayValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.dorledex.nsparc.mdes.validation.Validation viewModelJobDescriptionValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelMaxPayValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelJobDescriptionValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelMaxPayValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelMinPayValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pagethree.JobOpeningPageThreeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelMinPayValidationStatus = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines 0x1 (job description set), 0x8 (new model) and 0x10 (full refresh).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobDescriptionValidationStatus
                        viewModelJobDescriptionValidationStatus = viewModel.getJobDescriptionValidationStatus();
                    }
                    // Re-targets slot 0 to the current field, or detaches it when the field is
                    // null, so only the live model's field drives onFieldChange.
                    updateRegistration(0, viewModelJobDescriptionValidationStatus);


                    // A null field or null value leaves the Get variable null, and null is still
                    // passed on to the layout.
                    if (viewModelJobDescriptionValidationStatus != null) {
                        // read viewModel.jobDescriptionValidationStatus.get()
                        viewModelJobDescriptionValidationStatusGet = viewModelJobDescriptionValidationStatus.get();
                    }
            }
            // 0x1a combines the max-pay bit 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPayValidationStatus
                        viewModelMaxPayValidationStatus = viewModel.getMaxPayValidationStatus();
                    }
                    updateRegistration(1, viewModelMaxPayValidationStatus);


                    if (viewModelMaxPayValidationStatus != null) {
                        // read viewModel.maxPayValidationStatus.get()
                        viewModelMaxPayValidationStatusGet = viewModelMaxPayValidationStatus.get();
                    }
            }
            // 0x1c combines the min-pay bit 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPayValidationStatus
                        viewModelMinPayValidationStatus = viewModel.getMinPayValidationStatus();
                    }
                    updateRegistration(2, viewModelMinPayValidationStatus);


                    if (viewModelMinPayValidationStatus != null) {
                        // read viewModel.minPayValidationStatus.get()
                        viewModelMinPayValidationStatusGet = viewModelMinPayValidationStatus.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read step, so only a freshly read status,
        // possibly null, is applied.
        if ((dirtyFlags & 0x19L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningThreeJobDescription, viewModelJobDescriptionValidationStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningThreeMaxPay, viewModelMaxPayValidationStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningThreeMinPay, viewModelMinPayValidationStatusGet);
        }
    }

}
