/*
 * Binds a scrollable job-opening form to a JobOpeningPageSevenViewModel: it shows six validation
 * states on their matching input layouts or error texts and keeps a two-way link for the months
 * text field. The constructor looks up every view once and then marks everything dirty. After
 * that, setViewModel and changes in the six observed validation fields each set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, re-reads only the view-model values whose bits are set, and pushes them to the views. Text
 * typed into the months field flows back through etMonthsTextAttrChanged into viewModel.setMonths.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

/**
 * The fields it fills (etJobOpeningSevenMonths, the til and tv views, mViewModel) come from
 * FragmentJobOpeningPageSevenBinding. Only the view model is a bindable variable, and the months
 * text is the only value written in both directions.
 */
public class FragmentJobOpeningPageSevenBindingImpl extends FragmentJobOpeningPageSevenBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that only needs a reference, not binding work, to its slot in the bindings
     * array built by mapBindings. Slots 0 to 7 do not appear here because those views carry
     * binding tags and are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 through 84 are used, so with slots 0 to 7 the array needs 85 entries, which
        // matches the size passed to mapBindings. Adding a view id means using the next free slot
        // and raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_seven_basic_information_header, 8);
        sViewsWithIds.put(R.id.cv_job_opening_seven_experience, 9);
        sViewsWithIds.put(R.id.ll_job_opening_seven_experience_folded, 10);
        sViewsWithIds.put(R.id.iv_job_opening_seven_experience, 11);
        sViewsWithIds.put(R.id.btn_job_opening_seven_experience_arrow, 12);
        sViewsWithIds.put(R.id.tv_job_opening_seven_experience, 13);
        sViewsWithIds.put(R.id.ll_job_opening_seven_experience, 14);
        sViewsWithIds.put(R.id.tv_job_opening_seven_experience_preferred, 15);
        sViewsWithIds.put(R.id.et_job_opening_seven_years, 16);
        sViewsWithIds.put(R.id.cb_job_opening_seven_experience_required_online, 17);
        sViewsWithIds.put(R.id.cv_job_opening_seven_education, 18);
        sViewsWithIds.put(R.id.ll_job_opening_seven_education_folded, 19);
        sViewsWithIds.put(R.id.iv_job_opening_seven_education, 20);
        sViewsWithIds.put(R.id.btn_job_opening_seven_education_arrow, 21);
        sViewsWithIds.put(R.id.tv_job_opening_seven_education, 22);
        sViewsWithIds.put(R.id.ll_job_opening_seven_education, 23);
        sViewsWithIds.put(R.id.actv_job_opening_seven_education_level, 24);
        sViewsWithIds.put(R.id.cb_job_opening_seven_education_level_required_online, 25);
        sViewsWithIds.put(R.id.cv_job_opening_seven_education_degree_type, 26);
        sViewsWithIds.put(R.id.til_job_opening_seven_types_preferred, 27);
        sViewsWithIds.put(R.id.actv_job_opening_seven_cips, 28);
        sViewsWithIds.put(R.id.cb_job_opening_seven_education_degree_preferred, 29);
        sViewsWithIds.put(R.id.cip_codes_container, 30);
        sViewsWithIds.put(R.id.cv_job_opening_seven_education_degree_type_container, 31);
        sViewsWithIds.put(R.id.tool_list_container2, 32);
        sViewsWithIds.put(R.id.tools2, 33);
        sViewsWithIds.put(R.id.cv_job_opening_seven_skills, 34);
        sViewsWithIds.put(R.id.ll_job_opening_seven_skills, 35);
        sViewsWithIds.put(R.id.iv_job_opening_seven_skills, 36);
        sViewsWithIds.put(R.id.tv_job_opening_seven_skills, 37);
        sViewsWithIds.put(R.id.cv_job_opening_seven_driver_license, 38);
        sViewsWithIds.put(R.id.ll_job_opening_seven_driver_license_folded, 39);
        sViewsWithIds.put(R.id.iv_job_opening_seven_driver_license, 40);
        sViewsWithIds.put(R.id.btn_job_opening_seven_driver_license_arrow, 41);
        sViewsWithIds.put(R.id.tv_job_opening_seven_driver_license, 42);
        sViewsWithIds.put(R.id.ll_job_opening_seven_driver_license, 43);
        sViewsWithIds.put(R.id.tv_job_opening_seven_driver_license_preferred, 44);
        sViewsWithIds.put(R.id.rg_job_opening_seven_driver_license_preferred, 45);
        sViewsWithIds.put(R.id.rb_job_opening_seven_driver_license_preferred_yes, 46);
        sViewsWithIds.put(R.id.rb_job_opening_seven_driver_license_preferred_no, 47);
        sViewsWithIds.put(R.id.cb_job_opening_seven_driver_license_preferred, 48);
        sViewsWithIds.put(R.id.tv_job_opening_seven_class, 49);
        sViewsWithIds.put(R.id.rg_job_opening_seven_class, 50);
        sViewsWithIds.put(R.id.rb_job_opening_seven_class_r, 51);
        sViewsWithIds.put(R.id.rb_job_opening_seven_class_a, 52);
        sViewsWithIds.put(R.id.rb_job_opening_seven_class_b, 53);
        sViewsWithIds.put(R.id.rb_job_opening_seven_class_c, 54);
        sViewsWithIds.put(R.id.rb_job_opening_seven_class_d, 55);
        sViewsWithIds.put(R.id.cb_job_opening_seven_driver_license_class, 56);
        sViewsWithIds.put(R.id.tv_job_opening_seven_required_endorsements, 57);
        sViewsWithIds.put(R.id.ll_job_opening_seven_required_endorsements, 58);
        sViewsWithIds.put(R.id.cb_job_opening_seven_h_hazmat, 59);
        sViewsWithIds.put(R.id.cb_job_opening_seven_n_tank, 60);
        sViewsWithIds.put(R.id.cb_job_opening_seven_p_passenger, 61);
        sViewsWithIds.put(R.id.cb_job_opening_seven_t_doubles, 62);
        sViewsWithIds.put(R.id.cb_job_opening_seven_x_hazmat, 63);
        sViewsWithIds.put(R.id.tv_job_opening_seven_allowed_restrictions, 64);
        sViewsWithIds.put(R.id.ll_job_opening_seven_allowed_restrictions, 65);
        sViewsWithIds.put(R.id.cb_job_opening_seven_k_no, 66);
        sViewsWithIds.put(R.id.cb_job_opening_seven_s_school, 67);
        sViewsWithIds.put(R.id.til_job_opening_seven_min_age, 68);
        sViewsWithIds.put(R.id.et_job_opening_seven_min_age, 69);
        sViewsWithIds.put(R.id.tv_job_opening_seven_tools, 70);
        sViewsWithIds.put(R.id.rg_job_opening_seven_tools, 71);
        sViewsWithIds.put(R.id.rb_job_opening_seven_tools_yes, 72);
        sViewsWithIds.put(R.id.rb_job_opening_seven_tools_no, 73);
        sViewsWithIds.put(R.id.tv_job_opening_seven_relocation, 74);
        sViewsWithIds.put(R.id.rg_job_opening_seven_relocation, 75);
        sViewsWithIds.put(R.id.rb_job_opening_seven_relocation_yes, 76);
        sViewsWithIds.put(R.id.rb_job_opening_seven_relocation_no, 77);
        sViewsWithIds.put(R.id.tv_job_opening_seven_relocation_assistance, 78);
        sViewsWithIds.put(R.id.rg_job_opening_seven_relocation_assistance, 79);
        sViewsWithIds.put(R.id.rb_job_opening_seven_relocation_assistance_yes, 80);
        sViewsWithIds.put(R.id.rb_job_opening_seven_relocation_assistance_no, 81);
        sViewsWithIds.put(R.id.et_job_opening_seven_additional_requirements, 82);
        sViewsWithIds.put(R.id.btn_job_opening_seven_back, 83);
        sViewsWithIds.put(R.id.btn_job_opening_seven_next, 84);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // Inverse Binding Event Handlers
    // Pushes the edited months text back into viewModel.months
    private androidx.databinding.InverseBindingListener etMonthsTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs. It fires on each change to the
        // months field, including changes made by the binding itself.
        @Override
        public void onChange() {
            // Reads the field's current content as a String through the library adapter, so the
            // view model receives plain text rather than the Editable.
            java.lang.String monthsText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJobOpeningSevenMonths);
            edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModel viewModel = mViewModel;
            // If no view model is bound yet, typed text is dropped and not buffered. Once a model
            // is set, the next binding pass overwrites the field with viewModel.getMonths().
            if (viewModel != null) {
                viewModel.setMonths(monthsText);
            }
        }
    };

    /**
     * The public entry point that inflation code calls. mapBindings walks the root view once and
     * returns an 85-slot array holding every tagged view and every view listed in sViewsWithIds,
     * so views are not looked up by id later.
     */
    public FragmentJobOpeningPageSevenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the array out so the superclass can receive each view already cast to its type. The
     * order of the casts must match the parameter order of the superclass constructor exactly, or
     * a view lands in the wrong field or fails its cast.
     */
    private FragmentJobOpeningPageSevenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that updateRegistration and onFieldChange use
        // (ids 0 to 5, one per validation status). It must cover every id passed to
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[84]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[67]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[82]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioGroup) bindings[75]
            , (android.widget.RadioGroup) bindings[79]
            , (android.widget.RadioGroup) bindings[71]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[70]
            );
        // Clears the binding tags that mapBindings used to find the bound views (the months edit
        // text, the root scroll view, the four input layouts and the two error texts), so those
        // tags no longer hold binding markers.
        this.etJobOpeningSevenMonths.setTag(null);
        // Slot 0 is the layout root. It has no id entry in sViewsWithIds and is kept here because
        // the superclass takes no parameter for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tilJobOpeningSevenAdditionalRequirements.setTag(null);
        this.tilJobOpeningSevenEducationLevel.setTag(null);
        this.tilJobOpeningSevenMonths.setTag(null);
        this.tilJobOpeningSevenYears.setTag(null);
        this.tvJobOpeningSevenDriverLicenseError.setTag(null);
        this.tvJobOpeningSevenDriverLicensePreferredError.setTag(null);
        // Stores this binding on the root view so that later lookups from that view can find the
        // existing binding instead of making a new one.
        setRootTag(root);
        // Runs after every view field is assigned, because the first binding pass touches them. It
        // replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80). Every test in executeBindings includes 0x80 (for example 0x80 &
     * 0xc1 = 0x80), so one pass re-reads every value, re-registers every observable and installs
     * the months text watcher. That watcher is installed only when this bit is set.
     */
    @Override
    public void invalidateAll() {
        // The assignment replaces any bits already pending, which is harmless because 0x80 alone
        // already selects every branch that those bits would.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than calling it, so several invalidations before the
        // next frame end in one pass.
        requestRebind();
    }

    /**
     * True whenever any of the eight flag bits is still set, meaning a requested rebind has not
     * run yet. Reading the field inside the lock keeps the check consistent with executeBindings,
     * which clears it under the same lock.
     */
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
     * Generic setter used when the variable id is known only at runtime. It returns false for any
     * id it does not own, so callers can tell that the variable was ignored rather than applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            // The cast fails with ClassCastException if the value is not a
            // JobOpeningPageSevenViewModel. A null value passes through and unbinds the model.
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets flag 6 (0x40), which is part of every mask, so all six validation
     * statuses and the months text are read again from the new model. The text watcher is not
     * reinstalled because flag 7 stays clear.
     */
    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModel ViewModel) {
        // The reference is written outside the lock. executeBindings copies mViewModel once at its
        // start, so a pass already running keeps using the model it read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property id 6 is the same id that setVariable accepts, so listeners on this binding
        // learn that its viewModel changed.
        notifyPropertyChanged(6);
        // Called after the flag is set so that the scheduled pass sees the new bit.
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered by updateRegistration in
     * executeBindings. localFieldId is the slot number given at registration (0 to 5) and must
     * stay in step with those calls and with the flag mapping below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to ObservableField<Validation> because only validation statuses are
        // registered. Registering a different type in a slot would need a matching change here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenseClassValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverLicensePreferredValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelEducationLevelValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalRequirementsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelYearsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelMonthsValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        // An unknown slot returns false, so no dirty bit is set and no rebind follows.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelDriverLicenseClassValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelDriverLicenseClassValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a whole-object change sets flag 1 (0x2), which selects the
     * driver-license-preferred branch. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelDriverLicensePreferredValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelDriverLicensePreferredValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, flag 2 (0x4): a full change of the education level status redraws only the education
     * level input layout.
     */
    private boolean onChangeViewModelEducationLevelValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEducationLevelValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, flag 3 (0x8): drives the error on the additional requirements input layout.
     */
    private boolean onChangeViewModelAdditionalRequirementsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelAdditionalRequirementsValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, flag 4 (0x10): drives the error on the years input layout.
     */
    private boolean onChangeViewModelYearsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelYearsValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, flag 5 (0x20): drives the error on the months input layout.
     */
    private boolean onChangeViewModelMonthsValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelMonthsValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. It first reads the model values needed for the
     * set bits, then writes to the views, so every view update in one pass uses values read in
     * that same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A change that arrives during the
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonths = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelYearsValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelYearsValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelDriverLicensePreferredValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelDriverLicensePreferredValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelDriverLicenseClassValidationStatus = null;
        // Copies the model once so that every read in this pass comes from the same instance, even
        // if setViewModel runs meanwhile.
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.JobOpeningPageSevenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEducationLevelValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelDriverLicenseClassValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEducationLevelValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelAdditionalRequirementsValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelAdditionalRequirementsValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelMonthsValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelMonthsValidationStatusGet = null;

        // Zero means nothing is pending, so no model value is read. The view writes below then
        // find no matching bits either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 0 plus the view-model and full-refresh bits. For example, dirtyFlags
            // 0x1 gives 0x1 & 0xc1 = 1, so only this status is re-read; dirtyFlags 0x40 also
            // matches every other branch.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverLicenseClassValidationStatus
                        viewModelDriverLicenseClassValidationStatus = viewModel.getDriverLicenseClassValidationStatus();
                    }
                    // Moves slot 0's change listener to the observable just read, dropping any
                    // listener on an older one. Passing null when there is no model only removes
                    // the old listener.
                    updateRegistration(0, viewModelDriverLicenseClassValidationStatus);


                    // With no model or no observable, the Validation stays null and null is passed
                    // on to the error view.
                    if (viewModelDriverLicenseClassValidationStatus != null) {
                        // read viewModel.driverLicenseClassValidationStatus.get()
                        viewModelDriverLicenseClassValidationStatusGet = viewModelDriverLicenseClassValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverLicensePreferredValidationStatus
                        viewModelDriverLicensePreferredValidationStatus = viewModel.getDriverLicensePreferredValidationStatus();
                    }
                    // Same handling for slot 1 as for slot 0, keyed on flag 0x2.
                    updateRegistration(1, viewModelDriverLicensePreferredValidationStatus);


                    if (viewModelDriverLicensePreferredValidationStatus != null) {
                        // read viewModel.driverLicensePreferredValidationStatus.get()
                        viewModelDriverLicensePreferredValidationStatusGet = viewModelDriverLicensePreferredValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.educationLevelValidationStatus
                        viewModelEducationLevelValidationStatus = viewModel.getEducationLevelValidationStatus();
                    }
                    // Slot 2 re-registration, keyed on flag 0x4.
                    updateRegistration(2, viewModelEducationLevelValidationStatus);


                    if (viewModelEducationLevelValidationStatus != null) {
                        // read viewModel.educationLevelValidationStatus.get()
                        viewModelEducationLevelValidationStatusGet = viewModelEducationLevelValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalRequirementsValidationStatus
                        viewModelAdditionalRequirementsValidationStatus = viewModel.getAdditionalRequirementsValidationStatus();
                    }
                    // Slot 3 re-registration, keyed on flag 0x8.
                    updateRegistration(3, viewModelAdditionalRequirementsValidationStatus);


                    if (viewModelAdditionalRequirementsValidationStatus != null) {
                        // read viewModel.additionalRequirementsValidationStatus.get()
                        viewModelAdditionalRequirementsValidationStatusGet = viewModelAdditionalRequirementsValidationStatus.get();
                    }
            }
            // The months text is read through a plain getter with no registration. It refreshes
            // only when the model is swapped or everything is invalidated; changing it inside the
            // model alone does not update the field.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.months
                        viewModelMonths = viewModel.getMonths();
                    }
            }
            // Mask 0xd0 is flag 4 (0x10) plus 0xc0, so a change in the years status does not touch
            // the months text read just above.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearsValidationStatus
                        viewModelYearsValidationStatus = viewModel.getYearsValidationStatus();
                    }
                    updateRegistration(4, viewModelYearsValidationStatus);


                    if (viewModelYearsValidationStatus != null) {
                        // read viewModel.yearsValidationStatus.get()
                        viewModelYearsValidationStatusGet = viewModelYearsValidationStatus.get();
                    }
            }
            // Mask 0xe0 is flag 5 (0x20) plus 0xc0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthsValidationStatus
                        viewModelMonthsValidationStatus = viewModel.getMonthsValidationStatus();
                    }
                    updateRegistration(5, viewModelMonthsValidationStatus);


                    if (viewModelMonthsValidationStatus != null) {
                        // read viewModel.monthsValidationStatus.get()
                        viewModelMonthsValidationStatusGet = viewModelMonthsValidationStatus.get();
                    }
            }
        }
        // Runs before the watcher installation below. On the first pass the model's months value
        // therefore reaches the field before any watcher exists, so that initial set is not echoed
        // back into setMonths.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The library adapter compares the new value with the field's current text before
            // setting it. On later passes, when the watcher is attached, text that came from
            // typing is not set again and does not restart the listener loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJobOpeningSevenMonths, viewModelMonths);
        }
        // Only a full invalidation installs the watcher, so it is attached once per invalidateAll
        // and not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three callback slots before the listener are null, so the watcher only reports
            // changes through etMonthsTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJobOpeningSevenMonths, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMonthsTextAttrChanged);
        }
        // The additional requirements layout shows whatever the Kotlin adapter makes of the
        // Validation, including null when no model or status is present.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningSevenAdditionalRequirements, viewModelAdditionalRequirementsValidationStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningSevenEducationLevel, viewModelEducationLevelValidationStatusGet);
        }
        // Keyed on flag 5 together with 0xc0, the same mask as the read that fills
        // viewModelMonthsValidationStatusGet.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningSevenMonths, viewModelMonthsValidationStatusGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningSevenYears, viewModelYearsValidationStatusGet);
        }
        // Driver-license class errors go to a plain TextView through a separate adapter, not to a
        // TextInputLayout.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSevenDriverLicenseError, viewModelDriverLicenseClassValidationStatusGet);
        }
        // The last write. Each write's mask is identical to its read mask above, so a value
        // written here was always read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdaptersKt.setValidationError(this.tvJobOpeningSevenDriverLicensePreferredError, viewModelDriverLicensePreferredValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenseClassValidationStatus
        flag 1 (0x2L): viewModel.driverLicensePreferredValidationStatus
        flag 2 (0x4L): viewModel.educationLevelValidationStatus
        flag 3 (0x8L): viewModel.additionalRequirementsValidationStatus
        flag 4 (0x10L): viewModel.yearsValidationStatus
        flag 5 (0x20L): viewModel.monthsValidationStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
