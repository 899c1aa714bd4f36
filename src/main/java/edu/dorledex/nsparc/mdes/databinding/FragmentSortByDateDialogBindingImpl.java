/*
 * Connects the dialog's three TextInputLayouts to validation status fields on the view model, and
 * refreshes each layout only when its own source changed. mapBindings gathers the views into a
 * 16-slot array, using sViewsWithIds for views with ids and view tags for slots 0 to 3. Changes
 * arrive in two ways: setViewModel sets the model flag, and onFieldChange sets one of three bits
 * when a registered ObservableField fires; both request a rebind. executeBindings later reads and
 * clears the flags under the lock, re-registers the listeners, and passes each Validation value to
 * setValidationError.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentSortByDateDialogBindingImpl extends FragmentSortByDateDialogBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 4 to 15 are found by id.
        // Slots 0 to 3 (the root and the three TextInputLayouts) are not listed here; mapBindings
        // locates them by their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_openings_settings_sort_by_date, 4);
        sViewsWithIds.put(R.id.rb_openings_settings_sort_show_all, 5);
        sViewsWithIds.put(R.id.rb_openings_settings_sort_posted, 6);
        sViewsWithIds.put(R.id.rb_openings_settings_sort_this_month, 7);
        sViewsWithIds.put(R.id.rb_openings_settings_sort_this_year, 8);
        sViewsWithIds.put(R.id.rb_openings_settings_sort_between, 9);
        sViewsWithIds.put(R.id.et_openings_settings_date, 10);
        sViewsWithIds.put(R.id.tv_openings_settings_sort_start_date, 11);
        sViewsWithIds.put(R.id.et_openings_settings_sort_start_date, 12);
        sViewsWithIds.put(R.id.tv_openings_settings_sort_end_date, 13);
        sViewsWithIds.put(R.id.et_openings_settings_sort_end_date, 14);
        sViewsWithIds.put(R.id.btn_openings_settings_confirm, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSortByDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSortByDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding listens to, matching localFieldId 0, 1 and 2
        // in onFieldChange. Slots are cast in the parent constructor's parameter order: slot 15 is
        // the confirm button, slot 1 the posted-date layout, slot 3 the end-date layout and slot 2
        // the start-date layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these four views, once they have been
        // resolved.
        this.mboundView0.setTag(null);
        this.tilOpeningsSettingsDate.setTag(null);
        this.tilOpeningsSettingsSortEndDate.setTag(null);
        this.tilOpeningsSettingsSortStartDate.setTag(null);
        // setRootTag stores this binding on the root so later lookups on the same view return it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10). Every mask in executeBindings includes 0x10, so all
                // three layouts refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks (0x19, 0x1a, 0x1c), so a new or cleared model
            // reloads every validated layout.
            mDirtyFlags |= 0x8L;
        }
        // Announces property 6, the same id setVariable accepts for the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the end date, 1 the start
        // date and 2 the posted date. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelPostedDateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEndDateValidationStatus, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set. Returning true tells
        // the base class a rebind is needed, and bit 0x1 later selects only mask 0x19, the
        // end-date layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelStartDateValidationStatus, int fieldId) {
        // Bit 0x2 falls only in mask 0x1a, so only the start-date layout is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostedDateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelPostedDateValidationStatus, int fieldId) {
        // Bit 0x4 falls only in mask 0x1c, so only the posted-date layout is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all three lookups in this pass use the same model.
        edu.dorledex.nsparc.mdes.ui.fragments.openings.settings.SortByDateDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEndDateValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEndDateValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelPostedDateValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelStartDateValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelStartDateValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelPostedDateValidationStatus = null;

        // 0x1f covers flags 0 to 4. If none is set, nothing is read and nothing is pushed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: after a start-date change the flags are 0x2. 0x2 & 0x19 is 0, so
            // this block is skipped, while 0x2 & 0x1a is nonzero, so the start-date block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getEndDateValidationStatus() : null
                    viewModelEndDateValidationStatus = (viewModel != null) ? viewModel.getEndDateValidationStatus() : null;
                    // updateRegistration moves listener slot 0 to the current observable and drops
                    // any earlier one; passing null removes it. This is why a replaced or cleared
                    // model no longer drives the layout.
                    updateRegistration(0, viewModelEndDateValidationStatus);


                    // read viewModel.endDateValidationStatus.get()
                    viewModelEndDateValidationStatusGet = (viewModelEndDateValidationStatus != null) ? viewModelEndDateValidationStatus.get() : null;

            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.getStartDateValidationStatus() : null
                    viewModelStartDateValidationStatus = (viewModel != null) ? viewModel.getStartDateValidationStatus() : null;
                    updateRegistration(1, viewModelStartDateValidationStatus);


                    // read viewModel.startDateValidationStatus.get()
                    viewModelStartDateValidationStatusGet = (viewModelStartDateValidationStatus != null) ? viewModelStartDateValidationStatus.get() : null;

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.getPostedDateValidationStatus() : null
                    viewModelPostedDateValidationStatus = (viewModel != null) ? viewModel.getPostedDateValidationStatus() : null;
                    updateRegistration(2, viewModelPostedDateValidationStatus);


                    // read viewModel.postedDateValidationStatus.get()
                    viewModelPostedDateValidationStatusGet = (viewModelPostedDateValidationStatus != null) ? viewModelPostedDateValidationStatus.get() : null;

            }
        }
        // Uses the same masks as the reads above. With a null model the value stays null, and
        // setValidationError receives null.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilOpeningsSettingsDate, viewModelPostedDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses mask 0x19, matching the end-date read.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilOpeningsSettingsSortEndDate, viewModelEndDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses mask 0x1a, matching the start-date read.
            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilOpeningsSettingsSortStartDate, viewModelStartDateValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDateValidationStatus
        flag 1 (0x2L): viewModel.startDateValidationStatus
        flag 2 (0x4L): viewModel.postedDateValidationStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
