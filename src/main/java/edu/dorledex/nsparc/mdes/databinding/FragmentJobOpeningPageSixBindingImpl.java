/*
 * Keeps the page-six job-opening layout in step with its view model, showing the validation result
 * for schedule hours, schedule term, shift and day in four error TextViews. The public constructor
 * maps the inflated views into a 35-slot array, hands them to the superclass, clears the tags on
 * the root and error views, and calls invalidateAll. setViewModel and the four change handlers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and refreshes just the error views they cover. Every read and write of mDirtyFlags holds
 * the lock on this instance.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

public class FragmentJobOpeningPageSixBindingImpl extends FragmentJobOpeningPageSixBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each layout id to its slot in the bindings array, using slots 5 to 34. Slots 0 to 4
     * have no entry here; they hold the root and the four error TextViews that the constructor
     * reads and then untags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_six_basic_information_header, 5);
        sViewsWithIds.put(R.id.tv_job_opening_six_schedule_hours, 6);
        sViewsWithIds.put(R.id.rg_job_opening_six_schedule_hours, 7);
        sViewsWithIds.put(R.id.rb_job_opening_six_full_time, 8);
        sViewsWithIds.put(R.id.rb_job_opening_six_part_time, 9);
        sViewsWithIds.put(R.id.rg_job_opening_six_schedule_hours2, 10);
        sViewsWithIds.put(R.id.rb_job_opening_six_both_full_part_time, 11);
        sViewsWithIds.put(R.id.tv_job_opening_six_schedule_term, 12);
        sViewsWithIds.put(R.id.rg_job_opening_six_schedule_term, 13);
        sViewsWithIds.put(R.id.rb_job_opening_six_permanent, 14);
        sViewsWithIds.put(R.id.rb_job_opening_six_seasonal, 15);
        sViewsWithIds.put(R.id.rg_job_opening_six_schedule_term2, 16);
        sViewsWithIds.put(R.id.rb_job_opening_six_temporary, 17);
        sViewsWithIds.put(R.id.rb_job_opening_six_internship, 18);
        sViewsWithIds.put(R.id.tv_job_opening_six_shift, 19);
        sViewsWithIds.put(R.id.cb_job_opening_six_days, 20);
        sViewsWithIds.put(R.id.cb_job_opening_six_nights, 21);
        sViewsWithIds.put(R.id.cb_job_opening_six_split, 22);
        sViewsWithIds.put(R.id.cb_job_opening_six_evenings, 23);
        sViewsWithIds.put(R.id.cb_job_opening_six_rotating, 24);
        sViewsWithIds.put(R.id.tv_job_opening_six_day, 25);
        sViewsWithIds.put(R.id.cb_job_opening_six_monday, 26);
        sViewsWithIds.put(R.id.cb_job_opening_six_wednesday, 27);
        sViewsWithIds.put(R.id.cb_job_opening_six_friday, 28);
        sViewsWithIds.put(R.id.cb_job_opening_six_sunday, 29);
        sViewsWithIds.put(R.id.cb_job_opening_six_tuesday, 30);
        sViewsWithIds.put(R.id.cb_job_opening_six_thursday, 31);
        sViewsWithIds.put(R.id.cb_job_opening_six_saturday, 32);
        sViewsWithIds.put(R.id.btn_job_opening_six_back, 33);
        sViewsWithIds.put(R.id.btn_job_opening_six_next, 34);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    // Control Flags
    private long mDirtyFlags = -1L;

    /**
     * 35 is the array length, one past the highest slot index, 34, used in sViewsWithIds.
     */
    public FragmentJobOpeningPageSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed up is the count of observed fields, matching listener slots 0 to 3 in
     * updateRegistration and onFieldChange. The casts follow the superclass parameter order, not
     * slot order, so each view's position in this list must match its parameter rather than its
     * index.
     */
    private FragmentJobOpeningPageSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[33]
                , (android.widget.Button) bindings[34]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[24]
                , (android.widget.CheckBox) bindings[32]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[29]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.RadioGroup) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the layout root; it is held here because the superclass has no field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvJobOpeningSixDayError.setTag(null);
        this.tvJobOpeningSixScheduleHoursError.setTag(null);
        this.tvJobOpeningSixScheduleTermError.setTag(null);
        this.tvJobOpeningSixShiftError.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit and schedules the first pass, so
        // the error views are filled without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every update mask (0x31, 0x32, 0x34, 0x38) contains 0x20, so this one bit redraws
            // all four error views. Assigning instead of OR-ing drops any other pending bits, and
            // this bit already covers them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports outstanding work whenever any dirty bit is set, including the -1 start value before
     * the first pass.
     */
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
        // Only the viewModel variable is accepted. Any other id leaves state untouched and returns
        // false, so the caller knows it was not applied.
        boolean variableSet = true;
        // 6 is the id of the "viewModel" binding variable
        if (6 == variableId) {
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches by listener slot, the same index that updateRegistration was given for that
     * field: 0 is schedule term, 1 day, 2 schedule hours and 3 shift. An unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScheduleTermValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1:
                return onChangeViewModelDayValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2:
                return onChangeViewModelScheduleHoursValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3:
                return onChangeViewModelShiftValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its value is set. It marks
     * bit 0x1 so the next pass updates the schedule-term error view, and returning true makes the
     * base class request a rebind.
     */
    private boolean onChangeViewModelScheduleTermValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelScheduleTermValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the day field, marking bit 0x2, which only mask 0x32 tests.
     */
    private boolean onChangeViewModelDayValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelDayValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for schedule hours, marking bit 0x4 for mask 0x34.
     */
    private boolean onChangeViewModelScheduleHoursValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelScheduleHoursValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for shift, marking bit 0x8 for mask 0x38.
     */
    private boolean onChangeViewModelShiftValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelShiftValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before any work, so a change arriving mid-pass
     * sets fresh bits and gets its own pass instead of being lost. Example: if only the shift
     * field was set, dirtyFlags is 0x8. Then 0x8 & 0x38 is nonzero, while 0x31, 0x32 and 0x34 all
     * give zero, so only the shift error view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelScheduleTermValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelDayValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelScheduleHoursValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelDayValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelScheduleTermValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelShiftValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pagesix.JobOpeningPageSixViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelScheduleHoursValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelShiftValidationStatus = null;

        // 0x3f is the union of all six bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines bits 0x1 (term field set), 0x10 (new view model) and 0x20 (full
            // refresh).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleTermValidationStatus
                        viewModelScheduleTermValidationStatus = viewModel.getScheduleTermValidationStatus();
                    }
                    // Points listener slot 0 at the current field, or clears it when the field is
                    // null, so a later set on that field reaches onFieldChange case 0. It runs
                    // even for a null model, so a listener left on the old model's field is
                    // removed.
                    updateRegistration(0, viewModelScheduleTermValidationStatus);


                    // A null field or a null value leaves the Get variable null, and that null is
                    // still handed to the error view below.
                    if (viewModelScheduleTermValidationStatus != null) {
                        // read viewModel.scheduleTermValidationStatus.get()
                        viewModelScheduleTermValidationStatusGet = viewModelScheduleTermValidationStatus.get();
                    }
            }
            // 0x32 combines the day bit 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayValidationStatus
                        viewModelDayValidationStatus = viewModel.getDayValidationStatus();
                    }
                    updateRegistration(1, viewModelDayValidationStatus);


                    if (viewModelDayValidationStatus != null) {
                        // read viewModel.dayValidationStatus.get()
                        viewModelDayValidationStatusGet = viewModelDayValidationStatus.get();
                    }
            }
            // 0x34 combines the schedule-hours bit 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleHoursValidationStatus
                        viewModelScheduleHoursValidationStatus = viewModel.getScheduleHoursValidationStatus();
                    }
                    updateRegistration(2, viewModelScheduleHoursValidationStatus);


                    if (viewModelScheduleHoursValidationStatus != null) {
                        // read viewModel.scheduleHoursValidationStatus.get()
                        viewModelScheduleHoursValidationStatusGet = viewModelScheduleHoursValidationStatus.get();
                    }
            }
            // 0x38 combines the shift bit 0x8 with the model and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shiftValidationStatus
                        viewModelShiftValidationStatus = viewModel.getShiftValidationStatus();
                    }
                    updateRegistration(3, viewModelShiftValidationStatus);


                    if (viewModelShiftValidationStatus != null) {
                        // read viewModel.shiftValidationStatus.get()
                        viewModelShiftValidationStatusGet = viewModelShiftValidationStatus.get();
                    }
            }
        }
        // Each apply step reuses the exact mask of its read step, so it runs only when its value
        // was just read. The order of the four apply steps does not matter.
        if ((dirtyFlags & 0x32L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSixDayError, viewModelDayValidationStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSixScheduleHoursError, viewModelScheduleHoursValidationStatusGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSixScheduleTermError, viewModelScheduleTermValidationStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSixShiftError, viewModelShiftValidationStatusGet);
        }
    }

}
