/*
 * Binds the page-four job opening layout to a JobOpeningPageFourViewModel and pushes six
 * Validation values onto six TextInputLayouts through setValidationError. A bit field,
 * mDirtyFlags, records what changed. setViewModel, invalidateAll and the six field-change handlers
 * set bits under a lock and then request a rebind. executeBindings later takes and clears those
 * bits. For each dirty bit it re-reads the matching ObservableField from the view model,
 * re-registers it in its slot so later changes come back through onFieldChange, and applies the
 * value. With no view model set, every layout that is refreshed receives null.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.dorledex.nsparc.mdes.R;

public class FragmentJobOpeningPageFourBindingImpl extends FragmentJobOpeningPageFourBinding {

    /**
     * There are no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 7 to 31 are filled by id
        // lookup. Slots 0 to 6 (the root and the six TextInputLayouts that show validation) are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_opening_four_basic_information_header, 7);
        sViewsWithIds.put(R.id.tv_job_opening_four_tips_question, 8);
        sViewsWithIds.put(R.id.rg_job_opening_four_tips_question, 9);
        sViewsWithIds.put(R.id.rb_job_opening_four_tips_question_yes, 10);
        sViewsWithIds.put(R.id.rb_job_opening_four_tips_question_no, 11);
        sViewsWithIds.put(R.id.tv_job_opening_four_call_question, 12);
        sViewsWithIds.put(R.id.rg_job_opening_four_call_question, 13);
        sViewsWithIds.put(R.id.rb_job_opening_four_call_question_yes, 14);
        sViewsWithIds.put(R.id.rb_job_opening_four_call_question_no, 15);
        sViewsWithIds.put(R.id.tv_job_opening_four_select_contact, 16);
        sViewsWithIds.put(R.id.et_job_opening_four_contact_name, 17);
        sViewsWithIds.put(R.id.et_job_opening_four_title, 18);
        sViewsWithIds.put(R.id.et_job_opening_four_phone_number, 19);
        sViewsWithIds.put(R.id.et_job_opening_four_ext, 20);
        sViewsWithIds.put(R.id.et_job_opening_four_alternative_phone_number, 21);
        sViewsWithIds.put(R.id.et_job_opening_four_email, 22);
        sViewsWithIds.put(R.id.cb_save_contact, 23);
        sViewsWithIds.put(R.id.ll_save_contact, 24);
        sViewsWithIds.put(R.id.til_contact_first_name, 25);
        sViewsWithIds.put(R.id.et_contact_first_name, 26);
        sViewsWithIds.put(R.id.til_contact_last_name, 27);
        sViewsWithIds.put(R.id.et_contact_last_name, 28);
        sViewsWithIds.put(R.id.tv_error_contact_save, 29);
        sViewsWithIds.put(R.id.btn_job_opening_four_back, 30);
        sViewsWithIds.put(R.id.btn_job_opening_four_next, 31);
    }

    /**
     * This is slot 0 of the bindings array. It is kept here because the base constructor receives
     * only the child views.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /* flag mapping
        flag 0 (0x1L): viewModel.titleValidationStatus
        flag 1 (0x2L): viewModel.phoneNumberValidationStatus
        flag 2 (0x4L): viewModel.contactNameValidationStatus
        flag 3 (0x8L): viewModel.extValidationStatus
        flag 4 (0x10L): viewModel.alternativePhoneValidationStatus
        flag 5 (0x20L): viewModel.emailValidationStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public FragmentJobOpeningPageFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers slots 0 to 31, so every index used in the private
        // constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentJobOpeningPageFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, 0 to 5, that executeBindings registers. The
        // views are matched to the base constructor by position, so a wrong index or order hands
        // the wrong view to a field.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[31]
                , (android.widget.CheckBox) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.RadioGroup) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
        );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and the six validated layouts are absent from sViewsWithIds, so mapBindings
        // found them through their layout tags. Those tags are cleared now that the references are
        // held.
        this.rootScrollView.setTag(null);
        this.tilJobOpeningFourAlternativePhoneNumber.setTag(null);
        this.tilJobOpeningFourContactName.setTag(null);
        this.tilJobOpeningFourEmail.setTag(null);
        this.tilJobOpeningFourExt.setTag(null);
        this.tilJobOpeningFourPhoneNumber.setTag(null);
        this.tilJobOpeningFourTitle.setTag(null);
        // Tags the root view with this binding so the binding can be fetched again from that view.
        setRootTag(root);
        // mDirtyFlags starts as -1, with every bit set. invalidateAll replaces that with flag 7
        // alone. That is enough because every mask in executeBindings includes 0x80, so the first
        // pass reads and applies all six validations.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because flag 7 alone already matches every branch, so
            // bits set earlier add nothing.
            mDirtyFlags = 0x80L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. This layout has no included bindings to ask as
            // well.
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
            // A non-null object of another type fails this cast with ClassCastException. Null
            // passes and clears the view model.
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 6 (0x40) is part of every mask in executeBindings. A new view model therefore
            // re-reads all six fields and moves all six registrations to that model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's viewModel property, id 6, that it changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, 0 to 5.
        // The handler for slot n sets bit 1 << n. Any other slot returns false, so nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelContactNameValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelExtValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelAlternativePhoneValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelTitleValidationStatus, int fieldId) {
        // Only a change reported under property id 0 marks the field dirty. Other ids return false
        // and leave the flags untouched. For example, a title change sets 0x1, which in
        // executeBindings matches only the 0xc1 mask.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelPhoneNumberValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactNameValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelContactNameValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelExtValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativePhoneValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelAlternativePhoneValidationStatus, int fieldId) {
        // Bit 0x10 falls only inside the 0xd0 mask, so only the alternative phone layout is
        // re-read and re-applied on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelEmailValidationStatus, int fieldId) {
        // Bit 0x20 matches only 0xe0. An email change updates the email layout alone: 0x20 & 0xc1
        // = 0, 0x20 & 0xd0 = 0, and so on for the other masks.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelTitleValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelPhoneNumberValidationStatusValidation = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelContactNameValidationStatusValidation = null;
        // The view model is read once into a local, so the whole pass works from the same
        // reference.
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour.JobOpeningPageFourViewModel viewModel = mViewModel;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelExtValidationStatusValidation = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelAlternativePhoneValidationStatusValidation = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelEmailValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelTitleValidationStatusValidation = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelAlternativePhoneValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelPhoneNumberValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation viewModelEmailValidationStatusValidation = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelExtValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> viewModelContactNameValidationStatus = null;

        // 0xff covers all eight flags, so any set bit enters this block. Each inner test narrows
        // it to one field.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 (flag 7) + 0x40 (flag 6) + 0x1 (flag 0). The title field is refreshed
            // after invalidateAll, after a new view model, or when the title field itself reports
            // a change. The five blocks below follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleValidationStatus
                        viewModelTitleValidationStatus = viewModel.getTitleValidationStatus();
                    }
                    // This runs whether or not a field was found, so slot 0 is pointed at whatever
                    // the current view model returns each time this block runs. Change callbacks
                    // from it arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelTitleValidationStatus);


                    // A missing view model or field leaves the value null, and null is what
                    // setValidationError then receives for the title layout.
                    if (viewModelTitleValidationStatus != null) {
                        // read viewModel.titleValidationStatus.get()
                        viewModelTitleValidationStatusValidation = viewModelTitleValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberValidationStatus
                        viewModelPhoneNumberValidationStatus = viewModel.getPhoneNumberValidationStatus();
                    }
                    updateRegistration(1, viewModelPhoneNumberValidationStatus);


                    if (viewModelPhoneNumberValidationStatus != null) {
                        // read viewModel.phoneNumberValidationStatus.get()
                        viewModelPhoneNumberValidationStatusValidation = viewModelPhoneNumberValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactNameValidationStatus
                        viewModelContactNameValidationStatus = viewModel.getContactNameValidationStatus();
                    }
                    updateRegistration(2, viewModelContactNameValidationStatus);


                    if (viewModelContactNameValidationStatus != null) {
                        // read viewModel.contactNameValidationStatus.get()
                        viewModelContactNameValidationStatusValidation = viewModelContactNameValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extValidationStatus
                        viewModelExtValidationStatus = viewModel.getExtValidationStatus();
                    }
                    updateRegistration(3, viewModelExtValidationStatus);


                    if (viewModelExtValidationStatus != null) {
                        // read viewModel.extValidationStatus.get()
                        viewModelExtValidationStatusValidation = viewModelExtValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativePhoneValidationStatus
                        viewModelAlternativePhoneValidationStatus = viewModel.getAlternativePhoneValidationStatus();
                    }
                    updateRegistration(4, viewModelAlternativePhoneValidationStatus);


                    if (viewModelAlternativePhoneValidationStatus != null) {
                        // read viewModel.alternativePhoneValidationStatus.get()
                        viewModelAlternativePhoneValidationStatusValidation = viewModelAlternativePhoneValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValidationStatus
                        viewModelEmailValidationStatus = viewModel.getEmailValidationStatus();
                    }
                    updateRegistration(5, viewModelEmailValidationStatus);


                    if (viewModelEmailValidationStatus != null) {
                        // read viewModel.emailValidationStatus.get()
                        viewModelEmailValidationStatusValidation = viewModelEmailValidationStatus.get();
                    }
            }
        }
        // Applying uses the same masks as reading, so a layout is only touched in a pass that also
        // fetched its value. A field with no dirty bit keeps whatever error state it had before.
        if ((dirtyFlags & 0xd0L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourAlternativePhoneNumber, viewModelAlternativePhoneValidationStatusValidation);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourContactName, viewModelContactNameValidationStatusValidation);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourEmail, viewModelEmailValidationStatusValidation);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourExt, viewModelExtValidationStatusValidation);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourPhoneNumber, viewModelPhoneNumberValidationStatusValidation);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningFourTitle, viewModelTitleValidationStatusValidation);
        }
    }
}
