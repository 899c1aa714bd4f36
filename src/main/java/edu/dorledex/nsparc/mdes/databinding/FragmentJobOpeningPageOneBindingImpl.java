/*
 * Shows or clears the error state on six text input layouts of a job-opening form, driven by six
 * observable Validation values read from a view model. The constructor collects the view tree into
 * an indexed array, passes the widgets to the superclass, then marks everything dirty and asks for
 * a rebind. Setting the view model, or a change in one of the six observed fields, ORs a bit into
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits,
 * re-registers listeners for the affected fields, reads their current values and hands each to
 * TextInputLayoutBindingAdaptersKt.setValidationError.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

public class FragmentJobOpeningPageOneBindingImpl extends FragmentJobOpeningPageOneBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id; these fill slots 7
        // to 15, while slots 0 to 6 are absent here and come from the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_basic_information_header, 7);
        sViewsWithIds.put(R.id.et_job_opening_one_job_title, 8);
        sViewsWithIds.put(R.id.actv_job_opening_one_work_kind, 9);
        sViewsWithIds.put(R.id.et_job_opening_one_openings_number, 10);
        sViewsWithIds.put(R.id.et_job_opening_one_referrals_number, 11);
        sViewsWithIds.put(R.id.et_job_opening_one_open_date, 12);
        sViewsWithIds.put(R.id.et_job_opening_one_close_date, 13);
        sViewsWithIds.put(R.id.btn_job_opening_one_cancel, 14);
        sViewsWithIds.put(R.id.btn_job_opening_one_next, 15);
    }
    /**
     * Root scroll view taken from slot 0; kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentJobOpeningPageOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 through 15 used by the two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentJobOpeningPageOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding tracks, matching local ids 0 to 5 used
        // by updateRegistration and onFieldChange; the casts must stay in the order of the
        // superclass constructor parameters.
        super(bindingComponent, root, 6
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tags were used only to locate these views during mapping, so they are cleared afterwards
        // to leave the views untagged.
        this.mboundView0.setTag(null);
        this.tilJobOpeningOneCloseDate.setTag(null);
        this.tilJobOpeningOneJobTitle.setTag(null);
        this.tilJobOpeningOneOpenDate.setTag(null);
        this.tilJobOpeningOneOpeningsNumber.setTag(null);
        this.tilJobOpeningOneReferralsNumber.setTag(null);
        this.tilJobOpeningOneWorkKind.setTag(null);
        // Links this binding to the root view so the binding can be looked up from it.
        setRootTag(root);
        // Called last so the first executeBindings pass refreshes all six layouts once every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 7 (0x80) is part of every section mask in
                // executeBindings, so all six fields are re-read and re-registered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, means
            // work is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for id 6; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneViewModel ViewModel) {
        // Stored before setting the bit so the next executeBindings reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every section mask, so a new view model causes all six validation fields
            // to be fetched again and their listeners moved to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that property 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; for example a change in the job
        // title observable arrives as id 2 and sets bit 0x4. Returning true asks the framework for
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenDateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseDateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelJobTitleValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelReferralsNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelOpeningsNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkKindValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelOpenDateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOpenDateValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matters only to the 0xc1 mask, so just the open date layout is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseDateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelCloseDateValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches only the 0xc2 mask, refreshing just the close date layout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobTitleValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelJobTitleValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 matches only the 0xc4 mask, refreshing just the job title layout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralsNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelReferralsNumberValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 matches only the 0xc8 mask, refreshing just the referrals number
                    // layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpeningsNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOpeningsNumberValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 matches only the 0xd0 mask, refreshing just the openings number
                    // layout.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkKindValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelWorkKindValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 matches only the 0xe0 mask, refreshing just the work kind layout.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pageone.JobOpeningPageOneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelOpenDateValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelWorkKindValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelReferralsNumberValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelCloseDateValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelOpeningsNumberValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelJobTitleValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelOpenDateValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelCloseDateValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelReferralsNumberValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelOpeningsNumberValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelWorkKindValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelJobTitleValidationStatusGet = null;

        // 0xff spans bits 0 to 7; with no bit set nothing is read and every adapter call below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 7, bit 6 and bit 0; if only the close date changed, dirtyFlags is
            // 0x2 and 0x2 & 0xc1 is 0, so this section is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openDateValidationStatus
                        viewModelOpenDateValidationStatus = viewModel.getOpenDateValidationStatus();
                    }
                    // Moves the listener for local field 0 to the current observable; when the
                    // view model or its getter yields null, null is registered.
                    updateRegistration(0, viewModelOpenDateValidationStatus);


                    // A null observable leaves the value null, and that null is what the adapter
                    // receives.
                    if (viewModelOpenDateValidationStatus != null) {
                        // read viewModel.openDateValidationStatus.get()
                        viewModelOpenDateValidationStatusGet = viewModelOpenDateValidationStatus.get();
                    }
            }
            // 0xc2 is bits 7, 6 and 1: close date.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeDateValidationStatus
                        viewModelCloseDateValidationStatus = viewModel.getCloseDateValidationStatus();
                    }
                    updateRegistration(1, viewModelCloseDateValidationStatus);


                    if (viewModelCloseDateValidationStatus != null) {
                        // read viewModel.closeDateValidationStatus.get()
                        viewModelCloseDateValidationStatusGet = viewModelCloseDateValidationStatus.get();
                    }
            }
            // 0xc4 is bits 7, 6 and 2: job title.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobTitleValidationStatus
                        viewModelJobTitleValidationStatus = viewModel.getJobTitleValidationStatus();
                    }
                    updateRegistration(2, viewModelJobTitleValidationStatus);


                    if (viewModelJobTitleValidationStatus != null) {
                        // read viewModel.jobTitleValidationStatus.get()
                        viewModelJobTitleValidationStatusGet = viewModelJobTitleValidationStatus.get();
                    }
            }
            // 0xc8 is bits 7, 6 and 3: referrals number.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralsNumberValidationStatus
                        viewModelReferralsNumberValidationStatus = viewModel.getReferralsNumberValidationStatus();
                    }
                    updateRegistration(3, viewModelReferralsNumberValidationStatus);


                    if (viewModelReferralsNumberValidationStatus != null) {
                        // read viewModel.referralsNumberValidationStatus.get()
                        viewModelReferralsNumberValidationStatusGet = viewModelReferralsNumberValidationStatus.get();
                    }
            }
            // 0xd0 is bits 7, 6 and 4: openings number.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openingsNumberValidationStatus
                        viewModelOpeningsNumberValidationStatus = viewModel.getOpeningsNumberValidationStatus();
                    }
                    updateRegistration(4, viewModelOpeningsNumberValidationStatus);


                    if (viewModelOpeningsNumberValidationStatus != null) {
                        // read viewModel.openingsNumberValidationStatus.get()
                        viewModelOpeningsNumberValidationStatusGet = viewModelOpeningsNumberValidationStatus.get();
                    }
            }
            // 0xe0 is bits 7, 6 and 5: work kind.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workKindValidationStatus
                        viewModelWorkKindValidationStatus = viewModel.getWorkKindValidationStatus();
                    }
                    updateRegistration(5, viewModelWorkKindValidationStatus);


                    if (viewModelWorkKindValidationStatus != null) {
                        // read viewModel.workKindValidationStatus.get()
                        viewModelWorkKindValidationStatusGet = viewModelWorkKindValidationStatus.get();
                    }
            }
        }
        // Each layout update uses the same mask as the read above, so an adapter only runs in a
        // pass where its value was just fetched; with dirtyFlags 0x4 only the job title layout is
        // updated.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Validation value, possibly null, is passed straight to the adapter, which
            // decides how the error is shown or cleared.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneCloseDate, viewModelCloseDateValidationStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneJobTitle, viewModelJobTitleValidationStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneOpenDate, viewModelOpenDateValidationStatusGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneOpeningsNumber, viewModelOpeningsNumberValidationStatusGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneReferralsNumber, viewModelReferralsNumberValidationStatusGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningOneWorkKind, viewModelWorkKindValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openDateValidationStatus
        flag 1 (0x2L): viewModel.closeDateValidationStatus
        flag 2 (0x4L): viewModel.jobTitleValidationStatus
        flag 3 (0x8L): viewModel.referralsNumberValidationStatus
        flag 4 (0x10L): viewModel.openingsNumberValidationStatus
        flag 5 (0x20L): viewModel.workKindValidationStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
