/*
 * Binds the page-two job opening form layout to a JobOpeningPageTwoViewModel so that ten
 * validation-status fields drive error display on ten text input layouts. The public constructor
 * maps the layout's views into a 49-slot array, the private one hands them to the superclass, and
 * invalidateAll marks everything dirty. Afterwards setViewModel sets one dirty bit, and each
 * observed ObservableField sets its own bit through onFieldChange. executeBindings then takes a
 * snapshot of mDirtyFlags and clears it, re-reads only the fields whose masks match, and
 * re-registers listeners before calling setValidationError on the matching layout. Every access to
 * mDirtyFlags after construction happens under synchronized(this), which keeps setters, listeners
 * and the binding pass consistent.
 */
package edu.dorledex.nsparc.mdes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.dorledex.nsparc.mdes.R;

/**
 * Generated data-binding implementation; its only binding expressions are the ten validation
 * statuses, and every other view is exposed purely for lookup.
 */
public class FragmentJobOpeningPageTwoBindingImpl extends FragmentJobOpeningPageTwoBinding {

    /**
     * Null because the layout contains no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array passed to the superclass; only
     * views without binding expressions are listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0–10 are absent from this map: slot 0 is the root scroll view and slots 1–10 are
        // the ten bound text input layouts whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only slots start at 11, directly after the ten bound layouts, and run consecutively.
        sViewsWithIds.put(R.id.tv_job_opening_two_basic_information_header, 11);
        sViewsWithIds.put(R.id.tv_job_opening_two_job_location, 12);
        sViewsWithIds.put(R.id.rg_job_opening_two_location, 13);
        sViewsWithIds.put(R.id.rb_job_opening_two_employer_location, 14);
        sViewsWithIds.put(R.id.rb_job_opening_two_other_location, 15);
        sViewsWithIds.put(R.id.ll_job_opening_two_other_location, 16);
        sViewsWithIds.put(R.id.tv_job_opening_select_address_book, 17);
        sViewsWithIds.put(R.id.tv_job_opening_two_work_location_header, 18);
        sViewsWithIds.put(R.id.et_job_opening_two_line_one, 19);
        sViewsWithIds.put(R.id.et_job_opening_two_line_two, 20);
        sViewsWithIds.put(R.id.et_job_opening_two_city, 21);
        sViewsWithIds.put(R.id.actv_job_opening_two_state, 22);
        sViewsWithIds.put(R.id.et_job_opening_two_zip, 23);
        sViewsWithIds.put(R.id.actv_job_opening_two_county, 24);
        sViewsWithIds.put(R.id.actv_job_opening_two_country, 25);
        sViewsWithIds.put(R.id.et_job_opening_two_province, 26);
        sViewsWithIds.put(R.id.cb_save_address_book, 27);
        sViewsWithIds.put(R.id.ll_location, 28);
        sViewsWithIds.put(R.id.til_job_opening_two_location_name, 29);
        sViewsWithIds.put(R.id.et_job_opening_two_location_name, 30);
        sViewsWithIds.put(R.id.location_type, 31);
        sViewsWithIds.put(R.id.actv_location_type, 32);
        sViewsWithIds.put(R.id.tv_job_opening_two_public_school_question, 33);
        sViewsWithIds.put(R.id.rg_job_opening_two_public_school_question, 34);
        sViewsWithIds.put(R.id.rb_job_opening_two_public_school_question_yes, 35);
        sViewsWithIds.put(R.id.rb_job_opening_two_public_school_question_no, 36);
        sViewsWithIds.put(R.id.tv_job_opening_two_job_candidate_applying_question, 37);
        sViewsWithIds.put(R.id.rg_job_opening_two_job_candidate_applying_question, 38);
        sViewsWithIds.put(R.id.rb_job_opening_two_job_candidate_applying_yes, 39);
        sViewsWithIds.put(R.id.rb_job_opening_two_job_candidate_applying_no, 40);
        sViewsWithIds.put(R.id.et_job_opening_two_external_link, 41);
        sViewsWithIds.put(R.id.actv_job_opening_two_information, 42);
        sViewsWithIds.put(R.id.tv_job_opening_two_allow_document_question, 43);
        sViewsWithIds.put(R.id.rg_job_opening_two_allow_document_question, 44);
        sViewsWithIds.put(R.id.rb_job_opening_two_allow_document_yes, 45);
        sViewsWithIds.put(R.id.rb_job_opening_two_allow_document_no, 46);
        sViewsWithIds.put(R.id.btn_job_opening_two_back, 47);
        // The highest slot is 48, which is why mapBindings is asked for 49 slots; adding a view
        // here means raising that count.
        sViewsWithIds.put(R.id.btn_job_opening_two_next, 48);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Entry point used when binding an already inflated root; it collects all views first and then
     * delegates to the private constructor.
     */
    public FragmentJobOpeningPageTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length (slots 0 through 48); a slot index at or above it would not fit
        // in the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and distributes its entries to the superclass's view
     * fields.
     */
    private FragmentJobOpeningPageTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, which matches localFieldId 0–9 in
        // onFieldChange and the ten updateRegistration calls in executeBindings; each cast picks a
        // fixed slot from the bindings array.
        super(bindingComponent, root, 10
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[42]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.CheckBox) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 always holds the layout root, a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The bound views' tags are cleared once mapping is done, since the tags were only needed
        // to locate those views.
        this.mboundView0.setTag(null);
        this.tilJobOpeningTwoCity.setTag(null);
        this.tilJobOpeningTwoCountry.setTag(null);
        this.tilJobOpeningTwoCounty.setTag(null);
        this.tilJobOpeningTwoExternalLink.setTag(null);
        this.tilJobOpeningTwoInformation.setTag(null);
        this.tilJobOpeningTwoLineOne.setTag(null);
        this.tilJobOpeningTwoLineTwo.setTag(null);
        this.tilJobOpeningTwoProvince.setTag(null);
        this.tilJobOpeningTwoState.setTag(null);
        this.tilJobOpeningTwoZip.setTag(null);
        // Tags the root with this binding object so the binding can later be recovered from the
        // view.
        setRootTag(root);
        // Marks every expression dirty so the first binding pass pushes all ten statuses.
        invalidateAll();
    }

    /**
     * Forces a full re-evaluation on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless: bit 0x800 is inside every mask that
                // executeBindings tests (0xc01 through 0xe00), so it alone re-reads all ten
                // fields.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports whether a binding pass still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; the field starts as all ones and the constructor sets
            // 0x800, so this returns true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data-binding framework; id 6 is the only variable this layout
     * declares, and the same id is passed to notifyPropertyChanged in setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected by returning false, leaving state untouched.
        if (6 == variableId) {
            // A non-null object of another type passed with id 6 fails this cast with
            // ClassCastException.
            setViewModel((edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model invalidates every field, because all ten statuses are read through it.
     */
    @Override
    public void setViewModel(@Nullable edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so a pass triggered by the bit always
        // sees the new model; null is accepted and later yields null statuses.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 (flag 10) appears in every mask in executeBindings, so all ten fields are
            // re-read and their listeners move to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Callback from the listeners attached by updateRegistration; localFieldId is the slot number
     * used at registration, so slot n maps to dirty bit 1 << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast is unchecked; it holds because only ObservableField<Validation> instances are
        // registered into slots 0–9.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherLocationProvinceValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 1 :
                return onChangeViewModelOtherLocationCountryValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherLocationCityValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherLocationStateValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 4 :
                return onChangeViewModelOtherLocationLineTwoValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 5 :
                return onChangeViewModelJobApplicationLinkValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 6 :
                return onChangeViewModelOtherLocationLineOneValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 7 :
                return onChangeViewModelInformationDisplayValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 8 :
                return onChangeViewModelOtherLocationZipValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
            case 9 :
                return onChangeViewModelOtherLocationCountyValidationStatus((androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification that ObservableField.set sends; other property
     * ids on the field are ignored and return false so no rebind is scheduled.
     */
    private boolean onChangeViewModelOtherLocationProvinceValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationProvinceValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 (flag 0) matches only mask 0xc01, so only the province layout is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; sets bit 0x2, which matches only the country mask 0xc02.
     */
    private boolean onChangeViewModelOtherLocationCountryValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationCountryValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; sets bit 0x4, which matches only the city mask 0xc04.
     */
    private boolean onChangeViewModelOtherLocationCityValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationCityValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; sets bit 0x8, which matches only the state mask 0xc08.
     */
    private boolean onChangeViewModelOtherLocationStateValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationStateValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; sets bit 0x10, which matches only the line-two mask 0xc10.
     */
    private boolean onChangeViewModelOtherLocationLineTwoValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationLineTwoValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; sets bit 0x20, which matches only the external-link mask 0xc20 that covers the job
     * application link status.
     */
    private boolean onChangeViewModelJobApplicationLinkValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelJobApplicationLinkValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; sets bit 0x40, which matches only the line-one mask 0xc40.
     */
    private boolean onChangeViewModelOtherLocationLineOneValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationLineOneValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; sets bit 0x80, which matches only the information mask 0xc80.
     */
    private boolean onChangeViewModelInformationDisplayValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelInformationDisplayValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; sets bit 0x100, which matches only the zip mask 0xd00.
     */
    private boolean onChangeViewModelOtherLocationZipValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationZipValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9; sets bit 0x200, which matches only the county mask 0xe00.
     */
    private boolean onChangeViewModelOtherLocationCountyValidationStatus(androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> ViewModelOtherLocationCountyValidationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a binding pass: it reads the dirty fields, re-registers listeners, and pushes each
     * status to its layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null; a setter below runs only under the same mask as its read, so a
        // null reaching setValidationError means the model or field was null, never a skipped
        // read.
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatus = null;
        // Read once, so the whole pass uses a single model even if setViewModel runs concurrently.
        edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.JobOpeningPageTwoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatus = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatusGet = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatusGet = null;
        androidx.databinding.ObservableField<edu.dorledex.nsparc.mdes.validation.Validation> tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatus = null;
        edu.dorledex.nsparc.mdes.validation.Validation tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatusGet = null;

        // 0xfff covers bits 0–11 (ten fields, the model and invalidate-all); any set bit enters.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is field bit 0x1 | model 0x400 | all 0x800. Example: the province field
            // changes, giving flags 0x1; 0x1 & 0xc01 is non-zero so this block runs, while 0x1 &
            // 0xc02 is 0 so the country status is not re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.otherLocationProvinceValidationStatus
                    tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatus = (viewModel != null) ? viewModel.getOtherLocationProvinceValidationStatus() : null;
                    // Moves the slot-0 listener onto the field just read, or drops it when that is
                    // null, so later set() calls on the current field reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatus);


                    // A null field leaves the value null.
                    if (tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatus != null) {
                        // read viewModel.otherLocationProvinceValidationStatus.get()
                        tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatusGet = tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatus.get();
                    }
            }
            // 0xc02: the country bit 0x2 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.otherLocationCountryValidationStatus
                    tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatus = (viewModel != null) ? viewModel.getOtherLocationCountryValidationStatus() : null;
                    updateRegistration(1, tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatus);


                    if (tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatus != null) {
                        // read viewModel.otherLocationCountryValidationStatus.get()
                        tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatusGet = tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatus.get();
                    }
            }
            // 0xc04: the city bit 0x4 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.otherLocationCityValidationStatus
                    tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatus = (viewModel != null) ? viewModel.getOtherLocationCityValidationStatus() : null;
                    updateRegistration(2, tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatus);


                    if (tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatus != null) {
                        // read viewModel.otherLocationCityValidationStatus.get()
                        tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatusGet = tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatus.get();
                    }
            }
            // 0xc08: the state bit 0x8 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.otherLocationStateValidationStatus
                    tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatus = (viewModel != null) ? viewModel.getOtherLocationStateValidationStatus() : null;
                    updateRegistration(3, tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatus);


                    if (tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatus != null) {
                        // read viewModel.otherLocationStateValidationStatus.get()
                        tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatusGet = tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatus.get();
                    }
            }
            // 0xc10: the line-two bit 0x10 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.otherLocationLineTwoValidationStatus
                    tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatus = (viewModel != null) ? viewModel.getOtherLocationLineTwoValidationStatus() : null;
                    updateRegistration(4, tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatus);


                    if (tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatus != null) {
                        // read viewModel.otherLocationLineTwoValidationStatus.get()
                        tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatusGet = tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatus.get();
                    }
            }
            // 0xc20: the job application link bit 0x20; the value feeds the external-link layout.
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.jobApplicationLinkValidationStatus
                    tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatus = (viewModel != null) ? viewModel.getJobApplicationLinkValidationStatus() : null;
                    updateRegistration(5, tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatus);


                    if (tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatus != null) {
                        // read viewModel.jobApplicationLinkValidationStatus.get()
                        tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatusGet = tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatus.get();
                    }
            }
            // 0xc40: the line-one bit 0x40 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.otherLocationLineOneValidationStatus
                    tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatus = (viewModel != null) ? viewModel.getOtherLocationLineOneValidationStatus() : null;
                    updateRegistration(6, tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatus);


                    if (tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatus != null) {
                        // read viewModel.otherLocationLineOneValidationStatus.get()
                        tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatusGet = tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatus.get();
                    }
            }
            // 0xc80: the information-display bit 0x80; the value feeds the information layout.
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.informationDisplayValidationStatus
                    tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatus = (viewModel != null) ? viewModel.getInformationDisplayValidationStatus() : null;
                    updateRegistration(7, tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatus);


                    if (tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatus != null) {
                        // read viewModel.informationDisplayValidationStatus.get()
                        tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatusGet = tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatus.get();
                    }
            }
            // 0xd00 is 0x100 | 0x400 | 0x800, the zip bit with the model and invalidate-all bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.otherLocationZipValidationStatus
                    tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatus = (viewModel != null) ? viewModel.getOtherLocationZipValidationStatus() : null;
                    updateRegistration(8, tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatus);


                    if (tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatus != null) {
                        // read viewModel.otherLocationZipValidationStatus.get()
                        tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatusGet = tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatus.get();
                    }
            }
            // 0xe00 is 0x200 | 0x400 | 0x800, the county bit with the model and invalidate-all
            // bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.otherLocationCountyValidationStatus
                    tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatus = (viewModel != null) ? viewModel.getOtherLocationCountyValidationStatus() : null;
                    updateRegistration(9, tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatus);


                    if (tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatus != null) {
                        // read viewModel.otherLocationCountyValidationStatus.get()
                        tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatusGet = tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatus.get();
                    }
            }
        }
        // Each setter is gated by the same mask as its read above, so it only receives a value
        // that was fetched in this pass.
        if ((dirtyFlags & 0xc04L) != 0) {

            // The city status goes to the Kotlin binding adapter for the city layout; the adapter
            // call does not depend on order, so the layouts are updated in name order rather than
            // slot order.
            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoCity, tilJobOpeningTwoCityViewModelOtherLocationCityValidationStatusGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoCountry, tilJobOpeningTwoCountryViewModelOtherLocationCountryValidationStatusGet);
        }
        // The county layout uses mask 0xe00, matching its read.
        if ((dirtyFlags & 0xe00L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoCounty, tilJobOpeningTwoCountyViewModelOtherLocationCountyValidationStatusGet);
        }
        // The external-link layout shows the job application link status.
        if ((dirtyFlags & 0xc20L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoExternalLink, tilJobOpeningTwoExternalLinkViewModelJobApplicationLinkValidationStatusGet);
        }
        // The information layout shows the information-display status.
        if ((dirtyFlags & 0xc80L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoInformation, tilJobOpeningTwoInformationViewModelInformationDisplayValidationStatusGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoLineOne, tilJobOpeningTwoLineOneViewModelOtherLocationLineOneValidationStatusGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoLineTwo, tilJobOpeningTwoLineTwoViewModelOtherLocationLineTwoValidationStatusGet);
        }
        // The province layout is refreshed only when bit 0x1, the model or invalidate-all is
        // dirty.
        if ((dirtyFlags & 0xc01L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoProvince, tilJobOpeningTwoProvinceViewModelOtherLocationProvinceValidationStatusGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoState, tilJobOpeningTwoStateViewModelOtherLocationStateValidationStatusGet);
        }
        // The zip layout uses mask 0xd00, matching its read.
        if ((dirtyFlags & 0xd00L) != 0) {

            edu.dorledex.nsparc.mdes.databinding.TextInputLayoutBindingAdaptersKt.setValidationError(this.tilJobOpeningTwoZip, tilJobOpeningTwoZipViewModelOtherLocationZipValidationStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otherLocationProvinceValidationStatus
        flag 1 (0x2L): viewModel.otherLocationCountryValidationStatus
        flag 2 (0x4L): viewModel.otherLocationCityValidationStatus
        flag 3 (0x8L): viewModel.otherLocationStateValidationStatus
        flag 4 (0x10L): viewModel.otherLocationLineTwoValidationStatus
        flag 5 (0x20L): viewModel.jobApplicationLinkValidationStatus
        flag 6 (0x40L): viewModel.otherLocationLineOneValidationStatus
        flag 7 (0x80L): viewModel.informationDisplayValidationStatus
        flag 8 (0x100L): viewModel.otherLocationZipValidationStatus
        flag 9 (0x200L): viewModel.otherLocationCountyValidationStatus
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
